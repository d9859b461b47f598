/*
 * Gives typed access to the device info screen's views plus the toolbar layout it includes, and
 * keeps that nested toolbar binding in step with this one. mapBindings fills a 7-slot array: slots
 * 1 to 5 come from sViewsWithIds, and slot 6 comes from the include declared on the root, already
 * as a ViewToolbarBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state first and then forward to the toolbar, so
 * the two act as one tree.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.recommendation.RecommendationView;

/**
 * Binding of layout fragment_info_device, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_info_device_0".
 */
public class FragmentInfoDeviceBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // Declares one include on the root (slot 0). The view_toolbar layout lands in slot 6, one
        // above the highest id slot, so IncludedLayouts is sized 7 and mapBindings is asked for 7
        // entries.
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {6}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoList, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.footerButton, 3);
        sViewsWithIds.put(R.id.recommendationLayout, 4);
        sViewsWithIds.put(R.id.categoryView, 5);
    }

    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatButton footerButton;
    @NonNull
    public final LinearLayout recommendationLayout;
    @NonNull
    public final RecommendationView categoryView;
    @NonNull
    public final ViewToolbarBinding toolbar;

    @Nullable
    private Object mScreen;

    private long mDirtyFlags = -1L;

    public FragmentInfoDeviceBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentInfoDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.infoList = (RecyclerView) bindings[1];
        this.actionButton = (AppCompatButton) bindings[2];
        this.footerButton = (AppCompatButton) bindings[3];
        this.recommendationLayout = (LinearLayout) bindings[4];
        this.categoryView = (RecommendationView) bindings[5];
        this.toolbar = (ViewToolbarBinding) bindings[6];
        // Registered as a contained binding so the toolbar is treated as part of this binding's
        // tree, matching the forwarding done in the methods below.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the toolbar as well means one full refresh here also refreshes the included
        // layout.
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
        // Pending work in the toolbar counts as pending here, so a caller checking this binding
        // sees the whole tree.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        // Id 10 goes to setScreen, which only stores the value. It raises no dirty bit and
        // schedules no rebind.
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
        // Nothing of this binding's own is bound, so the pass only clears the flag and then runs
        // the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
}
