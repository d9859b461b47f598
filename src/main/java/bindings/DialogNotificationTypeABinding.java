/*
 * Binds a notification dialog layout that holds a blink image and confirm and cancel buttons. The
 * static map ties each view id to the slot the constructor later reads. The dirty flag only
 * records that a rebind is pending, since no variables are declared. There is no inflate helper,
 * so the binding is built from a root that is already inflated.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout dialog_notification_type_a, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/dialog_notification_type_a_0".
 */
public class DialogNotificationTypeABinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blinkView, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        // blinkView is slot 1, confirmButton 2 and cancelButton 3; the count 4 passed to
        // mapBindings makes index 3 valid.
        sViewsWithIds.put(R.id.cancelButton, 3);
    }

    @NonNull
    public final ImageView blinkView;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton cancelButton;

    private long mDirtyFlags = -1L;

    public DialogNotificationTypeABinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogNotificationTypeABinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each read uses the slot the static map assigned to that id; changing one side without
        // the other binds the wrong view or fails the cast.
        this.blinkView = (ImageView) bindings[1];
        this.confirmButton = (AppCompatButton) bindings[2];
        this.cancelButton = (AppCompatButton) bindings[3];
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
            // Pending until executeBindings runs, which only resets the flag.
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
