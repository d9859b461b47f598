/*
 * Callback that leaves the progress screen: destination 0 goes to the antivirus screen and any
 * other value to the result screen. If navigation throws, the error is printed and the host
 * MainActivity, when attached, is sent to the dashboard instead; the result is always Unit.
 */
package app.ui.scan;

import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScanResultNavigator implements Function1 {

    public final int destination;
    public final AntivirusProgressFragment fragment;

    public ScanResultNavigator(AntivirusProgressFragment fragment, int destination) {
        this.destination = destination;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;

        switch(this.destination) {
            // The argument must be a Boolean, since it is cast and unboxed, but its value does not
            // change where navigation goes.
            case 0:
                ((Boolean)value).booleanValue();

                try {
                    FragmentKt.findNavController(this.fragment).navigate(R.id.antivirusFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Assumes the host activity is a MainActivity; a detached fragment yields null
                    // and then nothing further happens.
                    MainActivity activity = (MainActivity)this.fragment.getActivity();
                    if (activity != null) {
                        activity.navigateToDashboard();
                    }
                }

                return unit;
            default:
                ((Boolean)value).booleanValue();

                try {
                    FragmentKt.findNavController(this.fragment).navigate(R.id.antivirusResultFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                    MainActivity activity = (MainActivity)this.fragment.getActivity();
                    if (activity != null) {
                        activity.navigateToDashboard();
                    }
                }

                return unit;
        }
    }
}
