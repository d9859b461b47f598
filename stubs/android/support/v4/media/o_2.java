package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

/**
 * Stand-in for androidx.media (media-compat, not in the build): MediaDescriptionCompat.Api23Impl.getMediaUri
 * under its R8 name, called by the library leftover android.support.v4.media.l_2 (media-compat's merged
 * Parcelable creator).
 */
public final class o_2 {
    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
