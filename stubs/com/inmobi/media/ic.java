// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.ic), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import java.util.Map;

public final class ic {
    public static void c(String arg0, Map arg1, mc arg2) {
    }
}
