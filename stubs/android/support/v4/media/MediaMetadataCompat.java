package android.support.v4.media;

import android.os.Parcel;

/**
 * Stand-in for androidx.media (media-compat, not in the build): MediaMetadataCompat, built by the library
 * leftover android.support.v4.media.l_2 (media-compat's merged Parcelable creator).
 */
public class MediaMetadataCompat {
    /**
     * Ignores the parcel, whereas the library's constructor reads its metadata bundle from it.
     */
    public MediaMetadataCompat(Parcel parcel) {
    }
}
