// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.omsdk.OMInjector), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.omsdk;

public final class OMInjector {
    public static void a(OMInjector target) {
    }
}
