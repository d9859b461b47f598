package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Says that a copy or move runs without its progress notification because the permission was denied. Shown on construction. */
public final class PermissionDeniedDialog {
    public final AlertDialog dialog;

    public PermissionDeniedDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("Notifications are off, so no progress is shown.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
