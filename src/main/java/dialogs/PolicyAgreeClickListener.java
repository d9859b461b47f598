/*
 * Handles the policy dialog's agree tap. It finds a Context from its owner, stores the agreement
 * flag, closes the dialog and passes TRUE to the callback, in that order.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import utils.PrefsHelper;

/**
 * The app's click listener for the policy dialog's OK button (kind 2 on MainActivity, kind 3 on the
 * dashboard): records the agreement as ALREADY_AGREED_1, closes the dialog and tells the callback.
 */
public final class PolicyAgreeClickListener implements View.OnClickListener {
    public final Object owner;
    public final Function1 callback;
    public final int kind;
    public final Dialog dialog;

    public PolicyAgreeClickListener(Object owner, Function1 callback, int kind, Dialog dialog) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // owner must be a Fragment, which must then be attached, or a Context; any other type
        // fails the cast.
        Context context = this.owner instanceof Fragment ? ((Fragment) this.owner).requireContext() : (Context) this.owner;
        PrefsHelper.putBoolean(context, "ALREADY_AGREED_1", true);
        this.dialog.dismiss();
        this.callback.invoke(Boolean.TRUE);
    }
}
