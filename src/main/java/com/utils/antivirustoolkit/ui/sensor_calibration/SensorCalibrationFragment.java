/*
 * Hosts the sensor calibration entry screen and routes a chosen sensor to its own calibration
 * screen. onCreateView inflates the data-bound layout, creates a fragment-scoped
 * SensorCalibrationViewModel and an activity-scoped ScanViewModel, reads the forceCalibrate
 * argument and pads the root clear of the system bars. onViewCreated relies on those fields being
 * set: it chooses the first-run state of the next button and tip from preferences, observes the
 * view model's sensorList for the life of the view, and attaches the back, next and tip click
 * listeners. navigateToSensor is the SensorSelectionListener callback that turns a chosen
 * SensorModel into a navigation action.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.c_2;

import sensors.SensorType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import app.util2.UtilsKt;

import bindings.FragmentSensorCalibrationBinding;

import sensorcalibration.BaseSensorFragment;
import sensorcalibration.CalibrationClickListener;
import sensorcalibration.SensorCalibrationViewModel;
import sensorcalibration.SensorSelectionListener;

import app.ads.ScanViewModel;


import observers.LiveDataObserver;
import kotlin.jvm.internal.Intrinsics;
import utils.PrefsHelper;

public final class SensorCalibrationFragment extends BaseSensorFragment implements SensorSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    public FragmentSensorCalibrationBinding binding;
    /**
     * Set from the fragment arguments on each onCreateView; it is false when there are no
     * arguments or no forceCalibrate key.
     */
    public boolean forceCalibrate;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share this instance, whereas viewModel is scoped to this fragment alone.
     */
    public ScanViewModel mainViewModel;
    public SensorCalibrationViewModel viewModel;

    /**
     * Acts only while this fragment is the current destination, because the action ids below start
     * from it; once a first call has navigated away, a repeated callback finds another destination
     * and does nothing. sensorName must match a SensorType constant exactly, or valueOf throws
     * IllegalArgumentException.
     */
    @Override
    public final void navigateToSensor(SensorModel sensorModel) {
        NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.sensorCalibrationFragment) {
            // Routing follows the declaration order of SensorType: ordinals 0 to 7 map in order to
            // the eight actions below, so reordering or inserting constants changes which screen
            // opens. Any higher ordinal reaches default and is ignored.
            switch (SensorType.valueOf(sensorModel.sensorName).ordinal()) {
                case 0:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibrationAccelerometerFragment);
                    break;
                case 1:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibrationGyroscopeFragment);
                    break;
                case 2:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibrationCompassFragment);
                    break;
                case 3:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibartionLightFragment);
                    break;
                case 4:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibrationProxomityFragment);
                    break;
                case 5:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibrationTouchScreenFragment);
                    break;
                case 6:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibrationPixelFragment);
                    break;
                case 7:
                    FragmentKt.findNavController(this).navigate(R.id.action_sensorCalibrationFragment_to_calibrationStepFragment);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Must run before onViewCreated, because it assigns binding, viewModel and mainViewModel, and
     * later code throws if any of them is still unset.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sensor_calibration, viewGroup, false);
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding = null;
        // ViewModelProvider(this) keeps this view model for as long as the fragment is alive, so a
        // recreated view reuses the same instance and its data.
        this.viewModel = new ViewModelProvider(this).get(SensorCalibrationViewModel.class);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        this.mainViewModel = new ViewModelProvider(fragmentActivityRequireActivity).get(ScanViewModel.class);
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding2 = this.binding;
        // Each of these checks throws when the field is unset, so the null assignment that follows
        // is never reached.
        if (sensorCalibrationFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding2 = null;
        }
        // A lifecycle owner lets LiveData expressions bound in the layout update the views and
        // stop when the owner is destroyed.
        sensorCalibrationFragmentBinding2.setLifecycleOwner(this);
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding3 = this.binding;
        if (sensorCalibrationFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding3 = null;
        }
        SensorCalibrationViewModel sensorCalibrationViewModel = this.viewModel;
        if (sensorCalibrationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sensorCalibrationViewModel = null;
        }
        if (sensorCalibrationFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding3 = null;
        }
        if (this.mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }
        Bundle arguments = getArguments();
        this.forceCalibrate = arguments != null ? arguments.getBoolean("forceCalibrate", false) : false;
        FragmentActivity fragmentActivityRequireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
        // The light status-bar style is applied to the activity's window, not to this view, so it
        // stays in effect on other screens unless they change it.
        UtilsKt.setLightStatusBar(fragmentActivityRequireActivity2);
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding4 = this.binding;
        if (sensorCalibrationFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding4 = null;
        }
        View root = sensorCalibrationFragmentBinding4.getRoot();
        FragmentActivity fragmentActivityRequireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity3, "requireActivity(...)");
        int iStatusBarHeight = UtilsKt.statusBarHeight(fragmentActivityRequireActivity3);
        FragmentActivity fragmentActivityRequireActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity4, "requireActivity(...)");
        // Top padding equals the status-bar height and bottom padding the navigation-bar height,
        // so content stays clear of both bars; the left and right padding stay 0.
        root.setPadding(0, iStatusBarHeight, 0, UtilsKt.navigationBarHeight(fragmentActivityRequireActivity4));
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding5 = this.binding;
        if (sensorCalibrationFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sensorCalibrationFragmentBinding = sensorCalibrationFragmentBinding5;
        }
        View root2 = sensorCalibrationFragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding = this.binding;
        if (sensorCalibrationFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding = null;
        }
        // On the first calibration the next button is hidden and the tip is shown
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // A missing preference counts as the first calibration. The next button and the tip are
        // always in opposite states.
        sensorCalibrationFragmentBinding.nextButton.setVisibility(PrefsHelper.getBoolean(contextRequireContext, "FIRST_CALIBRATION", true) ? View.GONE : View.VISIBLE);
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding2 = this.binding;
        if (sensorCalibrationFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding2 = null;
        }
        Context contextRequireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
        sensorCalibrationFragmentBinding2.tipView.setVisibility(PrefsHelper.getBoolean(contextRequireContext2, "FIRST_CALIBRATION", true) ? View.VISIBLE : View.GONE);
        SensorCalibrationViewModel sensorCalibrationViewModel2 = this.viewModel;
        if (sensorCalibrationViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sensorCalibrationViewModel2 = null;
        }
        LiveData liveData = sensorCalibrationViewModel2.sensorList;
        // Observing with the view's lifecycle owner, not the fragment, removes the observer when
        // the view is destroyed, so a recreated view does not add a second one.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        c_2 observerCallback = new c_2(this, 12);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(14, observerCallback));
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding3 = this.binding;
        if (sensorCalibrationFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding3 = null;
        }
        // All three listeners share one class and differ only in the integer passed with this
        // fragment; that class decides what each index does.
        sensorCalibrationFragmentBinding3.backButton.setOnClickListener(new CalibrationClickListener(this, 0));
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding4 = this.binding;
        if (sensorCalibrationFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding4 = null;
        }
        sensorCalibrationFragmentBinding4.nextButton.setOnClickListener(new CalibrationClickListener(this, 1));
        FragmentSensorCalibrationBinding sensorCalibrationFragmentBinding5 = this.binding;
        if (sensorCalibrationFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sensorCalibrationFragmentBinding5 = null;
        }
        sensorCalibrationFragmentBinding5.tipView.setOnClickListener(new CalibrationClickListener(this, 2));
    }
}
