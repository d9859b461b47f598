/*
 * Wraps an inflated progress screen and exposes its seven id'd views as typed final fields; there
 * are no layout variables and no observed fields. The public constructor has mapBindings walk the
 * view tree into an eight-slot array, and the private constructor casts each slot into its field.
 * The dirty-flag methods then run the usual cycle. invalidateAll marks work and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.antivirus.progress.ScanningView;

/**
 * Binding of layout fragment_antivirus_progress, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_antivirus_progress_0".
 */
public class FragmentAntivirusProgressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 7 and the array size passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorView, 1);
        sViewsWithIds.put(R.id.circularProgress, 2);
        sViewsWithIds.put(R.id.percentText, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.stepText, 5);
        sViewsWithIds.put(R.id.waitText, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
    }

    @NonNull
    public final ConstraintLayout colorView;
    @NonNull
    public final ScanningView circularProgress;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView stepText;
    @NonNull
    public final TextView waitText;
    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll. Every read and write of this field holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentAntivirusProgressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAntivirusProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the count of observed local fields, 0 here, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.colorView = (ConstraintLayout) bindings[1];
        this.circularProgress = (ScanningView) bindings[2];
        this.percentText = (TextView) bindings[3];
        this.contentView = (LinearLayout) bindings[4];
        this.stepText = (TextView) bindings[5];
        this.waitText = (TextView) bindings[6];
        this.cancelButton = (AppCompatButton) bindings[7];
        // Tags the root view with this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means work is pending; 1L is the only bit this binding uses.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no view here takes a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
}
