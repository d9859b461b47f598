/*
 * Holds shared screen state as LiveData fields and plain flags, maps string keys to category and
 * filter enums, and drives showing an interstitial ad. showInterstitial first attaches a kind-1
 * InterstitialAdListener to the stored ad. It then reports failure at once when no ad is stored,
 * shows a ready ad, or posts a delayed MultiTaskRunnable when the ad is not ready. On the shown
 * path the listener later clears interstitialAd, posts rewardEvent and reports the outcome through
 * the same callback. LiveData.setValue must run on the main thread, which is why the delayed work
 * is posted to the main looper.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.functions.Function1;
import app.dispatch.MultiTaskRunnable;
import app.model.BaseKind;
import app.model.CategoryType;
import app.model.FilterType;
import model.ScreenType;
import app.network.OnceSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ScanViewModel extends ViewModel {
    public boolean appOpenShown;
    public boolean paused;
    public long lastTime;
    /**
     * Starts TRUE; isEnabled reports true only while the value is exactly Boolean.TRUE.
     */
    public final MutableLiveData enabled = new MutableLiveData<>(Boolean.TRUE);
    public boolean active = true;
    public final MutableLiveData status = new MutableLiveData<>();
    public final MutableLiveData result = new MutableLiveData<>();
    public final MutableLiveData message = new MutableLiveData<>();
    public final MutableLiveData progress;
    public final MutableLiveData details;
    public final MutableLiveData selection;
    public final MutableLiveData duration;
    public final MutableLiveData items;
    public final MutableLiveData errors;
    public final MutableLiveData summary;
    public final MutableLiveData info;
    public final MutableLiveData warning;
    public final MutableLiveData state;
    public final MutableLiveData count;
    public final MutableLiveData scanning;
    public final MutableLiveData finished;
    public final MutableLiveData loadingInterstitial;
    public boolean visible;
    public final MutableLiveData title;
    public final MutableLiveData subtitle;
    public CategoryType category;
    public BaseKind baseKind;
    public FilterType filterType;
    public final MutableLiveData screen;
    public boolean available;
    /**
     * Holds the MaxInterstitialAd that showInterstitial casts, or null once an ad has been hidden
     * or has failed to show.
     */
    public final MutableLiveData interstitialAd;
    /**
     * Constructed with an explicit null value, unlike the no-argument fields: an observer added
     * here is called at once with null, while the no-argument fields notify nothing until a value
     * is set.
     */
    public final MutableLiveData extra;
    /**
     * Receives a new OnceSupplier(TRUE) whenever a shown interstitial is hidden or fails to
     * display, and whenever showInterstitial finds no ad.
     */
    public final MutableLiveData rewardEvent;
    public final MutableLiveData lastEvent;
    /** Consent is resolved (no form to wait for); the splash waits on it while premium is set. */
    public final MutableLiveData<Boolean> consentResolved = new MutableLiveData<>();
    /** Set when consent must be asked before ads may be requested. */
    public final MutableLiveData<Boolean> premium = new MutableLiveData<>();
    public final MutableLiveData appLovinInitialized = new MutableLiveData<>(Boolean.FALSE);
    /** OnceSupplier signal: load an interstitial. (rewardEvent is the one for a native ad.) */
    public final MutableLiveData adClosedEvent = new MutableLiveData<>();
    /** The loaded native ad: Pair(MaxNativeAdView, MaxAd). */
    public final MutableLiveData selectedItemId = new MutableLiveData<>();
    /** The current destination's label, and the section it belongs to. */
    public final MutableLiveData calibrationResult = new MutableLiveData<>();
    public final MutableLiveData calibrationStatus = new MutableLiveData<>();
    /** OnceSupplier signals: scan the media files (file manager), scan the junk. */
    public final MutableLiveData batteryStats = new MutableLiveData<>();
    public final MutableLiveData loadStatus = new MutableLiveData<>();
    public final MutableLiveData scanStarted = new MutableLiveData<>();
    public final MutableLiveData fileList = new MutableLiveData<>();
    /** Dashboard visits; the rate-us dialog shows at 2. */
    public final MutableLiveData retryCount = new MutableLiveData<>(Integer.valueOf(0));
    /** OnceSupplier: whether an ad blocker was detected. */
    public final MutableLiveData selectedFeatures = new MutableLiveData<>();
    public final MutableLiveData introState = new MutableLiveData<>();
    public final MutableLiveData memoryStats = new MutableLiveData<>();
    public final MutableLiveData sectionsState = new MutableLiveData<>();
    public final MutableLiveData junkState = new MutableLiveData<>();
    public final MutableLiveData scanError = new MutableLiveData<>();
    public final MutableLiveData scanProgress = new MutableLiveData<>();
    public final MutableLiveData sensorData = new MutableLiveData<>();
    public final MutableLiveData appList = new MutableLiveData<>();
    public final MutableLiveData wifiList = new MutableLiveData<>();
    public final MutableLiveData elapsedMillis = new MutableLiveData<>();
    /** Screen changes since the last exit was recorded. */
    public long exitCounter;
    /** Remote config: force English, sensors flow on start, the features are read, ad on start progress. */
    public boolean pendingLoad;
    public boolean firstLaunch;
    public boolean featuresReady;
    public boolean hasNext;

    public ScanViewModel(Context mContext) {
        MutableLiveData screens = new MutableLiveData<>();
        this.progress = new MutableLiveData<>();
        new MutableLiveData<>();
        this.details = new MutableLiveData<>();
        this.selection = new MutableLiveData<>();
        this.duration = new MutableLiveData<>(Long.valueOf(0L));
        this.items = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.summary = new MutableLiveData<>();
        this.info = new MutableLiveData<>();
        this.warning = new MutableLiveData<>();
        this.state = new MutableLiveData<>();
        this.count = new MutableLiveData<>(Integer.valueOf(0));
        // One FALSE instance seeds scanning, finished and loadingInterstitial; Boolean is
        // immutable, so sharing the instance couples nothing.
        Boolean bool2 = Boolean.FALSE;
        this.scanning = new MutableLiveData<>(bool2);
        this.finished = new MutableLiveData<>(bool2);
        this.loadingInterstitial = new MutableLiveData<>(bool2);
        this.visible = true;
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        // The enum selections start at BASE, the same value the setters fall back to for any
        // unknown key.
        this.category = CategoryType.BASE;
        this.baseKind = BaseKind.BASE;
        this.filterType = FilterType.BASE;
        this.screen = new MutableLiveData<>();
        this.available = true;
        ScreenType[] screenTypes = new ScreenType[9];
        screenTypes[0] = ScreenType.DEVICE_INFO;
        screenTypes[1] = ScreenType.SENSORS_CALIBRATION;
        screenTypes[2] = ScreenType.APP_MONITORING;
        screenTypes[3] = ScreenType.ANTIVIRUS;
        screenTypes[4] = ScreenType.DEVICE_MEMORY;
        screenTypes[5] = ScreenType.FILE_MANGER;
        screenTypes[6] = ScreenType.BATTERY_INFO;
        screenTypes[7] = ScreenType.BATTERY_INFO;
        screenTypes[8] = ScreenType.WIFI_INFO;
        screens.setValue(CollectionsKt.listOf(screenTypes));
        this.interstitialAd = new MutableLiveData<>();
        this.extra = new MutableLiveData<>(null);
        this.rewardEvent = new MutableLiveData<>();
        this.lastEvent = new MutableLiveData<>();
    }

    public final boolean isEnabled() {
        // areEqual accepts a null value, so a LiveData with no value yields false rather than
        // throwing.
        return Intrinsics.areEqual(this.enabled.getValue(), Boolean.TRUE);
    }

    public final boolean isScanFinished() {
        return Intrinsics.areEqual(this.finished.getValue(), Boolean.TRUE);
    }

    /**
     * Uses the Java string-switch form: the hash picks a case and equals confirms it, because
     * different strings can share a hash. For example, "type_c" becomes C, while "TYPE_C" or
     * "type_g" falls to BASE. A null type throws NullPointerException at hashCode.
     */
    public final void setFilterType(String type) {
        FilterType filterType;
        switch (type.hashCode()) {
            case -858803044:
                if (!type.equals("type_a")) {
                    filterType = FilterType.BASE;
                    break;
                } else {
                    filterType = FilterType.A;
                    break;
                }
            case -858803043:
                if (!type.equals("type_b")) {
                    filterType = FilterType.BASE;
                    break;
                } else {
                    filterType = FilterType.B;
                    break;
                }
            case -858803042:
                if (!type.equals("type_c")) {
                    filterType = FilterType.BASE;
                    break;
                } else {
                    filterType = FilterType.C;
                    break;
                }
            case -858803041:
                if (!type.equals("type_d")) {
                    filterType = FilterType.BASE;
                    break;
                } else {
                    filterType = FilterType.D;
                    break;
                }
            case -858803040:
                if (!type.equals("type_e")) {
                    filterType = FilterType.BASE;
                    break;
                } else {
                    filterType = FilterType.E;
                    break;
                }
            case -858803039:
                if (!type.equals("type_f")) {
                    filterType = FilterType.BASE;
                    break;
                } else {
                    filterType = FilterType.F;
                    break;
                }
            case 518825142:
                // Both "type_base" and any other string with the same hash give BASE, so this case
                // changes no outcome and only keeps the dispatch exact.
                if (!type.equals("type_base")) {
                    filterType = FilterType.BASE;
                    break;
                } else {
                    filterType = FilterType.BASE;
                    break;
                }
            default:
                filterType = FilterType.BASE;
                break;
        }
        this.filterType = filterType;
    }

    /**
     * Uses the same dispatch as setFilterType, but only type_a to type_c have categories, so
     * "type_d" through "type_f" reach default and give BASE.
     */
    public final void setCategory(String type) {
        CategoryType categoryType;
        switch (type.hashCode()) {
            case -858803044:
                if (!type.equals("type_a")) {
                    categoryType = CategoryType.BASE;
                    break;
                } else {
                    categoryType = CategoryType.A;
                    break;
                }
            case -858803043:
                if (!type.equals("type_b")) {
                    categoryType = CategoryType.BASE;
                    break;
                } else {
                    categoryType = CategoryType.B;
                    break;
                }
            case -858803042:
                if (!type.equals("type_c")) {
                    categoryType = CategoryType.BASE;
                    break;
                } else {
                    categoryType = CategoryType.C;
                    break;
                }
            case 518825142:
                if (!type.equals("type_base")) {
                    categoryType = CategoryType.BASE;
                    break;
                } else {
                    categoryType = CategoryType.BASE;
                    break;
                }
            default:
                categoryType = CategoryType.BASE;
                break;
        }
        this.category = categoryType;
    }

    public final void showInterstitial(FragmentActivity mActivity, Function1 callBack) {
        LiveData adData = this.interstitialAd;
        MaxInterstitialAd listenerAd = (MaxInterstitialAd) adData.getValue();
        if (listenerAd != null) {
            // Attached before the null and readiness checks so that, once shown, the ad reports
            // hiding or display failure back to this view model and to callBack.
            listenerAd.setListener(new InterstitialAdListener(1, this, callBack));
        }
        MaxInterstitialAd loggedAd = (MaxInterstitialAd) adData.getValue();
        // Logs whether an ad is stored and, if one is, whether it is ready; the readiness part
        // prints null when no ad is stored.
        Log.w("ADS (Applovin)", "showInterstitial: " + (adData.getValue() != null) + " " + (loggedAd != null ? Boolean.valueOf(loggedAd.isReady()) : null));
        // With no ad, the callback hears FALSE before rewardEvent is set, the reverse of the
        // listener's order, which sets rewardEvent first.
        if (adData.getValue() == null) {
            callBack.invoke(Boolean.FALSE);
            this.rewardEvent.setValue(new OnceSupplier(Boolean.TRUE));
            return;
        }
        MaxInterstitialAd candidate = (MaxInterstitialAd) adData.getValue();
        // Only a ready ad is shown, and its outcome then arrives through the listener rather than
        // as a return value.
        if (candidate != null && candidate.isReady()) {
            MaxInterstitialAd readyAd = (MaxInterstitialAd) adData.getValue();
            if (readyAd != null) {
                readyAd.showAd(mActivity);
            }
            return;
        }
        // The ad is loaded but not ready yet: try again after a short delay.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(this, mActivity, 3, callBack), 2000L);
    }
}
