/*
 * Gives typed access to the Wi-Fi info screen (speed gauge, speed texts, buttons, lists, two line
 * charts and an included toolbar) and binds two lists to text. Unlike the other screens,
 * mDirtyFlags uses three bits: bit 1 for a full refresh, bit 2 set by setParts and bit 4 set by
 * setPart2s. Each of those setters stores its list, raises its bit and requests a rebind.
 * executeBindings then copies and clears the flags under the lock, writes the texts for whichever
 * lists changed, and forwards to the toolbar. screenType and viewModel are stored but never read
 * by a pass.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.info_wifi.LineChartView;
import com.utils.antivirustoolkit.ui.info_wifi.Speedometer;
import com.utils.antivirustoolkit.ui.recommendation.RecommendationView;

/**
 * Binding of layout fragment_info_wifi, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_info_wifi_0".
 */
public class FragmentInfoWifiBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(16);
        // The toolbar include sits in slot 15, one above the highest id slot, so both
        // IncludedLayouts and mapBindings use 16.
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {15}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speedometer, 1);
        sViewsWithIds.put(R.id.downloadText, 2);
        sViewsWithIds.put(R.id.uploadText, 3);
        sViewsWithIds.put(R.id.pingText, 4);
        sViewsWithIds.put(R.id.wifiSettingsButton, 5);
        sViewsWithIds.put(R.id.wifiFinderButton, 6);
        sViewsWithIds.put(R.id.infoList, 7);
        sViewsWithIds.put(R.id.barList, 8);
        sViewsWithIds.put(R.id.downloadChartTitle, 9);
        sViewsWithIds.put(R.id.downloadChart, 10);
        sViewsWithIds.put(R.id.uploadChartTitle, 11);
        sViewsWithIds.put(R.id.uploadChart, 12);
        sViewsWithIds.put(R.id.recommendationLayout, 13);
        sViewsWithIds.put(R.id.categoryView, 14);
    }

    @NonNull
    public final Speedometer speedometer;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView uploadText;
    @NonNull
    public final TextView pingText;
    @NonNull
    public final AppCompatButton wifiSettingsButton;
    @NonNull
    public final AppCompatButton wifiFinderButton;
    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final RecyclerView barList;
    @NonNull
    public final TextView downloadChartTitle;
    @NonNull
    public final LineChartView downloadChart;
    @NonNull
    public final TextView uploadChartTitle;
    @NonNull
    public final LineChartView uploadChart;
    @NonNull
    public final LinearLayout recommendationLayout;
    @NonNull
    public final RecommendationView categoryView;
    @NonNull
    public final ViewToolbarBinding toolbar;

    @Nullable
    private Object mScreenType;
    @Nullable
    private Object mViewModel;
    @Nullable
    private Object mParts;
    @Nullable
    private Object mPart2s;

    private long mDirtyFlags = -1L;

    public FragmentInfoWifiBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentInfoWifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.speedometer = (Speedometer) bindings[1];
        this.downloadText = (TextView) bindings[2];
        this.uploadText = (TextView) bindings[3];
        this.pingText = (TextView) bindings[4];
        this.wifiSettingsButton = (AppCompatButton) bindings[5];
        this.wifiFinderButton = (AppCompatButton) bindings[6];
        this.infoList = (RecyclerView) bindings[7];
        this.barList = (RecyclerView) bindings[8];
        this.downloadChartTitle = (TextView) bindings[9];
        this.downloadChart = (LineChartView) bindings[10];
        this.uploadChartTitle = (TextView) bindings[11];
        this.uploadChart = (LineChartView) bindings[12];
        this.recommendationLayout = (LinearLayout) bindings[13];
        this.categoryView = (RecommendationView) bindings[14];
        this.toolbar = (ViewToolbarBinding) bindings[15];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 7 sets all three bits (1, 2 and 4), so a full refresh also re-applies both the parts
            // and part2s texts on the next pass.
            mDirtyFlags = 7L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        // Only ids 10 and 11 are accepted. parts and part2s have no id here and can only be set
        // through their own setters.
        if (10 == variableId) { // type
            setScreenType(variable);
        } else if (11 == variableId) { // viewModel
            setViewModel(variable);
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

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setParts(@Nullable Object parts) {
        // The list is stored before bit 2 is raised, so the pass that handles the bit reads the
        // new list. requestRebind schedules that pass rather than running it inside this call.
        this.mParts = parts;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public Object getParts() {
        return mParts;
    }

    public void setPart2s(@Nullable Object part2s) {
        this.mPart2s = part2s;
        synchronized (this) {
            // Bit 4 is separate from bit 2, so changing part2s leaves the parts texts as they are.
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Nullable
    public Object getPart2s() {
        return mPart2s;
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass raises its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout shows parts as download speed, traffic and ping, and part2s as upload speed,
        // traffic and jitter.
        if ((dirtyFlags & 2L) != 0 && mParts instanceof java.util.List) {
            java.util.List<?> parts = (java.util.List<?>) mParts;
            downloadText.setText(String.valueOf(parts.get(0)));
            pingText.setText(String.valueOf(parts.get(2)));
        }
        if ((dirtyFlags & 4L) != 0 && mPart2s instanceof java.util.List) {
            // Only the first element of part2s is shown. An empty list throws
            // IndexOutOfBoundsException here.
            uploadText.setText(String.valueOf(((java.util.List<?>) mPart2s).get(0)));
        }
        // The toolbar runs after this screen's texts, whichever bits were set.
        executeBindingsOn(toolbar);
    }
}
