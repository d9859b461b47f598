/*
 * Binds one antivirus result row, holding its name and description text views, and adds a static
 * inflate helper for creating rows. inflate hands the layout id to DataBindingUtil, which inflates
 * the view and builds this binding through the constructor the mapper calls. That constructor maps
 * three slots, casts slots 1 and 2, tags the root and invalidates. The layout has no variables, so
 * executeBindings only clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.utils.antivirustoolkit.R;

/**
 * Binding of layout item_antivirus_result, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_antivirus_result_0".
 */
public class ItemAntivirusResultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // resultName takes slot 1 and resultDescription takes slot 2 of the array that mapBindings
        // returns.
        sViewsWithIds.put(R.id.resultName, 1);
        sViewsWithIds.put(R.id.resultDescription, 2);
    }

    @NonNull
    public final TextView resultName;
    @NonNull
    public final TextView resultDescription;

    private long mDirtyFlags = -1L;

    public ItemAntivirusResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the row root in slot 0, then the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAntivirusResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.resultName = (TextView) bindings[1];
        this.resultDescription = (TextView) bindings[2];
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

    @NonNull
    public static ItemAntivirusResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method, so a mapper that gives another binding
        // class for this layout would fail here with ClassCastException. With attachToRoot false,
        // root only supplies layout params and the row is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_antivirus_result, root, attachToRoot);
    }
}
