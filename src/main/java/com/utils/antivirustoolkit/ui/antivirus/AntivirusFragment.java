/*
 * Shows the antivirus start screen. It picks a scan level from how many local calendar days have
 * passed since the time stored under LAST_AV_SCAN, wires the back, scan and deep scan buttons to
 * AntivirusClickListener, and shows an error dialog when the arguments carry an "error" string.
 * navigateToProgress hands a scan type and the current level to the progress screen as arguments.
 * onCreateView must run before onViewCreated, because onViewCreated reads binding and
 * mainViewModel, which onCreateView assigns.
 */
package com.utils.antivirustoolkit.ui.antivirus;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import app.ads.ScanViewModel;
import app.util2.UtilsKt;

import model.ScanLevel;
import model.ScreenType;

import com.utils.antivirustoolkit.R;


import java.util.Calendar;
import java.util.concurrent.TimeUnit;


import bindings.FragmentAntivirusBinding;

import antivirus.AntivirusClickListener;
import antivirus.AntivirusViewModel;
import antivirus.BaseFragment;
import antivirus.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.collections.ArraysKt;
import utils.PrefsHelper;

public final class AntivirusFragment extends BaseFragment {
    public ScanViewModel mainViewModel;
    public AntivirusViewModel viewModel;
    /**
     * Holds a random ScanLevel constant. onViewCreated replaces it only when a context is
     * available.
     */
    public ScanLevel level = (ScanLevel) ArraysKt.random(ScanLevel.values(), Random.Default);
    public FragmentAntivirusBinding binding;

    public static final int DEFAULT_INDEX = 0;

    /** The number of the calendar's local date, counted in days. */
    public static long localDay(Calendar calendar) {
        // Adding the zone and daylight offsets to the UTC millis before truncating makes the day
        // number change at local midnight: at UTC+2, 23:00 UTC is 01:00 local, and the added
        // 7,200,000 ms push it into the next day number.
        return TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
    }

    /**
     * Sends type and level under the keys the progress fragment reads. The level is the computed
     * one once onViewCreated has run with a context, otherwise the random initial one.
     */
    public final void navigateToProgress(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("level", level.toString());
        // Navigating only while the current destination is antivirusFragment keeps a repeated
        // call, made after the first has already left this screen, from resolving the action
        // against the wrong destination.
        NavDestination des = FragmentKt.findNavController(this).getCurrentDestination();
        if (des != null && des.getId() == R.id.antivirusFragment) {
            FragmentKt.findNavController(this).navigate(R.id.action_antivirusFragment_to_antivirusProgressFragment, bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus, container, false);
        viewModel = new ViewModelProvider(this).get(AntivirusViewModel.class);
        // Scoped to the activity, so AntivirusProgressFragment, which asks the activity's
        // ViewModelProvider for ScanViewModel, gets this same instance.
        mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);

        UtilsKt.setLightStatusBar(requireActivity());

        // Top and bottom padding equal the status bar and navigation bar heights, so content is
        // drawn clear of both bars.
        binding.getRoot().setPadding(
                0,
                UtilsKt.statusBarHeight(requireActivity()),
                0,
                UtilsKt.navigationBarHeight(requireActivity())
        );

        binding.setScreenType(ScreenType.ANTIVIRUS);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The demoMode view is only ever made visible here and never hidden, so when isEnabled is
        // false it keeps the visibility its layout gives it.
        if (mainViewModel.isEnabled()) {
            binding.header.demoMode.setVisibility(View.VISIBLE);
        }

        // Scan level from the days elapsed since the last scan
        Context context = getContext();
        if (context != null) {
            long lastScanTime = PrefsHelper.getLong(context, "LAST_AV_SCAN");
            Calendar now = Calendar.getInstance();
            Calendar last = Calendar.getInstance();
            last.setTimeInMillis(lastScanTime);

            // Compares calendar day numbers, not elapsed time. A scan at 23:59 checked at 00:01
            // gives 1 (MEDIUM). Days are counted in local time across year changes too.
            int daysDiff = (int) (localDay(now) - localDay(last));

            ScanLevel computedLevel;
            // A difference of two or more days falls to default, as does a negative one when the
            // stored time lies after now; for example, 2 days gives HIGHT.
            switch (daysDiff) {
                case 0:
                    computedLevel = ScanLevel.LOW;
                    break;
                case 1:
                    computedLevel = ScanLevel.MEDIUM;
                    break;
                default:
                    computedLevel = ScanLevel.HIGHT;
                    break;
            }

            // Stored in the field as well as in the binding, so navigateToProgress sends the same
            // level the screen shows.
            level = computedLevel;
            binding.setLevel(computedLevel);
        }

        // Each button gets its own AntivirusClickListener built with this fragment and a distinct
        // index: 0 for back, 1 for scan and 2 for deep scan.
        binding.header.backButton.setOnClickListener(new AntivirusClickListener(this, DEFAULT_INDEX));

        binding.scanButton.setOnClickListener(new AntivirusClickListener(this, 1));

        binding.deepScanButton.setOnClickListener(new AntivirusClickListener(this, 2));

        // Show error dialog if 'error' argument is present
        String errorMessage = getArguments() != null ? getArguments().getString("error", null) : null;
        if (errorMessage != null) {
            FragmentActivity activity = getActivity();
            // No dialog is shown when the fragment has no activity.
            if (activity != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
                // Inflated with no parent, so the root layout parameters of dialog_error are not
                // applied; the window is sized to wrap content instead.
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_error, null);

                Window window = alertDialog.getWindow();
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }

                View okBtn = dialogView.findViewById(R.id.okBtn);
                View closeBtn = dialogView.findViewById(R.id.closeBtn);

                okBtn.setOnClickListener(new DialogClickListener(alertDialog, DEFAULT_INDEX));
                closeBtn.setOnClickListener(new DialogClickListener(alertDialog, 1));

                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                }

                alertDialog.setView(dialogView);
                // Besides the two buttons' listeners, a touch outside the dialog cancels it.
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        }
    }
}
