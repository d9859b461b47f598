/*
 * Shows a one-button notice as soon as it is constructed and keeps the shown dialog in dialog.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.utils.antivirustoolkit.R;

/** Says that a copy or move runs without its progress notification because the permission was denied. Shown on construction. */
public final class PermissionDeniedDialog {
    public final AlertDialog dialog;

    public PermissionDeniedDialog(Activity activity) {
        // The OK button has no listener of its own; AlertDialog closes itself when a button is
        // pressed.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.notifications_denied_transfer)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
