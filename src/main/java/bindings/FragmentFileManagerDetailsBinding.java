/*
 * Binds the file-manager details screen: eighteen views are mapped by id, and two variables drive
 * it, a section that gives the title and a view model whose loading LiveData decides whether the
 * bottom bar shows. Dirty bits keep the two bindings apart: bit 2 (section) updates only the
 * title, bits 1 (loading changed) and 4 (view model set) update only the bottom bar and its
 * LiveData registration. invalidateAll sets all three so the first bind does both.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;

import app.filemanager.details.FileManagerDetailsViewModel;
import app.filemanager.model.FileSection;

/**
 * Binding of layout fragment_file_manager_details, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_file_manager_details_0".
 */
public class FragmentFileManagerDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.selectAllButton, 3);
        sViewsWithIds.put(R.id.clearButton, 4);
        sViewsWithIds.put(R.id.filterButton, 5);
        sViewsWithIds.put(R.id.filterLabel, 6);
        sViewsWithIds.put(R.id.sortButton, 7);
        sViewsWithIds.put(R.id.sortLabel, 8);
        sViewsWithIds.put(R.id.clearSort, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.bottomBar, 11);
        sViewsWithIds.put(R.id.deleteButton, 12);
        sViewsWithIds.put(R.id.copyButton, 13);
        sViewsWithIds.put(R.id.moveButton, 14);
        sViewsWithIds.put(R.id.shareButton, 15);
        sViewsWithIds.put(R.id.renameButton, 16);
        sViewsWithIds.put(R.id.favoriteButton, 17);
        sViewsWithIds.put(R.id.title, 18);
    }

    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppCompatButton selectAllButton;
    @NonNull
    public final AppCompatButton clearButton;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final TextView filterLabel;
    @NonNull
    public final LinearLayout sortButton;
    @NonNull
    public final TextView sortLabel;
    @NonNull
    public final ImageView clearSort;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final AppCompatImageView deleteButton;
    @NonNull
    public final AppCompatImageView copyButton;
    @NonNull
    public final AppCompatImageView moveButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final AppCompatImageView renameButton;
    @NonNull
    public final AppCompatImageView favoriteButton;
    @NonNull
    public final TextView title;

    @Nullable
    private Object mSection;
    @Nullable
    private Object mViewModel;

    private long mDirtyFlags = -1L;

    public FragmentFileManagerDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nineteen slots: 0 is the root and 1 to 18 are the views, in the order the constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentFileManagerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.loading.
        super(bindingComponent, root, 1);
        this.toolbar = (LinearLayout) bindings[1];
        this.searchView = (SearchView) bindings[2];
        this.selectAllButton = (AppCompatButton) bindings[3];
        this.clearButton = (AppCompatButton) bindings[4];
        this.filterButton = (LinearLayout) bindings[5];
        this.filterLabel = (TextView) bindings[6];
        this.sortButton = (LinearLayout) bindings[7];
        this.sortLabel = (TextView) bindings[8];
        this.clearSort = (ImageView) bindings[9];
        this.recyclerView = (RecyclerView) bindings[10];
        this.bottomBar = (LinearLayout) bindings[11];
        this.deleteButton = (AppCompatImageView) bindings[12];
        this.copyButton = (AppCompatImageView) bindings[13];
        this.moveButton = (AppCompatImageView) bindings[14];
        this.shareButton = (AppCompatImageView) bindings[15];
        this.renameButton = (AppCompatImageView) bindings[16];
        this.favoriteButton = (AppCompatImageView) bindings[17];
        this.title = (TextView) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 7 is 1 | 2 | 4, so the title and the bottom bar are both refreshed on the next bind.
            mDirtyFlags = 7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        // Ids 7 and 11 are accepted; any other id returns false.
        if (7 == variableId) { // section
            setSection(variable);
        } else if (11 == variableId) { // viewModel
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSection(@Nullable Object section) {
        this.mSection = section;
        synchronized (this) {
            // Bit 2 limits the next bind to the title for this change.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public Object getSection() {
        return mSection;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls under the mask 5 in executeBindings, so a new view model re-registers
            // loading and resets the bar, and the title is left alone.
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id is refused without marking anything
        // dirty.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // A change in loading sets bit 1, which the mask 5 picks up to redraw only the bottom
            // bar.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            // A section that is null or not a FileSection sets a null text, which empties the
            // title.
            title.setText(mSection instanceof FileSection ? ((FileSection) mSection).title() : null);
        }
        // 5 is bits 1 and 4: for example flags of 4 give 4 & 5 = 4, so the bar is redone, while
        // flags of 2 give 0 and skip it.
        if ((dirtyFlags & 5L) != 0) {
            // The action bar shows only while files are selected: viewModel.loading holds that.
            LiveData<?> loading = mViewModel instanceof FileManagerDetailsViewModel ? ((FileManagerDetailsViewModel) mViewModel).loading : null;
            // A null LiveData unregisters slot 0, so a view model of another type leaves nothing
            // observed.
            updateLiveDataRegistration(0, loading);
            // A null value or false both count as not selected, so the bar is hidden unless the
            // value is exactly Boolean.TRUE.
            boolean selected = loading != null && Boolean.TRUE.equals(loading.getValue());
            // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
            bottomBar.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
