/*
 * Holds the repository and two LiveData values that TouchCompletionTask takes. Unlike the step
 * view model, it observes nothing, so there is no observer to remove when it is cleared.
 */
package touch;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * View model of the touch screen calibration: the repository, and the result that the screen
 * posts once every square is touched. No stored reading is kept for this sensor, so sensorData
 * stays empty.
 */
public final class TouchViewModel extends ViewModel {
    public final ReportHelper repository;
    public final MutableLiveData sensorData = new MutableLiveData();
    public final MutableLiveData calibrationResult = new MutableLiveData();

    public TouchViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
    }
}
