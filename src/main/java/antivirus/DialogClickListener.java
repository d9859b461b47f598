/*
 * Click listener that closes the error dialog whichever of its two buttons was tapped.
 */
package antivirus;

import android.app.AlertDialog;
import android.view.View;

/**
 * The OK (0) and close (1) buttons of the antivirus screen's error dialog: both dismiss it.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int index;

    public DialogClickListener(AlertDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // index is never read here, so OK and close behave exactly alike.
        this.dialog.dismiss();
    }
}
