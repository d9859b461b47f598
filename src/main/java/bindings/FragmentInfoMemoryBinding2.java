package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.info_memory.SegmentedProgressBar;

/**
 * Binding of layout fragment_info_memory, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_info_memory_0".
 */
public class FragmentInfoMemoryBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_toolbar", "view_memory_item", "view_memory_item", "view_memory_item", "view_memory_item", "view_memory_item"}, new int[] {4, 5, 6, 7, 8, 9}, new int[] {R.layout.view_toolbar, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.percentageText, 1);
        sViewsWithIds.put(R.id.memoryBar, 2);
        sViewsWithIds.put(R.id.legendList, 3);
    }

    @NonNull
    public final TextView percentageText;
    /** The same view as percentageText, under the name some callers use. */
    @NonNull
    public final TextView percentText;
    @NonNull
    public final SegmentedProgressBar memoryBar;
    /** The same view as memoryBar, under the name some callers use. */
    @NonNull
    public final SegmentedProgressBar progressBar;
    @NonNull
    public final RecyclerView legendList;
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final ViewMemoryItemBinding freeRow;
    @NonNull
    public final ViewMemoryItemBinding usedRow;
    @NonNull
    public final ViewMemoryItemBinding totalRow;
    @NonNull
    public final ViewMemoryItemBinding lowMemoryRow;
    @NonNull
    public final ViewMemoryItemBinding thresholdRow;

    @Nullable
    private Object mScreen;

    private long mDirtyFlags = -1L;

    public FragmentInfoMemoryBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentInfoMemoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.percentageText = (TextView) bindings[1];
        this.percentText = this.percentageText;
        this.memoryBar = (SegmentedProgressBar) bindings[2];
        this.progressBar = this.memoryBar;
        this.legendList = (RecyclerView) bindings[3];
        this.toolbar = (ViewToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.freeRow = (ViewMemoryItemBinding) bindings[5];
        setContainedBinding(this.freeRow);
        this.usedRow = (ViewMemoryItemBinding) bindings[6];
        setContainedBinding(this.usedRow);
        this.totalRow = (ViewMemoryItemBinding) bindings[7];
        setContainedBinding(this.totalRow);
        this.lowMemoryRow = (ViewMemoryItemBinding) bindings[8];
        setContainedBinding(this.lowMemoryRow);
        this.thresholdRow = (ViewMemoryItemBinding) bindings[9];
        setContainedBinding(this.thresholdRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbar.invalidateAll();
        freeRow.invalidateAll();
        usedRow.invalidateAll();
        totalRow.invalidateAll();
        lowMemoryRow.invalidateAll();
        thresholdRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (freeRow.hasPendingBindings()) {
            return true;
        }
        if (usedRow.hasPendingBindings()) {
            return true;
        }
        if (totalRow.hasPendingBindings()) {
            return true;
        }
        if (lowMemoryRow.hasPendingBindings()) {
            return true;
        }
        if (thresholdRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        if (10 == variableId) { // type
            setScreen(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreen(@Nullable Object screen) {
        this.mScreen = screen;
    }

    @Nullable
    public Object getScreen() {
        return mScreen;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        freeRow.setLifecycleOwner(lifecycleOwner);
        usedRow.setLifecycleOwner(lifecycleOwner);
        totalRow.setLifecycleOwner(lifecycleOwner);
        lowMemoryRow.setLifecycleOwner(lifecycleOwner);
        thresholdRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(freeRow);
        executeBindingsOn(usedRow);
        executeBindingsOn(totalRow);
        executeBindingsOn(lowMemoryRow);
        executeBindingsOn(thresholdRow);
    }
}
