/*
 * Exposes eight views of the progress layout, among them a Lottie animation, a percent view and a
 * progress bar, plus one layout variable, type. mapBindings turns the inflated tree into nine
 * slots, which the private constructor casts into the fields before tagging the root and
 * invalidating. setVariable accepts only id 10 and hands it to setType, which stores the object
 * for getType and nothing else. After requestRebind, executeBindings just clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.progress.PercentView;

/**
 * Binding of layout fragment_progress, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_progress_0".
 */
public class FragmentProgressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices, not screen order; for example, R.id.percentView lands in
        // bindings[5] and becomes percentView.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.shieldLayout, 2);
        sViewsWithIds.put(R.id.shieldContainer, 3);
        sViewsWithIds.put(R.id.progressLayout, 4);
        sViewsWithIds.put(R.id.percentView, 5);
        sViewsWithIds.put(R.id.percentText, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.stepText, 8);
    }

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout shieldLayout;
    @NonNull
    public final FrameLayout shieldContainer;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final PercentView percentView;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView stepText;

    @Nullable
    private Object mType;

    private long mDirtyFlags = -1L;

    public FragmentProgressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and the eight id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 must hold a LottieAnimationView and slot 5 the app's PercentView, or construction
        // throws ClassCastException.
        this.animationView = (LottieAnimationView) bindings[1];
        this.shieldLayout = (FrameLayout) bindings[2];
        this.shieldContainer = (FrameLayout) bindings[3];
        this.progressLayout = (LinearLayout) bindings[4];
        this.percentView = (PercentView) bindings[5];
        this.percentText = (TextView) bindings[6];
        this.progressBar = (ProgressBar) bindings[7];
        this.stepText = (TextView) bindings[8];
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
        // For id 10 the method returns true; every other id falls through to false.
        if (10 == variableId) { // type
            setType(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(@Nullable Object type) {
        // No dirty bit is set here, so storing a new type does not by itself schedule a rebind.
        this.mType = type;
    }

    @Nullable
    public Object getType() {
        return mType;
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
    }
}
