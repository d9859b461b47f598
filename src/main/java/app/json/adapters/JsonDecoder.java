/*
 * Contract for turning the JSON value at a reader's current position into an object.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {

    Object read(JsonReader reader) throws IOException;

}
