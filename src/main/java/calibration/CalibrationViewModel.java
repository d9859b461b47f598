package calibration;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import sensors.SensorType;

import crashreport.core.ReportHelper;

import observers.LiveDataObserver;

/**
 * Holds the live gyroscope reading and the result that CalibrationClickListener posts from it.
 */
public final class CalibrationViewModel extends ViewModel {
    /** What this view model observes, until it is cleared. */
    public final LiveData source;
    public final LiveDataObserver observer;
    public final ReportHelper repository;
    public final MutableLiveData sensorData;
    public final MutableLiveData calibrationResult;

    public CalibrationViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
        this.sensorData = new MutableLiveData();
        this.calibrationResult = new MutableLiveData();
        LiveData data = reportHelper.createSensorLiveData(SensorType.GYROSCOPE);
        androidx.room.c_2 callback = new androidx.room.c_2(this, 19);
        // observeForever has no lifecycle owner, so this observer stays attached until it is
        // removed explicitly, as onCleared does.
        this.source = data;
        this.observer = new LiveDataObserver(21, callback);
        data.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        source.removeObserver(observer);
    }
}
