package context;

/**
 * Stand-in for Kotlin's EmptyCoroutineContext under another name, passed by the library leftover
 * android.support.v4.media.i_2.
 */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
