/*
 * Runs the touch screen calibration. The layout's touchGrid calls its onAllTouched hook once every
 * square is covered, and that hook starts TouchCompletionTask on the TouchViewModel. The view
 * model then publishes calibrationResult, which is observed here. Navigation afterwards goes
 * through CalibrationRoutes with the activity-scoped ScanViewModel.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.touch_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.c_2;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.CalibrationRoutes;

import app.ads.ScanViewModel;
import app.util2.UtilsKt;
import bindings.FragmentCalibrationTouchScreenBinding;
import coroutines.CoroutineLauncher;
import observers.LiveDataObserver;
import touch.TouchCalibrationBaseFragment;
import touch.TouchCompletionTask;
import touch.TouchViewModel;

/**
 * Calibration screen for the touch screen: a grid of squares covers the screen, and once the
 * finger has passed over every one the calibration is complete. It then moves on to the next
 * sensor's screen or to a result screen.
 */
public final class CalibrationTouchScreenFragment extends TouchCalibrationBaseFragment {
    public static int stableFlags;
    public FragmentCalibrationTouchScreenBinding binding;
    public TouchViewModel viewModel;
    public ScanViewModel mainViewModel;

    public final void navigateToResult() {
        CalibrationRoutes.navigateToResult(this, this.mainViewModel);
    }

    public final void navigateBySensor(SensorModel sensorModel) {
        CalibrationRoutes.navigateBySensor(this, this.mainViewModel, sensorModel);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_calibration_touch_screen, viewGroup, false);
        // Scoped to this fragment. The completion task runs in its viewModelScope, which ends when
        // the view model is cleared.
        this.viewModel = new ViewModelProvider(this).get(TouchViewModel.class);
        this.mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        this.binding.setLifecycleOwner(this);
        UtilsKt.setLightStatusBar(requireActivity());
        // Padding by the status and navigation bar heights keeps the grid clear of the system
        // bars.
        this.binding.getRoot()
                .setPadding(0, UtilsKt.statusBarHeight(requireActivity()), 0, UtilsKt.navigationBarHeight(requireActivity()));
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every square touched completes the calibration.
        this.binding.touchGrid.onAllTouched = () -> CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new TouchCompletionTask(this.viewModel), 3);
        // Observed with the view's lifecycle, so the observer goes away with the view.
        this.viewModel.calibrationResult.observe(getViewLifecycleOwner(), new LiveDataObserver(30, new c_2(this, 30)));
    }
}
