/*
 * Rows are bare TextViews built in code, so there is no layout to inflate, and the holder keeps
 * the TextView as its root. Every row shares the one listener function, which receives that row's
 * own item.
 */
package filepicker

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.FileDirItem

/** The folder picker's list: one row per item, its name; a tap hands the item to the listener. */
class FolderPickerAdapter(
    private val activity: Activity,
    private val items: List<Any?>,
    recyclerView: RecyclerView?,
    private val listener: (Any?) -> Any?,
) : RecyclerView.Adapter<FolderPickerAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(activity).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Anything but a FileDirItem in the list throws ClassCastException when its row is bound.
        val item = items[position] as FileDirItem
        holder.text.text = item.name
        holder.text.setOnClickListener { listener(item) }
    }

    override fun getItemCount(): Int = items.size
}
