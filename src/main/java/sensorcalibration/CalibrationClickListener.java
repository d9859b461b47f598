/*
 * One listener class serves several buttons of SensorCalibrationFragment, told apart by position.
 * target must be that fragment, because onClick casts it first. Both calibration buttons read the
 * view model's current sensorList and pass it to startCalibration.
 */
package sensorcalibration;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.SensorCalibrationFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import sensors.SensorType;

/**
 * The calibration hub's clicks, by position: 0 goes back; 1 (next) and 2 (the first-calibration
 * tip, which hides itself) start a calibration of every sensor, one screen after the other.
 */
public final class CalibrationClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;

    public CalibrationClickListener(Object target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SensorCalibrationFragment fragment = (SensorCalibrationFragment) this.target;
        switch (this.position) {
            case 0:
                FragmentKt.findNavController(fragment).popBackStack();
                return;
            case 2:
                fragment.binding.tipView.setVisibility(View.GONE);
                startCalibration(fragment, (List) fragment.viewModel.sensorList.getValue());
                return;
            // Position 1 and any value not listed end up here.
            default:
                startCalibration(fragment, (List) fragment.viewModel.sensorList.getValue());
                return;
        }
    }

    /**
     * Every sensor given (the whole list, or the row's one) waits, in SensorType order, and none
     * is calibrated yet in this run; the first one's screen opens. Each result then moves its
     * sensor from the waiting list (scanError) to the calibrated one (scanProgress), and the run
     * ends on the last screen once none waits. With no list yet, nothing happens.
     */
    static void startCalibration(SensorCalibrationFragment fragment, List sensors) {
        if (sensors == null || sensors.isEmpty()) {
            return;
        }
        // Sorts a copy, so the view model's own list keeps its order.
        ArrayList<SensorModel> pending = new ArrayList<>(sensors);
        // Each sensorName must equal a SensorType constant name, or valueOf throws
        // IllegalArgumentException; a sensor whose type is declared earlier opens first.
        pending.sort(Comparator.comparingInt(sensor -> SensorType.valueOf(sensor.sensorName).ordinal()));
        // Reset before scanError is filled, so a new run starts with no results carried over.
        fragment.mainViewModel.scanProgress.setValue(new ArrayList<SensorModel>());
        fragment.mainViewModel.scanError.setValue(pending);
        fragment.navigateToSensor(pending.get(0));
    }
}
