/*
 * Answers path questions for file operations: the documents-provider storage id of a path, the
 * path strings of a list of items, and whether a folder can take new files. Each method works only
 * on its arguments and keeps no state.
 */
package app.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import models.FileDirItem;

/** Path helpers of the file manager. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The storage id of path as the external-storage documents provider names it: "primary" or the volume name. */
    public static String getStorageId(Context context, String path) {
        if (ContentUriUtils.getStorageType(context, path) == ContentUriUtils.INTERNAL) {
            return "primary";
        }
        // A removable volume's id is the last segment of its base path, so "/storage/sdcard1/"
        // loses its trailing slash and gives "sdcard1"; a base with no slash is returned whole.
        String base = ContentUriUtils.getBasePath(context, path);
        String trimmed = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** The paths of the items. */
    public static ArrayList<String> getItemPaths(Context context, List<? extends FileDirItem> items) {
        ArrayList<String> paths = new ArrayList<>(items.size());
        for (FileDirItem item : items) {
            paths.add(item.path);
        }
        return paths;
    }

    /** Whether destination is an existing folder that can be written to. */
    public static boolean isValidDestination(Context context, String destination) {
        File folder = new File(destination);
        // False for a missing path, for a plain file, or for a folder this process may not write
        // to.
        return folder.isDirectory() && folder.canWrite();
    }
}
