package futures;

import internal.FailureAccess;

/**
 * Stand-in for Guava's AbstractFuture, whose value the library leftover android.support.v4.media.i_2 reads.
 */
public abstract class BaseFuture extends FailureAccess {
    public volatile Object value;
}
