/*
 * Called once for each MediaStore cursor row. It filters the row by category and adds a
 * FileDirItem to the caller's files list. It always returns Unit, so the caller gets results only
 * through files.
 */
package scanning;

import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.utils.CursorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.FileDirItem;

/**
 * Sorts the MediaStore rows of the file-manager scan into one media category ("images",
 * "videos", "audio", "documents" or "downloads"): each matching row is added to files. Without
 * scoped storage, rows whose file is gone are left out. A row that cannot be read is skipped.
 */
public final class MediaQueryCallback implements Function1 {
    public final String category;
    public final ArrayList files;
    public final boolean scopedStorage;

    public MediaQueryCallback(String category, ArrayList files, boolean scopedStorage) {
        this.category = category;
        this.files = files;
        this.scopedStorage = scopedStorage;
    }

    @Override
    public Object invoke(Object value) {
        Cursor cursor = (Cursor) value;
        try {
            String mimeType = CursorUtils.getStringOrNull(cursor, "mime_type");
            String path = CursorUtils.getStringOrNull(cursor, "_data");
            String name = CursorUtils.getStringOrNull(cursor, "_display_name");
            // Lowercasing with Locale.ROOT keeps the prefix checks independent of the device
            // language; a null MIME type becomes empty, which only the path-based downloads
            // category can still match.
            if (path == null || name == null || !matches(mimeType == null ? "" : mimeType.toLowerCase(Locale.ROOT), path)) {
                return Unit.INSTANCE;
            }
            if (!scopedStorage && !new File(path).exists()) {
                return Unit.INSTANCE;
            }
            long size = CursorUtils.getLongValue(cursor, "_size");
            // date_modified is in seconds, and multiplying by 1000 gives milliseconds, e.g. 60
            // becomes 60000.
            long modified = CursorUtils.getLongValue(cursor, "date_modified") * 1000L;
            files.add(new FileDirItem(path, name, false, 0, size, modified, 64));
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    /**
     * mimeType always arrives lowercased and never null.
     */
    private boolean matches(String mimeType, String path) {
        switch (category) {
            case "images":
                return mimeType.startsWith("image/");
            case "videos":
                return mimeType.startsWith("video/");
            case "audio":
                return mimeType.startsWith("audio/");
            case "documents":
                // APKs are the junk scan's own category (FileCategory.APK), not documents.
                return mimeType.startsWith("text/") || mimeType.equals("application/pdf")
                        || mimeType.startsWith("application/msword")
                        || mimeType.startsWith("application/vnd.") && !mimeType.equals("application/vnd.android.package-archive");
            // Matches by folder, not by type, so /sdcard/Download/a.pdf qualifies for both
            // downloads and documents.
            case "downloads":
                return path.contains("/" + android.os.Environment.DIRECTORY_DOWNLOADS + "/");
            default:
                // An unknown category matches nothing, so no rows are added.
                return false;
        }
    }
}
