/*
 * Binds a toolbar with a back button, a demo-mode label and a progress bar, all found by id at
 * construction. It also holds one variable, type, stored as screen. executeBindings reads no
 * variable and only clears the dirty flag, and the stored screen is returned by getScreen. The
 * flag cycle matches the other data bindings.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;

/**
 * Binding of layout view_toolbar, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/view_toolbar_0".
 */
public class ViewToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.demoMode, 2);
        // Three mapped slots, 1 to 3, match the constructor's three casts.
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView demoMode;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @Nullable
    private Object mScreen;

    /**
     * -1 sets every bit, so a bind is pending from the start. The constructor's invalidateAll
     * resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewToolbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots are needed because the highest mapped slot is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (AppCompatImageView) bindings[1];
        this.demoMode = (TextView) bindings[2];
        // The type is the fully qualified platform ProgressBar. A differently typed view at slot 3
        // fails this cast.
        this.progressBar = (android.widget.ProgressBar) bindings[3];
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
        // Only id 10 is accepted. Any other id returns false and leaves mScreen as it was.
        if (10 == variableId) { // type
            setScreen(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreen(@Nullable Object screen) {
        this.mScreen = screen;
    }

    @Nullable
    public Object getScreen() {
        return mScreen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variable feeds a view here, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
