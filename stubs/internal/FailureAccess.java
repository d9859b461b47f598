package internal;

/**
 * Stand-in for Guava's InternalFutureFailureAccess, tested for by the library leftover
 * android.support.v4.media.i_2.
 */
public abstract class FailureAccess {
}
