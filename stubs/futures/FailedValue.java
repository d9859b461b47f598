package futures;

/**
 * Stand-in for Guava's AbstractFuture.Failure, read by the library leftover android.support.v4.media.i_2.
 */
public final class FailedValue {
    public final Throwable exception;

    public FailedValue(Throwable exception) {
        this.exception = exception;
    }
}
