// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.l6_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import java.util.Map;

public final class l6_2 {
    public static void a(Map arg0, h6_2 arg1) {
    }
}
