package android.support.v4.media;

import android.os.Parcel;

/**
 * Stand-in for androidx.media (media-compat, not in the build): MediaBrowserCompat.MediaItem, under its
 * binary name as the library leftover android.support.v4.media.l_2 (media-compat's merged Parcelable creator)
 * names it.
 */
public class MediaBrowserCompat$MediaItem {
    /**
     * Reads nothing from the parcel, whereas the library's constructor reads flags and a
     * description from it.
     */
    public MediaBrowserCompat$MediaItem(Parcel parcel) {
    }
}
