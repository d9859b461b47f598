/*
 * Binds a light-sensor calibration screen with an action button and an included
 * view_animation_container. The include arrives as a ViewAnimationContainerBinding and is made a
 * child of this binding. The overridden methods forward invalidation, pending checks, lifecycle
 * owner and execution to it, so the child is always refreshed in the same pass.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout fragment_calibration_light, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_calibration_light_0".
 */
public class FragmentCalibrationLightBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the button at 1 and the include at 2. The include is a
        // direct child of the root, which is index 0 in setIncludes.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_animation_container"}, new int[] {2}, new int[] {R.layout.view_animation_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
    }

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ViewAnimationContainerBinding videoLayout;

    private long mDirtyFlags = -1L;

    public FragmentCalibrationLightBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 3 matches the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCalibrationLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (AppCompatButton) bindings[1];
        // Slot 2 holds the include's binding object created by mapBindings, not a View.
        this.videoLayout = (ViewAnimationContainerBinding) bindings[2];
        // Registers the include as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.videoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the child first means executeBindingsOn will find its flags set.
        videoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes the whole binding report pending work.
        if (videoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        videoLayout.setLifecycleOwner(lifecycleOwner);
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
        // The include's bindings run after this binding clears its flag; this binding has no
        // expressions of its own.
        executeBindingsOn(videoLayout);
    }
}
