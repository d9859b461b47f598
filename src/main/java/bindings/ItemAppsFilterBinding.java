/*
 * Holds one row of the app-filter list: a LinearLayout container with an ImageView icon and a
 * TextView title. All three come from a four-slot array that mapBindings fills using the ids in
 * sViewsWithIds. Rows are made through the static inflate methods, which pass
 * R.layout.item_apps_filter and the default DataBindingComponent to inflateInternal and return the
 * binding for the inflated view. The layout has no variables, so the icon and title must be set
 * from outside through the public fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout item_apps_filter, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_apps_filter_0".
 */
public class ItemAppsFilterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    private long mDirtyFlags = -1L;

    public ItemAppsFilterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 4 is one root slot plus the three indices 1 to 3 placed in sViewsWithIds;
        // an index equal to or above the size would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAppsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type the layout gives that id; if a view's type changes in
        // the layout without changing this cast, construction throws ClassCastException.
        this.container = (LinearLayout) bindings[1];
        this.icon = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        setRootTag(root);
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

    /** Inflates a row for parent without attaching it; the RecyclerView attaches it. */
    @NonNull
    public static ItemAppsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemAppsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; the two-argument overload
        // always passes false.
        return ViewDataBinding.<ItemAppsFilterBinding>inflateInternal(inflater, R.layout.item_apps_filter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
