/*
 * Reacts only to the close event by writing false into the view model's searchActive LiveData. The
 * value is assigned directly, so onClose must run on the main thread, as SearchView callbacks do.
 */
package search

import androidx.appcompat.widget.SearchView
import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment

/** Ends the file search of the details screen when its search view closes; kind only tells the call sites apart. */
class SearchCloseListener(private val fragment: FileManagerDetailsFragment, private val kind: Int) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        fragment.viewModel.searchActive.value = false
        // false lets the search view clear its text and collapse as usual
        return false
    }
}
