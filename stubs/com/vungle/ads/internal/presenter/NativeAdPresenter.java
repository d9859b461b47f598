// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.presenter.NativeAdPresenter), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.presenter;

public final class NativeAdPresenter {
    public static void b(NativeAdPresenter target, android.content.DialogInterface dialog) {
    }
}
