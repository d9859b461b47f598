/*
 * Reorders file lists in place by size, name or modification time, and opens a ListItem in another
 * app through a content URI.
 */
package app.fileutils

import android.content.ActivityNotFoundException
import android.content.Intent
import app.filebrowser.ListItem
import app.fileops.BaseActivity
import com.bumptech.glide.e_2
import com.utils.antivirustoolkit.R
import core.FileUris

/** Sorting of the file lists in place, and opening a file with another app. */
object FileSortUtils {

    @JvmStatic
    fun sortBySize(list: ArrayList<ListItem>, ascending: Boolean) {
        if (ascending) list.sortBy { it.size } else list.sortByDescending { it.size }
    }

    @JvmStatic
    fun sortByName(list: ArrayList<ListItem>, ascending: Boolean) {
        // Names are compared lowercased, so "apple" and "Banana" sort by letter rather than by
        // case.
        if (ascending) list.sortBy { it.name.lowercase() } else list.sortByDescending { it.name.lowercase() }
    }

    @JvmStatic
    fun sortByDate(list: ArrayList<ListItem>, ascending: Boolean) {
        if (ascending) list.sortBy { it.modified } else list.sortByDescending { it.modified }
    }

    /** Opens the file (a ListItem) with an app that can view it; a toast says when there is none. */
    @JvmStatic
    fun openFile(activity: BaseActivity, item: Any?) {
        // A non-ListItem argument or a missing URI ends quietly, with no toast.
        val file = item as? ListItem ?: return
        val uri = FileUris.getPublicUri(activity, file.path, activity.packageName) ?: return
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, e_2.z(activity, uri, file.path))
            // This flag lets the receiving app read the URI for this one intent.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here.
            e_2.N(R.string.no_app_found, activity, 0)
        }
    }
}
