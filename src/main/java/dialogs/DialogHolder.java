package dialogs;

import androidx.appcompat.app.AlertDialog;

/** A dialog of the file manager that keeps the AlertDialog it shows, so that it can close it. */
public class DialogHolder {
    public AlertDialog dialog;
}
