/*
 * Every call builds a new binder and a new, unpopulated MaxNativeAdView, with nothing cached. The
 * binder maps the title, body, advertiser, icon, media, star rating and call-to-action fields to
 * the layout's view ids.
 */
package adviews;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.utils.antivirustoolkit.R;

/**
 * Builds the view a native ad is loaded into: native_applovin_big, with the same view ids as
 * NativeAdsBig's binder.
 */
public final class AdLoaderFactory {
    private AdLoaderFactory() {
    }

    public static MaxNativeAdView createNativeAdView(Context context) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_applovin_big)
                .setTitleTextViewId(R.id.primary)
                .setBodyTextViewId(R.id.body)
                .setAdvertiserTextViewId(R.id.secondary)
                .setIconImageViewId(R.id.icon)
                .setMediaContentViewGroupId(R.id.mediaView)
                .setStarRatingContentViewGroupId(R.id.rating_bar)
                .setCallToActionButtonId(R.id.actionButton)
                .build();
        return new MaxNativeAdView(binder, context);
    }
}
