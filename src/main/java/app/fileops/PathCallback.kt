/*
 * Starts a background copy or move once storage access is granted, then reports its true or false
 * through action.
 */
package app.fileops

import app.adapters.AdapterCallback
import models.FileDirItem

/**
 * Continues a copy or move from the file list once the destination may be written: the files go
 * to [destination] (moved unless [copy] is set, hidden files included when [showHidden] is set),
 * then [action] runs.
 */
class PathCallback(
    private val activity: BaseActivity,
    private val destination: String,
    private val action: AdapterCallback,
    private val files: ArrayList<FileDirItem>,
    private val copy: Boolean,
    private val showHidden: Boolean,
    private val oldPath: String,
) : (Any?) -> Unit {
    override fun invoke(granted: Any?) {
        // A denied grant ends the flow here, and action is not called.
        if (granted != true) return
        // This must be set before startTransfer, which reads copyMoveListener when it builds the
        // task.
        activity.copyMoveListener = { success: Any? -> action.invoke(success) }
        activity.startTransfer(files, destination, copy, showHidden, false)
    }
}
