/*
 * Completion callback for a copy or move in the file list that runs the list's follow-up on the UI
 * thread.
 */
package app.adapters

import app.filemanager.adapter.FileListAdapter
import models.FileDirItem

/** After a copy or move from the file list: runs the list's follow-up (its spinner and refresh). */
class AdapterCallback(
    val overwrite: Boolean,
    val files: ArrayList<FileDirItem>,
    val adapter: FileListAdapter,
    val oldPath: String,
    private val callback: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The result is ignored. Hopping to the UI thread lets completion arrive from a worker
        // thread while the follow-up still touches views.
        adapter.activity.runOnUiThread { callback.invoke() }
    }
}
