// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.nativeAds.MaxNativeAdView, used in place of the real SDK here.
// An empty frame: the binder's layout is not inflated, as no ad is ever rendered into it.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
    }

    /**
     * Always null here, while the AppLovin SDK returns the group bound through
     * setStarRatingContentViewGroupId.
     */
    public ViewGroup getStarRatingContentViewGroup() {
        return null;
    }
}
