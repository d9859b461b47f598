/*
 * Drives the junk screens end to end in the app's own activity through AppScreens. scan makes real
 * empty folders on shared storage, starts the scan and waits for its result, and each test then
 * cleans and checks which folders are gone. cleanedTotal must be called right after a clean
 * starts, because it expects the progress screen first and the success screen after it.
 */
package com.utils.antivirustoolkit.ui.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.junk.details.JunkDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.time.Duration;

import app.network.OnceSupplier;
import models.FileDirItem;
import scanning.FileCategory;

/**
 * Junk: the scan of shared storage by category, a category's details, and cleaning the selected
 * files or all junk, up to the success screen.
 */
@RunWith(AndroidJUnit4.class)
public class JunkCleanTest {

    /** Makes the empty folders, then runs the junk scan as the dashboard starts it and shows its result. */
    private static AppScreens scan(String... emptyFolders) {
        AppScreens screens = AppScreens.launch();
        for (String folder : emptyFolders) {
            // mkdirs returns false for a folder that already exists, so every name must be new to
            // the test's storage.
            assertTrue(new File(Environment.getExternalStorageDirectory(), folder).mkdirs());
        }
        // loadStatus is set before the junk screen opens, so the scan can start as soon as the
        // screen shows.
        screens.mainViewModel().loadStatus.setValue(new OnceSupplier(Boolean.TRUE));
        screens.open(R.id.junkFragment, null);
        // junkState stays null until the scan has a result; five seconds is the longest the test
        // waits.
        assertTrue(screens.waitFor(() -> screens.mainViewModel().junkState.getValue() != null, Duration.ofSeconds(5)));
        screens.settle();
        return screens;
    }

    /** Waits through the cleanup progress screen to the success screen, and returns the total it shows. */
    private static String cleanedTotal(AppScreens screens) {
        screens.settle();
        assertEquals(R.id.progressFragment, screens.destination());
        // Eleven seconds of simulated time carry the progress screen through its count to the
        // success screen.
        screens.advance(Duration.ofSeconds(11));
        assertEquals(R.id.junkSuccessFragment, screens.destination());
        return ((TextView) screens.activity.findViewById(R.id.totalSize)).getText().toString();
    }

    @Test
    public void emptyFolderDetailsCleanTheSelectedOnes() {
        AppScreens screens = scan("Old", "Music/none");

        // one row a category; the empty folders' row opens their details with both selected
        LinearLayout categories = screens.activity.findViewById(R.id.categories);
        assertEquals(FileCategory.values().length, categories.getChildCount());
        // The row index is the category's ordinal, so this relies on the rows following
        // FileCategory's declared order.
        categories.getChildAt(FileCategory.EMPTY_FOLDERS.ordinal()).performClick();
        screens.settle();
        assertEquals(R.id.junkDetailsFragment, screens.destination());
        JunkDetailsFragment details = (JunkDetailsFragment) screens.current();
        assertEquals(FileCategory.EMPTY_FOLDERS, details.type);
        // Two folders were made, and both start selected when the details open.
        assertEquals(2, details.adapter.selected.size());

        // the first unselected, then cleaned: only the other is deleted
        details.binding.list.measure(0, 0);
        details.binding.list.layout(0, 0, 1000, 1000);
        details.binding.list.getChildAt(0).performClick();
        File kept = new File(((FileDirItem) details.adapter.items.get(0)).path);
        File cleaned = new File(((FileDirItem) details.adapter.items.get(1)).path);
        details.binding.actionButton.performClick();

        // Empty folders have no size, so the total reads "0 B" even though a folder is deleted.
        assertEquals("0 B", cleanedTotal(screens));
        // Deletion is polled for up to two seconds rather than assumed done when the success
        // screen shows.
        assertTrue(screens.waitFor(() -> !cleaned.exists(), Duration.ofSeconds(2)));
        assertTrue(kept.exists());
    }

    @Test
    public void cleanAllWithAnEmptyFolderReachesTheSuccessScreen() {
        AppScreens screens = scan("Download/empty");
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/empty");

        // The junk screen's own action button cleans every category, with no details screen in
        // between.
        screens.activity.findViewById(R.id.actionButton).performClick();

        assertEquals("0 B", cleanedTotal(screens));
        assertTrue(screens.waitFor(() -> !folder.exists(), Duration.ofSeconds(2)));
    }
}
