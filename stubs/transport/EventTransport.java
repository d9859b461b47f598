package transport;

import java.util.Set;

/**
 * Stand-in for the Google Data Transport runtime's transport, named by the library leftovers in
 * transport.CctBackend and transport.SwitchingProvider; it sends nothing.
 */
public final class EventTransport {
    public final Set encodings;
    public final Object context;
    public final Object backend;

    public EventTransport(Set encodings, Object context, Object backend) {
        this.encodings = encodings;
        this.context = context;
        this.backend = backend;
    }
}
