/*
 * Binds one energy-setting row, made of a SwitchCompat named energySwitch and a TextView named
 * screenTimeoutHint, to a single variable holding an EnergySetting. setVariable accepts id 3 and
 * passes the value to setItem. setItem stores it, sets dirty bit 1 and calls requestRebind.
 * executeBindings clears the flag and, when an item is present, labels the switch through
 * UtilsKt.energySettingLabelRes. This class never writes to the hint view; its content is set from
 * outside.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;
import app.util2.UtilsKt;
import model.EnergySetting;

/**
 * Binding of layout item_energy_switch, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_energy_switch_0".
 */
public class ItemEnergySwitchBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.energySwitch, 1);
        sViewsWithIds.put(R.id.screenTimeoutHint, 2);
    }

    @NonNull
    public final SwitchCompat energySwitch;
    @NonNull
    public final TextView screenTimeoutHint;

    /**
     * Stored as Object but cast to EnergySetting in executeBindings, so a value of any other type
     * throws ClassCastException at the next bind.
     */
    @Nullable
    private Object mItem;

    private long mDirtyFlags = -1L;

    public ItemEnergySwitchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEnergySwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.energySwitch = (SwitchCompat) bindings[1];
        this.screenTimeoutHint = (TextView) bindings[2];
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
        if (3 == variableId) { // energy
            setItem(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // requestRebind defers the work, so several setItem calls before the next frame lead to
        // one executeBindings that uses the latest item.
        requestRebind();
    }

    @Nullable
    public Object getItem() {
        return mItem;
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
        // android:text="@{energy}" through the setting's label
        EnergySetting setting = (EnergySetting) mItem;
        // A null item leaves the switch text as it was instead of clearing it.
        if (setting != null) {
            energySwitch.setText(UtilsKt.energySettingLabelRes(setting));
        }
    }
}
