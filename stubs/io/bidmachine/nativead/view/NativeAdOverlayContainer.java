// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.nativead.view.NativeAdOverlayContainer), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.nativead.view;

public final class NativeAdOverlayContainer {
    public static void a(io.bidmachine.PrivacySheetData target, android.view.View view) {
    }
}
