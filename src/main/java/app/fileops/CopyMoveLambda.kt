/*
 * Carries out a file copy or move as a chain of callbacks whose mode is fixed by which public
 * constructor built it. Mode 0 takes a Boolean and, on true, builds a mode 1 step and runs it at
 * once when full access is held, otherwise handing it to a SAF access request. Mode 1 looks for a
 * .nomedia file above the target path. Without one it requests access for all item paths and
 * stops; otherwise it moves each item with ItemCallbacks that share a counter and result list.
 * Mode 2 receives the destination chosen in a directory picker and either starts a background
 * FileOperationTask or validates the destination and requests access to it.
 */
package app.fileops

import android.app.Activity
import app.adapters.AdapterCallback
import app.filemanager.adapter.FileListAdapter
import app.executor.BackgroundExecutor
import app.files.FileUtils
import app.utils.ContentUriUtils
import app.utils.PathUtils
import models.FileDirItem
import com.utils.antivirustoolkit.R
import java.io.File

/**
 * The private constructor means kind is set only by the three constructors below, which the
 * compiler tells apart by parameter order and types.
 */
class CopyMoveLambda private constructor(
    val kind: Int,
    val context: Any,
    val sourceItem: FileDirItem,
    val items: List<FileDirItem>,
    val overwrite: Boolean,
    val path: String,
    val callback: Function<*>,
) : (Any?) -> Unit {

    constructor(activity: Activity, path: String, sourceItem: FileDirItem, items: ArrayList<FileDirItem>, overwrite: Boolean, callback: (Boolean) -> Unit) :
            this(0, activity, sourceItem, items, overwrite, path, callback)

    constructor(sourceItem: FileDirItem, activity: Activity, path: String, items: List<FileDirItem>, overwrite: Boolean, callback: (Boolean) -> Unit) :
            this(1, activity, sourceItem, items, overwrite, path, callback)

    /**
     * Mode 2 always has overwrite false, since this constructor is the only one that yields kind
     * 2.
     */
    constructor(context: FileListAdapter, sourceItem: FileDirItem, items: ArrayList<FileDirItem>, path: String, callback: () -> Unit) :
            this(2, context, sourceItem, items, false, path, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = context as Activity
                val path = this.path
                val items = items
                val overwrite = overwrite
                val callback = callback as (Boolean) -> Unit

                // A false or absent-access result ends the chain here with no callback invoked.
                if (p1 as Boolean) {
                    val nextStep = CopyMoveLambda(sourceItem, activity, path, items, overwrite, callback)
                    if (ContentUriUtils.hasFullAccess(activity))
                        nextStep.invoke(true)
                    else
                        ActivityOperations.requestSafAccess(activity, path, nextStep)
                }
            }
            1 -> {
                val activity = context as Activity
                val items = items
                val callback = callback as (Boolean) -> Unit

                if (p1 as Boolean) {
                    val skipNoMediaCheck = FileUtils.shouldSkipNoMediaCheck(sourceItem, activity)
                    // The ancestor scan runs only with full access and when shouldSkipNoMediaCheck
                    // is false; otherwise the items go straight to the move loop.
                    if (ContentUriUtils.hasFullAccess(activity) && !skipNoMediaCheck) {
                        val foldersChecked = HashMap<String, Boolean>()
                        var file = File(path)
                        var containsNoMedia: Boolean
                        // Walk up from the path, stopping below the root, looking for a .nomedia file
                        while (true) {
                            // For "/storage/emulated/0/DCIM" the loop checks DCIM, then 0,
                            // emulated and storage, and stops when the parent is "/", so the root
                            // is never checked; a path that is not a directory counts as having no
                            // .nomedia.
                            val nomediaPath = file.absolutePath + "/.nomedia"
                            containsNoMedia = if (foldersChecked.keys.contains(nomediaPath)) {
                                foldersChecked[nomediaPath]!!
                            } else {
                                file.isDirectory && File(file, ".nomedia").exists()
                            }

                            if (containsNoMedia) {
                                break
                            }

                            val parent = file.parentFile
                            if (parent == null || parent.absolutePath == "/") {
                                break
                            }
                            file = parent
                        }
                        // Requests access for every item path and returns, so no move happens in
                        // this invocation.
                        if (!containsNoMedia) {
                            ActivityOperations.requestAccessForPaths(
                                activity,
                                PathUtils.getItemPaths(activity, items),
                                UiThreadCallback(activity, callback, 1),
                            )
                            return
                        }
                    }

                    // The counter and list are shared by every ItemCallback created in the loop.
                    val counter = kotlin.jvm.internal.Ref.IntRef()
                    val processedItems = ArrayList<Any>()
                    items.forEachIndexed { index, item ->
                        val action = ItemCallback(counter, processedItems, item, index, items, activity, callback)
                        ActivityOperations.move(activity, item, action, this.overwrite, true)
                    }
                }
            }
            else -> {
                val adapter = context as FileListAdapter
                val files = items as ArrayList<FileDirItem>
                val overwrite = overwrite
                val oldPath = path
                val callback = callback as () -> Unit
                val newDestination = p1 as String

                // If f_2.p holds for either the destination or the source item's path, the work
                // goes to a background FileOperationTask and skips the same-path and validity
                // checks below.
                if (
                    com.bumptech.glide.f_2.p(adapter.activity, newDestination) ||
                    com.bumptech.glide.f_2.p(adapter.activity, sourceItem.path)
                ) {
                    BackgroundExecutor.execute(FileOperationTask(files, adapter, newDestination, overwrite))
                } else {
                    val activity = adapter.activity
                    val showHidden = com.bumptech.glide.f_2.h(activity).showHidden

                    // Built before the checks but used only through the PathCallback once access
                    // to the destination is resolved.
                    val action = AdapterCallback(overwrite, files, adapter, oldPath, callback)

                    // Choosing the folder the items already live in is rejected before any access
                    // request.
                    if (oldPath == newDestination) {
                        com.bumptech.glide.e_2.N(R.string.source_and_destination_same, activity, 0)
                        return
                    }

                    if (!PathUtils.isValidDestination(activity, newDestination)) {
                        com.bumptech.glide.e_2.N(R.string.invalid_destination, activity, 0)
                        return
                    }

                    // Everything the copy or move needs is carried in the PathCallback given to
                    // the access request for the destination.
                    activity.requestPathAccess(newDestination, PathCallback(activity, newDestination, action, files, overwrite, showHidden, oldPath))
                }
            }
        }
    }
}
