/*
 * Observes the repository's step sensor LiveData forever through a LiveDataObserver built around
 * this view model, and detaches it in onCleared. sensorData and calibrationResult are the values
 * that StepCompletionTask is handed, along with the repository.
 */
package stepcalibration;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

import observers.LiveDataObserver;

import sensors.SensorType;

/**
 * Holds the live step counter reading from the repository and the result that the screen posts from it.
 */
public final class StepViewModel extends ViewModel {
    /** What this view model observes, until it is cleared. */
    public final LiveData source;
    public final LiveDataObserver observer;
    public final ReportHelper repository;
    /**
     * Starts with no value.
     */
    public final MutableLiveData sensorData;
    public final MutableLiveData calibrationResult;

    public StepViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
        this.sensorData = new MutableLiveData();
        this.calibrationResult = new MutableLiveData();
        // Asks only for the data of the STEP type.
        LiveData data = reportHelper.createSensorLiveData(SensorType.STEP);
        // observeForever has no lifecycle owner, so this observer stays attached until it is
        // removed explicitly, as onCleared does.
        this.source = data;
        this.observer = new LiveDataObserver(29, new androidx.room.c_2(this, 27));
        data.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        // Removing the same observer from the same source ends the forever-observation; without
        // it, the view model stays referenced after the screen is gone.
        source.removeObserver(observer);
    }
}
