/*
 * Handles a dashboard click in one of two ways, chosen by the kind given at construction. Kind 0
 * sends the host MainActivity to the permission intro. Any other kind opens the junk section,
 * first routing through the fragment's policy dialog when the agreement flag is not yet stored; a
 * DashboardFunction of kind 3 continues from that dialog.
 */
package app.dashboard;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.dashboard.DashboardFragment;
import utils.PrefsHelper;

public final class DashboardClickListener implements View.OnClickListener {

    public final int kind;

    public final DashboardFragment fragment;


    public DashboardClickListener(final DashboardFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                final DashboardFragment fragment2 = fragment;
                final FragmentActivity activity = fragment2.getActivity();
                // getActivity is null when the fragment is not attached, and the click is then
                // dropped.
                if (activity != null) {
                    ((MainActivity) activity).navigateToPermissionIntro();
                    return;
                }
                return;
            default:
                final Context context = fragment.getContext();
                // Ask for agreement first unless it was already given.
                if (context != null && !PrefsHelper.getBoolean(context, "ALREADY_AGREED_1")) {
                    // Kind 3 lands in DashboardFunction's default branch, which opens the junk
                    // section only when the dialog passes true.
                    fragment.showPolicyDialog(new DashboardFunction(fragment, 3));
                    return;
                }
                // Reached when the flag is already true or when the fragment has no context, so a
                // context-less fragment skips the dialog.
                fragment.openSection(new AppSectionModel("JUNK", null, null, null));
        }
    }
}
