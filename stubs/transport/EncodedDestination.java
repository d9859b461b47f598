package transport;

/**
 * Stand-in for the Google Data Transport runtime's EncodedDestination (a destination that names the encodings it
 * takes), which the library leftover transport.CctBackend tests event destinations against.
 */
public interface EncodedDestination {
}
