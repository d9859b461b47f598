/*
 * Only mode 9 acts; any other mode returns without effect. Mode 9 animates the progress bar to the
 * value over 300 ms. At 95 or more, it stops the sensor listener, plays the calibration feedback
 * and launches AccelerometerCompletionTask in the view model's scope, so the completion is tied to
 * the view model rather than the view.
 */
package accelcalibration;

import androidx.lifecycle.ViewModelKt;

import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment;

import coroutines.CoroutineLauncher;
import feedback.CalibrationFeedback;
import sensor.SensorHelper;

/**
 * The accelerometer calibration's step with a shake reading (mode 9): shows the shake progress on
 * the screen and, from 95 percent, completes its calibration.
 */
public final class ShakeProgressTask implements Runnable {
    public final Object target;
    public final int value;
    public final int mode;

    public ShakeProgressTask(Object target, int value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 9: {
                CalibrationAccelerometerFragment fragment = (CalibrationAccelerometerFragment) this.target;
                // A reading that arrives after the screen has gone is dropped.
                if (fragment.binding == null || !fragment.isAdded()) {
                    return;
                }
                fragment.binding.videoLayout.progressBar.setProgressWithAnimation((float) this.value, 300L);
                if (this.value >= 95) {
                    SensorHelper.listener.stopListening();
                    CalibrationFeedback.play(fragment.requireContext());
                    CalibrationAccelerometerViewModel viewModel = fragment.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AccelerometerCompletionTask(viewModel), 3);
                }
                return;
            }
            default:
                return;
        }
    }
}
