package app.fileops;

import android.app.Activity;

import app.dialogs.ConfirmDialog;
import app.messages.MessageText;
import app.files.FileUtils;
import app.prompts.PermissionPrompt;
import app.utils.ContentUriUtils;

// Shows a dialog for the given path while the activity is still alive.
//
// mode 0   prompt that opens the document tree picker on confirmation
// other    confirmation dialog with a message built for the path

public final class DialogRunnable implements Runnable {
    public final int mode;
    public final Activity activity;
    public final String path;

    public DialogRunnable(int mode, Activity activity, String path) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Showing a dialog on a destroyed or finishing activity fails, so in that case the
                // prompt is dropped without notice.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    new PermissionPrompt(
                            activity,
                            new ActionCallback(0, activity, path)
                    );
                }
                return;
            }
            default: {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // The message text depends on which storage the path belongs to.
                    int sectionType = ContentUriUtils.getStorageType(activity, path);
                    new ConfirmDialog(activity, new MessageText(FileUtils.getAccessMessage(activity, sectionType, path)),
                        new FolderPickerLauncher(1, activity, path));
                }
                return;
            }
        }
    }
}
