// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.nativeAds.MaxNativeAd, used in place of the real SDK here.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAd {
    private MaxNativeAd() {
    }

    /**
     * Always null here, while the AppLovin SDK gives the ad's star rating when the network
     * supplies one.
     */
    public Double getStarRating() {
        return null;
    }
}
