package app.calibration;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import sensors.SensorType;
import observers.LiveDataObserver;
import crashreport.core.ReportHelper;

public final class CompassViewModel extends ViewModel {
    /** What this view model observes, until it is cleared. */
    public final LiveData source;
    public final LiveDataObserver observer;

    public final ReportHelper repository;

    public final MutableLiveData sensorData;

    public final MutableLiveData calibrationState;

    public CompassViewModel(ReportHelper repository, Context context) {
        this.repository = repository;
        this.sensorData = new MutableLiveData<>();
        this.calibrationState = new MutableLiveData<>();
        LiveData sensorLiveData = repository.createSensorLiveData(SensorType.COMPASS);
        // observeForever ties the observer to no lifecycle. It stays registered until
        // removeObserver is called, as onCleared does.
        this.source = sensorLiveData;
        this.observer = new LiveDataObserver(19, new androidx.room.c_2(this, 17));
        sensorLiveData.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        source.removeObserver(observer);
    }
}
