// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.model.Placement), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.model;

public final class Placement {
}
