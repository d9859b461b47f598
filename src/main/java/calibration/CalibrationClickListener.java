/*
 * One click listener class serves several screens, with position choosing how the untyped target
 * is cast and what a click does. Positions 0 to 3 take the latest sensor reading from the
 * gyroscope, light, proximity or step calibration view model. Each posts that reading, wrapped in
 * an OnceSupplier, as the calibration result. Position 4 moves from the success screen to the
 * calibration screen for the first sensor in the scan view model's scanError list. Position 5 and
 * any other value pass the target and the clicked view to static methods of the io.bidmachine
 * library.
 */
package calibration;

import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import sensors.SensorType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.light.CalibrationLightFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.proximity.CalibrationProxomityFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.step.CalibrationStepFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.success.CalibrationSuccessFragment;

import app.ads.ScanViewModel;
import app.network.OnceSupplier;

import io.bidmachine.PrivacySheetData;
import io.bidmachine.nativead.view.NativeAdOverlayContainer;

import java.util.List;

import lightcalibration.LightCalibrationViewModel;



import proximitycalibration.ProximityViewModel;

import stepcalibration.StepViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CalibrationClickListener implements View.OnClickListener {
    /**
     * Must match the target's type; a wrong pairing fails with ClassCastException on click.
     */
    public final int position;
    /**
     * A fragment or a library object, depending on position.
     */
    public final Object target;

    public CalibrationClickListener(Object target, int position) {
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object parent = this.target;
        switch (i) {
            case 0:
                CalibrationViewModel calibrationViewModel = ((CalibrationGyroscopeFragment) parent).viewModel;
                // The view model is a late-set field, so a click before it is assigned throws
                // rather than returning quietly.
                if (calibrationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SensorModel sensorModel = (SensorModel) calibrationViewModel.sensorData.getValue();
                // With no reading yet, the click does nothing and calibrationResult keeps its
                // previous value.
                if (sensorModel != null) {
                    calibrationViewModel.calibrationResult.setValue(new OnceSupplier(sensorModel));
                    return;
                }
                return;
            case 1:
                LightCalibrationViewModel lightCalibrationViewModel = ((CalibrationLightFragment) parent).viewModel;
                if (lightCalibrationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SensorModel sensorModel2 = (SensorModel) lightCalibrationViewModel.sensorData.getValue();
                // Same rule as the gyroscope case: no reading means no result is posted.
                if (sensorModel2 != null) {
                    lightCalibrationViewModel.calibrationResult.setValue(new OnceSupplier(sensorModel2));
                    return;
                }
                return;
            case 2:
                ProximityViewModel proximityViewModel = ((CalibrationProxomityFragment) parent).viewModel;
                if (proximityViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SensorModel sensorModel3 = (SensorModel) proximityViewModel.sensorData.getValue();
                // Same rule again: a missing proximity reading leaves calibrationResult untouched.
                if (sensorModel3 != null) {
                    proximityViewModel.calibrationResult.setValue(new OnceSupplier(sensorModel3));
                    return;
                }
                return;
            case 3:
                StepViewModel stepViewModel = ((CalibrationStepFragment) parent).viewModel;
                if (stepViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SensorModel sensorModel4 = (SensorModel) stepViewModel.sensorData.getValue();
                // Same rule for the step sensor: without a reading the click ends here.
                if (sensorModel4 != null) {
                    stepViewModel.calibrationResult.setValue(new OnceSupplier(sensorModel4));
                    return;
                }
                return;
            case 4:
                CalibrationSuccessFragment calibrationSuccessFragment = (CalibrationSuccessFragment) parent;
                ScanViewModel scanViewModel = calibrationSuccessFragment.mainViewModel;
                if (scanViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                // scanError is read as a list of SensorModel. A null or empty list, or a null
                // first entry, ends the click without navigating.
                List list = (List) scanViewModel.scanError.getValue();
                if (list != null) {
                    SensorModel nextSensor = (SensorModel) CollectionsKt.firstOrNull(list);
                    if (nextSensor != null) {
                        NavDestination currentDestination = FragmentKt.findNavController(calibrationSuccessFragment).getCurrentDestination();
                        // Only navigate while the success screen is still shown
                        if (currentDestination != null && currentDestination.getId() == R.id.calibrationSuccessFragment) {
                            // valueOf throws IllegalArgumentException if sensorName is not exactly
                            // the name of a SensorType constant. The ordinal then picks the
                            // screen, so the enum's declaration order must stay in step with these
                            // cases; for example, ordinal 3 leads to the light calibration screen.
                            switch (SensorType.valueOf(nextSensor.sensorName).ordinal()) {
                                case 0:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibrationAccelerometerFragment);
                                    break;
                                case 1:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibrationGyroscopeFragment);
                                    break;
                                case 2:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibrationCompassFragment);
                                    break;
                                case 3:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibartionLightFragment);
                                    break;
                                case 4:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibrationProxomityFragment);
                                    break;
                                case 5:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibrationTouchScreenFragment);
                                    break;
                                case 6:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibrationPixelFragment);
                                    break;
                                // Ordinal 7 leads to the step screen; ordinals above 7 match no
                                // case and leave the user on the success screen.
                                case 7:
                                    FragmentKt.findNavController(calibrationSuccessFragment).navigate(R.id.action_calibrationSuccessFragment_to_calibrationStepFragment);
                                    break;
                            }
                        }
                    }
                }
                return;
            case 5:
                // The target must be a PrivacySheetData here, or the cast fails.
                NativeAdOverlayContainer.a((PrivacySheetData) parent, view);
                return;
            default:
                // Any position other than 0 to 5 lands here, so the target must then be of this
                // library type.
                io.bidmachine.rendering.internal.view.privacy.b.c((io.bidmachine.rendering.internal.view.privacy.b) parent, view);
                return;
        }
    }
}
