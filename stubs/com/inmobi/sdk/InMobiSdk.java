// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.sdk.InMobiSdk), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static void c(SdkInitializationListener arg0, String arg1) {
    }
}
