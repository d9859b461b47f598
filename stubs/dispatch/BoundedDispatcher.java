package dispatch;

/**
 * Stand-in for kotlinx.coroutines' LimitedDispatcher, whose worker loop the library leftover
 * android.support.v4.media.i_2 copies.
 */
public class BoundedDispatcher {
    public Target dispatcher;

    /**
     * Always gives null here, so a worker loop finds no task, while kotlinx.coroutines'
     * LimitedDispatcher hands out tasks from its queue until it is empty.
     */
    public Runnable nextTask() {
        return null;
    }

    /** The dispatcher that LimitedDispatcher wraps. */
    public interface Target {
        boolean isDispatchNeeded(BoundedDispatcher owner);

        void dispatch(BoundedDispatcher owner, Runnable block);
    }
}
