/*
 * A view model whose two LiveData fields start with no value and are never written here, so
 * whoever shows the screen must set them; the constructor only keeps the report helper as
 * repository.
 */
package calibration;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * Holds the sensor just calibrated and the first sensor still waiting, which the success screen
 * shows.
 */
public final class CalibrationSuccessViewModel extends ViewModel {
    public final ReportHelper repository;
    public final MutableLiveData latestSensor;
    public final MutableLiveData firstSensor;

    public CalibrationSuccessViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
        this.latestSensor = new MutableLiveData();
        this.firstSensor = new MutableLiveData();
    }
}
