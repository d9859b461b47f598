package models;

/** A file or folder listed by the file manager, the junk scan and the folder picker. */
public class FileDirItem {
    /** Sort order that the lists of items are sorted by, read from the "sort_order" preference. */
    public static int sorting;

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
}
