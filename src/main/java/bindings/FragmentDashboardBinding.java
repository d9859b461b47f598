/*
 * Binds the dashboard: two buttons, summary and content sections wrapped with their own bind(),
 * and an included bottom-sheet layout. The view model's three LiveData fields are registered under
 * local ids 0 to 2; a change in any of them sets its dirty bit and schedules a rebind.
 * executeBindings then rereads all three, redraws the two summary cards, sets their click handlers
 * and the alerts total, and finally runs the bottom sheet's own bindings.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.utils.antivirustoolkit.R;

import app.dashboard.DashboardViewModel;
import app.network.OnceSupplier;
import kotlin.Triple;
import model.ScreenType;

/**
 * Binding of layout fragment_dashboard, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_dashboard_0".
 */
public class FragmentDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the two buttons at 1 and 2, the summary and content views at 3 and
        // 4, and the included sheet at 5.
        sIncludes = new IncludedLayouts(6);
        // Only the bottom sheet is an include of the root, so only it comes out of mapBindings as
        // a ready binding.
        sIncludes.setIncludes(0, new String[] {"view_dashboard_bottomsheet"}, new int[] {5}, new int[] {R.layout.view_dashboard_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.summary, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final ViewDashboardSummaryBinding summary;
    @NonNull
    public final ViewDashboardContentBinding content;
    @NonNull
    public final ViewDashboardBottomsheetBinding sheet;

    @Nullable
    private Object mViewModel;
    @Nullable
    private Object mMainViewModel;

    private long mDirtyFlags = -1L;

    public FragmentDashboardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 6 must cover the highest slot used, 5 for the sheet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one for each LiveData slot 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3);
        this.primaryButton = (AppCompatButton) bindings[1];
        this.secondaryButton = (AppCompatButton) bindings[2];
        // Summary and content come back as views and are wrapped here with bind(), so they are not
        // contained bindings: invalidateAll and hasPendingBindings pass over them.
        this.summary = ViewDashboardSummaryBinding.bind((View) bindings[3]);
        this.content = ViewDashboardContentBinding.bind((View) bindings[4]);
        this.sheet = (ViewDashboardBottomsheetBinding) bindings[5];
        // Only the sheet is attached as a child, so its rebinds run through this binding.
        setContainedBinding(this.sheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets one bit; executeBindings rereads everything whatever bits are
            // set.
            mDirtyFlags = 1L;
        }
        // The sheet is refreshed with the parent, since it has its own dirty state.
        sheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        // Ids 11 and 6 are accepted; any other id returns false.
        if (11 == variableId) { // viewModel
            setViewModel(variable);
        } else if (6 == variableId) { // mainViewModel
            setMainViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 sits above the three field bits 1, 2 and 4, so a view-model change is marked
            // apart from LiveData changes.
            mDirtyFlags |= 8L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setMainViewModel(@Nullable Object mainViewModel) {
        // mainViewModel is only stored: no bit is set and no rebind is asked for, and
        // executeBindings never reads it.
        this.mMainViewModel = mainViewModel;
    }

    @Nullable
    public Object getMainViewModel() {
        return mMainViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sheet gets the same owner so its LiveData follows the fragment's lifecycle.
        sheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model's LiveData: 0 deviceInfo, 1 antivirus, 2 junkSections.
        synchronized (this) {
            // Each field gets its own bit: a junkSections change arrives with localFieldId 2 and
            // sets bit 4, deviceInfo sets 1 and antivirus sets 2.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true asks the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = (DashboardViewModel) mViewModel;
        // Without a view model none of the summary is touched, but the sheet still runs its
        // bindings below.
        if (viewModel != null) {
            // The summary: the device-info and antivirus cards, which open their screens through
            // scanResults (the ScreenType's ordinal), and the total of the sections' alerts.
            updateLiveDataRegistration(0, viewModel.deviceInfo);
            updateLiveDataRegistration(1, viewModel.antivirus);
            updateLiveDataRegistration(2, viewModel.junkSections);
            bindCard(summary.deviceInfoCard, (Triple) viewModel.deviceInfo.getValue());
            bindCard(summary.antivirusCard, (Triple) viewModel.antivirus.getValue());
            // Each rebind installs new listeners that capture the current view model, so a click
            // reaches the view model bound last.
            summary.deviceInfoCard.setOnClickListener(
                    v -> viewModel.scanResults.setValue(new OnceSupplier<>(ScreenType.DEVICE_INFO.ordinal())));
            summary.antivirusCard.setOnClickListener(
                    v -> viewModel.scanResults.setValue(new OnceSupplier<>(ScreenType.ANTIVIRUS.ordinal())));
            // A null total clears the text; otherwise the same number picks the plural form and
            // fills its placeholder, so 3 selects the form for 3 and shows 3.
            Integer total = (Integer) viewModel.junkSections.getValue();
            summary.alertsTotal.setText(total == null ? ""
                    : getRoot().getResources().getQuantityString(R.plurals.dashboard_alerts_total, total, total));
        }
        // Runs after the summary is bound, and also when there is no view model.
        executeBindingsOn(sheet);
    }

    /** A card shows the icon, title and description of its Triple. */
    private static void bindCard(TextView card, Triple info) {
        // A null Triple leaves the card as it was.
        if (info != null) {
            // The first value is a drawable resource id, placed above the text; 0 keeps the other
            // sides empty.
            card.setCompoundDrawablesWithIntrinsicBounds(0, (Integer) info.getFirst(), 0, 0);
            // Title and description go on two lines of the same TextView.
            card.setText(info.getSecond() + "\n" + info.getThird());
        }
    }
}
