package android.support.v4.media.session;

import android.os.Bundle;

/**
 * Stand-in for androidx.media (media-compat, not in the build): MediaSessionCompat.unparcelWithClassLoader
 * under its R8 name, called by the library leftover android.support.v4.media.l_2 (media-compat's merged
 * Parcelable creator); it returns the bundle as given.
 */
public final class i_2 {
    /**
     * Returns the bundle without setting its class loader, which the library does first.
     */
    public static Bundle b(Bundle bundle) {
        return bundle;
    }
}
