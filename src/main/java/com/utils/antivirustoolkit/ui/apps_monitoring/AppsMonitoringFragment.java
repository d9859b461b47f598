/*
 * Lists installed apps for monitoring on a screen padded clear of the system bars. onCreateView
 * inflates the layout, takes a fragment-scoped AppsMonitoringViewModel and an activity-scoped
 * ScanViewModel, binds the screen type and view model into the layout and sets a light status bar.
 * onViewCreated shows the header progress bar when the shared model is enabled and makes sure the
 * view model holds an AppListManager reporting to this fragment. It then either loads the app list
 * in the background or redraws the stored one, and wires four buttons and observers on the apps
 * and loading LiveData. Two static helpers total an app's storage bytes and name a filter's
 * permission.
 */
package com.utils.antivirustoolkit.ui.apps_monitoring;

import android.app.Activity;
import android.app.usage.StorageStats;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import apps.AppInfo;
import apps.AppListManager;
import apps.AppsLoadListener;

import appsmonitoring.AppsAdapter;
import appsmonitoring.AppsMonitoringViewModel;
import appsmonitoring.BaseMonitoringFragment;
import appsmonitoring.MonitoringClickListener;
import appsmonitoring.MonitoringListener;
import appsmonitoring.MonitoringLoader;
import appsmonitoring.MonitoringObserver;
import appsmonitoring.WhenMappings;

import bindings.FragmentAppsMonitoringBinding;


import com.utils.antivirustoolkit.R;

import coroutines.CoroutineLauncher;


import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import model.PermissionFilter;
import model.ScreenType;

import observers.LiveDataObserver;

import app.dispatch.UiRunnable;

import app.util2.UtilsKt;

import app.ads.ScanViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppsMonitoringFragment extends BaseMonitoringFragment implements MonitoringListener, AppsLoadListener {

    public static final int INITIAL_INDEX = 0;
    /**
     * Assigned in onCreateView. Reads throw the uninitialized-property exception naming the field
     * if it is still null.
     */
    public FragmentAppsMonitoringBinding binding;
    public AppsMonitoringViewModel viewModel;
    public ScanViewModel mainViewModel;

    public final ArrayList items = new ArrayList();

    public AppsAdapter adapter;


    /**
     * runOnUiThread runs the task at once when already on the main thread and posts it otherwise,
     * so this may be called from any thread. When the fragment is not attached, getActivity
     * returns null and the refresh is skipped.
     */
    @Override
    public final void refreshApps() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiRunnable(this, 29));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apps_monitoring, container, false);

        this.viewModel = new ViewModelProvider(this).get(AppsMonitoringViewModel.class);

        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        // Activity scope gives the same ScanViewModel instance that other fragments of this
        // activity obtain.
        this.mainViewModel = new ViewModelProvider(fragmentActivity).get(ScanViewModel.class);

        FragmentAppsMonitoringBinding binding = this.binding;


        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The screen type and view model are pushed into the binding before the root is returned,
        // so layout expressions have them on the first bind.
        binding.setScreenType(ScreenType.APP_MONITORING);
        FragmentAppsMonitoringBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fragment itself is the lifecycle owner for LiveData read by binding expressions.
        binding2.setLifecycleOwner(this);

        FragmentAppsMonitoringBinding binding3 = this.binding;


        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


        AppsMonitoringViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding3.setViewModel(vm);


        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (this.mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }


        FragmentActivity fragmentActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "requireActivity(...)");
        UtilsKt.setLightStatusBar(fragmentActivity2);


        FragmentAppsMonitoringBinding binding4 = this.binding;
        if (binding4 != null) {
            View view = binding4.getRoot();
            FragmentActivity fragmentActivity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity3, "requireActivity(...)");
            // Top padding is the status bar height and bottom padding the navigation bar height,
            // so content sits between the bars. Left and right are set to 0, replacing any layout
            // padding. For example, heights of 63 and 126 give padding (0, 63, 0, 126).
            int statusBarHeight = UtilsKt.statusBarHeight(fragmentActivity3);
            FragmentActivity fragmentActivity4 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity4, "requireActivity(...)");
            view.setPadding(0, statusBarHeight, 0, UtilsKt.navigationBarHeight(fragmentActivity4));
            FragmentActivity fragmentActivity5 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity5, "requireActivity(...)");
            UtilsKt.setLightStatusBar(fragmentActivity5);
            FragmentAppsMonitoringBinding binding5 = this.binding;
            if (binding5 != null) {
                View view2 = binding5.getRoot();
                FragmentActivity fragmentActivity6 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity6, "requireActivity(...)");
                int statusBarHeight2 = UtilsKt.statusBarHeight(fragmentActivity6);
                FragmentActivity fragmentActivity7 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity7, "requireActivity(...)");
                // setPadding replaces rather than adds, so this call leaves the same values, not
                // doubled ones.
                view2.setPadding(0, statusBarHeight2, 0, UtilsKt.navigationBarHeight(fragmentActivity7));
                FragmentAppsMonitoringBinding binding6 = this.binding;
                if (binding6 != null) {
                    View root = binding6.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);
        ScanViewModel scanViewModel = this.mainViewModel;
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        } else if (scanViewModel.isEnabled()) {
            FragmentAppsMonitoringBinding appsMonitoringBinding = this.binding;
            if (appsMonitoringBinding != null) {
                appsMonitoringBinding.header.progressBar.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        AppsMonitoringViewModel appsMonitoringViewModel = this.viewModel;
        if (appsMonitoringViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Create the app list manager on first use
        if (appsMonitoringViewModel.listManager == null) {
            // Kept on the view model, so a recreated view reuses the existing manager instead of
            // building another; the manager then reports to the fragment shown now.
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            appsMonitoringViewModel.listManager = new AppListManager(context, this);
        }
        // Assigned after the null check, so it also runs when the manager already existed.
        appsMonitoringViewModel.listManager.listener = this;


        AppsMonitoringViewModel appsMonitoringViewModel2 = this.viewModel;
        if (appsMonitoringViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else if (appsMonitoringViewModel2.getState().apps.isEmpty()) {
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new MonitoringLoader(this, null), 3);
        } else {
            refreshApps();
        }

        FragmentAppsMonitoringBinding binding = this.binding;
        if (binding != null) {
            // The refresh, clean, stop and back buttons share one listener class, told apart only
            // by the index 0, 1, 2 or 3 passed along with this fragment.
            binding.refreshButton.setOnClickListener(new MonitoringClickListener(this, 0));
            FragmentAppsMonitoringBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.cleanButton.setOnClickListener(new MonitoringClickListener(this, 1));
                FragmentAppsMonitoringBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.stopButton.setOnClickListener(new MonitoringClickListener(this, 2));
                    AppsMonitoringViewModel appsMonitoringViewModel3 = this.viewModel;
                    if (appsMonitoringViewModel3 != null) {
                        // Both observers use the view lifecycle owner, so they detach when the
                        // view is destroyed and are not doubled when it is recreated.
                        LiveData liveData = appsMonitoringViewModel3.appsLiveData;
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        MonitoringObserver monitoringObserver = new MonitoringObserver(this, 0);
                        liveData.observe(viewLifecycleOwner, new LiveDataObserver(4, monitoringObserver));
                        AppsMonitoringViewModel appsMonitoringViewModel4 = this.viewModel;
                        if (appsMonitoringViewModel4 != null) {
                            LiveData liveData2 = appsMonitoringViewModel4.loadingLiveData;
                            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                            MonitoringObserver monitoringObserver2 = new MonitoringObserver(this, 1);
                            liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(4, monitoringObserver2));
                            FragmentAppsMonitoringBinding binding4 = this.binding;
                            if (binding4 != null) {
                                binding4.header.backButton.setOnClickListener(new MonitoringClickListener(this, 3));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Adds the data, cache and app bytes from the app's StorageStats, counting each as 0 when no
     * stats are attached, so an app without stats reports 0. From API 31 (S), external cache bytes
     * are added too, because that getter exists only from that level. Example: data 10 MB, cache 2
     * MB, app 50 MB and external cache 3 MB give 65 MB on API 31 and up, and 62 MB below.
     */
    public static long getAppStorageSize(AppInfo appInfo) {

        Intrinsics.checkNotNullParameter(appInfo, "app");

        StorageStats storageStats2 = appInfo.storageStats;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return (storageStats2 != null ? storageStats2.getDataBytes() : 0) + (storageStats2 != null ? storageStats2.getCacheBytes() : 0) + (storageStats2 != null ? storageStats2.getAppBytes() : 0) + (storageStats2 != null ? storageStats2.getExternalCacheBytes() : 0);
        }
        return ((storageStats2 != null ? storageStats2.getDataBytes() : 0) + (storageStats2 != null ? storageStats2.getCacheBytes() : 0)) + (storageStats2 != null ? storageStats2.getAppBytes() : 0);
    }

    /**
     * WhenMappings turns the enum constant's ordinal into the case number, so case numbers come
     * from that table rather than directly from ordinal(). Six cases return android.permission
     * names, while the fifth and sixth return the plain labels StorageManager and MediaAccess. A
     * constant with no mapped case throws NoWhenBranchMatchedException.
     */
    public static String getPermissionName(PermissionFilter permissionFilter) {

        Intrinsics.checkNotNullParameter(permissionFilter, "filter");

        switch (WhenMappings.$EnumSwitchMapping$1[permissionFilter.ordinal()]) {
            case 1:
                return "android.permission.CAMERA";
            case 2:
                return "android.permission.RECORD_AUDIO";
            case 3:
                return "android.permission.ACCESS_FINE_LOCATION";
            case 4:
                return "android.permission.BLUETOOTH";
            case 5:
                return "StorageManager";
            case 6:
                return "MediaAccess";
            case 7:
                return "android.permission.CALL_PHONE";
            case 8:
                return "android.permission.READ_CONTACTS";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
