package checks;

/**
 * Stand-in for an R8-outlined null check, called by the library leftover android.support.v4.media.i_2.
 */
public final class Preconditions {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
