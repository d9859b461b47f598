/*
 * Gates writes behind storage access and renames or copies one file within its own folder.
 * requestAccessForPaths asks for at most one grant, and move reports through callback before it
 * returns.
 */
package app.fileops

import android.app.Activity
import app.utils.ContentUriUtils
import models.FileDirItem
import java.io.File

/** Storage-access requests and single-file moves of the file manager. */
object ActivityOperations {

    /** Runs callback with true once path may be written: at once, or after the storage-access request for SD card or USB paths. */
    @JvmStatic
    fun requestSafAccess(activity: Activity, path: String, callback: (Any?) -> Any?) {
        // An activity that is not a BaseActivity gets true at once, without any check.
        if (activity is BaseActivity) activity.requestPathAccess(path, callback) else callback.invoke(true)
    }

    /** As requestSafAccess, for the first of the paths that needs a grant (all paths lie on one storage). */
    @JvmStatic
    fun requestAccessForPaths(activity: Activity, paths: List<String>, callback: (Any?) -> Any?) {
        val path = paths.firstOrNull { ContentUriUtils.needsSafAccess(activity, it) }
        // An empty list, or one where no path needs a grant, gets true at once.
        if (path == null) callback.invoke(true) else requestSafAccess(activity, path, callback)
    }

    /**
     * Moves (or with keepSource copies) item into the folder of the move, replacing an existing
     * file only when overwrite is set; callback gets whether it worked.
     */
    @JvmStatic
    fun move(activity: Activity, item: FileDirItem, callback: (Any?) -> Any?, overwrite: Boolean, keepSource: Boolean) {
        val source = File(item.path)
        // The target stays in the source's own folder under item.name: "/a/x.txt" named "y.txt"
        // targets "/a/y.txt", while named "x.txt" it targets the source itself.
        val target = File(source.parentFile, item.name)
        val done = try {
            if (target.exists() && target != source && !overwrite) {
                false
            } else if (keepSource || target == source) {
                // When target and source are the same file, the result is true with no disk work.
                target == source || source.copyRecursively(target, overwrite)
            } else {
                source.renameTo(target)
            }
        } catch (e: Exception) {
            // Any thrown error becomes false instead of reaching the caller.
            false
        }
        callback.invoke(done)
    }
}
