/*
 * Each navigation step replaces the dialog with a new one for the chosen folder, built by show().
 * dialog always holds the latest one, and OK reports the folder that this dialog shows.
 */
package app.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import java.io.File

/**
 * Lets the user walk the folders from [startPath] and pick one; [callback] gets the picked
 * folder's path. Hidden folders are listed only when [showHidden] is set. Shown on construction.
 */
class DirectoryPickerDialog(
    private val activity: Activity,
    startPath: String,
    private val showHidden: Boolean,
    private val callback: (Any?) -> Any?,
) {
    var dialog: AlertDialog? = null

    init {
        show(startPath)
    }

    private fun show(path: String) {
        // A folder that cannot be listed gives an empty list, which leaves only the up entry.
        val folders = File(path).listFiles()
            ?.filter { it.isDirectory && (showHidden || !it.name.startsWith(".")) }
            ?.sortedBy { it.name.lowercase() }
            .orEmpty()
        val names = (listOf("..") + folders.map { it.name }).toTypedArray()
        dialog = AlertDialog.Builder(activity)
            .setTitle(path)
            .setItems(names) { _, which ->
                if (which == 0) {
                    // At the root there is no parent, so the same folder is shown again.
                    show(File(path).parent ?: path)
                } else {
                    // Entry 0 is the up entry, so entry 2 opens folders[1].
                    show(folders[which - 1].absolutePath)
                }
            }
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(path) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
