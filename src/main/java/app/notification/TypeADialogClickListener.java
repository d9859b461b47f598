/*
 * Click handler for TypeADialog. Type 0 passes true to onConfirm and leaves the dialog open. Any
 * other type passes false and then dismisses the dialog, with the callback running before the
 * dismiss.
 */
package app.notification;

import android.view.View;

public final class TypeADialogClickListener implements View.OnClickListener {

    public final int type;
    public final TypeADialog dialog;

    public TypeADialogClickListener(TypeADialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TypeADialog target;
        switch(type) {
            case 0:
                target = this.dialog;
                target.onConfirm.invoke(true);
                break;
            default:
                target = this.dialog;
                target.onConfirm.invoke(false);
                target.dismiss();
        }
    }
}
