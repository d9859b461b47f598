package androidx.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;

import com.utils.antivirustoolkit.ui.MainActivity;

/**
 * The app's click listeners for screen buttons, by kind: 12 closes the rate-us dialog, 22 leaves the
 * intro progress screen for the permission intro; 14 (data settings), 15 (licences) and 19 (memory
 * info) are toolbar back buttons; 16 cancels the antivirus scan (back to the antivirus screen), 17
 * closes the antivirus result (back to the dashboard).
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
            case 16: {
                Fragment fragment = (Fragment) this.owner;
                // The scan screen was opened from the antivirus screen, so going back returns there.
                if (!FragmentKt.findNavController(fragment).popBackStack()) {
                    FragmentKt.findNavController(fragment).navigate(R.id.antivirusFragment);
                }
                return;
            }
            case 17: {
                Fragment fragment = (Fragment) this.owner;
                // Back to the dashboard below, or a fresh dashboard when it is not on the stack.
                if (!FragmentKt.findNavController(fragment).popBackStack(R.id.dashboardFragment, false)) {
                    ((MainActivity) fragment.requireActivity()).navigateToDashboard();
                }
                return;
            }
            case 22:
                ((MainActivity) ((Fragment) this.owner).requireActivity()).navigateToPermissionIntro();
                return;
        }
    }
}
