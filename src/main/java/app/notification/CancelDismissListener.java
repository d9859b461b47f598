/*
 * Click handler for NotificationTypeFDialog: whatever type it was built with, it passes false to
 * the dialog's presenter and then dismisses the dialog, so the presenter hears of the cancel
 * before the dialog closes.
 */
package app.notification;

import android.view.View;

public final class CancelDismissListener implements View.OnClickListener {

    public final int type;
    public final NotificationTypeFDialog dialog;

    public CancelDismissListener(NotificationTypeFDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NotificationTypeFDialog target;
        switch(type) {
            case 0:
                target = this.dialog;
                target.presenter.invoke(false);
                target.dismiss();
                break;
            default:
                target = this.dialog;
                target.presenter.invoke(false);
                target.dismiss();
        }
    }
}
