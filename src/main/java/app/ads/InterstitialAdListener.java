/*
 * Receives AppLovin MAX interstitial callbacks and routes each one by kind. Kind 0 casts host to
 * MainActivity and extra to the MaxInterstitialAd being loaded, and reacts only to load results.
 * Any other kind casts host to ScanViewModel and extra to a Function1 callback, and reacts only to
 * display results. Load success and load failure both end by setting appOpenShown and turning
 * loadingInterstitial off, so the loading flag is cleared either way. Display failure and hiding
 * both clear the stored ad, post a new OnceSupplier(TRUE) on rewardEvent, then invoke the callback
 * with FALSE or TRUE respectively.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.utils.antivirustoolkit.ui.MainActivity;

import kotlin.jvm.functions.Function1;
import app.network.OnceSupplier;

/**
 * Kind 0 handles loading for a {@link MainActivity}; any other kind handles
 * showing for a {@link ScanViewModel} and reports back through a {@link Callback}.
 */
public final class InterstitialAdListener implements MaxAdListener {

    /**
     * Selects the branch in every callback; host and extra must have the types that branch casts
     * to, or a ClassCastException follows.
     */
    public final int kind;

    public final Object host;

    public final Object extra;

    public InterstitialAdListener(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ScanViewModel scanViewModel = (ScanViewModel) this.host;
                // Cleared before the callback runs, so the callback and any later showInterstitial
                // call see no stored ad and take the no-ad path.
                scanViewModel.interstitialAd.setValue(null);
                scanViewModel.rewardEvent.setValue(new OnceSupplier(Boolean.TRUE));
                ((Function1) this.extra).invoke(Boolean.FALSE);
                Log.w("ADS (Applovin)", "showInterstitial: failedToReceiveAd with error code " + ad.getNetworkName() + " " + error.getCode() + " " + error.getMessage() + " | " + error.getMediatedNetworkErrorCode() + " " + error.getMediatedNetworkErrorMessage());
                break;
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Log.w("ADS (Applovin)", "Ad network: " + ad.getNetworkName());
                break;
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ScanViewModel scanViewModel = (ScanViewModel) this.host;
                scanViewModel.interstitialAd.setValue(null);
                scanViewModel.rewardEvent.setValue(new OnceSupplier(Boolean.TRUE));
                ((Function1) this.extra).invoke(Boolean.TRUE);
                Log.w("ADS (Applovin)", "showInterstitial: adHidden");
                break;
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                mainActivity.getViewModelState().interstitialAd.setValue(null);
                mainActivity.getViewModelState().appOpenShown = true;
                mainActivity.getViewModelState().loadingInterstitial.setValue(Boolean.FALSE);
                Log.w("ADS (Applovin)", "onAdLoadFailed: " + mainActivity.getViewModelState().appOpenShown + " " + error.getMessage() + " ");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                Log.w("ADS (Applovin)", "onAdLoaded: appOpenShown:" + mainActivity.getViewModelState().appOpenShown);
                // The ad object given at construction becomes the stored interstitial and is read
                // back from the LiveData, so the revenue listener is attached to exactly what was
                // just stored.
                mainActivity.getViewModelState().interstitialAd.setValue((MaxInterstitialAd) this.extra);
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) mainActivity.getViewModelState().interstitialAd.getValue();
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.setRevenueListener(new AdConsentListener(mainActivity, 6));
                }
                // Set here as in onAdLoadFailed, so appOpenShown is true and loadingInterstitial
                // is FALSE after either load outcome.
                mainActivity.getViewModelState().appOpenShown = true;
                mainActivity.getViewModelState().loadingInterstitial.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
