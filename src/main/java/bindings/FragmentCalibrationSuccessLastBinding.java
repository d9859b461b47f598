/*
 * Binds the screen that ends a calibration run: eleven views are mapped by id, with two extra
 * names pointing at the sensor list and the done button. The two variables, viewModel and
 * mainViewModel, are only stored and returned by their getters; nothing in the layout reads them,
 * so setting them neither marks the binding dirty nor asks for a rebind. executeBindings only
 * clears the dirty bit, leaving all view content to the code that holds this binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.native_ads.NativeAdsBig;
import com.utils.antivirustoolkit.ui.recommendation.RecommendationView;

/**
 * Binding of layout fragment_calibration_success_last, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_calibration_success_last_0".
 */
public class FragmentCalibrationSuccessLastBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgGreen, 1);
        sViewsWithIds.put(R.id.iconSuccess, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.goodConditionText, 4);
        sViewsWithIds.put(R.id.sensorResultList, 5);
        sViewsWithIds.put(R.id.doneButton, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
        sViewsWithIds.put(R.id.nativeAdView, 9);
        sViewsWithIds.put(R.id.recommendationLayout, 10);
        sViewsWithIds.put(R.id.customAd, 11);
    }

    @NonNull
    public final View bgGreen;
    @NonNull
    public final ImageView iconSuccess;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView goodConditionText;
    @NonNull
    public final RecyclerView sensorResultList;
    /** The same view as sensorResultList, under the name some callers use. */
    @NonNull
    public final RecyclerView sensorList;
    @NonNull
    public final AppCompatButton doneButton;
    /** The same view as doneButton, under the name some callers use. */
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final NativeAdsBig nativeAdView;
    @NonNull
    public final LinearLayout recommendationLayout;
    @NonNull
    public final RecommendationView customAd;

    @Nullable
    private Object mViewModel;
    @Nullable
    private Object mMainViewModel;

    private long mDirtyFlags = -1L;

    public FragmentCalibrationSuccessLastBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots: 0 is the root and 1 to 11 are the views, matching the indexes the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCalibrationSuccessLastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; no LiveData is registered by this binding.
        super(bindingComponent, root, 0);
        this.bgGreen = (View) bindings[1];
        this.iconSuccess = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.goodConditionText = (TextView) bindings[4];
        this.sensorResultList = (RecyclerView) bindings[5];
        // Both names refer to one RecyclerView, so an adapter set through either shows in the same
        // list.
        this.sensorList = this.sensorResultList;
        this.doneButton = (AppCompatButton) bindings[6];
        // Same for nextButton: a listener set on it is the done button's listener.
        this.nextButton = this.doneButton;
        this.actionButton = (AppCompatButton) bindings[7];
        this.adContainer = (FrameLayout) bindings[8];
        this.nativeAdView = (NativeAdsBig) bindings[9];
        this.recommendationLayout = (LinearLayout) bindings[10];
        this.customAd = (RecommendationView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole screen, since no binding expression depends on separate
            // inputs.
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
        // Ids 11 and 6 are the only ones accepted; any other id returns false.
        if (11 == variableId) { // viewModel
            setViewModel(variable);
        } else if (6 == variableId) { // mainViewModel
            setMainViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, which matches
     * executeBindings binding nothing from it.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Stored the same way as viewModel, with no rebind.
     */
    public void setMainViewModel(@Nullable Object mainViewModel) {
        this.mMainViewModel = mainViewModel;
    }

    @Nullable
    public Object getMainViewModel() {
        return mMainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
