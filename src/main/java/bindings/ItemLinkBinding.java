/*
 * Binds the item_link layout to an icon ImageView and two TextViews, title and url, with no layout
 * variables. The public constructor builds a 4-slot array from the id table, and the private one
 * casts slots 1 to 3 into the public fields before tagging the root and marking it dirty. The
 * rebind pass only clears the dirty flag, so callers set the views' contents directly.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout item_link, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_link_0".
 */
public class ItemLinkBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        // The indices 1, 2 and 3 come after the root's slot 0, so mapBindings is asked for 4
        // entries. The casts in the private constructor must use these same indices.
        sViewsWithIds.put(R.id.url, 3);
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView url;

    private long mDirtyFlags = -1L;

    public ItemLinkBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the layout view under that id being of the matching widget type; a
        // different widget there would fail with ClassCastException.
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.url = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which only resets mDirtyFlags because no
        // expression is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables, so every id is refused with false.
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
