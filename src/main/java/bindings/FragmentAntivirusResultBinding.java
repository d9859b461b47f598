/*
 * Wraps an inflated scan-result screen and hands out its nine id'd views as typed fields: a plain
 * background View, an icon, two texts, two RecyclerViews, a button, a LinearLayout and a
 * RecommendationView. The public constructor lets mapBindings fill a ten-slot array, and the
 * private one casts slots 1 to 9 into the fields. No variables or observables exist, so the rebind
 * cycle only sets and clears one dirty flag under this object's lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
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
import com.utils.antivirustoolkit.ui.recommendation.RecommendationView;

/**
 * Binding of layout fragment_antivirus_result, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_antivirus_result_0".
 */
public class FragmentAntivirusResultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root, so these ids fill slots 1 to 9 and the
        // array size below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgGreen, 1);
        sViewsWithIds.put(R.id.iconSuccess, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.textStatus, 4);
        sViewsWithIds.put(R.id.statisticResultList, 5);
        sViewsWithIds.put(R.id.resultResultList, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
        sViewsWithIds.put(R.id.recommendationLayout, 8);
        sViewsWithIds.put(R.id.categoryFilter, 9);
    }

    @NonNull
    public final View bgGreen;
    @NonNull
    public final ImageView iconSuccess;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final RecyclerView statisticResultList;
    @NonNull
    public final RecyclerView resultResultList;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayout recommendationLayout;
    @NonNull
    public final RecommendationView categoryFilter;

    /**
     * All bits set, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentAntivirusResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAntivirusResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast takes the slot that sViewsWithIds gave the id. If the inflated view at a slot
        // has another type, the cast throws ClassCastException during construction.
        this.bgGreen = (View) bindings[1];
        this.iconSuccess = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.textStatus = (TextView) bindings[4];
        this.statisticResultList = (RecyclerView) bindings[5];
        this.resultResultList = (RecyclerView) bindings[6];
        this.actionButton = (AppCompatButton) bindings[7];
        this.recommendationLayout = (LinearLayout) bindings[8];
        this.categoryFilter = (RecommendationView) bindings[9];
        // Lets the binding be looked up again from the root view; this is done before
        // invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, then requestRebind queues executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so false tells the caller the id is unknown here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so no change notification can reach this
        // method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false again; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
