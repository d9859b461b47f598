/*
 * Binds the calibration-step screen: it finds the instruction text, the skip button and an
 * included animation-container layout in the inflated view, and exposes them as fields. The layout
 * has no variables, so binding only forwards work to the included binding. Invalidation, pending
 * checks, lifecycle owner and execution each go to that child after this binding's own single
 * dirty bit.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout fragment_calibration_step, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_calibration_step_0".
 */
public class FragmentCalibrationStepBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 and 2 are the views with ids, and 3 holds the
        // included binding.
        sIncludes = new IncludedLayouts(4);
        // The include belongs to the root (index 0), and its binding lands in slot 3, the one the
        // constructor casts to ViewAnimationContainerBinding.
        sIncludes.setIncludes(0, new String[] {"view_animation_container"}, new int[] {3}, new int[] {R.layout.view_animation_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructionText, 1);
        sViewsWithIds.put(R.id.skipButton, 2);
    }

    @NonNull
    public final TextView instructionText;
    /** The same view as instructionText, under the name some callers use. */
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatButton skipButton;
    @NonNull
    public final ViewAnimationContainerBinding videoLayout;

    private long mDirtyFlags = -1L;

    public FragmentCalibrationStepBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the array of 4 whose slots the private
        // constructor casts by index, so these numbers must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCalibrationStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this layout watches an observable.
        super(bindingComponent, root, 0);
        this.instructionText = (TextView) bindings[1];
        this.textView = this.instructionText;
        this.skipButton = (AppCompatButton) bindings[2];
        this.videoLayout = (ViewAnimationContainerBinding) bindings[3];
        // Makes the included binding a child of this one, so its rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.videoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable to track separately.
            mDirtyFlags = 1L;
        }
        // The child is invalidated as well, so a full refresh also redraws the animation
        // container.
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
        // Pending work in the included layout counts as pending for this binding too.
        if (videoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is refused and false tells the caller nothing was set.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner, or LiveData it watches would not follow this fragment's
        // lifecycle.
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
        // All this binding does on a rebind is run the included layout's pending bindings.
        executeBindingsOn(videoLayout);
    }
}
