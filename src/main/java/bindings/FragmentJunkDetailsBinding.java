/*
 * Exposes the back button, select button, list and action button of the junk details layout, and
 * accepts one layout variable, type. Construction maps the view tree into five slots, casts slots
 * 1 to 4 into fields, tags the root and schedules a first rebind. setVariable routes id 10 to
 * setType, which only stores the object for getType. No observed field is registered, so
 * executeBindings just clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout fragment_junk_details, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_junk_details_0".
 */
public class FragmentJunkDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.selectButton, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatButton selectButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatButton actionButton;

    @Nullable
    private Object mType;

    private long mDirtyFlags = -1L;

    public FragmentJunkDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and the four id views at 1 to 4, as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentJunkDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.backButton = (AppCompatImageView) bindings[1];
        this.selectButton = (AppCompatButton) bindings[2];
        this.list = (RecyclerView) bindings[3];
        this.actionButton = (AppCompatButton) bindings[4];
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
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        if (10 == variableId) { // type
            setType(variable);
        } else {
            // Any other id is refused with false, so a caller that sets a variable this layout
            // lacks can detect it.
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(@Nullable Object type) {
        // Sets no dirty bit and requests no rebind; it only keeps the reference.
        this.mType = type;
    }

    @Nullable
    public Object getType() {
        return mType;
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
