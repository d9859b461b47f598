/*
 * Click handler for TypeEDialog. Type 0 passes true to onConfirm and returns, leaving the dialog
 * open. Other types pass false and then dismiss the dialog.
 */
package app.notification;

import android.view.View;

public final class TypeEDialogClickListener implements View.OnClickListener {

    public final int type;
    public final TypeEDialog dialog;

    public TypeEDialogClickListener(TypeEDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      TypeEDialog target;
      switch(type) {
      case 0:
        target = this.dialog;
        target.onConfirm.invoke(true);
        return;
      default:
        target = this.dialog;
        target.onConfirm.invoke(false);
        target.dismiss();
      }
   }
}
