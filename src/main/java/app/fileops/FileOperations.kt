/*
 * Provides thin entry points for the activity: the access check goes to
 * ActivityOperations.requestSafAccess, and the rescan goes to FileStorageUtils.processPath.
 */
package app.fileops

import android.app.Activity
import android.content.Context
import app.utils.FileStorageUtils

/** Write-access check before a copy or move from the activity. */
object FileOperations {

    /** Runs callback with true once path may be written. */
    @JvmStatic
    fun requestAccess(activity: Activity, path: String, callback: (Any?) -> Any?) {
        // For an activity that is not a BaseActivity this answers true at once, while a
        // BaseActivity may first show the folder picker.
        ActivityOperations.requestSafAccess(activity, path, callback)
    }

    /** Scans path again so the media index shows the change; callback (if any) gets true when done. */
    @JvmStatic
    fun scanPath(context: Context, path: String, callback: ((Any?) -> Any?)?) {
        FileStorageUtils.processPath(context, path, callback)
    }
}
