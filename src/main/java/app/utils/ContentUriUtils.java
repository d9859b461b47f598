/*
 * Works only from path strings. The SD card root comes from the "sd_card_path_2" preference that
 * Config.setSdCardPath writes, and storage is told apart by path prefix. getDocumentUri combines
 * PathUtils.getStorageId with the path relative to its storage root, giving an externalstorage
 * document URI inside that storage's tree, the form a SAF tree grant covers.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import app.fileops.BaseActivity;
import app.helpers.Config;

/**
 * Storage helpers of the file manager: which storage a path is on, whether the app may write there
 * with its own rights, and the document URIs of the storage-access framework.
 */
public final class ContentUriUtils {
    /** Storage types as getStorageType returns them. */
    public static final int INTERNAL = 0;
    public static final int SD_CARD = 1;
    public static final int USB = 2;

    private ContentUriUtils() {
    }

    public static String internalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The root of the storage that holds path: the SD card path, else internal storage. */
    public static String getBasePath(Context context, String path) {
        String sdCard = sdCardPath(context);
        // startsWith("") is true for every path, so without the isEmpty check an unset preference
        // would claim every path for the SD card.
        if (!sdCard.isEmpty() && path.startsWith(sdCard)) {
            return sdCard;
        }
        return internalStoragePath();
    }

    /** Whether the app may manage all files (Android 11 and later) or writes with its own rights. */
    public static boolean hasFullAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Below Android 11 there is no all-files permission to check, so the method returns
            // true there.
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /** Whether writing to path needs a storage-access tree grant: paths on the SD card or USB. */
    public static boolean needsSafAccess(Context context, String path) {
        return getStorageType(context, path) != INTERNAL;
    }

    /** INTERNAL, SD_CARD or USB for the storage that holds path. */
    public static int getStorageType(Context context, String path) {
        // Internal storage is tested first, so a path under both roots counts as INTERNAL. For
        // example, with internal storage at /storage/emulated/0 and the SD card at
        // /storage/1234-ABCD, /storage/1234-ABCD/Music is SD_CARD, /storage/5678-EF01/x is USB,
        // and a path outside /storage/ is INTERNAL.
        if (path.startsWith(internalStoragePath())) {
            return INTERNAL;
        }
        String sdCard = sdCardPath(context);
        if (!sdCard.isEmpty() && path.startsWith(sdCard)) {
            return SD_CARD;
        }
        return path.startsWith("/storage/") ? USB : INTERNAL;
    }

    /** The document URI of path under the tree grant of its storage. */
    public static Uri getDocumentUri(Context context, String path) {
        String storageId = PathUtils.getStorageId(context, path);
        String relative = app.files.FileUtils.getRelativePath(context, getBasePath(context, path), path);
        // The tree's document id is the storage id plus a colon, which is that storage's root. The
        // document id appends the relative path, so id 1234-ABCD with relative path Music/a.mp3
        // gives 1234-ABCD:Music/a.mp3.
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", storageId + ":");
        return DocumentsContract.buildDocumentUriUsingTree(tree, storageId + ":" + relative);
    }

    /** Whether existing files at the destination must be confirmed before they are replaced. */
    public static boolean needsConfirmation(BaseActivity activity) {
        // When the preference has never been set, the default is true, so replacing files asks
        // first.
        return Config.newInstance(activity).prefs.getBoolean("confirm_replace", true);
    }

    private static String sdCardPath(Context context) {
        String path = Config.newInstance(context).prefs.getString("sd_card_path_2", "");
        // A null result becomes empty, so callers only need an isEmpty check for the unset case.
        return path == null ? "" : path;
    }
}
