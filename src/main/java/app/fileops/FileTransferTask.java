/*
 * Drives a copy or move of files through a chain of callbacks of this one class, with the kind
 * field choosing the step. Kind 0 receives the transfer map and wraps it, with the source list and
 * destination, into a kind-4 task. That task is run at once, or held on the host while the
 * notification permission is requested. Kind 4 then runs a CopyMoveTask, or builds a
 * PermissionDeniedDialog when the answer is false. Kind 3 decides between asking the host to
 * confirm replacements and starting the transfer directly. Kinds 1 and 2 start the transfer once
 * the answer is true.
 */
package app.fileops;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.room.h_2;

import com.bumptech.glide.e_2;
import com.utils.antivirustoolkit.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import callbacks.Callback;
import app.executor.BackgroundExecutor;
import dialogs.PermissionDeniedDialog;
import app.files.FileUtils;
import models.FileDirItem;
import kotlin.Unit;
import app.utils.ContentUriUtils;
import app.utils.FileStorageUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Callback behind a copy or move of files, implementing {@link Callback}.
 *
 * <p>Depending on its kind it shows the progress toast and asks for the notification permission,
 * confirms overwrites, starts the transfer or runs a {@link CopyMoveTask}.</p>
 */
public final class FileTransferTask  implements Callback {
    public final BaseActivity host;
    public final boolean copy;
    /**
     * Holds the destination path String for kinds 0 to 3, and a Pair of the source list and
     * destination path for kind 4.
     */
    public final Object extra;
    /**
     * Holds the ArrayList of source items for kinds 0 to 3, and the LinkedHashMap handed to kind 0
     * for kind 4.
     */
    public final Object payload;
    public final boolean includeHidden;
    public final boolean silent;
    // 0: prepare, 1 and 2: start the transfer, 3: confirm overwrites, other: run the copy/move task
    public final int kind;

    /**
     * Builds a kind-3 task, which acts on the answer to whether the transfer should go ahead.
     */
    public FileTransferTask(ArrayList sourceFiles, BaseActivity host, String destinationPath, boolean copy,
                            boolean includeHidden, boolean silent) {
        this.kind = 3;
        this.payload = sourceFiles;
        this.host = host;
        this.extra = destinationPath;
        this.copy = copy;
        this.includeHidden = includeHidden;
        this.silent = silent;
    }

    /**
     * Builds a kind-0 task; only the parameter order tells it apart from the kind-3 constructor.
     */
    public FileTransferTask(BaseActivity host, boolean copy, ArrayList sourceFiles, String destinationPath,
                            boolean includeHidden, boolean silent) {
        this.kind = 0;
        this.host = host;
        this.copy = copy;
        this.payload = sourceFiles;
        this.extra = destinationPath;
        this.includeHidden = includeHidden;
        this.silent = silent;
    }
    public FileTransferTask(BaseActivity host, ArrayList sourceFiles, String destinationPath, boolean copy, boolean includeHidden, boolean silent, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = sourceFiles;
        this.extra = destinationPath;
        this.copy = copy;
        this.includeHidden = includeHidden;
        this.silent = silent;
    }

    /**
     * Builds the kind-4 task created by kind 0; extra receives the Pair, not a path.
     */
    public FileTransferTask(BaseActivity host, boolean copy, boolean includeHidden, LinkedHashMap transferMap,
                            boolean silent, Pair transfer) {
        this.kind = 4;
        this.host = host;
        this.copy = copy;
        this.includeHidden = includeHidden;
        this.payload = transferMap;
        this.silent = silent;
        this.extra = transfer;
    }

    /**
     * The argument is a LinkedHashMap for kind 0 and a Boolean for every other kind; the result is
     * always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ArrayList<FileDirItem> sourceFiles=(ArrayList) payload;
                String destinationPath=  (String) extra;
                boolean includeHidden=  this.includeHidden;
                boolean silent=  this.silent;

                LinkedHashMap transferMap = (LinkedHashMap) obj;
                Intrinsics.checkNotNullParameter(transferMap, "it");
                final int i = copy ? R.string.copying : R.string.moving;
                e_2.N(i, host, 0);
                Pair destinationId = new Pair(sourceFiles, destinationPath);
                // The kind-4 continuation carries the received map and the Pair, so the later
                // steps no longer need the caller's list and path separately.
                FileTransferTask fileTransferTask = new FileTransferTask(host, copy, includeHidden, transferMap, silent, destinationId);

                ArrayList notificationScope = BackgroundExecutor.pending;
                // From API 33 on, posting notifications needs a runtime permission; older versions
                // skip the request entirely.
                if (Build.VERSION.SDK_INT >= 33) {
                    h_2 permissionCallback = new h_2(1, fileTransferTask);
                    // Clearing first means that afterwards the host holds a callback only while a
                    // permission request is outstanding.
                    host.pendingCallback = null;
                    boolean granted = ContextCompat.checkSelfPermission(host, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        host.pendingCallback = permissionCallback;
                        // The request returns no result here, so the wrapped continuation is
                        // stored on the host before asking.
                        ActivityCompat.requestPermissions(host, new String[]{"android.permission.POST_NOTIFICATIONS"}, host.REQUEST_POST_NOTIFICATIONS);
                    } else {
                        // Already granted, so the continuation runs immediately, as if the user
                        // had agreed.
                        permissionCallback.invoke(Boolean.TRUE);
                    }
                    } else {
                    // Without a runtime permission to ask for, the kind-4 task is invoked directly
                    // with true and never wrapped.
                    fileTransferTask.invoke(Boolean.TRUE);
                }

                return unit;
            }

            // Kinds 1 and 2 behave the same: true starts the transfer with the stored arguments,
            // and false does nothing.
            case 1:
                if (((Boolean) (obj)).booleanValue()) {
                    host.startTransfer((ArrayList) payload, (String) extra, copy, includeHidden, silent);
                }
                return unit;
            case 2:
                if (((Boolean) (obj)).booleanValue()) {
                    host.startTransfer((ArrayList) payload, (String) extra, copy, includeHidden, silent);
                }
                return unit;
            case 3: {
                boolean copy2 = this.copy;
                ArrayList selectedSessions=(ArrayList) payload;
                String destinationId2=  (String) extra;
                boolean includeHidden2=  this.includeHidden;
                boolean silent2=  this.silent;

                if (((Boolean) obj).booleanValue()) {
                    // firstOrNull yields null for an empty selection, and that null is what
                    // containsDuplicate then receives.
                    FileDirItem first = (FileDirItem) CollectionsKt.firstOrNull(selectedSessions);
                    boolean hasDuplicate = FileUtils.containsDuplicate(first, host);
                    // Confirmation is asked only when the host requires it and no duplicate was
                    // found; in every other case the transfer starts at once.
                    if (ContentUriUtils.needsConfirmation(host) && !hasDuplicate) {
                        // The kind-1 continuation repeats the same arguments, so agreeing in the
                        // dialog starts exactly this transfer.
                        Callback dontOverWrite = new FileTransferTask(host, selectedSessions, destinationId2, copy2, includeHidden2, silent2, 1);
                        host.confirmReplace(FileStorageUtils.findConflicts(host, selectedSessions), dontOverWrite);
                    } else {
                        host.startTransfer(selectedSessions, destinationId2, copy2, includeHidden2, silent2);
                    }
                }
                return unit;
            }
            // Reached by kind 4 from the fourth constructor, and by any explicit kind above 3.
            default: {
                boolean copy3 = this.copy;
                boolean includeHidden3 = this.includeHidden;
                LinkedHashMap transferMap = (LinkedHashMap) payload;
                boolean silent3 = this.silent;
                Pair transfer = (Pair) extra;
                if (((Boolean) obj).booleanValue()) {
                    // The listener comes from the host, and the single Pair of sources and
                    // destination is the task's only execute argument.
                    new CopyMoveTask(host, copy3, includeHidden3, transferMap, host.copyMoveListener, silent3).execute(new Pair[]{transfer});
                } else {
                    new PermissionDeniedDialog(host);
                }
                return unit;
            }
        }
    }
}
