/*
 * Gives typed access to the twelve id views of the junk success layout, among them a result list,
 * native ad views and a recommendation view. Construction turns the inflated tree into a
 * thirteen-slot array, casts each slot into its field, tags the root and marks the binding dirty.
 * The layout has no variables or observed fields. As a result, setVariable refuses every id and
 * executeBindings only resets the dirty flag.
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
 * Binding of layout fragment_junk_success, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_junk_success_0".
 */
public class FragmentJunkSuccessBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to the slot its field is read from in the private constructor; for
        // example, R.id.bgGreen goes to bindings[1]. The two lists must stay in step, or a cast
        // fails.
        sViewsWithIds.put(R.id.bgGreen, 1);
        sViewsWithIds.put(R.id.iconSuccess, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.size, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.totalSize, 6);
        sViewsWithIds.put(R.id.resultList, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.nativeAdContainer, 9);
        sViewsWithIds.put(R.id.nativeAdView, 10);
        sViewsWithIds.put(R.id.recommendationLayout, 11);
        sViewsWithIds.put(R.id.featureView, 12);
    }

    @NonNull
    public final View bgGreen;
    @NonNull
    public final ImageView iconSuccess;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView size;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView totalSize;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final NativeAdsBig nativeAdView;
    @NonNull
    public final LinearLayout recommendationLayout;
    @NonNull
    public final RecommendationView featureView;

    private long mDirtyFlags = -1L;

    public FragmentJunkSuccessBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the root in slot 0 plus twelve id views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentJunkSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bgGreen = (View) bindings[1];
        this.iconSuccess = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.size = (TextView) bindings[4];
        this.subtitle = (TextView) bindings[5];
        this.totalSize = (TextView) bindings[6];
        this.resultList = (RecyclerView) bindings[7];
        this.actionButton = (AppCompatButton) bindings[8];
        this.nativeAdContainer = (FrameLayout) bindings[9];
        // The cast needs the layout to hold the app's NativeAdsBig class at this id. Any other
        // view class there throws ClassCastException during construction.
        this.nativeAdView = (NativeAdsBig) bindings[10];
        this.recommendationLayout = (LinearLayout) bindings[11];
        this.featureView = (RecommendationView) bindings[12];
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame cost only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
}
