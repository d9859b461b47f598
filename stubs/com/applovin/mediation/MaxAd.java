// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.MaxAd, used in place of the real SDK here. No ad is ever served, so none exists.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getPlacement();

    double getRevenue();

    MaxNativeAd getNativeAd();
}
