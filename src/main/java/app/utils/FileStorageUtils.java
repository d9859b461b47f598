/*
 * Path-based helpers that choose between file access and SAF. Paths on the SD card or USB use
 * ContentUriUtils' document URIs under a tree grant, internal paths use plain files, and the
 * MediaStore table follows the extension's MIME type. Document lookups catch every exception and
 * return null, so callers must handle a missing document rather than a thrown error. Media-index
 * updates finish later, through MediaScannerConnection's callback.
 */
package app.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;

import app.fileops.BaseActivity;
import kotlin.jvm.functions.Function1;
import models.FileDirItem;

/** Storage helpers of the file manager and the junk scan. */
public final class FileStorageUtils {
    /**
     * A single raw-typed, mutable list shared by every caller in the process.
     */
    public static final ArrayList items = new ArrayList();

    private FileStorageUtils() {
    }

    /** The folder the junk scan looks for empty folders in when none is set: internal storage. */
    public static String defaultHomeFolder(Context context) {
        return ContentUriUtils.internalStoragePath();
    }

    /** The URI the tree picker starts at for path: its storage's root document. */
    public static Uri getInitialUri(Context context, String path) {
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", PathUtils.getStorageId(context, path) + ":");
    }

    /** The document URI of path on SD card or USB storage, else its file URI. */
    public static Uri getPathUri(Context context, String path) {
        if (ContentUriUtils.needsSafAccess(context, path)) {
            return ContentUriUtils.getDocumentUri(context, path);
        }
        return Uri.fromFile(new File(path));
    }

    /** The MediaStore table that holds path: images, videos, audio, else all files. */
    public static Uri getFileContentUri(Context context, String path) {
        // MimeTypeMap looks up the lowercased extension; an unknown or missing extension gives
        // null and falls through to the Files table. For example, photo.JPG becomes jpg, then
        // image/jpeg, then the Images table.
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(path));
        if (type != null && type.startsWith("image")) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (type != null && type.startsWith("video")) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (type != null && type.startsWith("audio")) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
    }

    /** The document of path under its storage's tree grant, or null when there is none. */
    public static DocumentFile getDocumentFile(Context context, String path) {
        try {
            // fromSingleUri does not check that the document exists, so a non-null result can
            // still point at nothing; exists() tells whether it does.
            return DocumentFile.fromSingleUri(context, ContentUriUtils.getDocumentUri(context, path));
        } catch (Exception e) {
            return null;
        }
    }

    /** The document of path found by walking down its storage's tree, or null. */
    public static DocumentFile findDocumentFile(Context context, String path) {
        try {
            Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", PathUtils.getStorageId(context, path) + ":");
            DocumentFile document = DocumentFile.fromTreeUri(context, tree);
            String relative = app.files.FileUtils.getRelativePath(context, ContentUriUtils.getBasePath(context, path), path);
            // An empty relative path means path is the storage root, which is the tree's own
            // document.
            if (relative.isEmpty()) {
                return document;
            }
            // Walks one name per level with findFile, which lists that folder's children, so a
            // deep path costs one listing per level. A part that is not found makes document null,
            // and the next step or the final return gives null.
            for (String part : relative.split("/")) {
                if (document == null) {
                    return null;
                }
                document = document.findFile(part);
            }
            return document;
        } catch (Exception e) {
            return null;
        }
    }

    /** Removes a deleted path from the media index; callback (if any) gets true when done. */
    public static void onPathDeleted(Context context, String path, Function1 callback) {
        // scanFile returns at once. The listener is called later from the scanner connection, once
        // that path's scan has ended, so callback never runs before this method returns.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, (scannedPath, uri) -> {
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        });
    }

    /** Scans a changed path again, so the media index shows it; callback (if any) gets true when done. */
    public static void processPath(Context context, String path, Function1 callback) {
        // Rescanning one path is the same call whether the file was changed or removed, so this
        // only delegates.
        onPathDeleted(context, path, callback);
    }

    /** The files whose name already exists in the destination folder. */
    public static ArrayList<FileDirItem> findConflicts(BaseActivity activity, ArrayList files) {
        ArrayList<FileDirItem> conflicts = new ArrayList<>();
        for (Object file : files) {
            // Each element must be a FileDirItem or the cast throws. An item counts as a conflict
            // when java.io.File finds a file or folder at the item's own path.
            FileDirItem item = (FileDirItem) file;
            if (new File(item.path).exists()) {
                conflicts.add(item);
            }
        }
        return conflicts;
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        // Takes the text after the last dot, lowercased with Locale.ROOT so the device language
        // cannot change letters. A path with no dot gives an empty string, and /a/b.tar.GZ gives
        // gz.
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }
}
