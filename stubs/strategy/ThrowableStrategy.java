package strategy;

/**
 * Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy, whose kind the library leftover
 * android.support.v4.media.i_2 reads.
 */
public class ThrowableStrategy {
    /**
     * Glide's UncaughtThrowableStrategy is an interface with a handle(Throwable) method; this stub
     * has no handle method, only this field.
     */
    public int kind;
}
