/*
 * Adapts a stored no-argument action into a one-argument callback: invoke receives a Boolean, runs
 * the action and returns Unit. The index is fixed at construction and only selects which branch of
 * the switch runs. Each branch reads a static field of one fragment class into a local and then
 * calls the same action. So every index from 0 to 7, and any other value through the default
 * branch, ends in one call to action.invoke() and a Unit result. The action runs on the caller's
 * thread, and anything it throws propagates out of invoke.
 */
package app.filemanager.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.light.CalibrationLightFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.pixel_screen.CalibrationPixelFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.proximity.CalibrationProxomityFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.step.CalibrationStepFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment;

public final class CalibrationDismissCallback implements Function1 {
    
    /**
     * Called exactly once per invoke; a null action would make every branch throw
     * NullPointerException.
     */
    public final Function0 action;
    
    /**
     * Branch selector; 8 and any negative or larger value fall to the default branch.
     */
    public final int index;
    
    public CalibrationDismissCallback(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        final Unit unit = Unit.INSTANCE;
        switch(this.index) {
            case 0:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            case 1:
                {
                    int stableFlags = CalibrationAccelerometerFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            case 2:
                {
                    int stableFlags = CalibrationCompassFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            case 3:
                {
                    int stableFlags = CalibrationGyroscopeFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            case 4:
                {
                    int stableFlags = CalibrationLightFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            case 5:
                {
                    int stableFlags = CalibrationPixelFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            case 6:
                {
                    int stableFlags = CalibrationProxomityFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            case 7:
                {
                    int stableFlags = CalibrationStepFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
            default:
                {
                    int stableFlags = CalibrationTouchScreenFragment.stableFlags;
                    action.invoke();
                    return unit;
                }
        }
    }
}
