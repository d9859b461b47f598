/*
 * Holds typed references to dialog_permission's message TextView and its positive and negative
 * AppCompatButtons. Construction runs mapBindings over the root into a four-slot array, casts
 * slots 1 to 3, tags the root and invalidates. inflate reaches the same constructor through
 * inflateInternal. The layout has no variables, so setVariable accepts none and the binding never
 * writes to these views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout dialog_permission, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/dialog_permission_0".
 */
public class DialogPermissionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are messageView 1, positiveButton 2 and negativeButton 3, matching the
        // casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageView, 1);
        sViewsWithIds.put(R.id.positiveButton, 2);
        sViewsWithIds.put(R.id.negativeButton, 3);
    }

    @NonNull
    public final TextView messageView;
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatButton negativeButton;

    private long mDirtyFlags = -1L;

    public DialogPermissionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because there are no observables to watch, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.messageView = (TextView) bindings[1];
        this.positiveButton = (AppCompatButton) bindings[2];
        this.negativeButton = (AppCompatButton) bindings[3];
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

    /**
     * Returns true from construction until executeBindings first runs, since invalidateAll leaves
     * the flag at 1.
     */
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

    /**
     * With no expressions, this only clears the flag and never touches the three views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With attachToRoot true the inflated view is added to root; with a null root, the layout
     * params of the layout's top element are not resolved.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
