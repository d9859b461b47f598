/*
 * Turns a file path into a content URI that other apps can be granted access to, through
 * FileProvider.
 */
package core;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Content URIs through which other apps may read the app's files (the FileProvider of the manifest). */
public final class FileUris {
    private FileUris() {
    }

    /** The content URI of path under the authority "applicationId.provider", or null when path is not shareable. */
    public static Uri getPublicUri(Context context, String path, String applicationId) {
        try {
            return FileProvider.getUriForFile(context, applicationId + ".provider", new File(path));
        } catch (Exception e) {
            return null;
        }
    }
}
