// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.AnalyticsClient), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class AnalyticsClient {
    public static void b(Sdk.SDKError.Reason arg0, String arg1, LogEntry arg2) {
    }
}
