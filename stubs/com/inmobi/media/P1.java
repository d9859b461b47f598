// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.P1), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public final class P1 {
    public static void x(P1 arg0, AdMetaInfo arg1) {
    }

    public static void z(P1 arg0, AdMetaInfo arg1) {
    }
}
