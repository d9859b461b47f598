/*
 * Holds a label-and-value bar row as two TextViews, labelText and valueText, taken from slots 1
 * and 2 of the three-slot array that mapBindings fills. The layout has no variables, so
 * executeBindings does no work beyond clearing mDirtyFlags. Whoever holds the binding writes the
 * texts directly. ItemInfoBinding maps the same pair of ids, but each class is built for its own
 * layout.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout item_bar, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_bar_0".
 */
public class ItemBarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelText, 1);
        sViewsWithIds.put(R.id.valueText, 2);
    }

    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    private long mDirtyFlags = -1L;

    public ItemBarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelText = (TextView) bindings[1];
        this.valueText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, and requestRebind schedules executeBindings; the
            // constructor calls this so that a first pass always runs.
            mDirtyFlags = 1L;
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
        return false;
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
    }
}
