// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.MaxAdFormat, used in place of the real SDK here.
package com.applovin.mediation;

/**
 * This stub defines no format constants such as BANNER or INTERSTITIAL, unlike the AppLovin SDK,
 * and its private constructor means no instance is ever made.
 */
public final class MaxAdFormat {
    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
