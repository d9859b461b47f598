package androidx.core.content.res;

import androidx.lifecycle.ViewModelKt;

import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment;

import accelcalibration.AccelerometerCompletionTask;
import accelcalibration.CalibrationAccelerometerViewModel;
import coroutines.CoroutineLauncher;
import feedback.CalibrationFeedback;
import sensor.SensorHelper;

/**
 * The app's steps that carry a target and a value, by mode. Mode 9 shows the shake progress on the
 * accelerometer screen and, from 95 percent, completes its calibration.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int value;
    public final int mode;

    public a_2(Object target, int value, int mode) {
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
