/*
 * Small native ad holder: inflates view_native_ads_small in the constructor, finds ad_container
 * once inflation finishes, and setNativeAd replaces the container's content with the given
 * MaxNativeAdView, without the shimmer or rating handling of the large variant.
 */
package com.utils.antivirustoolkit.ui.native_ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.utils.antivirustoolkit.R;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdsSmall extends FrameLayout {
    public static final int DEFAULT_VISIBILITY = 0;
    public FrameLayout adContainer;
    public MaxNativeAdView nativeAdView;
    public NativeAdsSmall(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_VISIBILITY);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_native_ads_small, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.adContainer = (FrameLayout) findViewById(R.id.ad_container);
    }

    /**
     * If adContainer is still null, the view is stored but not displayed; clearing the container
     * first keeps one ad and lets the same view be set again without a parent conflict.
     */
    public final void setNativeAd(MaxNativeAdView nativeAdView) {
        Intrinsics.checkNotNullParameter(nativeAdView, "nativeAdView");
        this.nativeAdView = nativeAdView;
        FrameLayout frameLayout = this.adContainer;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        FrameLayout frameLayout2 = this.adContainer;
        if (frameLayout2 != null) {
            frameLayout2.addView(this.nativeAdView);
        }
    }

}
