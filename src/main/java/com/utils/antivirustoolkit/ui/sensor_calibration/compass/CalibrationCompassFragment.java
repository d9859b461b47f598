/*
 * Runs the compass calibration screen. onCreateView inflates the layout, gets a fragment-scoped
 * CompassViewModel and an activity-scoped ScanViewModel, and pads the root by the system bar
 * heights. onViewCreated builds a MotionSensorListener, stores it and a CompassFragmentRef
 * wrapping this fragment in static fields of e_2, registers the listener for the accelerometer and
 * the orientation sensor, wires the action button and observes calibrationState. onResume
 * registers the stored listener again and onStop unregisters it. navigateBySensor and
 * navigateToResult choose the next screen: a calibration screen for a given sensor, or a result
 * screen when no sensor is given.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.b;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.c_2;
import androidx.room.g_2;

import com.bumptech.glide.e_2;

import sensors.SensorType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import app.sensor.calibration.MotionSensorListener;

import java.util.List;

import app.util2.UtilsKt;

import bindings.FragmentCalibrationCompassBinding;

import app.ads.ScanViewModel;

import app.calibration.BaseCompassFragment;
import app.calibration.CompassFragmentRef;
import app.calibration.CompassViewModel;


import observers.LiveDataObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view-model and binding fields are assigned in onCreateView. Every read checks them for null
 * and throws UninitializedPropertyAccessException naming the field, so using them before
 * onCreateView fails that way; navigateToResult catches this.
 */
public final class CalibrationCompassFragment extends BaseCompassFragment {
    /**
     * Zero, used as the starting value of calibrationStep.
     */
    public static final int initialIndex = 0;
    public static int stableFlags;

    /**
     * Scoped to the host activity, so every fragment of that activity that asks the provider for
     * ScanViewModel gets this same instance; its scanError list decides which result screen
     * navigateToResult opens.
     */
    public ScanViewModel mainViewModel;

    /**
     * Scoped to this fragment and kept across view recreation; onViewCreated observes its
     * calibrationState.
     */
    public CompassViewModel viewModel;

    /**
     * Inflated in onCreateView; it supplies the root view, the action button and the lifecycle
     * owner for layout bindings.
     */
    public FragmentCalibrationCompassBinding binding;

    /**
     * Starts at initialIndex, which is 0.
     */
    public int calibrationStep = initialIndex;

    /**
     * Resolves model.sensorName to a SensorType constant by its exact name. A name that matches no
     * constant makes valueOf throw IllegalArgumentException, which is not caught here. A null
     * model sends control to navigateToResult instead.
     */
    public final void navigateBySensor(SensorModel model) {
        if (model != null) {
            SensorType type = SensorType.valueOf(model.sensorName);
            // The position of the sensor type picks the calibration screen
            switch (type.ordinal()) {
                case 0 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibrationAccelerometerFragment);
                }
                case 1 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibrationGyroscopeFragment);
                }
                case 2 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibrationCompassFragment);
                }
                case 3 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibartionLightFragment);
                }
                case 4 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibrationProxomityFragment);
                }
                case 5 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibrationTouchScreenFragment);
                }
                case 6 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibrationPixelFragment);
                }
                case 7 -> {
                    NavController navController = FragmentKt.findNavController(this);
                    navController.navigate(R.id.calibrationStepFragment);
                }
                // Ordinals past 7 navigate nowhere, so the user stays on this screen.
                default -> {
                }
            }
        } else {
            // No next sensor is given, so a result screen is chosen instead.
            navigateToResult();
        }
    }

    /**
     * Only a non-null, empty scanError list leads to successLastFragment. A null list, or a list
     * with entries, leads to calibrationSuccessFragment; for example, a list holding one error
     * goes to calibrationSuccessFragment. Any exception, from navigation or from an unset
     * mainViewModel, is printed and swallowed, and the user stays on this screen.
     */
    public final void navigateToResult() {
        try {
            ScanViewModel scanViewModel = this.mainViewModel;
            if (scanViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            // getValue returns the current snapshot without observing; it is null until a value
            // has been set.
            List value = (List) scanViewModel.scanError.getValue();
            if (value != null && value.isEmpty()) {
                NavController navController = FragmentKt.findNavController(this);
                navController.navigate(R.id.successLastFragment);
            } else {
                NavController navController2 = FragmentKt.findNavController(this);
                navController2.navigate(R.id.calibrationSuccessFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calibration_compass, container, false);
        // ViewModelProvider(this) scopes this view model to the fragment, while requireActivity
        // below scopes ScanViewModel to the activity.
        this.viewModel = new ViewModelProvider(this).get(CompassViewModel.class);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.mainViewModel = new ViewModelProvider(requireActivity).get(ScanViewModel.class);
        FragmentCalibrationCompassBinding compassBinding = this.binding;
        if (compassBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets LiveData expressions in the layout update while this fragment's lifecycle is
        // active.
        compassBinding.setLifecycleOwner(this);
        FragmentCalibrationCompassBinding compassBinding2 = this.binding;
        if (compassBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CompassViewModel compassViewModel = this.viewModel;
        if (compassViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (compassBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScanViewModel scanViewModel = this.mainViewModel;
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        UtilsKt.setLightStatusBar(requireActivity2);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = viewDataBinding.getRoot();
        FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
        int statusBarHeight = UtilsKt.statusBarHeight(requireActivity3);
        FragmentActivity requireActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
        // The top and bottom padding equal the status bar and navigation bar heights, so the
        // content stays clear of the system bars; the side padding is zero.
        root.setPadding(0, statusBarHeight, 0, UtilsKt.navigationBarHeight(requireActivity4));
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root2 = viewDataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MotionSensorListener motionSensorListener = e_2.h;
        if (motionSensorListener != null) {
            SensorManager sensorManager = motionSensorListener.sensorManager;
            Sensor sensor = motionSensorListener.accelerometer;
            if (sensor != null) {
                sensorManager.registerListener(motionSensorListener, sensor, 2);
            }
            Sensor sensor2 = motionSensorListener.orientationSensor;
            if (sensor2 != null) {
                sensorManager.registerListener(motionSensorListener, sensor2, 2);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        MotionSensorListener motionSensorListener = e_2.h;
        if (motionSensorListener != null) {
            motionSensorListener.sensorManager.unregisterListener(motionSensorListener);
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        MotionSensorListener motionSensorListener = new MotionSensorListener(requireContext, new g_2(7));
        e_2.h = motionSensorListener;
        // Keeps a static reference to this fragment next to the listener.
        e_2.g = new CompassFragmentRef(this);
        SensorManager sensorManager = motionSensorListener.sensorManager;
        Sensor sensor = motionSensorListener.accelerometer;
        if (sensor != null) {
            sensorManager.registerListener(motionSensorListener, sensor, 2);
        }
        Sensor sensor2 = motionSensorListener.orientationSensor;
        if (sensor2 != null) {
            sensorManager.registerListener(motionSensorListener, sensor2, 2);
        }
        FragmentCalibrationCompassBinding compassBinding = this.binding;
        if (compassBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        compassBinding.actionButton.setOnClickListener(new b(this, 29));
        CompassViewModel compassViewModel = this.viewModel;
        if (compassViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = compassViewModel.calibrationState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        c_2 lambdaDispatcher = new c_2(this, 16);
        // The observer is bound to the view lifecycle, not the fragment's, so it is removed when
        // the view is destroyed and is not added twice when the view is recreated.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(18, lambdaDispatcher));
    }

}
