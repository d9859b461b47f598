/*
 * The only logic, onProgress, ignores kind and picks the progress ring by the fragment's runtime
 * class. The one-argument constructor uses kind 0. Since onProgress touches views, it must be
 * called on the main thread.
 */
package actions;

import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.antivirustoolkit.ui.sensor_calibration.light.CalibrationLightFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.proximity.CalibrationProxomityFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.step.CalibrationStepFragment;

import app.recommendation.SectionListener;

/**
 * A fragment together with a kind that tells which fragment class it is, for the code that acts on
 * it later: the recommendation block (0 antivirus result, 1 battery, 2 device, 3 Wi-Fi, 4 junk
 * success, other success last) and the calibration handlers (0 light, other proximity), which also
 * report their progress through it.
 */
public final class JunkSuccessAction implements SectionListener {
    public final Fragment fragment;
    public final int kind;

    public JunkSuccessAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public JunkSuccessAction(Fragment fragment) {
        this(fragment, 0);
    }

    /** Shows a calibration's progress, in percent, on the ring of the light, proximity or step screen. */
    public void onProgress(int progress) {
        // The three calibration fragment classes are checked in turn; any other fragment, for
        // example a junk success screen, returns with nothing drawn.
        CircularProgressBar progressBar;
        if (this.fragment instanceof CalibrationLightFragment) {
            progressBar = ((CalibrationLightFragment) this.fragment).binding.videoLayout.progressBar;
        } else if (this.fragment instanceof CalibrationProxomityFragment) {
            progressBar = ((CalibrationProxomityFragment) this.fragment).binding.videoLayout.progressBar;
        } else if (this.fragment instanceof CalibrationStepFragment) {
            progressBar = ((CalibrationStepFragment) this.fragment).binding.videoLayout.progressBar;
        } else {
            return;
        }
        // The bar animates to the new value over 300 ms, the same duration ShakeProgressTask uses.
        progressBar.setProgressWithAnimation((float) progress, 300L);
    }
}
