package executor;

/**
 * Stand-in for Glide's GlideExecutor thread factory, whose settings the library leftover
 * android.support.v4.media.i_2 reads.
 */
public class ExecutorThreadFactory {
    public boolean preventNetworkOperations;
    public Object throwableStrategy;
}
