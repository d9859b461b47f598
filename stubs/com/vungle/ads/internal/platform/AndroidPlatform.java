// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.platform.AndroidPlatform), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public final class AndroidPlatform {
    public static void b(AndroidPlatform arg0, Consumer arg1) {
    }
}
