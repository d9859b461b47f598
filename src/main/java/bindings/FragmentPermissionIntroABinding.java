/*
 * Binds the permission intro variant, which has a permission list and a continue button, keeping
 * one typed field per view plus a dirty flag. The constructor maps three slots, casts slots 1 and
 * 2, tags the root and requests a first rebind. There are no variables, so setVariable rejects
 * every id and executeBindings only clears the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout fragment_permission_intro_a, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_permission_intro_a_0".
 */
public class FragmentPermissionIntroABinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds permissionList and slot 2 feeds continueButton. Swapping them would make
        // the RecyclerView cast fail.
        sViewsWithIds.put(R.id.permissionList, 1);
        sViewsWithIds.put(R.id.continueButton, 2);
    }

    @NonNull
    public final RecyclerView permissionList;
    @NonNull
    public final AppCompatButton continueButton;

    private long mDirtyFlags = -1L;

    public FragmentPermissionIntroABinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPermissionIntroABinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the inflated layout lacks this id, its slot stays null, so this field would be null
        // despite the NonNull mark.
        this.permissionList = (RecyclerView) bindings[1];
        this.continueButton = (AppCompatButton) bindings[2];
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
            // Resetting to 0 is what makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
