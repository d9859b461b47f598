/*
 * Holds the shared state of the file screens: the scan result maps, a pending storage-access
 * callback and the copy/move listener. requestPathAccess and onActivityResult form one round trip:
 * the first parks the callback in resultCallback and opens the folder picker, and the second takes
 * a lasting grant and answers the callback once. startTransfer hands files to CopyMoveTask with
 * the current copyMoveListener. scanFolder, listFolder and confirmReplace read the file system or
 * ask the user, and they answer through their callbacks.
 */
package app.fileops;

import android.content.Intent;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.filebrowser.ListItem;
import app.prompts.PermissionPrompt;
import app.utils.ContentUriUtils;
import app.utils.FileStorageUtils;
import com.utils.antivirustoolkit.R;
import kotlin.Unit;
import callbacks.Callback;
import kotlin.jvm.functions.Function1;

import fileops.ActivityListener;
import fileops.StorageListener;
import models.FileDirItem;

/**
 * Base of the app's activity for the file scans: the scan tasks fill the result maps here and post
 * them to the listeners (activityRef for the media scan, junkActivityRef for the junk scan).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ActivityListener activityRef;
    public StorageListener junkActivityRef;
    /** Media scan results: category name ("images", "videos", ...) to its files. */
    public final HashMap scanResults = new HashMap();
    /** Junk scan results: FileCategory to its files. */
    public final HashMap junkResults = new HashMap();
    /**
     * The scan callbacks store into these names: the media scan's files by category name, and the
     * junk scan's files by FileCategory. They are the result maps above, which the UI-thread
     * tasks publish.
     */
    public final HashMap pathItems = scanResults;
    public final HashMap categoryItems = junkResults;
    /** The callback waiting for the notification permission answer before a copy or move. */
    public Function1 pendingCallback;
    /** The callback waiting for a permission or picker result that the activity receives. */
    public static Function1 resultCallback;
    public final int REQUEST_POST_NOTIFICATIONS = 1004;
    /** The path whose SD card or USB folder access is being requested through the tree picker. */
    public String pendingTreePath = "";
    /** Told whether a copy or move finished (true) or failed (false). */
    public Function1 copyMoveListener;

    public boolean hasStoragePermission() {
        return false;
    }

    public boolean hasUsageStatsPermission() {
        return false;
    }

    public void hideScreenTag() {
    }

    /**
     * Runs callback once the app may write to path: at once for files that the app reaches with
     * its own rights, else after the storage-access explanation for SD card or USB paths.
     */
    public void requestPathAccess(String path, Function1 callback) {
        if (ContentUriUtils.hasFullAccess(this) || !ContentUriUtils.needsSafAccess(this, path)) {
            // In this case the callback runs synchronously, before requestPathAccess returns.
            callback.invoke(Boolean.TRUE);
        } else {
            // The answer of the tree picker (request 1000) goes to resultCallback.
            resultCallback = callback;
            // resultCallback is static, so a later request from any instance replaces the one
            // waiting here.
            new PermissionPrompt(this, granted -> {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                // The picker opens at the URI that FileStorageUtils derives from path.
                intent.putExtra("android.provider.extra.INITIAL_URI", FileStorageUtils.getInitialUri(this, path));
                try {
                    startActivityForResult(intent, 1000);
                } catch (Exception e) {
                    // If no app takes the tree intent, only a toast is shown, and the callback
                    // stays parked in resultCallback.
                    Toast.makeText(this, R.string.system_service_disabled, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The tree picker's answer (requests 1000, 1002, 1003): with a folder picked, the app keeps
     * access to it and resultCallback gets true, else false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1000 || requestCode == 1002 || requestCode == 1003) && resultCallback != null) {
            boolean granted = resultCode == RESULT_OK && data != null && data.getData() != null;
            if (granted) {
                // A persistable grant keeps the picked folder writable after the app restarts.
                getContentResolver().takePersistableUriPermission(data.getData(),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            Function1 callback = resultCallback;
            // The field is cleared before the call, so a callback that starts a new request keeps
            // its own fresh resultCallback.
            resultCallback = null;
            callback.invoke(granted);
        }
    }

    /** Copies or moves files to destinationPath in the background; copyMoveListener gets the result. */
    public void startTransfer(ArrayList files, String destinationPath, boolean copy, boolean includeHidden, boolean silent) {
        // copyMoveListener is read now, so it must be assigned before this call; the task gets an
        // empty counts map and a single files-to-destination pair.
        new CopyMoveTask(this, copy, includeHidden, new LinkedHashMap(), copyMoveListener, silent)
                .execute(new Pair[]{new Pair(files, destinationPath)});
    }

    /**
     * Asks whether the files that already exist at the destination may be replaced; callback gets
     * true to replace, false to keep them. With no conflicts it gets true at once.
     */
    public void confirmReplace(ArrayList conflicts, final Function1 callback) {
        if (conflicts.isEmpty()) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        StringBuilder names = new StringBuilder();
        for (Object conflict : conflicts) {
            // The message consists only of the clashing names, one per line.
            names.append(((FileDirItem) conflict).name).append('\n');
        }
        // Dismissing the dialog without pressing a button calls neither branch, so callback is not
        // invoked then.
        new AlertDialog.Builder(this)
                .setMessage(names.toString())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(Boolean.TRUE))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(Boolean.FALSE))
                .show();
    }

    /**
     * Counts the files of the folders in files from index on, folder by folder, then hands the
     * counts (folder path to count) to callback. Only files whose MIME type starts with mimeType
     * count; an empty mimeType counts every file.
     */
    public void scanFolder(ArrayList files, String mimeType, int index, LinkedHashMap counts, Callback callback) {
        if (index >= files.size()) {
            callback.invoke(counts);
            return;
        }
        FileDirItem folder = (FileDirItem) files.get(index);
        int count = 0;
        // Only direct children are seen, so subfolders and their files do not count, and an
        // unreadable path gives 0.
        File[] children = new File(folder.path).listFiles();
        if (children != null) {
            for (File child : children) {
                // For example, a folder holding a.jpg, b.txt and sub/ counts 1 with mimeType
                // "image".
                if (child.isFile() && (mimeType.isEmpty() || mimeTypeStartsWith(child.getName(), mimeType))) {
                    count++;
                }
            }
        }
        // The count, the folder and index go on to FolderScanCallback together with the same
        // counts map and callback.
        new FolderScanCallback(counts, this, files, mimeType, callback, folder, index).invoke(count, Boolean.FALSE);
    }

    private static boolean mimeTypeStartsWith(String name, String mimeType) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        // The extension is lowercased, so "photo.JPG" looks up "jpg" and yields "image/jpeg"; an
        // unknown extension yields null and therefore false.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null && type.startsWith(mimeType);
    }

    /**
     * The empty folders under the given folder, searched through all its subfolders, as the list
     * items that the junk screens show and clean.
     */
    public ArrayList<ListItem> listFolder(String path) {
        ArrayList<ListItem> emptyFolders = new ArrayList<>();
        File[] children = new File(path).listFiles();
        if (children == null) return emptyFolders;
        for (File child : children) {
            if (!child.isDirectory()) continue;
            File[] inside = child.listFiles();
            // Only a folder with no entries is reported; a folder that holds only empty folders is
            // not itself reported, but its empty subfolders are. An unreadable folder falls to the
            // else branch and adds nothing.
            if (inside != null && inside.length == 0) {
                emptyFolders.add(new ListItem(child.getAbsolutePath(), child.getName(), true, 0, 0L, child.lastModified()));
            } else {
                emptyFolders.addAll(listFolder(child.getAbsolutePath()));
            }
        }
        return emptyFolders;
    }
}
