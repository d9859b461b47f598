/*
 * Gives typed access to the memory info screen: a storage block and a RAM block, each with a
 * percentage text and a SegmentedProgressBar, plus a toolbar and eight view_memory_item rows
 * included as nested bindings. mapBindings fills 15 slots: 1 to 5 from sViewsWithIds and 6 to 14
 * from the includes on the root. Every row is its own binding, so each lifecycle method here fans
 * out to all nine nested bindings in the same fixed order. Changing the set of rows therefore
 * means editing the static block, the constructor, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings together.
 */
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
        sIncludes = new IncludedLayouts(15);
        // The names, slots and layout ids are parallel arrays matched by position. The first entry
        // is the toolbar in slot 6, followed by eight view_memory_item rows in slots 7 to 14.
        // IncludedLayouts(15) has to cover the highest slot, 14.
        sIncludes.setIncludes(0, new String[] {"view_toolbar", "view_memory_item", "view_memory_item", "view_memory_item", "view_memory_item", "view_memory_item", "view_memory_item", "view_memory_item", "view_memory_item"}, new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[] {R.layout.view_toolbar, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item, R.layout.view_memory_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.percentText, 1);
        sViewsWithIds.put(R.id.memoryBar, 2);
        sViewsWithIds.put(R.id.legendList, 3);
        sViewsWithIds.put(R.id.percentageText, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /** The storage part: used share, bar of the categories, their legend and the volume rows. */
    @NonNull
    public final TextView percentText;
    @NonNull
    public final SegmentedProgressBar memoryBar;
    @NonNull
    public final RecyclerView legendList;
    /**
     * Slots 7 to 9 hold the storage rows and slots 10 to 14 hold the RAM rows. All eight share one
     * layout, so only this slot order tells them apart.
     */
    @NonNull
    public final ViewMemoryItemBinding storageFreeRow;
    @NonNull
    public final ViewMemoryItemBinding storageUsedRow;
    @NonNull
    public final ViewMemoryItemBinding storageTotalRow;
    /** The RAM part: used share, its bar and the rows below. */
    @NonNull
    public final TextView percentageText;
    @NonNull
    public final SegmentedProgressBar progressBar;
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentInfoMemoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.percentText = (TextView) bindings[1];
        this.memoryBar = (SegmentedProgressBar) bindings[2];
        this.legendList = (RecyclerView) bindings[3];
        this.percentageText = (TextView) bindings[4];
        this.progressBar = (SegmentedProgressBar) bindings[5];
        // Each include arrives as a ready binding object, so it is cast directly and registered
        // with setContainedBinding right after it is assigned.
        this.toolbar = (ViewToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        this.storageFreeRow = (ViewMemoryItemBinding) bindings[7];
        setContainedBinding(this.storageFreeRow);
        this.storageUsedRow = (ViewMemoryItemBinding) bindings[8];
        setContainedBinding(this.storageUsedRow);
        this.storageTotalRow = (ViewMemoryItemBinding) bindings[9];
        setContainedBinding(this.storageTotalRow);
        this.freeRow = (ViewMemoryItemBinding) bindings[10];
        setContainedBinding(this.freeRow);
        this.usedRow = (ViewMemoryItemBinding) bindings[11];
        setContainedBinding(this.usedRow);
        this.totalRow = (ViewMemoryItemBinding) bindings[12];
        setContainedBinding(this.totalRow);
        this.lowMemoryRow = (ViewMemoryItemBinding) bindings[13];
        setContainedBinding(this.lowMemoryRow);
        this.thresholdRow = (ViewMemoryItemBinding) bindings[14];
        setContainedBinding(this.thresholdRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Every nested binding is invalidated too, so one call here schedules a refresh of the
        // whole screen, including all included layouts.
        toolbar.invalidateAll();
        storageFreeRow.invalidateAll();
        storageUsedRow.invalidateAll();
        storageTotalRow.invalidateAll();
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
        // The checks stop at the first nested binding with pending work, so the result is true if
        // any of the nine is pending. The order only affects how many checks run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (storageFreeRow.hasPendingBindings()) {
            return true;
        }
        if (storageUsedRow.hasPendingBindings()) {
            return true;
        }
        if (storageTotalRow.hasPendingBindings()) {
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
            // Id 10 goes to setScreen, which only stores the value. No bit is raised and no rebind
            // is requested.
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
        // The owner is passed to every nested binding as well, so each row uses the same lifecycle
        // as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        storageFreeRow.setLifecycleOwner(lifecycleOwner);
        storageUsedRow.setLifecycleOwner(lifecycleOwner);
        storageTotalRow.setLifecycleOwner(lifecycleOwner);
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
        // This binding's own flag is cleared first. Then each nested binding runs its pending
        // bindings in slot order, starting with the toolbar.
        executeBindingsOn(toolbar);
        executeBindingsOn(storageFreeRow);
        executeBindingsOn(storageUsedRow);
        executeBindingsOn(storageTotalRow);
        executeBindingsOn(freeRow);
        executeBindingsOn(usedRow);
        executeBindingsOn(totalRow);
        executeBindingsOn(lowMemoryRow);
        executeBindingsOn(thresholdRow);
    }
}
