// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public final class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader arg0, Throwable arg1) {
    }

    public static void b(DefaultAdLoader arg0, Placement arg1, Response arg2) {
    }
}
