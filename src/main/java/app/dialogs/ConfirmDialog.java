/*
 * Shows a confirmation dialog straight from the constructor and keeps it in dialog. The message's
 * text becomes the body. Only OK invokes the callback, while cancel just closes the dialog.
 */
package app.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.messages.MessageText;
import kotlin.jvm.functions.Function0;

/** Asks to confirm the message; OK runs callback. Shown on construction. */
public final class ConfirmDialog {
    public AlertDialog dialog;

    public ConfirmDialog(Activity activity, MessageText message, Function0 callback) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message.text)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
