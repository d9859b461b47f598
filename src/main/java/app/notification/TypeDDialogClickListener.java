/*
 * Click handler for TypeDDialog. Type 0 passes true to onConfirm without dismissing. Every other
 * type passes false and then dismisses the dialog, in that order.
 */
package app.notification;

import android.view.View;

public final class TypeDDialogClickListener implements View.OnClickListener {

    public final int type;
    public final TypeDDialog dialog;

    public TypeDDialogClickListener(TypeDDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TypeDDialog target;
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
