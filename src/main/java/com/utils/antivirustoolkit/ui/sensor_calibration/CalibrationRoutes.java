/*
 * Gives the calibration screens two shared static navigation steps. navigateToResult picks the end
 * screen from the shared ScanViewModel's scanError list. navigateBySensor opens the screen for the
 * sensor model it is given, or falls back to navigateToResult when there is none. Both navigate
 * from the given fragment's NavController, so that fragment must be the one currently shown in the
 * graph.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.List;

import app.ads.ScanViewModel;
import sensors.SensorType;

/** Where the light, pixel and touch-screen calibration screens go once their sensor is done. */
public final class CalibrationRoutes {
    /**
     * Not instantiable; everything here is static.
     */
    private CalibrationRoutes() {
    }

    /**
     * An empty scanError list leads to successLastFragment, a null or non-empty one to
     * calibrationSuccessFragment.
     */
    public static void navigateToResult(Fragment fragment, ScanViewModel mainViewModel) {
        // Any failure, such as a destination the NavController cannot reach or a scanError value
        // that is not a List, is printed, and no navigation happens.
        try {
            List<?> pending = (List<?>) mainViewModel.scanError.getValue();
            if (pending != null && pending.isEmpty()) {
                FragmentKt.findNavController(fragment).navigate(R.id.successLastFragment);
            } else {
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationSuccessFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A null model shows the result screen; otherwise the sensor's screen opens. */
    public static void navigateBySensor(Fragment fragment, ScanViewModel mainViewModel, SensorModel sensorModel) {
        if (sensorModel == null) {
            navigateToResult(fragment, mainViewModel);
            return;
        }
        // The case is chosen by the constant's declaration position in SensorType, so reordering
        // that enum changes the destination. A name that matches no constant makes valueOf throw,
        // and positions above 7 navigate nowhere.
        switch (SensorType.valueOf(sensorModel.sensorName).ordinal()) {
            case 0:
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationAccelerometerFragment);
                return;
            case 1:
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationGyroscopeFragment);
                return;
            case 2:
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationCompassFragment);
                return;
            case 3:
                FragmentKt.findNavController(fragment).navigate(R.id.calibartionLightFragment);
                return;
            case 4:
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationProxomityFragment);
                return;
            case 5:
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationTouchScreenFragment);
                return;
            case 6:
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationPixelFragment);
                return;
            case 7:
                FragmentKt.findNavController(fragment).navigate(R.id.calibrationStepFragment);
                return;
            default:
                return;
        }
    }
}
