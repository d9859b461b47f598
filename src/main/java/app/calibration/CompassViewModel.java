package app.calibration;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import sensors.SensorType;
import observers.LiveDataObserver;
import crashreport.core.ReportHelper;

public final class CompassViewModel extends ViewModel {

    public final ReportHelper repository;

    public final MutableLiveData sensorData;

    public final MutableLiveData calibrationState;

    public CompassViewModel(ReportHelper repository, Context context) {
        this.repository = repository;
        this.sensorData = new MutableLiveData<>();
        this.calibrationState = new MutableLiveData<>();
        LiveData sensorLiveData = repository.createSensorLiveData(SensorType.COMPASS);
        // observeForever ties the observer to no lifecycle. It stays registered until
        // removeObserver is called, even after this ViewModel is cleared.
        sensorLiveData.observeForever(new LiveDataObserver(19, new androidx.room.c_2(this, 17)));
    }
}
