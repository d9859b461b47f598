package encoders;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nodes.DeleteConfirmCallback;

/**
 * Stand-in for kotlinx.serialization's JSON tree encoder, which the library leftovers merged into
 * app.export.DialogCallback (kind 18) write to; it keeps the written elements by tag.
 */
public class TreeWriter {
    public final ArrayList<Object> tagStack = new ArrayList<>();
    public final LinkedHashMap<String, DeleteConfirmCallback> content = new LinkedHashMap<>();

    public void putElement(String tag, DeleteConfirmCallback element) {
        content.put(tag, element);
    }
}
