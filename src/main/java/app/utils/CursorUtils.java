/*
 * Both methods look up the column index by name on each call; getColumnIndex gives -1 for a column
 * missing from the query, so that column must have been selected. The current row is read without
 * moving the cursor.
 */
package app.utils;

import android.database.Cursor;

/** Reads a column of the current cursor row by its name. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static long getLongValue(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }

    /** Null when the column holds NULL. */
    public static String getStringOrNull(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }
}
