package queue;

/**
 * Stand-in for a queued entry of a library's blocking queue, named by the library leftover
 * android.support.v4.media.i_2.
 */
public class QueueEntry {
}
