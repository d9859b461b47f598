package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.native_ads.NativeAdsBig;

/**
 * Binding of layout fragment_calibration_success, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_calibration_success_0".
 */
public class FragmentCalibrationSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconSuccess, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.nextRote, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.nativeAdView, 6);
    }

    @NonNull
    public final ImageView iconSuccess;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout nextRote;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final NativeAdsBig nativeAdView;

    @Nullable
    private Object mViewModel;

    private long mDirtyFlags = -1L;

    public FragmentCalibrationSuccessBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCalibrationSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconSuccess = (ImageView) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.nextRote = (LinearLayout) bindings[3];
        this.nextButton = (AppCompatButton) bindings[4];
        this.adContainer = (FrameLayout) bindings[5];
        this.nativeAdView = (NativeAdsBig) bindings[6];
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
        if (11 == variableId) { // viewModel
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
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
