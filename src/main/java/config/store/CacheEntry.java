/*
 * Immutable record that groups a cache source, an item list, a ConfigHolder and a label. All four
 * are set once in the constructor and are never reassigned.
 */
package config.store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheEntry {
    public final CacheSource source;
    public final List items;
    public final ConfigHolder holder;
    public final String label;
    public static final int DEFAULT_KIND;

    public CacheEntry(CacheSource source, List items, ConfigHolder holder, String str) {
        this.source = source;
        this.items = items;
        this.holder = holder;
        this.label = str;
    }

    static {
        DEFAULT_KIND = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
