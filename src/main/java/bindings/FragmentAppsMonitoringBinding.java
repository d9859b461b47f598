/*
 * Binds a monitoring screen with three buttons and an included toolbar. The toolbar arrives as its
 * own ViewToolbarBinding and is made a child of this binding. The child's invalidation,
 * pending-work check, lifecycle owner and execution are all driven from here, so the two bindings
 * rebind together. Two untyped variables, screenType and viewModel, can be set through setVariable
 * or their setters, but they are only stored.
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
 * Binding of layout fragment_apps_monitoring, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_apps_monitoring_0".
 */
public class FragmentAppsMonitoringBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 covers the root at slot 0, three buttons at 1 to 3 and the include at 4.
        // setIncludes(0, ...) records that the view_toolbar include lives directly in the root and
        // that its binding goes in slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {4}, new int[] {R.layout.view_toolbar});
        // Only the buttons are listed here; the include is placed through sIncludes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshButton, 1);
        sViewsWithIds.put(R.id.cleanButton, 2);
        sViewsWithIds.put(R.id.stopButton, 3);
    }

    @NonNull
    public final AppCompatButton refreshButton;
    @NonNull
    public final AppCompatButton cleanButton;
    @NonNull
    public final AppCompatButton stopButton;
    @NonNull
    public final ViewToolbarBinding header;

    /**
     * Set through setVariable id 10 or setScreenType; never read by executeBindings.
     */
    @Nullable
    private Object mScreenType;
    /**
     * Set through setVariable id 11 or setViewModel; never read by executeBindings.
     */
    @Nullable
    private Object mViewModel;

    private long mDirtyFlags = -1L;

    public FragmentAppsMonitoringBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAppsMonitoringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshButton = (AppCompatButton) bindings[1];
        this.cleanButton = (AppCompatButton) bindings[2];
        this.stopButton = (AppCompatButton) bindings[3];
        // Slot 4 holds the include's binding object, which mapBindings created from sIncludes, not
        // a View.
        this.header = (ViewToolbarBinding) bindings[4];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The toolbar is invalidated first so its flags are set before this binding's queued
        // rebind reaches executeBindingsOn(header).
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen, even when this
        // binding's own flag is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        // Only ids 10 and 11 are accepted. Any other id leaves variableSet false, telling the
        // caller the variable does not belong to this layout.
        if (10 == variableId) { // type
            setScreenType(variable);
        } else if (11 == variableId) { // viewModel
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    public void setScreenType(@Nullable Object screenType) {
        this.mScreenType = screenType;
    }

    @Nullable
    public Object getScreenType() {
        return mScreenType;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows the same lifecycle as this
        // screen.
        header.setLifecycleOwner(lifecycleOwner);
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
        // After clearing its own flag, this binding runs the toolbar's pending bindings, which is
        // how the include gets rebound.
        executeBindingsOn(header);
    }
}
