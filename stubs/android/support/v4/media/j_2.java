package android.support.v4.media;

/**
 * Stand-in for media-compat's MediaBrowserImplBase connection under its R8 name, named by
 * the library leftover android.support.v4.media.i_2.
 */
public class j_2 {
    public Object b;

    public void d(String method) {
    }
}
