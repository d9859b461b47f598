/*
 * Every kind other than 1 only closes the dialog, not just 0. On confirm, the callback runs before
 * dismiss, so if it throws, the dialog stays open.
 */
package app.ui.dialogs;

import android.view.View;

/** The delete confirmation's buttons: 0 (cancel) only closes it, 1 (confirm) runs the delete and closes it. */
public final class DeleteClickListener implements View.OnClickListener {
    public final DeleteApprovingDialog dialog;
    public final int kind;

    public DeleteClickListener(DeleteApprovingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.getCallback().invoke();
        }
        dialog.dismiss();
    }
}
