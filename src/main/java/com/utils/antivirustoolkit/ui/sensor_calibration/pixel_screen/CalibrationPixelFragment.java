/*
 * Runs the screen pixel calibration: a ColorCountdownTimer, given this fragment and the COLORS
 * palette, steps the full-screen colorView through colours while the screen is resumed. The result
 * comes through calibrationResult of the fragment-scoped PixelViewModel. Navigation afterwards
 * goes through CalibrationRoutes with the activity-scoped ScanViewModel.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.pixel_screen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.c_2;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.CalibrationRoutes;

import app.ads.ScanViewModel;
import app.ui.countdown.ColorCountdownTimer;
import bindings.FragmentCalibrationPixelScreenBinding;
import observers.LiveDataObserver;
import pixel.PixelCalibrationBaseFragment;
import pixel.PixelViewModel;

/**
 * Calibration screen for the screen pixels: the whole screen fades from one solid colour to the
 * next every 3 s for 30 s, which exercises every pixel, and then the calibration is complete. It
 * then moves on to the next sensor's screen or to a result screen.
 */
public final class CalibrationPixelFragment extends PixelCalibrationBaseFragment {
    public static int stableFlags;
    /** The colours shown, in random order. */
    public static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK, Color.YELLOW, Color.CYAN, Color.MAGENTA};
    public FragmentCalibrationPixelScreenBinding binding;
    public PixelViewModel viewModel;
    public ScanViewModel mainViewModel;
    public ColorCountdownTimer timer;
    /** The colour the current fade starts from and the one it ends on. */
    public int startColor = Color.WHITE;
    public int endColor = Color.WHITE;

    public final void navigateToResult() {
        CalibrationRoutes.navigateToResult(this, this.mainViewModel);
    }

    public final void navigateBySensor(SensorModel sensorModel) {
        CalibrationRoutes.navigateBySensor(this, this.mainViewModel, sensorModel);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_calibration_pixel_screen, viewGroup, false);
        this.viewModel = new ViewModelProvider(this).get(PixelViewModel.class);
        this.mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        this.binding.setLifecycleOwner(this);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Before the first tick the screen shows endColor, which is white until the timer changes
        // it.
        this.binding.colorView.setBackgroundColor(this.endColor);
        // Made once per view in onViewCreated, so it already exists when onResume first starts it.
        this.timer = new ColorCountdownTimer(this, COLORS);
        // Tied to the view's lifecycle, so a recreated view observes again without a second live
        // observer.
        this.viewModel.calibrationResult.observe(getViewLifecycleOwner(), new LiveDataObserver(24, new c_2(this, 22)));
    }

    /** The colours run, from the start, only while the screen is shown. */
    @Override
    public final void onResume() {
        super.onResume();
        this.timer.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling on pause keeps the timer from running on while the screen is hidden.
        this.timer.cancel();
    }
}
