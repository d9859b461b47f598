/*
 * MAX native ad callbacks for two kinds of owner, chosen by kind: kind 0 casts owner to
 * MainActivity, and any other kind casts it to NativeAdHolder. Clicks and load failures are only
 * logged, and an expired ad is reloaded through the same loader. A loaded ad is handed to the
 * activity's state or bound into the holder.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.utils.antivirustoolkit.ui.MainActivity;

import adholders.NativeAdHolder;

import adviews.AdLoaderFactory;

public final class NativeAdListener extends MaxNativeAdListener {
    public final int kind;

    public final Object owner;

    public final MaxNativeAdLoader loader;


    public NativeAdListener(Object owner, MaxNativeAdLoader loader, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.loader = loader;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        switch (this.kind) {
            case 0:
                Log.d("NativeAdsBig", "Native ad clicked");
                return;
            default:
                Log.d("NativeAds", "Ad clicked");
                return;
        }
    }

    @Override
    public final void onNativeAdExpired(MaxAd ad) {
        MaxNativeAdLoader maxNativeAdLoader = this.loader;
        switch (kind) {
            case 0:
                // An expired ad is replaced by loading into a new native ad view built from the
                // activity, or from the holder's context.
                maxNativeAdLoader.loadAd(AdLoaderFactory.createNativeAdView((MainActivity) owner));
                return;
            default:
                maxNativeAdLoader.loadAd(AdLoaderFactory.createNativeAdView(((NativeAdHolder) owner).context));
                return;
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        switch (kind) {
            case 0:
                Log.w("ADS (Applovin)", "onNativeAdLoadFailed: " + error.getMessage() + " ");
                return;
            default:
                Log.e("NativeAds", "Failed to load native ad: " + error.getMessage());
                return;
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        switch (kind) {
            case 0:
                ((MainActivity) owner).getViewModelState().selectedItemId.setValue(new kotlin.Pair(nativeAdView, ad));
                return;
            default:
                NativeAdHolder adsHolder = (NativeAdHolder) owner;
                MaxAd currentAd = adsHolder.currentAd;
                // The previous ad is destroyed through the loader before the new one takes its
                // place in currentAd. A null view still updates currentAd but leaves the displayed
                // view unchanged.
                if (currentAd != null) {
                    this.loader.destroy(currentAd);
                }
                adsHolder.currentAd = ad;
                if (nativeAdView != null) {
                    adsHolder.binding.nativeAdView.setNativeAd(nativeAdView);
                    return;
                }
                return;
        }
    }
}
