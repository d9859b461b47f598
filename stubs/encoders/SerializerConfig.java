package encoders;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's JSON data encoder settings, read by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public final class SerializerConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
