package errors;

/**
 * Stand-in for the error reporter of an ad SDK's authentication component (not served), called by the library
 * leftover android.support.v4.media.i_2; it reports nothing.
 */
public final class ErrorReporter {
    public static void report(ErrorCode code, Throwable error) {
    }
}
