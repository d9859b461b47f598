/*
 * Binds fragment_about_data_settings, made of a view_toolbar include and five item_data_setting
 * includes, each kept as its own nested binding. Every include is registered as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings visit them in
 * the same order: toolbar, analyticsFirebase, analyticsStorage, adStorage, adUserData,
 * adPersonalization. Adding another include means extending the constructor and all four of these
 * methods together.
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
 * Binding of layout fragment_about_data_settings, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_about_data_settings_0".
 */
public class FragmentAboutDataSettingsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // Slots 1 to 6 map by position to the names and layouts in these arrays, all as direct
        // children of the root. The five item_data_setting entries share one layout, but each gets
        // its own binding instance.
        sIncludes.setIncludes(0, new String[] {"view_toolbar", "item_data_setting", "item_data_setting", "item_data_setting", "item_data_setting", "item_data_setting"}, new int[] {1, 2, 3, 4, 5, 6}, new int[] {R.layout.view_toolbar, R.layout.item_data_setting, R.layout.item_data_setting, R.layout.item_data_setting, R.layout.item_data_setting, R.layout.item_data_setting});
        // No plain views have ids, so every field comes from an include.
        sViewsWithIds = null;
    }

    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final ItemDataSettingBinding analyticsFirebase;
    @NonNull
    public final ItemDataSettingBinding analyticsStorage;
    @NonNull
    public final ItemDataSettingBinding adStorage;
    @NonNull
    public final ItemDataSettingBinding adUserData;
    @NonNull
    public final ItemDataSettingBinding adPersonalization;

    private long mDirtyFlags = -1L;

    public FragmentAboutDataSettingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAboutDataSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (ViewToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        // Slots run from analyticsFirebase at 2 through adPersonalization at 6, matching the order
        // of the setIncludes arrays.
        this.analyticsFirebase = (ItemDataSettingBinding) bindings[2];
        setContainedBinding(this.analyticsFirebase);
        this.analyticsStorage = (ItemDataSettingBinding) bindings[3];
        setContainedBinding(this.analyticsStorage);
        this.adStorage = (ItemDataSettingBinding) bindings[4];
        setContainedBinding(this.adStorage);
        this.adUserData = (ItemDataSettingBinding) bindings[5];
        setContainedBinding(this.adUserData);
        this.adPersonalization = (ItemDataSettingBinding) bindings[6];
        setContainedBinding(this.adPersonalization);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks every child dirty before this binding requests its own rebind, so the following
        // executeBindings refreshes all six.
        toolbar.invalidateAll();
        analyticsFirebase.invalidateAll();
        analyticsStorage.invalidateAll();
        adStorage.invalidateAll();
        adUserData.invalidateAll();
        adPersonalization.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work. For example, if only adUserData is dirty,
        // the first four checks fail and the fifth returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (analyticsFirebase.hasPendingBindings()) {
            return true;
        }
        if (analyticsStorage.hasPendingBindings()) {
            return true;
        }
        if (adStorage.hasPendingBindings()) {
            return true;
        }
        if (adUserData.hasPendingBindings()) {
            return true;
        }
        if (adPersonalization.hasPendingBindings()) {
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
        // Each child gets the same owner as this binding, in the same fixed order as the other
        // cascades.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        analyticsFirebase.setLifecycleOwner(lifecycleOwner);
        analyticsStorage.setLifecycleOwner(lifecycleOwner);
        adStorage.setLifecycleOwner(lifecycleOwner);
        adUserData.setLifecycleOwner(lifecycleOwner);
        adPersonalization.setLifecycleOwner(lifecycleOwner);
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
        // Brings the children up to date after this binding's own flag is cleared, in the same
        // order as the other cascades.
        executeBindingsOn(toolbar);
        executeBindingsOn(analyticsFirebase);
        executeBindingsOn(analyticsStorage);
        executeBindingsOn(adStorage);
        executeBindingsOn(adUserData);
        executeBindingsOn(adPersonalization);
    }
}
