package app.files;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.util.List;
import java.util.Locale;

/** Path and MIME helpers of the file manager. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The part of path below basePath, without leading or trailing slashes. */
    public static String getRelativePath(Context context, String basePath, String path) {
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
        return index < 0 ? path : path.substring(0, index);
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
