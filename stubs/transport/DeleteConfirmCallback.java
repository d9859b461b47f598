package transport;

/**
 * Stand-in for the Google Data Transport runtime's encoded-event type, which the library leftovers in
 * transport.CctBackend and transport.SwitchingProvider test events against.
 */
public interface DeleteConfirmCallback {
}
