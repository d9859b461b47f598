// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.persistence.FilePreferences), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.persistence;

import java.io.Serializable;

public final class FilePreferences {
    public static void a(FilePreferences arg0, Serializable arg1) {
    }
}
