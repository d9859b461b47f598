package app.wifi;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * State for the speed test screen. isPremium starts as false; the other LiveData fields start with
 * no value.
 */
public final class SpeedTestViewModel extends ViewModel{
    public final MutableLiveData downloadSpeed;
    public final MutableLiveData uploadSpeed;
    public final MutableLiveData isPremium;
    public final MutableLiveData isTesting;
    /** The last test's ping and jitter in ms, as texts. */
    public final MutableLiveData<String> pingSpeed = new MutableLiveData<>();
    public final MutableLiveData<String> jitterSpeed = new MutableLiveData<>();
    /** Each measured speed for the dial: Pair(type, Mbit/s), type 1 download, 2 upload. */
    public final MutableLiveData<kotlin.Pair<Integer, Double>> speedUpdate = new MutableLiveData<>();
    /** Each measured ping in ms for the dial's ping text. */
    public final MutableLiveData<Integer> pingUpdate = new MutableLiveData<>();

    public final int decimalPlaces;
    public final int maxBars ;
    /**
     * Null until a server list loads. It then holds the server base URL, or an empty string when
     * no server URL was found.
     */
    public String serverUrl;

    public final ReportHelper repository;

    public SpeedTestViewModel(ReportHelper repository, Context context){
        this.repository = repository;
        this.maxBars = 12;
        this.decimalPlaces = 2;
        this.downloadSpeed = new MutableLiveData<>();
        this.uploadSpeed = new MutableLiveData<>();
        this.isPremium = new MutableLiveData<>(false);
        this.isTesting = new MutableLiveData<>();
    }
}
