/*
 * Item-click callback for the folder picker. A tap on a folder points the export task at that
 * folder's path and refreshes its listing; taps on files do nothing.
 */
package filepicker

import app.export.ExportTask
import models.FileDirItem

/** A folder picked in the folder picker's list: the picker moves into it and lists it. */
class FilePickerListener(private val task: ExportTask, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        // Anything but a FileDirItem, including null, throws ClassCastException here.
        val picked = item as FileDirItem
        if (picked.isDirectory) {
            // The path is set before tryUpdateItems so that the refresh lists the new folder.
            task.path = picked.path
            task.tryUpdateItems()
        }
        return Unit
    }
}
