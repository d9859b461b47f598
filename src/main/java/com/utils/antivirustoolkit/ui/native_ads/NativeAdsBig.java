/*
 * Holds a large native ad inside a FrameLayout. The constructor inflates the wrapper layout and
 * builds a default MaxNativeAdView from a binder that maps title, body, advertiser, icon, media,
 * star rating and call-to-action to view ids in native_applovin_big. onFinishInflate finds
 * ad_container and starts the shimmer placeholder. setNativeAd then swaps in the supplied view,
 * stops the shimmer, shows or clears the rating, and its stored ad drives hasNativeAd.
 */
package com.utils.antivirustoolkit.ui.native_ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.utils.antivirustoolkit.R;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdsBig extends FrameLayout {
    public static final int DEFAULT_VISIBILITY = 0;
    public FrameLayout adContainer;
    public MaxNativeAd nativeAd;
    public MaxNativeAdView nativeAdView;
    public ShimmerFrameLayout shimmerContainer;

    public NativeAdsBig(Context context, AttributeSet attributeSet) {
        // The third argument is defStyleAttr; passing 0 applies no default style attribute.
        super(context, attributeSet, DEFAULT_VISIBILITY);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_native_ads_big, this);

        MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(R.layout.native_applovin_big)
                .setTitleTextViewId(R.id.primary)
                .setBodyTextViewId(R.id.body)
                .setAdvertiserTextViewId(R.id.secondary)
                .setIconImageViewId(R.id.icon)
                .setMediaContentViewGroupId(R.id.mediaView)
                .setStarRatingContentViewGroupId(R.id.rating_bar)
                .setCallToActionButtonId(R.id.actionButton)
                .build();

        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // Placeholder ad view until setNativeAd replaces it with the view carried in the pair.
        this.nativeAdView = new MaxNativeAdView(build, context);
    }

    public final boolean hasNativeAd() {
        return this.nativeAd != null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.adContainer = (FrameLayout) findViewById(R.id.ad_container);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        this.shimmerContainer = shimmerFrameLayout;
        // The shimmer container is null when the inflated layout has no shimmer_view_container;
        // checking isShimmerStarted avoids restarting a running shimmer.
        if (shimmerFrameLayout != null) {
            // Start the shimmer only once the drawable is attached to a view
            if (!shimmerFrameLayout.isShimmerStarted()) {
                shimmerFrameLayout.startShimmer();
            }
        }
    }

    /**
     * Expects a pair of (MaxNativeAdView, MaxAd); a null pair clears both fields, so hasNativeAd
     * returns false afterwards.
     */
    public final void setNativeAd(Pair adName) {
        this.nativeAdView = adName != null ? (MaxNativeAdView) adName.getFirst() : null;
        this.nativeAd = adName != null && (MaxAd) adName.getSecond() != null ? ((MaxAd) adName.getSecond()).getNativeAd() : null;
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerContainer;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }

        // With a rating present, the rating view is shown only when positive, e.g. 4.5 shows it
        // and 0.0 hides it; with no rating, the rating group's children are removed.
        if ((nativeAd != null ? nativeAd.getStarRating() : null) != null) {
            MaxNativeAdView adView = this.nativeAdView;
            if (adView != null) {
                View ratingView = adView.getStarRatingContentViewGroup();
                if (ratingView != null) {
                    Double starRating = nativeAd != null ? nativeAd.getStarRating() : null;
                    // The rating is re-read here and is already known to be non-null from the
                    // outer condition.
                    Intrinsics.checkNotNull(starRating);
                    // Show the rating only when it is positive
                    ratingView.setVisibility(starRating.doubleValue() > 0.0 ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            MaxNativeAdView adView = this.nativeAdView;
            if (adView != null) {
                ViewGroup ratingGroup = adView.getStarRatingContentViewGroup();
                if (ratingGroup != null) {
                    ratingGroup.removeAllViews();
                }
            }
        }

        // Exceptions while swapping the child are printed rather than propagated, leaving the
        // container in whatever state it reached.
        try {
            FrameLayout frameLayout = this.adContainer;
            if (frameLayout != null) {
                // Removing first keeps one ad view in the container and detaches the current view,
                // so adding the same view again does not fail because it already has a parent.
                frameLayout.removeAllViews();
            }
            FrameLayout frameLayout2 = this.adContainer;
            if (frameLayout2 != null) {
                frameLayout2.addView(this.nativeAdView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
