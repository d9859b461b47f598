/*
 * Creates a LiveData from the repository and observes it forever through a LiveDataObserver built
 * around this view model. onCleared detaches that same observer from that same source.
 */
package sensorcalibration;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

import observers.LiveDataObserver;

/**
 * Holds the list of all sensors that the calibration hub shows, kept up to date from the
 * repository.
 */
public final class SensorCalibrationViewModel extends ViewModel {
    /** What this view model observes, until it is cleared. */
    public final LiveData source;
    public final LiveDataObserver observer;
    public final ReportHelper repository;
    /**
     * Starts with no value.
     */
    public final MutableLiveData sensorList;

    public SensorCalibrationViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
        this.sensorList = new MutableLiveData();
        LiveData data = reportHelper.createLiveData2();
        // observeForever has no lifecycle owner, so this observer stays attached until it is
        // removed explicitly, as onCleared does.
        this.source = data;
        // Both source and observer are kept in fields before observing, because onCleared needs
        // that exact pair to remove the observer.
        this.observer = new LiveDataObserver(15, new androidx.room.c_2(this, 13));
        data.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        // Without this removal, the forever-observer keeps the view model referenced from the
        // repository's LiveData after the screen is gone.
        source.removeObserver(observer);
    }
}
