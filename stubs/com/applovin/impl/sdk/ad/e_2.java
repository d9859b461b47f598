package com.applovin.impl.sdk.ad;

import crashlytics.internal.VersionExtractor;

/**
 * Stand-in for the R8-merged version extractor (kept under an AppLovin internal name) whose kind a
 * selects the detail the library leftover crashlytics.internal.PlatformInfoComponent reads.
 */
public class e_2 implements VersionExtractor {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
