/*
 * One class serves both buttons. Every kind other than 0 only dismisses. The callback runs before
 * dismiss, so if it throws, the sheet stays showing.
 */
package app.ui.dialogs;

import android.view.View;

/** The permission sheet's buttons: 0 (positive) runs the sheet's callback and closes it, 1 only closes it. */
public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;
    public final int kind;

    public PermissionClickListener(PermissionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.getCallback().invoke();
        }
        dialog.dismiss();
    }
}
