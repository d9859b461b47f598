package events;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Google Data Transport runtime's event destination, whose name parts and encodings
 * the library leftovers in transport.CctBackend and transport.SwitchingProvider read.
 */
public class LogEvent {
    public static final Set encodings = new HashSet();
    public String first;
    public String second;
}
