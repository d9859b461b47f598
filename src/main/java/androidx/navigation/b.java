/*
 * onClick switches on kind and casts owner to the activity or fragment that kind expects, so a
 * mismatched pair throws ClassCastException on click; an unlisted kind does nothing. Navigation
 * uses the owner fragment's NavController.
 */
package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.junk.JunkFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;

import java.util.ArrayList;
import java.util.HashMap;

import accelcalibration.CalibrationAccelerometerViewModel;
import app.calibration.CompassViewModel;
import app.network.OnceSupplier;
import model.ScanType;

/**
 * The app's click listeners for screen buttons, by kind: 12 closes the rate-us dialog, 22 leaves the
 * intro progress screen for the permission intro; 14 (data settings), 15 (licences) and 19 (memory
 * info) are toolbar back buttons; 16 cancels the antivirus scan (back to the antivirus screen), 17
 * closes the antivirus result (back to the dashboard); 23 cleans all junk found (the files go to the
 * activity for deleting and to the success screen, through the cleanup progress screen), 24 leaves
 * the junk success screen for the dashboard; 28 and 29 skip the accelerometer and the compass
 * calibration: the sensor's stored reading is posted, once, as the screen's result (nothing happens
 * before a reading has arrived).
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
                // A click with no policyDialog set is ignored.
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
                    // popBackStack returns false when there is nothing to pop, and the antivirus
                    // screen is then opened directly.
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
            case 22: {
                // Also the intro's continue. On the first run's way to the dashboard, the notification
                // sheet, if any, comes up over the permission intro (sheet C's continue goes on).
                MainActivity activity = (MainActivity) ((Fragment) this.owner).requireActivity();
                activity.navigateToPermissionIntro();
                activity.showNotificationPrompt();
                return;
            }
            case 23: {
                JunkFragment fragment = (JunkFragment) this.owner;
                // junkState maps each category to its file list, and all the lists are flattened
                // in the HashMap's unspecified order; for example, {apk:[a], cache:[b, c]} gives
                // three files. A null state gives an empty list, and the cleanup still starts.
                HashMap junk = (HashMap) fragment.mainViewModel.junkState.getValue();
                ArrayList files = new ArrayList();
                if (junk != null) {
                    for (Object categoryFiles : junk.values()) {
                        files.addAll((ArrayList) categoryFiles);
                    }
                }
                // The timer is reset to 0 before the file list is posted; both setValue calls must
                // run on the main thread.
                fragment.mainViewModel.elapsedMillis.setValue(0L);
                fragment.mainViewModel.scanStarted.setValue(files);
                Bundle arguments = new Bundle();
                // The scan type is passed as the enum constant's name, "JUNK_CLEANUP".
                arguments.putString("type", ScanType.JUNK_CLEANUP.name());
                FragmentKt.findNavController(fragment).navigate(R.id.progressFragment, arguments);
                return;
            }
            case 24:
                // navigate pushes a new dashboard entry instead of popping back to an existing one
                // as kind 17 does.
                FragmentKt.findNavController((Fragment) this.owner).navigate(R.id.dashboardFragment);
                return;
            case 28: {
                CalibrationAccelerometerViewModel viewModel = ((CalibrationAccelerometerFragment) this.owner).viewModel;
                SensorModel sensorModel = (SensorModel) viewModel.sensorData.getValue();
                if (sensorModel != null) {
                    // Each click posts a new wrapper around the same stored reading.
                    viewModel.calibrationResult.setValue(new OnceSupplier(sensorModel));
                }
                return;
            }
            case 29: {
                CompassViewModel viewModel = ((CalibrationCompassFragment) this.owner).viewModel;
                SensorModel sensorModel = (SensorModel) viewModel.sensorData.getValue();
                if (sensorModel != null) {
                    // Same as kind 28, but for the compass view model, whose result field is
                    // calibrationState.
                    viewModel.calibrationState.setValue(new OnceSupplier(sensorModel));
                }
                return;
            }
        }
    }
}
