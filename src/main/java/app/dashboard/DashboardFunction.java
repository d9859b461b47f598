/*
 * A Kotlin one-argument callback whose behaviour is picked by kind; every branch returns Unit.
 * Kinds 0, 1 and the default (including 3) expect a Boolean and act only on true. Kind 0 opens the
 * permission intro through MainActivity, kind 1 navigates from the dashboard to the antivirus
 * screen, and the default opens the junk section. Kind 2 instead expects a OnceSupplier and opens
 * a section chosen from the Integer it yields.
 */
package app.dashboard;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import app.network.OnceSupplier;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.dashboard.DashboardFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DashboardFunction implements Function1 {

    // Selects which dashboard callback this instance handles.
    public final int kind;

    public final DashboardFragment fragment;


    public DashboardFunction(final DashboardFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p) {
        final Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // Unboxing the cast Boolean throws when p is null or not a Boolean, so callers of
                // kinds 0, 1 and the default must pass one.
                if ((Boolean) p) {
                    final FragmentActivity activity2 = fragment.getActivity();

                    if (activity2 != null) {
                        ((MainActivity) activity2).navigateToPermissionIntro();

                        return unit;
                    }
                }
                return unit;
            case 1:
                if ((Boolean) p) {
                    FragmentKt.findNavController(fragment).navigate(R.id.action_dashboardFragment_to_antivirusFragment);

                    return unit;
                }
                return unit;
            case 2:
                final OnceSupplier otp = (OnceSupplier) p;
                // When take returns null, nothing is opened.
                final Integer target = (Integer) otp.take();
                if (target != null) {
                    // Only 1 maps to device info; any other value, such as 0 or 2, opens the
                    // antivirus section.
                    final String value = target.intValue() == 1 ? "DEVICE_INFO" : "ANTIVIRUS";

                    fragment.openSection(new AppSectionModel(value, null, null, null));
                }
                return unit;
            default:
                if ((Boolean) p) {
                    fragment.openSection(new AppSectionModel("JUNK", null, null, null));
                }
                return unit;
        }
    }
}
