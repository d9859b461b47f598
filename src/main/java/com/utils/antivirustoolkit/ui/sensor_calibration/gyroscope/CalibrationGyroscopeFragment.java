/*
 * Runs the gyroscope calibration screen, with a looping instruction video and a shared sensor
 * session. onCreateView inflates the layout, gets a fragment-scoped CalibrationViewModel and an
 * activity-scoped ScanViewModel, and pads the root for the system bars. onViewCreated prepares the
 * ExoPlayer, starts SensorHelper.sensorSession with Sensor.TYPE_GRAVITY, stores a CalibrationArgs
 * for this fragment in SensorSession.currentArgs, wires the action button and observes
 * calibrationResult. preparePlayer runs again in onResume, the player is stopped in onPause and
 * released in onDestroy, and the sensor session is resumed in onResume and stopped in onStop.
 * navigateBySensor and navigateToResult pick either a calibration screen for a sensor type or a
 * result screen based on the shared scan error list.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.gyroscope;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.net.Uri;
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
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.c_2;

import sensors.SensorType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import app.sensor.calibration.SensorSession;

import java.util.List;

import app.util2.UtilsKt;

import bindings.FragmentCalibrationGyroscopeBinding;

import app.ads.ScanViewModel;

import calibration.CalibrationArgs;
import calibration.CalibrationClickListener;
import calibration.CalibrationViewModel;
import calibration.BaseCalibrationFragment;


import observers.LiveDataObserver;

import sensor.SensorHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * binding, viewModel and mainViewModel are assigned in onCreateView and player in preparePlayer. A
 * read of an unset field throws UninitializedPropertyAccessException naming that field.
 */
public final class CalibrationGyroscopeFragment extends BaseCalibrationFragment {
    public static final int initialIndex = 0;
    public static int stableFlags;

    /**
     * Scoped to this fragment; onViewCreated observes its calibrationResult.
     */
    public CalibrationViewModel viewModel;

    /**
     * Scoped to the host activity, so fragments of that activity share the same instance and its
     * scanError list.
     */
    public ScanViewModel mainViewModel;

    /**
     * Holds the root view, the action button and the nested player container used by
     * preparePlayer.
     */
    public FragmentCalibrationGyroscopeBinding binding;

    /**
     * Null until the first preparePlayer call. After that the same instance is reused across pause
     * and resume until onDestroy releases it.
     */
    public ExoPlayer player;

    /**
     * sensorName must equal a SensorType constant name exactly; otherwise valueOf throws
     * IllegalArgumentException, which is not caught. A null model goes to navigateToResult.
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
                // Ordinals above 7 do nothing, so the screen does not change.
                default -> {
                }
            }
        } else {
            navigateToResult();
        }
    }

    /**
     * Goes to successLastFragment only when scanError holds a non-null empty list. When it holds
     * null or any entries, the method goes to calibrationSuccessFragment. Exceptions are printed
     * and swallowed, so a failed navigation leaves the user here.
     */
    public final void navigateToResult() {
        try {
            ScanViewModel scanViewModel = this.mainViewModel;
            if (scanViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            // This is a one-time read of the current value, not an observation; it is null before
            // the first value is set.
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

    public final void preparePlayer() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Resources resources = requireContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(R.raw.wrap) + '/' + resources.getResourceTypeName(R.raw.wrap) + '/' + resources.getResourceEntryName(R.raw.wrap));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        MediaItem fromUri = MediaItem.fromUri(uri);
        Intrinsics.checkNotNullExpressionValue(fromUri, "fromUri(...)");
        // The player is created only when none exists, which lets onResume reuse the instance that
        // onPause stopped.
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(requireContext()).build();
        }
        FragmentCalibrationGyroscopeBinding gyroscopeBinding = this.binding;
        if (gyroscopeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlayerView playerView = gyroscopeBinding.playerContainer.playerView;
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Attaching the player to the PlayerView is repeated on every call, so the view is bound
        // to the current player even after the view has been recreated.
        playerView.setPlayer(exoPlayer);
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        exoPlayer2.setMediaItem(fromUri);
        ExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Mode 2 is Player.REPEAT_MODE_ALL, so the video loops without end.
        exoPlayer3.setRepeatMode(2);
        ExoPlayer exoPlayer4 = this.player;
        if (exoPlayer4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Setting playWhenReady before prepare makes playback start as soon as the media is
        // buffered.
        exoPlayer4.setPlayWhenReady(true);
        ExoPlayer exoPlayer5 = this.player;
        if (exoPlayer5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        exoPlayer5.prepare();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calibration_gyroscope, container, false);
        // The fragment-scoped provider keeps this view model across view recreation, while the
        // activity-scoped one below shares ScanViewModel with other fragments.
        this.viewModel = new ViewModelProvider(this).get(CalibrationViewModel.class);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.mainViewModel = new ViewModelProvider(requireActivity).get(ScanViewModel.class);
        FragmentCalibrationGyroscopeBinding gyroscopeBinding = this.binding;
        if (gyroscopeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets layout expressions observe LiveData while this fragment's lifecycle is active.
        gyroscopeBinding.setLifecycleOwner(this);
        FragmentCalibrationGyroscopeBinding gyroscopeBinding2 = this.binding;
        if (gyroscopeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CalibrationViewModel calibrationViewModel = this.viewModel;
        if (calibrationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (gyroscopeBinding2 == null) {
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
        // content clears the system bars.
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
    public final void onDestroy() {
        super.onDestroy();
        // onPause only stops the player, which the fragment keeps for its next view; it ends here.
        if (this.player != null) {
            this.player.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.player != null) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            exoPlayer.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        preparePlayer();
        SensorSession.resume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        CalibrationArgs currentArgs = SensorSession.currentArgs;
        SensorHelper.sensorSession.stop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        preparePlayer();
        CalibrationArgs currentArgs = SensorSession.currentArgs;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        SensorHelper.sensorSession.start(requireContext, Sensor.TYPE_GRAVITY);
        SensorSession.currentArgs = new CalibrationArgs(this);
        SensorSession.resume();
        FragmentCalibrationGyroscopeBinding gyroscopeBinding = this.binding;
        if (gyroscopeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gyroscopeBinding.actionButton.setOnClickListener(new CalibrationClickListener(this, 0));
        CalibrationViewModel calibrationViewModel = this.viewModel;
        if (calibrationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = calibrationViewModel.calibrationResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final c_2 lambdaDispatcher = new c_2(this, 18);
        // The observer is tied to the view lifecycle owner, so it is removed with the view and is
        // not added twice when the view is recreated.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(20, lambdaDispatcher));
    }

}
