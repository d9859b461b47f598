/*
 * Binds fragment_antivirus: scan and deep-scan buttons, a threatLevel TextView and a view_toolbar
 * include held as header. Two variables come in through setVariable, keyed by id. level marks bit
 * 2 dirty and requests a rebind, while screenType is only stored. executeBindings turns a non-null
 * level into one of three string resources on threatLevel and then runs the header's bindings.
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

import model.ScanLevel;

/**
 * Binding of layout fragment_antivirus, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_antivirus_0".
 */
public class FragmentAntivirusBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses five slots: the toolbar include takes slot 3 and threatLevel slot 4, so the include
        // sits between the views with ids.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanButton, 1);
        sViewsWithIds.put(R.id.deepScanButton, 2);
        sViewsWithIds.put(R.id.threatLevel, 4);
    }

    @NonNull
    public final AppCompatButton scanButton;
    @NonNull
    public final AppCompatButton deepScanButton;
    @NonNull
    public final ViewToolbarBinding header;
    @NonNull
    public final TextView threatLevel;

    @Nullable
    private Object mScreenType;
    @Nullable
    private Object mLevel;

    private long mDirtyFlags = -1L;

    public FragmentAntivirusBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAntivirusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scanButton = (AppCompatButton) bindings[1];
        this.deepScanButton = (AppCompatButton) bindings[2];
        this.header = (ViewToolbarBinding) bindings[3];
        this.threatLevel = (TextView) bindings[4];
        // Registered after all casts; header is the only contained binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any other id, so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        if (10 == variableId) { // type
            setScreenType(variable);
        } else if (5 == variableId) { // level
            setLevel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreenType(@Nullable Object screenType) {
        this.mScreenType = screenType;
    }

    @Nullable
    public Object getScreenType() {
        return mScreenType;
    }

    /**
     * Sets bit 2 on top of whatever is pending. For example, flags of 0 become 2, and after
     * invalidateAll's 1 they become 3; executeBindings clears both.
     */
    public void setLevel(@Nullable Object level) {
        this.mLevel = level;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getLevel() {
        return mLevel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the level inside the same lock that clears the flags. A setLevel after this point sets
     * bit 2 again and gets its own rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        Object level;
        synchronized (this) {
            mDirtyFlags = 0;
            level = mLevel;
        }
        // The threat level from the days since the last scan.
        if (level != null) {
            // Compares by identity: ScanLevel.LOW shows the low string, ScanLevel.MEDIUM the
            // medium one, and any other non-null value, even an object of another type, shows the
            // high string. With null, the text is left as it was.
            threatLevel.setText(level == ScanLevel.LOW ? R.string.antivirus_level_low
                    : level == ScanLevel.MEDIUM ? R.string.antivirus_level_medium : R.string.antivirus_level_high);
        }
        // Runs after threatLevel is set, whichever bits were dirty.
        executeBindingsOn(header);
    }
}
