// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.f5_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class f5_2 {
}
