/*
 * Deletes one item through the Storage Access Framework, but only when the received flag is true;
 * false does nothing and the callback is not run. After a successful delete, onPathDeleted runs
 * for the path, then the optional callback receives true. Directories are deleted only when
 * isDeletingMultipleFiles is set.
 */
package app.fileops;

import android.app.Activity;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.e_2;

import kotlin.Unit;
import models.FileDirItem;
import kotlin.jvm.functions.Function1;
import app.utils.ContentUriUtils;
import app.utils.FileStorageUtils;

// Deletes a file through the Storage Access Framework once access has been granted.
//
// mode 0   looks the document up by its path (falling back to a second lookup) and deletes it
// other    builds the document URI from the path and deletes it, reporting failures

public final class DeleteFileCallback implements Function1 {

    public final int mode;
    public final Activity activity;
    public final FileDirItem item;
    public final boolean isDeletingMultipleFiles;
    public final Function1 callback;

    public DeleteFileCallback(Activity activity, FileDirItem item, boolean isDeletingMultipleFiles, Function1 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.isDeletingMultipleFiles = isDeletingMultipleFiles;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0:
            {
                boolean success = (Boolean) o;
                if (success) {
                    final String path = this.item.path;
                    boolean deleted = false;
                    final DocumentFile fileDocument = FileStorageUtils.getDocumentFile(activity, path);
                    // A null lookup result is tried here only when several files are being
                    // deleted. Any exception leaves deleted false, so the second lookup below
                    // still runs.
                    if ((fileDocument != null && fileDocument.isFile()) || this.isDeletingMultipleFiles) {
                        try {
                            deleted = DocumentsContract.deleteDocument(activity.getContentResolver(), fileDocument != null ? fileDocument.getUri() : null);
                        } catch (Exception e) {
                        }
                    }
                    if (!deleted) {
                        final DocumentFile otgFile = FileStorageUtils.findDocumentFile(activity, path);
                        // The second lookup is used only if it agrees with the item on being a
                        // directory, so a file and a folder sharing a path are not confused.
                        if (otgFile != null && otgFile.isDirectory() == this.item.isDirectory) {
                            try {
                                if (otgFile.isFile() || this.isDeletingMultipleFiles) {
                                    deleted = DocumentsContract.deleteDocument(activity.getApplicationContext().getContentResolver(), otgFile.getUri());
                                }
                            } catch (Exception e) {
                                // The stored SD card path is no longer usable, reset it
                                e_2.j(activity).setSdCardPath("");
                                e_2.j(activity).prefs.edit().putString("sd_card_path_2", "").apply();
                            }
                        }
                    }
                    // In mode 0 the callback is never sent false; a failed delete just leaves it
                    // uncalled.
                    if (deleted) {
                        FileStorageUtils.onPathDeleted(activity, path, null);
                        if (this.callback != null) {
                            this.callback.invoke(true);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default:
            {
                boolean success = (Boolean) o;
                if (success) {
                    final String path = this.item.path;
                    try {
                        boolean deleted = false;
                        // A directory is skipped unless several files are being deleted. The
                        // callback is then not run at all, since deleted stays false and nothing
                        // throws.
                        if (!this.item.isDirectory || this.isDeletingMultipleFiles) {
                            Uri uri = ContentUriUtils.getDocumentUri(activity, path);
                            deleted = DocumentsContract.deleteDocument(activity.getContentResolver(), uri);
                        }
                        if (deleted) {
                            FileStorageUtils.onPathDeleted(activity, path, null);
                            if (callback != null) {
                                callback.invoke(true);
                            }
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.invoke(false);
                        }
                        e_2.I(activity, e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
