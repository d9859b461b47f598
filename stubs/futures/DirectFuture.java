package futures;

/**
 * Stand-in for Guava's AbstractFuture.TrustedFuture, tested for by the library leftover
 * android.support.v4.media.i_2.
 */
public abstract class DirectFuture extends BaseFuture {
}
