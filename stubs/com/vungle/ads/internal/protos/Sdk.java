// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.protos.Sdk), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        public enum Reason {
        }
    }
}
