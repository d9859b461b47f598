package app.files;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.util.List;

import com.utils.antivirustoolkit.R;

import models.FileDirItem;
import java.util.Locale;

/** Path and MIME helpers of the file manager. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The part of path below basePath, without leading or trailing slashes. */
    public static String getRelativePath(Context context, String basePath, String path) {
        // This is a plain prefix match: "/storage/emulated/0/DCIM/" under "/storage/emulated/0"
        // gives "DCIM", and a path outside basePath keeps its whole text with only the slashes
        // trimmed.
        String relative = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
        int start = 0;
        int end = relative.length();
        while (start < end && relative.charAt(start) == '/') {
            start++;
        }
        while (end > start && relative.charAt(end - 1) == '/') {
            end--;
        }
        return relative.substring(start, end);
    }

    /** The path without its last segment, e.g. "/a/b" for "/a/b/c". */
    public static String getParentPath(String path) {
        int index = path.lastIndexOf('/');
        // A path without "/" is returned whole, and "/a" gives an empty string.
        return index < 0 ? path : path.substring(0, index);
    }

    /**
     * Whether moving item needs no look for a ".nomedia" file above its destination: folders, and
     * files that are not media, are not hidden from the gallery by one.
     */
    public static boolean shouldSkipNoMediaCheck(FileDirItem item, Context context) {
        if (item.isDirectory) {
            return true;
        }
        String type = mimeTypeOf(item.path);
        return !(type.startsWith("image") || type.startsWith("video") || type.startsWith("audio"));
    }

    /** Whether a file of the same name as item already exists in item's folder ("name (1).ext" style copies aside). */
    public static boolean containsDuplicate(FileDirItem item, Context context) {
        if (item == null) {
            return false;
        }
        java.io.File[] siblings = new java.io.File(getParentPath(item.path)).listFiles();
        if (siblings == null) {
            return false;
        }
        int count = 0;
        for (java.io.File sibling : siblings) {
            if (sibling.getName().equalsIgnoreCase(item.name)) {
                count++;
            }
        }
        // The item itself counts once when it exists, so true needs a second name that matches it
        // ignoring case, such as "Photo.jpg" beside "photo.jpg".
        return count > 1;
    }

    /**
     * The explanation shown before the storage-access picker: which storage (0 internal, 1 SD
     * card, 2 USB) and which folder the app asks access to.
     */
    public static String getAccessMessage(Context context, int storageType, String path) {
        // Any storageType other than 1 or 2 falls back to internal storage.
        int storage = storageType == 1 ? R.string.storage_sd_card : storageType == 2 ? R.string.storage_usb : R.string.storage_internal;
        return context.getString(R.string.storage_access_message, context.getString(storage), path);
    }

    // One MIME type for all paths: their common type, else the group wildcard when they share the
    // group (e.g. "image/*"), else "*/*". An empty list gives "".
    public static String getMimeType(List<String> paths) {
        String common = null;
        for (String path : paths) {
            String type = mimeTypeOf(path);
            if (common == null) {
                common = type;
            } else if (!common.equals(type)) {
                String group = groupOf(common);
                if (!group.equals("*") && group.equals(groupOf(type))) {
                    common = group + "/*";
                } else {
                    return "*/*";
                }
            }
        }
        return common == null ? "" : common;
    }

    private static String mimeTypeOf(String path) {
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, as in "/a.b/file".
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "*/*";
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }

    private static String groupOf(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash < 0 ? mimeType : mimeType.substring(0, slash);
    }
}
