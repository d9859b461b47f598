/*
 * Expands a bottom sheet dialog fully when it appears, so its whole content shows without a drag.
 */
package app.filter;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens a bottom sheet fully once it is shown (kind 4 the delete confirmation, kind 5 the
 * permission sheet).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DialogFragment fragment;
    public final int kind;

    public DialogShowListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Other dialog types are left alone, and kind does not change this behaviour.
        if (fragment.getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) fragment.getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
