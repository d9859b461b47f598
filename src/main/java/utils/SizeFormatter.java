/*
 * Turns a byte count into short text, using the largest 1024-based unit, up to TB, that keeps the
 * number at or above 1, with at most one decimal.
 */
package utils;

import java.text.DecimalFormat;

/** The app's size formatter. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** A byte count as text with a 1024-based unit, e.g. 1536 gives "1.5 kB"; 0 or less gives "0 B". */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        // The unit index is the whole part of log base 1024. For example, 5 000 000 gives 2.22, so
        // MB is used, and 5 000 000 / 1 048 576 prints as "4.8 MB".
        int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024.0));
        digitGroups = Math.min(digitGroups, units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
    }
}
