// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.VungleInternal), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;
import core.TokenResult;

public final class VungleInternal {
    public static void a(BidTokenCallback arg0, TokenResult arg1) {
    }
}
