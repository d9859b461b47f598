/*
 * Binds one dashboard tile, showing a section title and an alert count in two TextViews. Callers
 * set the variables screenType and section, either directly or through setVariable with ids 10 and
 * 7. Each setter stores the value, sets its own dirty bit (1 or 2) and calls requestRebind.
 * executeBindings then reads both values under the lock, clears the flags and rewrites both text
 * views, whichever bit was set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.AppSectionModel;

import app.util2.UtilsKt;
import model.ScreenType;

/**
 * Binding of layout item_dashboard, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_dashboard_0".
 */
public class ItemDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitle, 1);
        sViewsWithIds.put(R.id.alertCount, 2);
    }

    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final TextView alertCount;

    /**
     * Held as Object and cast in executeBindings: screenType must be a ScreenType and section an
     * AppSectionModel, or the casts throw ClassCastException when the views are bound.
     */
    @Nullable
    private Object mScreenType;
    @Nullable
    private Object mSection;

    private long mDirtyFlags = -1L;

    public ItemDashboardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sectionTitle = (TextView) bindings[1];
        this.alertCount = (TextView) bindings[2];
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
        if (10 == variableId) { // type
            setScreenType(variable);
        } else if (7 == variableId) { // section
            setSection(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreenType(@Nullable Object screenType) {
        this.mScreenType = screenType;
        synchronized (this) {
            // Bit 1 marks screenType and bit 2 marks section; hasPendingBindings reports true
            // while either bit is set.
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getScreenType() {
        return mScreenType;
    }

    public void setSection(@Nullable Object section) {
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getSection() {
        return mSection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        Object screenType;
        Object section;
        synchronized (this) {
            // Copying both fields inside the same lock that the setters use for their flags gives
            // executeBindings one pair of values for the whole pass.
            mDirtyFlags = 0;
            screenType = mScreenType;
            section = mSection;
        }
        // The section's title, and its alert count when it has alerts.
        if (screenType != null) {
            // When screenType is null, the title keeps whatever text it had before.
            sectionTitle.setText(UtilsKt.sectionTitleRes((ScreenType) screenType));
        }
        // A null section and a null count both give null here, so in either case the next line
        // clears the view.
        Integer count = section != null ? ((AppSectionModel) section).count : null;
        // Only positive counts are shown: a count of 3 gives "3", while 0, a negative value or
        // null gives an empty string.
        alertCount.setText(count != null && count > 0 ? String.valueOf(count) : "");
    }

    @NonNull
    public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDashboardBinding>inflateInternal(inflater, R.layout.item_dashboard, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
