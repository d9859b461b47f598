package android.support.v4.media;

/**
 * Stand-in for media-compat's debug flag (MediaBrowserCompat.DEBUG) under its R8 name, read by
 * the library leftover android.support.v4.media.i_2.
 */
public final class m_2 {
    public static boolean b;
}
