/*
 * Copies the query text from a SearchView into the fragment's viewModel.query on every change;
 * this throws UninitializedPropertyAccessException if viewModel is not set yet.
 */
package app.filemanager.details;

import androidx.appcompat.widget.SearchView;


import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    
    public final FileManagerDetailsFragment fragment;
    
    public SearchQueryListener(FileManagerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        if (this.fragment.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        this.fragment.viewModel.query.setValue(query);
        // False lets the SearchView also do its default handling, such as showing suggestions.
        return false;
    }
    
    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submit does nothing extra, since each change has already stored the text.
        return false;
    }
}
