/*
 * Feeds a fixed MediaStore answer of seven rows, one at a time, to the per-row callbacks and
 * checks which rows each junk category or the documents list keeps. Each scan starts from a new
 * list, so repeated calls do not add up. The delete and sorted-store callbacks are checked on real
 * temporary files and on a Robolectric activity. That activity stores results in its junkResults
 * map.
 */
package app.fileops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.database.MatrixCursor;
import android.os.Bundle;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.filebrowser.ListItem;
import app.utils.ContentUriUtils;
import crashlytics.internal.MultiHolder;
import kotlin.jvm.functions.Function1;
import models.FileDirItem;
import scanning.FileCategory;
import scanning.MediaQueryCallback;

/**
 * The MediaStore scan's per-row rules, of the junk categories (ActionCallback 5) and of the file
 * manager's documents (MediaQueryCallback), the junk scan's sorted store (ActionCallback 2) and the
 * root delete (ActionCallback 6).
 */
@RunWith(AndroidJUnit4.class)
public class JunkScanRulesTest {

    /**
     * Sets an AppCompat theme before the base activity's creation runs, so the host can be built
     * under Robolectric.
     */
    public static class HostActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    /** Hands each row of one MediaStore answer to the row callback. */
    private static void rows(Function1 rowCallback) {
        // The columns use MediaStore's names, in the order the row callbacks read them.
        MatrixCursor cursor = new MatrixCursor(new String[]{"mime_type", "_data", "_display_name", "_size", "date_modified"});
        // Of the rows, one is an APK, two are logs (one of them without a MIME type), two are
        // temporary files (".temp" and ".tmp"), one is a spreadsheet, and one is a trace under the
        // internal storage's anr folder.
        cursor.addRow(new Object[]{"application/vnd.android.package-archive", "/storage/emulated/0/Download/game.apk", "game.apk", 3000L, 10L});
        cursor.addRow(new Object[]{"text/plain", "/storage/emulated/0/logs/app.log", "app.log", 200L, 20L});
        cursor.addRow(new Object[]{"application/octet-stream", "/storage/emulated/0/cache/x.temp", "x.temp", 50L, 30L});
        cursor.addRow(new Object[]{"application/octet-stream", "/storage/emulated/0/cache/y.tmp", "y.tmp", 60L, 40L});
        cursor.addRow(new Object[]{null, "/storage/emulated/0/z.log", "z.log", 1L, 1L});
        cursor.addRow(new Object[]{"application/vnd.ms-excel", "/storage/emulated/0/Documents/sheet.xls", "sheet.xls", 70L, 50L});
        cursor.addRow(new Object[]{"application/octet-stream", ContentUriUtils.internalStoragePath() + "/anr/traces.txt", "traces.txt", 80L, 60L});
        // The cursor is positioned on each row only during its call, so a callback must read the
        // values before it returns.
        while (cursor.moveToNext()) {
            rowCallback.invoke(cursor);
        }
    }

    private static ArrayList<FileDirItem> scan(FileCategory category) {
        ArrayList<FileDirItem> found = new ArrayList<>();
        // ActionCallback 5 adds to found each row that belongs to the category.
        rows(new ActionCallback(5, category, found));
        return found;
    }

    @Test
    public void eachCategoryKeepsItsOwnFiles() {
        assertEquals(1, scan(FileCategory.APK).size());
        assertEquals("game.apk", scan(FileCategory.APK).get(0).name);
        // a row without a MIME type is skipped
        assertEquals(1, scan(FileCategory.LOG).size());
        // Both ".temp" and ".tmp" names belong to TEMP.
        assertEquals(2, scan(FileCategory.TEMP).size());
        // date_modified is in seconds
        assertEquals(30000L, scan(FileCategory.TEMP).get(0).modified);
        // the "anr" traces under the storage
        assertEquals(1, scan(FileCategory.USAGE).size());
        assertEquals("traces.txt", scan(FileCategory.USAGE).get(0).name);
    }

    @Test
    public void rootDeleteRemovesFilesAndFolders() throws IOException {
        // The names hold a space and an apostrophe, and the folder has content, so deletion must
        // handle both of these.
        File folder = Files.createTempDirectory("junk").toFile();
        File file = new File(folder, "a file.log");
        File subfolder = new File(folder, "it's full");
        new File(subfolder, "x").mkdirs();
        file.createNewFile();
        ArrayList<FileDirItem> files = new ArrayList<>();
        files.add(new FileDirItem(file.getPath(), file.getName(), false, 0, 0L, 0L, 64));
        files.add(new FileDirItem(subfolder.getPath(), subfolder.getName(), true, 1, 0L, 0L, 64));

        // The call deletes the listed items and nothing else.
        new ActionCallback(6, files, new MultiHolder()).invoke("");

        assertFalse(file.exists());
        assertFalse(subfolder.exists());
        // The parent folder stays, so only the listed paths are removed.
        assertTrue(folder.exists());
    }

    @Test
    public void documentsLeaveApksToTheirJunkCategory() {
        ArrayList<FileDirItem> documents = new ArrayList<>();
        // Of the seven rows, the documents query keeps only the text and spreadsheet rows, in
        // cursor order. It drops the APK, the row without a MIME type and the octet-stream rows.
        rows(new MediaQueryCallback("documents", documents, true));
        assertEquals(2, documents.size());
        assertEquals("app.log", documents.get(0).name);
        assertEquals("sheet.xls", documents.get(1).name);
    }

    @Test
    public void sortedResultIsWhatTheJunkScreenGets() {
        // setup takes the activity through creation and resume, so its maps exist before the
        // callback stores into them.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ArrayList<FileDirItem> files = scan(FileCategory.TEMP);
        // ActionCallback 2 sorts the files and stores them in the activity under TEMP.
        new ActionCallback(2, activity, FileCategory.TEMP).invoke(files);
        List stored = (List) activity.junkResults.get(FileCategory.TEMP);
        // Both fields point at the same map, so screens reading either one see the stored list.
        assertSame(activity.categoryItems, activity.junkResults);
        assertEquals(2, stored.size());
        // default_sorting sorts by name
        assertEquals("x.temp", ((ListItem) stored.get(0)).name);
        assertEquals("y.tmp", ((ListItem) stored.get(1)).name);
    }
}
