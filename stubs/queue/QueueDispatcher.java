package queue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for a library's queue owner, into whose queue the library leftover android.support.v4.media.i_2
 * puts entries.
 */
public class QueueDispatcher {
    public final BlockingQueue<QueueEntry> queue = new LinkedBlockingQueue<>();
}
