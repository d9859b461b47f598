package com.utils.antivirustoolkit.ui.junk;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.junk.details.JunkDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.ScanViewModel;
import app.filebrowser.ListItem;
import scanning.FileCategory;

/** Junk: the scan result by category, a category's details, and cleaning its selected files. */
@RunWith(AndroidJUnit4.class)
public class JunkCleanTest {

    @Test
    public void resultDetailsAndClean() {
        AppScreens screens = AppScreens.launch();
        screens.open(R.id.junkFragment, null);
        ScanViewModel mainViewModel = screens.mainViewModel();
        HashMap<FileCategory, ArrayList<ListItem>> junk = new HashMap<>();
        ArrayList<ListItem> apks = new ArrayList<>();
        apks.add(new ListItem("/storage/emulated/0/Download/a.apk", "a.apk", false, 0, 2048L, 0L));
        apks.add(new ListItem("/storage/emulated/0/Download/b.apk", "b.apk", false, 0, 1024L, 0L));
        junk.put(FileCategory.APK, apks);
        junk.put(FileCategory.LOG, new ArrayList<>());
        mainViewModel.junkState.setValue(junk);
        screens.settle();

        LinearLayout categories = screens.activity.findViewById(R.id.categories);
        assertEquals(2, categories.getChildCount());

        // the APK row opens the APK details with both files selected
        categories.getChildAt(1).performClick();
        screens.settle();
        assertEquals(R.id.junkDetailsFragment, screens.destination());
        JunkDetailsFragment details = (JunkDetailsFragment) screens.current();
        assertEquals(FileCategory.APK, details.type);
        assertEquals(2, details.adapter.selected.size());

        // one file unselected, then cleaned: only the other goes to the activity and the success screen
        details.binding.list.measure(0, 0);
        details.binding.list.layout(0, 0, 1000, 1000);
        details.binding.list.getChildAt(0).performClick();
        details.binding.actionButton.performClick();
        List cleaned = (List) mainViewModel.scanStarted.getValue();
        assertEquals(1, cleaned.size());
        assertEquals("b.apk", ((ListItem) cleaned.get(0)).name);
    }
}
