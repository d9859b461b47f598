// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.session.UnclosedAdDetector), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.session;

public final class UnclosedAdDetector {
    public static void a(UnclosedAdDetector target) {
    }

    public static void c(UnclosedAdDetector target, String value) {
    }
}
