/*
 * Builds and shows the AlertDialog straight away, keeping it in dialog so the caller can dismiss
 * it later. Only OK reports, and always with true. Cancel has a null listener, so the dialog just
 * closes and callback is never invoked with false.
 */
package app.prompts;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.utils.antivirustoolkit.R;

import kotlin.jvm.functions.Function1;

/**
 * Explains that the app needs access to the storage folder before the system folder picker opens;
 * callback gets true on OK. Shown on construction.
 */
public final class PermissionPrompt {
    public final AlertDialog dialog;

    public PermissionPrompt(Activity activity, Function1 callback) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.storage_access_prompt)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.invoke(Boolean.TRUE))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
