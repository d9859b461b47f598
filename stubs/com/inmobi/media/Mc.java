// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.Mc), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public final class Mc {
    public static void a(Mc arg0) {
    }

    public static void b(Mc arg0) {
    }

    public static void c(Mc arg0) {
    }

    public static void a(Mc arg0, Map arg1) {
    }

    public static void b(Mc arg0, Map arg1) {
    }

    public static void a(Mc arg0, InMobiAdRequestStatus arg1) {
    }

    public static void b(Mc arg0, InMobiAdRequestStatus arg1) {
    }
}
