/*
 * Starts a copy or move, with each constructor fixing the mode. Mode 0 runs the callback on the UI
 * thread with true when the list is empty. Otherwise it asks for access to the first file's own
 * path and hands the access result to CopyMoveLambda, which receives everything needed for the
 * operation. Mode 1 hands the files, the destination and the copy flag to a new MultiHolder for
 * the adapter's activity.
 */
package app.fileops;

import android.app.Activity;

import java.util.ArrayList;

import app.filemanager.adapter.FileListAdapter;
import kotlin.Unit;
import models.FileDirItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import crashlytics.internal.MultiHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

// Starts a copy or move of the given files.
//
// mode 0   asks for access to the first file's path, then copies or moves from the activity
// other    copies or moves the files to the destination path from the adapter

public final class FileOperationTask implements Function0 {
    public final int mode;
    public final Object arg1;
    /**
     * The files to copy or move. Mode 0 reads its first entry, and mode 1 passes the list through
     * unchanged.
     */
    public final ArrayList<FileDirItem> files;
    /**
     * True copies and false moves; it is passed on unchanged in both modes.
     */
    public final boolean isCopyOperation;
    public final Object arg2;

    public FileOperationTask(Activity activity, ArrayList<FileDirItem> files, boolean isCopyOperation, Function1 callback) {
        this.mode = 0;
        this.arg1 = activity;
        this.files = files;
        this.isCopyOperation = isCopyOperation;
        this.arg2 = callback;
    }

    public FileOperationTask(ArrayList<FileDirItem> files, FileListAdapter adapter, String destinationPath, boolean isCopyOperation) {
        this.mode = 1;
        this.files = files;
        this.arg1 = adapter;
        this.arg2 = destinationPath;
        this.isCopyOperation = isCopyOperation;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                final Activity activity = (Activity) arg1;
                final Function1 callback = (Function1) arg2;

                Activity objToCopyFilesTo = activity;
                Intrinsics.checkNotNullParameter(objToCopyFilesTo, "<this>");
                Intrinsics.checkNotNullParameter(files, "files");

                // With nothing to copy, access is never requested and the callback gets true
                // straight away.
                if (files.isEmpty()) {
                    objToCopyFilesTo.runOnUiThread(new TrueCallbackRunnable(2, callback));
                    return Unit.INSTANCE;
                }

                FileDirItem fileInfo = CollectionsKt.first(files);
                // The path passed to requestAccess is the first file's own path, not a separate
                // target.
                String destinationPath = fileInfo.path;
                FileOperations.requestAccess(objToCopyFilesTo, destinationPath, new CopyMoveLambda(objToCopyFilesTo, destinationPath, fileInfo, files, isCopyOperation, callback));
                return Unit.INSTANCE;
            }

            default: {
                final FileListAdapter adapter = (FileListAdapter) arg1;
                final String destinationPath = (String) arg2;
                // The file count is read here and given, with the adapter, to the completion
                // object for the copy.
                final int size = files.size();
                new MultiHolder(adapter.activity).copyOrMoveFiles(files, destinationPath, isCopyOperation, 0, new androidx.room.b(size, adapter));
                return Unit.INSTANCE;
            }
        }
    }
}
