/*
 * Immutable item whose natural ordering depends on the static sorting field. Every sort through
 * compareTo follows whatever value was last set, and changing sorting does not re-sort lists that
 * are already sorted. Equality is Object identity, since equals is not overridden, and that is
 * what lists of these items use for contains, remove and indexOf.
 */
package models;

/** A file or folder listed by the file manager, the junk scan and the folder picker. */
public class FileDirItem implements Comparable<FileDirItem> {
    /** Sort order that the lists of items are sorted by, read from the "sort_order" preference. */
    public static int sorting;
    /** Flags of sorting: the key (name, date, size or extension), and descending order. */
    public static final int SORT_BY_NAME = 1;
    /**
     * The flags combine by bitwise OR; for example 4 | 1024 = 1028 sorts by size, largest first.
     */
    public static final int SORT_BY_DATE_MODIFIED = 2;
    public static final int SORT_BY_SIZE = 4;
    public static final int SORT_BY_EXTENSION = 8;
    public static final int SORT_DESCENDING = 1024;

    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final int children;
    public final long size;
    public final long modified;

    /** defaults is the default-argument mask that callers pass along; it is not read. */
    public FileDirItem(String path, String name, boolean isDirectory, int children, long size, long modified, int defaults) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.children = children;
        this.size = size;
        this.modified = modified;
    }

    /** Folders before files; then by the key that sorting names, ascending unless SORT_DESCENDING is set. */
    @Override
    public int compareTo(FileDirItem other) {
        // Folders come first in either direction, because this check runs before the descending
        // flip.
        if (isDirectory && !other.isDirectory) {
            return -1;
        } else if (!isDirectory && other.isDirectory) {
            return 1;
        }
        int result;
        // When several key flags are set, size wins over date and date over extension. With none
        // of 2, 4 or 8 set the key is the name, so sorting 0 and sorting 1 both sort by name.
        if ((sorting & SORT_BY_SIZE) != 0) {
            result = Long.compare(size, other.size);
        } else if ((sorting & SORT_BY_DATE_MODIFIED) != 0) {
            result = Long.compare(modified, other.modified);
        } else if ((sorting & SORT_BY_EXTENSION) != 0) {
            // A file without an extension compares as "", so in ascending order it comes before
            // files that have one.
            result = extension(name).compareToIgnoreCase(extension(other.name));
        } else {
            result = name.compareToIgnoreCase(other.name);
        }
        // For example, with sorting 1028 and sizes 10 and 20, Long.compare gives -1, which is
        // negated to 1, so the larger file sorts first.
        return (sorting & SORT_DESCENDING) != 0 ? -result : result;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        // For example "a.tar.gz" gives "gz", while "notes" and a name ending in a dot both give
        // "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
