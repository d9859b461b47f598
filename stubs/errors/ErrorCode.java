package errors;

/**
 * Stand-in for the error codes of an ad SDK's authentication component (not served), named by the library
 * leftover android.support.v4.media.i_2.
 */
public enum ErrorCode {
    ONE_DT_GENERAL_ERROR
}
