// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.ui.VungleWebClient), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public final class VungleWebClient {
    public static void c(VungleWebClient arg0, WebView arg1) {
    }

    public static void d(VungleWebClient arg0, WebView arg1, String arg2) {
    }

    public static void b(VungleWebClient arg0, Handler arg1, WebView arg2) {
    }
}
