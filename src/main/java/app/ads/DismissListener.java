/*
 * Dismiss callback whose kind decides how target is read. Kinds 0 and 1 cast it to MainActivity
 * and hide its screen tag; any other kind casts it to NativeAdPresenter and passes it, with the
 * dialog, to that class's static b method.
 */
package app.ads;

import android.content.DialogInterface;

import com.utils.antivirustoolkit.ui.MainActivity;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public final Object target;


    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // Kind 0 catches and prints any exception from hideScreenTag, while kind 1 lets it
                // propagate to the caller of onDismiss.
                try {
                    activity.hideScreenTag();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                activity.hideScreenTag();
                return;
            }
            default:
                NativeAdPresenter.b((NativeAdPresenter) target, dialogInterface);
                return;
        }
    }
}
