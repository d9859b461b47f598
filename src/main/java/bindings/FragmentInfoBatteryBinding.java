/*
 * Holds typed references to the battery info screen's views, looked up once when the binding is
 * built and exposed as public final fields for screen code to fill in directly. The public
 * constructor has mapBindings scan the inflated tree into a 13-slot array, using sViewsWithIds to
 * decide which view id goes into which slot. The private constructor then casts each slot into its
 * field. No expression writes to any view, so the dirty flag only tracks whether a pass is
 * pending, and executeBindings just clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.recommendation.RecommendationView;

/**
 * Binding of layout fragment_info_battery, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_info_battery_0".
 */
public class FragmentInfoBatteryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. The highest slot here is 12, which
        // is why mapBindings is asked for 13 entries. Adding an id means adding a slot, raising
        // that count and adding a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.reloadButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.batteryView, 4);
        sViewsWithIds.put(R.id.batteryFill, 5);
        sViewsWithIds.put(R.id.percentText, 6);
        sViewsWithIds.put(R.id.temperatureText, 7);
        sViewsWithIds.put(R.id.infoList, 8);
        sViewsWithIds.put(R.id.switchList, 9);
        sViewsWithIds.put(R.id.recommendationLayout, 10);
        sViewsWithIds.put(R.id.widgetHeader, 11);
        sViewsWithIds.put(R.id.detailsLayout, 12);
    }

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView reloadButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final ImageView batteryView;
    @NonNull
    public final View batteryFill;
    /** The same view as batteryFill, under the name some callers use. */
    @NonNull
    public final View levelIndicator;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final RecyclerView switchList;
    @NonNull
    public final LinearLayout recommendationLayout;
    @NonNull
    public final RecommendationView widgetHeader;
    @NonNull
    public final ViewBatteryDetailsBinding detailsLayout;

    @Nullable
    private Object mScreenType;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to bit 1. Zero means no pass is waiting.
     */
    private long mDirtyFlags = -1L;

    public FragmentInfoBatteryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentInfoBatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (AppCompatImageView) bindings[1];
        this.reloadButton = (AppCompatImageView) bindings[2];
        this.shareButton = (AppCompatImageView) bindings[3];
        this.batteryView = (ImageView) bindings[4];
        this.batteryFill = (View) bindings[5];
        // Reuses the batteryFill reference instead of doing a second lookup, so both fields always
        // point at the view in slot 5.
        this.levelIndicator = this.batteryFill;
        this.percentText = (TextView) bindings[6];
        this.temperatureText = (TextView) bindings[7];
        this.infoList = (RecyclerView) bindings[8];
        this.switchList = (RecyclerView) bindings[9];
        this.recommendationLayout = (LinearLayout) bindings[10];
        this.widgetHeader = (RecommendationView) bindings[11];
        // The details view is wrapped by calling bind on it, not registered with
        // setContainedBinding. As a result, invalidateAll, hasPendingBindings and executeBindings
        // here never reach that child binding.
        this.detailsLayout = ViewBatteryDetailsBinding.bind((View) bindings[12]);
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
        // Only id 10 is recognised. Any other id returns false and changes nothing.
        if (10 == variableId) { // type
            setScreenType(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreenType(@Nullable Object screenType) {
        // Only stores the value. No dirty bit is raised, no rebind is requested, and
        // executeBindings never reads it.
        this.mScreenType = screenType;
    }

    @Nullable
    public Object getScreenType() {
        return mScreenType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view in this layout has a bound
        // expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
