/*
 * Shows file rows, with an optional spinner row at position 0, and tracks a selection in items.
 * While loading, adapter position p maps to list index p minus one; otherwise it maps to the same
 * index. The click handlers, toggle and refresh keep items, the checkboxes and listener's count in
 * step, and refresh also drops rows whose files are gone.
 */
package app.filemanager.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filebrowser.ListItem
import app.fileops.BaseActivity
import com.utils.antivirustoolkit.R
import filelist.SelectionObserver
import models.FileDirItem
import utils.SizeFormatter
import java.io.File

/**
 * The files of a file-manager section. A tap opens the file through [itemClick]; a long tap
 * starts selecting, and while something is selected a tap toggles the file instead. [items] are
 * the selected files, which the delete, copy, move, share and copy-path actions act on.
 */
class FileListAdapter(
    @JvmField val activity: BaseActivity,
    val list: ArrayList<ListItem>,
    private val itemClick: (Any?) -> Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val context: Context = activity

    /** The selected files. */
    val items = ArrayList<ListItem>()

    /** The selected files, as the copy and move steps take them. */
    val fileItems: ArrayList<FileDirItem> get() = ArrayList<FileDirItem>(items)

    var listener: SelectionObserver? = null

    /**
     * While this is true, position 0 is the spinner and every file row sits one position lower.
     */
    private var loading = false

    /** Shows a spinner row above the files while a file action runs. */
    fun showLoading() {
        loading = true
        // Every position shifts by one, so the whole list is rebound rather than one row being
        // inserted.
        notifyDataSetChanged()
    }

    /** Hides the spinner and shows the files as they are now on the storage. */
    fun hideLoading() {
        loading = false
        refresh()
    }

    /** Drops the files that no longer exist and clears the selection. */
    fun refresh() {
        // Each path is checked on disk, so a file deleted by the last action loses its row here.
        list.removeAll { !File(it.path).exists() }
        items.clear()
        listener?.updateSelection(0)
        notifyDataSetChanged()
    }

    /** Adds path to paths; for a folder, the paths of all files inside it. */
    fun collectPaths(path: String, paths: MutableList<String>) {
        val file = File(path)
        if (file.isDirectory) {
            // Folders themselves are not added, only the files under them, and an unreadable
            // folder adds nothing; "/d" holding "a" and "sub/b" adds "/d/a" and "/d/sub/b".
            file.listFiles()?.forEach { collectPaths(it.absolutePath, paths) }
        } else {
            paths.add(path)
        }
    }

    /** Adds the document URI of a file to the list of paths that are acted on. */
    fun addPath(uri: String, paths: ArrayList<String>) {
        // Duplicates are skipped, so the same URI is acted on once.
        if (!paths.contains(uri)) paths.add(uri)
    }

    private fun toggle(item: ListItem) {
        // remove returns true when the item was selected, so one call both deselects it and tells
        // whether to select it instead.
        if (!items.remove(item)) items.add(item)
        // The index is shifted by one for the spinner row; list index 2 is position 3 while
        // loading.
        notifyItemChanged(list.indexOf(item) + if (loading) 1 else 0)
        listener?.updateSelection(items.size)
    }

    override fun getItemCount(): Int = list.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int): Int = if (loading && position == 0) VIEW_LOADING else VIEW_FILE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_LOADING) {
            return object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file_manager_file, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_LOADING) return
        val item = list[position - if (loading) 1 else 0]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.title)!!.text = item.name
        view.findViewById<TextView>(R.id.subtitle)!!.text = SizeFormatter.formatSize(item.size)
        val check = view.findViewById<CheckBox>(R.id.check)!!
        check.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        check.isChecked = items.contains(item)
        view.setOnClickListener {
            // While anything is selected, taps select instead of opening, so selection mode lasts
            // until items is empty again.
            if (items.isEmpty()) itemClick.invoke(item) else toggle(item)
        }
        view.setOnLongClickListener {
            toggle(item)
            // Returning true consumes the long tap so that no click follows it.
            true
        }
    }

    private companion object {
        const val VIEW_FILE = 0
        const val VIEW_LOADING = 1
    }
}
