/*
 * Binds each (section, count) pair to one section row and sends a tap back to the fragment's
 * openSection. Rows are plain inflated views inside an anonymous holder, so every bind looks its
 * text views up by id again. The list is held by reference, and the shown code never changes it or
 * notifies the adapter.
 */
package filemanager

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filemanager.model.FileSection
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.data.file_manager.FileManagerFragment

/** The media sections of the file manager, each as (section, file count); a tap opens the section. */
class FileGroupAdapter(
    private val groups: ArrayList<Pair<*, *>>,
    private val fragment: FileManagerFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file_manager_section, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first component must be a FileSection or the cast below throws ClassCastException;
        // the second is shown through toString, so any type works there.
        val (section, count) = groups[position]
        holder.itemView.findViewById<TextView>(R.id.title)!!.text = (section as FileSection).title()
        holder.itemView.findViewById<TextView>(R.id.subtitle)!!.text = count.toString()
        // Each bind replaces the recycled row's old listener, so a reused row always opens the
        // section it now shows.
        holder.itemView.setOnClickListener { fragment.openSection(section) }
    }
}
