/*
 * Binds the sensor calibration layout: a back button, tip text, list, empty-state text and next
 * button. The next button is also reachable as button. mapBindings fills six slots from the view
 * tree, and the private constructor casts slots 1 to 5, copies the next button reference into the
 * alias, tags the root and invalidates. No variable or observed field exists, so the rebind cycle
 * only sets and clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout fragment_sensor_calibration, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_sensor_calibration_0".
 */
public class FragmentSensorCalibrationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.tipView, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
    }

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView empty;
    @NonNull
    public final AppCompatButton nextButton;
    /** The same view as nextButton, under the name some callers use. */
    @NonNull
    public final AppCompatButton button;

    private long mDirtyFlags = -1L;

    public FragmentSensorCalibrationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root in slot 0 and the five id views in slots 1 to 5. The alias takes no
        // slot of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSensorCalibrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (AppCompatImageView) bindings[1];
        this.tipView = (TextView) bindings[2];
        this.list = (RecyclerView) bindings[3];
        // empty and list are separate views taken from slots 4 and 3; nothing here decides which
        // one shows.
        this.empty = (TextView) bindings[4];
        this.nextButton = (AppCompatButton) bindings[5];
        // Must follow the nextButton assignment, since it copies that field; both names then refer
        // to the same object.
        this.button = this.nextButton;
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
            // Clears the flag only; none of the six view fields is written during a rebind.
            mDirtyFlags = 0;
        }
    }
}
