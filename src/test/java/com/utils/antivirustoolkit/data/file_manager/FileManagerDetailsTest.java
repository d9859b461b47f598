/*
 * Checks the file manager's details screen by opening it with a section argument and then pushing
 * a section map into the main view model, as a finished media scan would. Filtering, sorting and
 * selection are driven through DetailsFragmentAction and through clicks on laid-out list rows.
 * Results are read back from the fragment's view model lists and its bound labels.
 */
package com.utils.antivirustoolkit.data.file_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.filebrowser.ListItem;
import app.filemanager.details.DetailsFragmentAction;
import app.filemanager.model.FileSection;
import model.AppInfo;

/**
 * File manager: a section's files, grouped by folder, filtered, searched and sorted; its title and
 * the action bar of the selected files.
 */
@RunWith(AndroidJUnit4.class)
public class FileManagerDetailsTest {

    /**
     * Every file is placed under /storage/emulated/0/<folder>/<name>; the folder segment is what
     * the groups are keyed by, as "DCIM" is asserted.
     */
    private static ListItem file(String folder, String name, long size, long modified) {
        return new ListItem("/storage/emulated/0/" + folder + "/" + name, name, false, 0, size, modified);
    }

    /**
     * The item order is kept, so the list of names can be compared with an expected order.
     */
    private static ArrayList<String> names(ArrayList<ListItem> items) {
        ArrayList<String> names = new ArrayList<>();
        for (ListItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    /** Opens the section's details, and then the media scan finds the files in it. */
    private static FileManagerDetailsFragment open(AppScreens screens, FileSection section, ListItem... files) {
        Bundle arguments = new Bundle();
        arguments.putString("section", section.name());
        // The fragment is opened before any sections exist, so it must pick up files that arrive
        // later.
        FileManagerDetailsFragment fragment = screens.open(R.id.fileManagerDetailsFragment, arguments);

        HashMap<FileSection, ArrayList<ListItem>> sections = new HashMap<>();
        sections.put(section, new ArrayList<>(Arrays.asList(files)));
        // Only the given section is put in the map; settle lets work posted by observers run
        // before the assertions.
        screens.mainViewModel().sectionsState.setValue(sections);
        screens.settle();
        return fragment;
    }

    @Test
    public void sectionFilterSearchAndSort() {
        FileManagerDetailsFragment fragment = open(AppScreens.launch(), FileSection.IMAGES,
                file("DCIM", "b.jpg", 300L, 2L),
                file("DCIM", "a.jpg", 100L, 3L),
                file("Pictures", "c.png", 200L, 1L));

        assertEquals(3, fragment.viewModel.selectedItems.getValue().size());
        assertNotNull(fragment.viewModel.groups.getValue().get("DCIM"));
        // Three rows for three files in two folders, so folder headers do not add rows to the
        // adapter here.
        assertEquals(3, fragment.binding.recyclerView.getAdapter().getItemCount());

        // filter: only the DCIM folder
        new DetailsFragmentAction(fragment, 11).invoke(Arrays.asList("DCIM"));
        // With the filter on DCIM only, c.png from Pictures drops out and the two DCIM files keep
        // their order.
        assertEquals(Arrays.asList("b.jpg", "a.jpg"), names(fragment.viewModel.selectedItems.getValue()));
        assertEquals("1", fragment.binding.filterLabel.getText().toString());

        // sort: name, Z to A; the label names the group and the order
        new DetailsFragmentAction(fragment, 9).invoke(AppInfo.NAME_Z);
        // Z to A puts b.jpg before a.jpg.
        assertEquals(Arrays.asList("b.jpg", "a.jpg"), names(fragment.viewModel.selectedItems.getValue()));
        new DetailsFragmentAction(fragment, 9).invoke(AppInfo.SIZE_MIN);
        // Smallest first puts a.jpg (100) before b.jpg (300).
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), names(fragment.viewModel.selectedItems.getValue()));
        // The label reads "<sort group>: (<order>)", both parts from string resources.
        assertEquals(fragment.getString(R.string.files_sort_size) + ": (" + fragment.getString(R.string.files_sort_size_min_max) + ")",
                fragment.binding.sortLabel.getText().toString());

        // search by name, case-insensitively, over all the section's files
        fragment.viewModel.searchActive.setValue(true);
        fragment.viewModel.query.setValue("PNG");
        // c.png is found although the DCIM filter excludes it, since the search covers all the
        // section's files and its results land in history, not selectedItems.
        assertEquals(Arrays.asList("c.png"), names(fragment.viewModel.history.getValue()));
    }

    @Test
    public void titleNamesTheSectionAndTheActionBarShowsOnlyWithASelection() {
        AppScreens screens = AppScreens.launch();
        FileManagerDetailsFragment fragment = open(screens, FileSection.DOCUMENTS, file("Documents", "a.pdf", 100L, 1L));

        // The title is the section's display name, "Documents" for DOCUMENTS.
        assertEquals("Documents", fragment.binding.title.getText().toString());
        // With nothing selected, the action bar takes no space.
        assertEquals(View.GONE, fragment.binding.bottomBar.getVisibility());

        // a long tap selects the file, and a tap then unselects it
        RecyclerView list = fragment.binding.recyclerView;
        // The list has no child views until it is measured and laid out, so getChildAt(0) would be
        // null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performLongClick();
        screens.settle();
        assertEquals(View.VISIBLE, fragment.binding.bottomBar.getVisibility());
        // Once a file is selected, a plain tap toggles it off, and with no selection left the bar
        // is gone again.
        list.getChildAt(0).performClick();
        screens.settle();
        assertEquals(View.GONE, fragment.binding.bottomBar.getVisibility());
    }
}
