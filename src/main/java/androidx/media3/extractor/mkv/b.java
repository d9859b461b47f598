/*
 * Note the argument order: the first id comes before the map and pairs with tag, while each later
 * id comes before its own tag. A repeated tag keeps the last id put.
 */
package androidx.media3.extractor.mkv;

import java.util.HashMap;

/**
 * The outlined helper that app.di.LayoutIdMapping calls under this name: it puts four layout
 * tags, each with its layout id boxed as an Integer.
 */
public final class b {
    public static void v(int id, HashMap map, String tag, int id2, String tag2, int id3, String tag3, int id4, String tag4) {
        map.put(tag, Integer.valueOf(id));
        map.put(tag2, Integer.valueOf(id2));
        map.put(tag3, Integer.valueOf(id3));
        map.put(tag4, Integer.valueOf(id4));
    }
}
