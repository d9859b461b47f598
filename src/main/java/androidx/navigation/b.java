package androidx.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;

import accelcalibration.CalibrationAccelerometerViewModel;
import app.calibration.CompassViewModel;
import app.network.OnceSupplier;

/**
 * The app's click listeners for screen buttons, by kind: 12 closes the rate-us dialog, 22 leaves the
 * intro progress screen for the permission intro; 14 (data settings), 15 (licences) and 19 (memory
 * info) are toolbar back buttons; 28 and 29 skip the accelerometer and the compass calibration: the
 * sensor's stored reading is posted, once, as the screen's result (nothing happens before a reading
 * has arrived).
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
            case 28: {
                CalibrationAccelerometerViewModel viewModel = ((CalibrationAccelerometerFragment) this.owner).viewModel;
                SensorModel sensorModel = (SensorModel) viewModel.sensorData.getValue();
                if (sensorModel != null) {
                    viewModel.calibrationResult.setValue(new OnceSupplier(sensorModel));
                }
                return;
            }
            case 29: {
                CompassViewModel viewModel = ((CalibrationCompassFragment) this.owner).viewModel;
                SensorModel sensorModel = (SensorModel) viewModel.sensorData.getValue();
                if (sensorModel != null) {
                    viewModel.calibrationState.setValue(new OnceSupplier(sensorModel));
                }
                return;
            }
        }
    }
}
