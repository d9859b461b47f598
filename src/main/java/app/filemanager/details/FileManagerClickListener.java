/*
 * Routes clicks from the details screen's controls to the fragment: one listener class serves
 * every control, and the actionId given at construction picks what a click does. Most branches
 * read or write LiveData on the fragment's viewModel. Two branches open dialogs and hand each a
 * DetailsFragmentAction as its callback, four pass a DetailsMenuAction to runWithPermission, one
 * pops the navigation back stack and one refreshes the adapter. Before each access to viewModel or
 * adapter the code checks for null and throws UninitializedPropertyAccessException, so a click
 * that comes before the fragment sets them fails with that error. All work runs on the click's
 * thread, which setValue requires to be the main thread.
 */
package app.filemanager.details;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.FragmentKt;

import app.filter.AppFilterDialog;
import dialogs.SortTypeDialog;
import model.AppInfo;

import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FileManagerClickListener implements View.OnClickListener {
    
    /**
     * Ids 0 to 9 have their own branch; 10 or any other value runs the default branch.
     */
    public final int actionId;
    
    public final FileManagerDetailsFragment fragment;
    
    public FileManagerClickListener(FileManagerDetailsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Shared immutable fallback for missing LiveData values, and the value that clearing the
        // filters stores.
        List emptyList = CollectionsKt.emptyList();
        switch(this.actionId) {
            case 0:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    // The dialog's options are the group keys in the HashMap's iteration order, so
                    // they are not sorted; if groups was never posted, the options are an empty
                    // list.
                    HashMap filterOptions = (HashMap) fragment.viewModel.groups.getValue();
                    Set keys;
                    List options;
                    if (filterOptions != null && (keys = filterOptions.keySet()) != null) {
                        options = CollectionsKt.toList(keys);
                    } else {
                        options = emptyList;
                    }
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    List filters = (List) fragment.viewModel.filters.getValue();
                    List selected = filters != null ? filters : emptyList;
                    // The filter dialog is handed a DetailsFragmentAction with code 11 on the same
                    // fragment as its callback.
                    DetailsFragmentAction callback = new DetailsFragmentAction(fragment, 11);
                    new AppFilterDialog(options, selected, callback).show(fragment.getChildFragmentManager(), "SortByFragment");
                    return;
                }
            case 1:
                {
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    fragment.viewModel.filters.setValue(emptyList);
                    return;
                }
            case 2:
                {
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    // Each click starts a search with no query: the old text is dropped before
                    // searchActive turns true.
                    fragment.viewModel.query.setValue(null);
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    fragment.viewModel.searchActive.setValue(Boolean.TRUE);
                    return;
                }
            case 3:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    // Ids 3, 4, 5 and 6 map to menu codes 0, 3, 1 and 2 in that order, and each
                    // action is passed to runWithPermission rather than run directly.
                    fragment.runWithPermission(new DetailsMenuAction(fragment, 0));
                    return;
                }
            case 4:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    fragment.runWithPermission(new DetailsMenuAction(fragment, 3));
                    return;
                }
            case 5:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    fragment.runWithPermission(new DetailsMenuAction(fragment, 1));
                    return;
                }
            case 6:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    fragment.runWithPermission(new DetailsMenuAction(fragment, 2));
                    return;
                }
            case 7:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    FragmentKt.findNavController(fragment).popBackStack();
                    return;
                }
            case 8:
                {
                    if (fragment.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    fragment.adapter.refresh();
                    return;
                }
            case 9:
                {
                    int stableFlags = FileManagerDetailsFragment.stableFlags;
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    AppInfo current = (AppInfo) fragment.viewModel.sortType.getValue();
                    // If no sort type is stored, the dialog shows NAME_A as preselected, while the
                    // stored value itself stays null.
                    AppInfo sortType = current == null ? AppInfo.NAME_A : current;
                    // Sort dialog results come back through a DetailsFragmentAction with code 9 on
                    // the same fragment.
                    DetailsFragmentAction callback = new DetailsFragmentAction(fragment, 9);
                    new SortTypeDialog(sortType, callback).show(fragment.getChildFragmentManager(), "SortByFragment");
                    return;
                }
            default:
                {
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    // Clears the sort choice; a later sort dialog would then preselect NAME_A.
                    fragment.viewModel.sortType.setValue(null);
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    // Re-post the current filters so observers refresh
                    MutableLiveData filters = fragment.viewModel.filters;
                    filters.setValue(filters.getValue());
                    return;
                }
        }
    }
}
