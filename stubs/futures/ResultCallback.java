package futures;

/**
 * Stand-in for Guava's FutureCallback, called by the library leftover android.support.v4.media.i_2.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
