package event;

/**
 * Stand-in for the event type of an unknown library's event relay, named by the library leftover
 * android.support.v4.media.i_2.
 */
public class Event {
}
