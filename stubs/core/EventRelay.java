package core;

import event.Event;

/**
 * Stand-in for an unknown library's event relay, called by the library leftover android.support.v4.media.i_2;
 * it relays nothing.
 */
public class EventRelay {
    public void attach(BaseFileManagerActivity activity) {
    }

    public void deliver(Event event) {
    }
}
