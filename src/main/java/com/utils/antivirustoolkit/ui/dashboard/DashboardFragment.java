/*
 * Dashboard screen: it inflates a data-bound layout, links a fragment-scoped DashboardViewModel
 * and an activity-scoped ScanViewModel, and routes taps on sections to other destinations through
 * the navigation controller. Several paths show a policy dialog first, and it can also appear on
 * view creation when asked for by an argument. On view creation it wires the buttons and bottom
 * sheet, may offer an autostart permission dialog at most once a day, and observes view-model
 * LiveData with the view lifecycle. Between each resume and the next pause it observes two
 * repository LiveData with observeForever, so onResume and onPause must stay paired.
 */
package com.utils.antivirustoolkit.ui.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.network.OnceSupplier;

import model.PermissionType;
import model.ScanType;
import model.ScreenType;

import dialogs.PolicyAgreeClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.ui.MainActivity;

import java.util.Calendar;

import app.fileops.ActionCallback;
import app.autostart.AutostartManager;
import app.dashboard.DashboardClickListener;
import app.dashboard.DashboardContract;
import app.dashboard.DashboardFunction;
import app.dashboard.DashboardSheetCallback;
import app.dashboard.DashboardViewModel;
import app.dashboard.HiltBaseFragment;
import app.dashboard.SectionsObserver;
import bindings.FragmentDashboardBinding;
import app.ui.dialogs.PermissionDialog;
import app.dispatch.DispatchTask;
import kotlin.jvm.functions.Function1;
import input.TouchHandler;
import observers.LiveDataObserver;
import app.ads.CheckedEnableListener;
import app.ads.ScanViewModel;
import app.base.AppComponent;
import kotlin.math.MathKt;
import kotlin.collections.ArraysKt;
import utils.PrefsHelper;

/**
 * Implements DashboardContract; section taps arrive at openSection, and policy consent is gated
 * through showPolicyDialog.
 */
public final class DashboardFragment extends HiltBaseFragment implements DashboardContract {
   /**
    * Cleared to false on every resume.
    */
   public boolean policyShown;
   /** What this resume observes, until the fragment pauses. */
   public LiveData sections;
   /**
    * Replaced on every resume together with entriesObserver, and detached on pause by that same
    * observer reference.
    */
   public LiveData entries;
   /**
    * Kept as fields because observeForever needs the same instance passed back to removeObserver
    * in onPause.
    */
   private LiveDataObserver sectionsObserver;
   private LiveDataObserver entriesObserver;
   public FragmentDashboardBinding binding;
   public DashboardViewModel viewModel;
   public ScanViewModel mainViewModel;
   public static final int INITIAL_STATE = 0;

   /**
    * Turns a section's string into a ScreenType; an unknown name makes valueOf throw. ABOUT
    * navigates at once, and every other type navigates only while the dashboard is the current
    * destination.
    */
   public final void openSection(AppSectionModel section) {
      String type = section.section;
      if (ScreenType.valueOf(type) == ScreenType.ABOUT) {
         FragmentKt.findNavController(this).navigate(R.id.aboutFragment);
         return;
      }
      Bundle extras = new Bundle();
      // One extras bundle is shared by the cases that pass a "type" argument to the progress
      // destination; each case puts only its own key before navigating.
      NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
      boolean isDashboard = currentDestination != null && currentDestination.getId() == R.id.dashboardFragment;
      // The action ids below are defined from the dashboard, so this check means a second tap
      // arriving after navigation has already left the dashboard does nothing, rather than trying
      // to resolve an action from another destination.
      if (isDashboard) {
         // Switches on the enum ordinal, so cases 0 to 8 follow the declaration order of
         // ScreenType; any other ordinal falls to default and does nothing.
         switch (ScreenType.valueOf(type).ordinal()) {
            case 0: {
               // When the activity-scoped model reports enabled, the scan is not started: a toast
               // is shown and the user is sent to the activity's permission intro instead.
               if (mainViewModel.isEnabled()) {
                  Toast.makeText(requireContext(), "Not available in DEMO mode.", Toast.LENGTH_LONG).show();
                  MainActivity activity = (MainActivity) getActivity();
                  if (activity != null) {
                     activity.navigateToPermissionIntro();
                  }
                  break;
               }
               // Sets a one-shot wrapped true on loadStatus before navigating, so activity-level
               // observers see the request.
               mainViewModel.loadStatus.setValue(new OnceSupplier(Boolean.TRUE));
               Bundle bundleOf = new Bundle();
               ScanType scanType = ScanType.JUNK_SCAN;
               bundleOf.putString("type", "JUNK_SCAN");
               FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundleOf);
               break;
            }
            case 1: {
               NavController controller = FragmentKt.findNavController(this);
               ScanType scanType = ScanType.JUNK_SCAN;
               extras.putString("type", "DEVICE_INFO");
               controller.navigate(R.id.action_dashboardFragment_to_progressFragment, extras);
               break;
            }
            case 2:
               FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_sensorCalibrationFragment);
               break;
            case 3: {
               NavController controller = FragmentKt.findNavController(this);
               ScanType scanType = ScanType.JUNK_SCAN;
               extras.putString("type", "APP_MONITORING");
               controller.navigate(R.id.action_dashboardFragment_to_progressFragment, extras);
               break;
            }
            case 4: {
               // Same enabled check as case 0, but with a policy gate: when the ALREADY_AGREED_1
               // preference is false, the policy dialog is shown and its agree callback decides
               // what happens next.
               if (mainViewModel.isEnabled()) {
                  Toast.makeText(requireContext(), "Not available in DEMO mode.", Toast.LENGTH_LONG).show();
                  Context context = getContext();
                  if (context != null && !PrefsHelper.getBoolean(context, "ALREADY_AGREED_1")) {
                     showPolicyDialog(new DashboardFunction(this, 0));
                     break;
                  }
                  MainActivity activity = (MainActivity) getActivity();
                  if (activity != null) {
                     activity.navigateToPermissionIntro();
                  }
                  break;
               }
               Context context = getContext();
               // Without agreement the antivirus screen is not opened directly; the dialog's agree
               // handler receives a DashboardFunction built with mode 1.
               if (context != null && !PrefsHelper.getBoolean(context, "ALREADY_AGREED_1")) {
                  showPolicyDialog(new DashboardFunction(this, 1));
                  break;
               }
               FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_antivirusFragment);
               break;
            }
            case 5: {
               NavController controller = FragmentKt.findNavController(this);
               ScanType scanType = ScanType.JUNK_SCAN;
               extras.putString("type", "DEVICE_MEMORY");
               controller.navigate(R.id.action_dashboardFragment_to_progressFragment, extras);
               break;
            }
            case 6: {
               // Sets a one-shot wrapped true on batteryStats before navigating to the progress
               // destination.
               mainViewModel.batteryStats.setValue(new OnceSupplier(Boolean.TRUE));
               Bundle bundleOf = new Bundle();
               ScanType scanType = ScanType.JUNK_SCAN;
               bundleOf.putString("type", "FILE_MANGER");
               FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundleOf);
               break;
            }
            case 7: {
               NavController controller = FragmentKt.findNavController(this);
               ScanType scanType = ScanType.JUNK_SCAN;
               extras.putString("type", "BATTERY_INFO");
               controller.navigate(R.id.action_dashboardFragment_to_progressFragment, extras);
               break;
            }
            case 8: {
               NavController controller = FragmentKt.findNavController(this);
               ScanType scanType = ScanType.JUNK_SCAN;
               extras.putString("type", "WIFI_INFO");
               controller.navigate(R.id.action_dashboardFragment_to_progressFragment, extras);
               break;
            }
            default:
               break;
         }
      }
   }

   /**
    * Does nothing while the fragment has no activity. The okBtn view runs onAgree. The closeBtn
    * view gets the other listener.
    */
   public final void showPolicyDialog(Function1 onAgree) {
      // Inflation uses the fragment's layout inflater, but the dialog needs a live activity, so
      // nothing is shown when the fragment is detached.
      FragmentActivity activity = getActivity();
      if (activity != null) {
         AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
         View view = getLayoutInflater().inflate(R.layout.dialog_policy, null);
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
         }

         View okBtn = view.findViewById(R.id.okBtn);
         View closeBtn = view.findViewById(R.id.closeBtn);
         CheckBox agreementCheckBox = view.findViewById(R.id.policy_agreement);
         TextView urlText = view.findViewById(R.id.policy_text);
         urlText.setMovementMethod(LinkMovementMethod.getInstance());
         // OK starts disabled and half transparent; the checkbox listener built with okBtn is the
         // only code here that can change that.
         okBtn.setEnabled(false);
         okBtn.setAlpha(0.5F);
         agreementCheckBox.setOnCheckedChangeListener(new CheckedEnableListener(okBtn, 1));
         okBtn.setOnClickListener(new PolicyAgreeClickListener(this, onAgree, 3, dialog));
         closeBtn.setOnClickListener(new com.google.android.material.snackbar.a_2(9, this, dialog));
         if (window != null) {
            window.setGravity(Gravity.CENTER);
         }

         dialog.setView(view);
         // Touching outside the dialog does not dismiss it, so the buttons are the expected way
         // out.
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
      // Scoped to this fragment, so it is recreated with the fragment.
      this.viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
      FragmentActivity activity = requireActivity();
      // Scoped to the activity, so any fragment of the same activity that asks for ScanViewModel
      // gets this same instance and shares its LiveData.
      this.mainViewModel = new ViewModelProvider(activity).get(ScanViewModel.class);
      // A lifecycle owner lets binding expressions observe LiveData in both view models.
      this.binding.setLifecycleOwner(this);
      this.binding.setViewModel(this.viewModel);
      this.binding.setMainViewModel(this.mainViewModel);
      View decorView = requireActivity().getWindow().getDecorView();
      int flags = decorView.getSystemUiVisibility();
      // Bitwise OR adds the light status bar flag and keeps every flag already set on the decor
      // view.
      decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = getArguments();
      // The flag is reset to false inside the arguments bundle itself, which stays with the
      // fragment, so a recreated view does not show the dialog again.
      if (arguments != null && arguments.getBoolean("showPolicy", false)) {
         Bundle currentArguments = getArguments();
         if (currentArguments != null) {
            currentArguments.putBoolean("showPolicy", false);
         }

         showPolicyDialog(new androidx.room.g_2(14));
      }

      binding.content.infoText.setMovementMethod(LinkMovementMethod.getInstance());
      binding.content.linkText.setMovementMethod(LinkMovementMethod.getInstance());

      LiveData scanResults = viewModel.scanResults;
      DashboardFunction onComplete = new DashboardFunction(this, 2);
      // Observed with the view lifecycle owner, so the observer is removed automatically when the
      // view is destroyed.
      scanResults.observe(getViewLifecycleOwner(), new LiveDataObserver(5, onComplete));

      binding.primaryButton.setOnClickListener(new DashboardClickListener(this, 0));
      binding.secondaryButton.setOnClickListener(new DashboardClickListener(this, 1));
      binding.secondaryButton.setOnTouchListener(new TouchHandler(this, 3));

      RecyclerView dashboardRecycler = binding.sheet.dashboardRecycler;
      ArraysKt.toList(ScreenType.values());

      LiveData visibleSections = viewModel.visibleSections;
      visibleSections.observe(getViewLifecycleOwner(), new LiveDataObserver(5, new ActionCallback(11, this, dashboardRecycler)));

      // The default is true, so this block runs only once FIRST_CALIBRATION has been stored as
      // false.
      if (!PrefsHelper.getBoolean(requireContext(), "FIRST_CALIBRATION", true)) {
         long thisDate = PrefsHelper.getLong(requireContext(), "AUTOSTART");
         Calendar now = Calendar.getInstance();
         int currentDay = now.get(Calendar.DAY_OF_YEAR);
         int currentYear = now.get(Calendar.YEAR);
         Calendar lastShown = Calendar.getInstance();
         lastShown.setTimeInMillis(thisDate);
         int lastDay = lastShown.get(Calendar.DAY_OF_YEAR);
         // Example: last shown on day 40 and now day 41 of the same year gives 1, so the dialog is
         // offered; on day 40 again it gives 0 in the same year and is skipped. A change of year
         // always passes, even when the current day number is smaller.
         int lastYear = lastShown.get(Calendar.YEAR);
         // Ask about autostart at most once per day
         if (currentDay - lastDay >= 1 || currentYear != lastYear) {
            AutostartManager manager = new AutostartManager(requireContext());
            manager.entries.clear();
            if (!manager.isGranted()) {
               // The time is stored before the dialog opens, so the rest of that day is skipped
               // whether or not the user grants the permission.
               PrefsHelper.putLong(requireContext(), "AUTOSTART", System.currentTimeMillis());
               PermissionType type = PermissionType.AUTOSTART;
               permissions.PermissionGrantedAction onGranted = new permissions.PermissionGrantedAction(manager, 5);
               // The dialog goes to the child fragment manager, so it is tied to this fragment.
               new PermissionDialog(type, onGranted).show(getChildFragmentManager(), "TAG");
            }
         }
      }

      MutableLiveData retryCount = mainViewModel.retryCount;
      Integer count = (Integer) retryCount.getValue();
      // Increments the shared counter, for example 2 becomes 3; a null value stays null rather
      // than starting at 1.
      retryCount.setValue(count != null ? Integer.valueOf(count.intValue() + 1) : null);

      BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.sheet.bottomSheet);

      try {
         // Posting defers the task until the container's queued work runs, after the current
         // layout pass; any exception thrown while posting is printed and the rest of setup
         // continues.
         binding.content.container.post(new DispatchTask(16, this, behavior));
      } catch (Exception e) {
         e.printStackTrace();
      }

      Activity activity = requireActivity();
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      // Caps the sheet at 95% of the display height, for example 2000 px gives 1900 px.
      behavior.setMaxHeight(MathKt.roundToInt(metrics.heightPixels * 0.95));
      // The sheet cannot be hidden, so it always keeps at least its collapsed state.
      behavior.setHideable(false);
      behavior.setBottomSheetCallback(new DashboardSheetCallback());
   }

   @Override
   public final void onResume() {
      super.onResume();
      DashboardViewModel model = this.viewModel;
      // Uses Room's invalidation tracker to build LiveData that watches the "sections" table,
      // outside a transaction, and reruns the given callable while it has observers.
      LiveData sections = ((RoomDatabase) ((AppComponent) model.repository.payload).database.getHolder().db)
            .getInvalidationTracker()
            .createLiveData(new String[]{"sections"}, false, new androidx.room.g_2(8));
      this.sections = sections;
      this.sectionsObserver = new LiveDataObserver(6, new SectionsObserver(model, 2));
      // observeForever is not tied to a lifecycle, which is why onPause must remove this exact
      // observer.
      sections.observeForever(sectionsObserver);

      DashboardViewModel currentModel = this.viewModel;
      Context context = getContext();
      // The entries LiveData and its callback, which receives this model and the current context,
      // are rebuilt on each resume.
      LiveData entries = currentModel.repository.createLiveData2();
      ActionCallback callback = new ActionCallback(12, currentModel, context);
      this.entries = entries;
      this.entriesObserver = new LiveDataObserver(6, callback);
      entries.observeForever(entriesObserver);
      // Runs last, after both observers are attached.
      this.policyShown = false;
   }

   @Override
   public final void onPause() {
      // Both fields were set by the preceding onResume, which the fragment lifecycle always runs
      // before onPause.
      super.onPause();
      // Both observers of this resume end here, and the next resume observes anew.
      sections.removeObserver(sectionsObserver);
      entries.removeObserver(entriesObserver);
   }
}
