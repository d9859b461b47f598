package androidx.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.utils.antivirustoolkit.ui.MainActivity;

/**
 * The app's click listeners for screen buttons, by kind: 12 closes the rate-us dialog, 22 leaves the
 * intro progress screen for the permission intro; 14 (data settings), 15 (licences) and 19 (memory
 * info) are toolbar back buttons.
 */
public final class b implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public b(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12: {
                MainActivity activity = (MainActivity) this.owner;
                if (activity.policyDialog != null) {
                    activity.policyDialog.dismiss();
                }
                return;
            }
            case 14:
            case 15:
            case 19:
                ((Fragment) this.owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 22:
                ((MainActivity) ((Fragment) this.owner).requireActivity()).navigateToPermissionIntro();
                return;
        }
    }
}
