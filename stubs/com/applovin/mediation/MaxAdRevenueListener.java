// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.MaxAdRevenueListener, used in place of the real SDK here.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
