package sensor_calibration.success_last.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import observers.LiveDataObserver;

import crashreport.core.ReportHelper;

public final class SuccessLastViewModel extends ViewModel {
    /** What this view model observes, until it is cleared. */
    public final LiveData source;
    public final LiveDataObserver observer;
    public final MutableLiveData liveData;

    public SuccessLastViewModel(ReportHelper reportHelper, Context context) {
        this.liveData = new MutableLiveData();
        androidx.lifecycle.LiveData source = reportHelper.createLiveData2();
        androidx.room.c_2 dispatcher = new androidx.room.c_2(this, 29);
        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed explicitly, as onCleared does.
        this.source = source;
        this.observer = new LiveDataObserver(2, dispatcher);
        source.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        source.removeObserver(observer);
    }
}
