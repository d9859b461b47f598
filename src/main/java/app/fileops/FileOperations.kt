package app.fileops

import android.app.Activity

/** Write-access check before a copy or move from the activity. */
object FileOperations {

    /** Runs callback with true once path may be written. */
    @JvmStatic
    fun requestAccess(activity: Activity, path: String, callback: (Any?) -> Any?) {
        ActivityOperations.requestSafAccess(activity, path, callback)
    }
}
