/*
 * Binds fragment_about, which has a view_toolbar include kept as a nested ViewToolbarBinding and
 * five item views with ids, each passed through ViewAboutItemBinding.bind. Only the toolbar is
 * registered as a contained binding. So invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to the toolbar and to none of the five items. A rebind clears this
 * binding's flag, then runs the toolbar's pending bindings.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout fragment_about, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_about_0".
 */
public class FragmentAboutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: 0 is the root, 1 the toolbar include and 2 to 6 the about items. Index
        // 0 in setIncludes says the include sits directly under the root view.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyPolicy, 2);
        sViewsWithIds.put(R.id.termsOfUse, 3);
        sViewsWithIds.put(R.id.trustlookSdk, 4);
        sViewsWithIds.put(R.id.sdksPolicy, 5);
        sViewsWithIds.put(R.id.dataSettings, 6);
    }

    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final ViewAboutItemBinding privacyPolicy;
    @NonNull
    public final ViewAboutItemBinding termsOfUse;
    @NonNull
    public final ViewAboutItemBinding trustlookSdk;
    @NonNull
    public final ViewAboutItemBinding sdksPolicy;
    @NonNull
    public final ViewAboutItemBinding dataSettings;

    private long mDirtyFlags = -1L;

    public FragmentAboutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (ViewToolbarBinding) bindings[1];
        // Makes this binding the toolbar's container, so a rebind the toolbar requests goes
        // through this binding.
        setContainedBinding(this.toolbar);
        // The items arrive as plain Views in the array and are passed to bind here rather than
        // registered, so they take no part in the cascades below.
        this.privacyPolicy = ViewAboutItemBinding.bind((View) bindings[2]);
        this.termsOfUse = ViewAboutItemBinding.bind((View) bindings[3]);
        this.trustlookSdk = ViewAboutItemBinding.bind((View) bindings[4]);
        this.sdksPolicy = ViewAboutItemBinding.bind((View) bindings[5]);
        this.dataSettings = ViewAboutItemBinding.bind((View) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the toolbar before requesting this rebind, so executeBindingsOn(toolbar)
        // finds work to do.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller waiting on this binding
        // also waits on the toolbar.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(toolbar);
    }
}
