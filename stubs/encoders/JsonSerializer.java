package encoders;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stand-in for Firebase's JSON value encoder context, used by the library leftovers in
 * crashlytics.internal.MultiHolder; it writes only the value's text.
 */
public final class JsonSerializer {
    public final JsonWriter jsonWriter;

    public JsonSerializer(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    /**
     * Every value is written as a quoted string, so a number, map or null comes out as text such
     * as "null". The encoder maps passed to the constructor are never used. Firebase's JSON
     * encoder context writes each value by its type or by its registered encoder.
     */
    public JsonSerializer encode(Object value) throws IOException {
        jsonWriter.value(String.valueOf(value));
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
