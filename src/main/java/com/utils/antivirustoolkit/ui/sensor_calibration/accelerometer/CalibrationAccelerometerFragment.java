/*
 * Runs the accelerometer calibration step: it loops a shake demonstration video, samples linear
 * acceleration through the shared SensorHelper.listener configured from CalibrationState, and
 * observes the view model's calibrationResult. Progress is kept in static CalibrationState fields,
 * which onViewCreated and onResume reset before starting the listener; onPause stops the video,
 * onStop stops sampling and onDestroy releases the player. navigateToSensor opens another sensor's
 * calibration screen by destination id or, when given null, passes to navigateToResult, which
 * chooses the closing screen from the shared ScanViewModel's scanError list.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.c_2;

import sensors.SensorType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import sensor.SensorListener;
import sensor.SensorHelper;

import java.util.List;

import app.util2.UtilsKt;

import kotlin.NoWhenBranchMatchedException;

import bindings.FragmentCalibrationAccelerometerBinding;

import actions.JunkSuccessAction;
import accelcalibration.CalibrationAccelerometerViewModel;
import accelcalibration.BaseCalibrationFragment;

import app.ads.ScanViewModel;

import calibration.CalibrationState;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationAccelerometerFragment extends BaseCalibrationFragment {
    public static final int DEFAULT_INDEX = 0;
    public static int stableFlags;
    public FragmentCalibrationAccelerometerBinding binding;
    public ScanViewModel mainViewModel;
    /**
     * Lives on the fragment rather than the view: it is built once, reused by every playShakeVideo
     * call and released only in onDestroy.
     */
    public ExoPlayer player;
    public CalibrationAccelerometerViewModel viewModel;

    /**
     * Navigates to destination ids rather than actions, so it works from whichever screen is
     * current. A null model goes to navigateToResult; a name outside SensorType makes valueOf
     * throw, and an ordinal above 7 throws NoWhenBranchMatchedException instead of being ignored.
     */
    public final void navigateToSensor(SensorModel sensorModel) {
        if (sensorModel != null) {
            // Uses the same ordinal order as the sensor list screen, so both depend on
            // SensorType's declaration order; ordinal 0 opens this fragment's own destination
            // again.
            switch (SensorType.valueOf(sensorModel.sensorName).ordinal()) {
                case 0:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationAccelerometerFragment);
                    break;
                case 1:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationGyroscopeFragment);
                    break;
                case 2:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationCompassFragment);
                    break;
                case 3:
                    FragmentKt.findNavController(this).navigate(R.id.calibartionLightFragment);
                    break;
                case 4:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationProxomityFragment);
                    break;
                case 5:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationTouchScreenFragment);
                    break;
                case 6:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationPixelFragment);
                    break;
                case 7:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationStepFragment);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return;
        }
        navigateToResult();
    }

    /**
     * An empty scanError list opens successLastFragment; a non-empty list, or a null value when
     * nothing has been posted yet, opens calibrationSuccessFragment. Any exception, for example
     * when a destination cannot be reached from the current one, is printed and swallowed, so the
     * user stays on this screen.
     */
    public final void navigateToResult() {
        try {
            ScanViewModel scanViewModel = this.mainViewModel;
            if (scanViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                scanViewModel = null;
            }
            List list = (List) scanViewModel.scanError.getValue();
            if (list != null && list.isEmpty()) {
                FragmentKt.findNavController(this).navigate(R.id.successLastFragment);
            } else {
                FragmentKt.findNavController(this).navigate(R.id.calibrationSuccessFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the screen like the sensor list screen: it inflates without attaching, creates a
     * fragment-scoped view model and an activity-scoped ScanViewModel, applies the light status
     * bar and pads the root for the system bars.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_calibration_accelerometer, viewGroup, false);
        FragmentCalibrationAccelerometerBinding calibrationAccelerometerFragmentBinding = null;
        this.viewModel = new ViewModelProvider(this).get(CalibrationAccelerometerViewModel.class);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // The activity scope gives this fragment the same ScanViewModel as other screens, and
        // navigateToResult reads its scanError list.
        this.mainViewModel = new ViewModelProvider(fragmentActivityRequireActivity).get(ScanViewModel.class);
        FragmentCalibrationAccelerometerBinding calibrationAccelerometerFragmentBinding2 = this.binding;
        if (calibrationAccelerometerFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            calibrationAccelerometerFragmentBinding2 = null;
        }
        calibrationAccelerometerFragmentBinding2.setLifecycleOwner(this);
        FragmentCalibrationAccelerometerBinding calibrationAccelerometerFragmentBinding3 = this.binding;
        if (calibrationAccelerometerFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            calibrationAccelerometerFragmentBinding3 = null;
        }
        CalibrationAccelerometerViewModel calibrationAccelerometerViewModel = this.viewModel;
        if (calibrationAccelerometerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            calibrationAccelerometerViewModel = null;
        }
        if (calibrationAccelerometerFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            calibrationAccelerometerFragmentBinding3 = null;
        }
        if (this.mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }
        FragmentActivity fragmentActivityRequireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
        UtilsKt.setLightStatusBar(fragmentActivityRequireActivity2);
        FragmentCalibrationAccelerometerBinding calibrationAccelerometerFragmentBinding4 = this.binding;
        if (calibrationAccelerometerFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            calibrationAccelerometerFragmentBinding4 = null;
        }
        View root = calibrationAccelerometerFragmentBinding4.getRoot();
        FragmentActivity fragmentActivityRequireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity3, "requireActivity(...)");
        int iStatusBarHeight = UtilsKt.statusBarHeight(fragmentActivityRequireActivity3);
        FragmentActivity fragmentActivityRequireActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity4, "requireActivity(...)");
        // Top and bottom padding match the status-bar and navigation-bar heights, so the content
        // and video stay clear of both bars.
        root.setPadding(0, iStatusBarHeight, 0, UtilsKt.navigationBarHeight(fragmentActivityRequireActivity4));
        FragmentCalibrationAccelerometerBinding calibrationAccelerometerFragmentBinding5 = this.binding;
        if (calibrationAccelerometerFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            calibrationAccelerometerFragmentBinding = calibrationAccelerometerFragmentBinding5;
        }
        View root2 = calibrationAccelerometerFragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onResume calls playShakeVideo again right after this; that second call reuses the same
        // player and sets the same media item again.
        playShakeVideo();
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        SensorListener listener = SensorHelper.listener;
        // TYPE_LINEAR_ACCELERATION excludes gravity, so the readings reflect the shake itself
        // rather than how the device is held.
        listener.registerCallbackIfNeeded(contextRequireContext, Sensor.TYPE_LINEAR_ACCELERATION);
        // The callback and counters are static and shared, so they are reset here before configure
        // and start; otherwise state left by an earlier run would carry into this one.
        CalibrationState.callback = new JunkSuccessAction(this);
        CalibrationState.stepIndex = 0;
        CalibrationState.sampleCount = 0;
        listener.configure(CalibrationState.settings);
        listener.start();
        FragmentCalibrationAccelerometerBinding calibrationAccelerometerFragmentBinding = this.binding;
        if (calibrationAccelerometerFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            calibrationAccelerometerFragmentBinding = null;
        }
        calibrationAccelerometerFragmentBinding.continueButton.setOnClickListener(new androidx.navigation.b(this, 28));
        CalibrationAccelerometerViewModel calibrationAccelerometerViewModel = this.viewModel;
        if (calibrationAccelerometerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            calibrationAccelerometerViewModel = null;
        }
        LiveData liveData = calibrationAccelerometerViewModel.calibrationResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle, so the observer is removed with the view and added again on
        // the next onViewCreated.
        c_2 observerCallback = new c_2(this, 14);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(16, observerCallback));
    }

    /**
     * Builds an android.resource URI from the package, type and entry names of R.raw.shake, so the
     * player loads the bundled clip. The player is created only while the field is null, so
     * repeated calls reuse one instance and only replace its media item before preparing again.
     */
    public final void playShakeVideo() {
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        Resources resources = contextRequireContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(R.raw.shake) + '/' + resources.getResourceTypeName(R.raw.shake) + '/' + resources.getResourceEntryName(R.raw.shake));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        MediaItem mediaItemFromUri = MediaItem.fromUri(uri);
        Intrinsics.checkNotNullExpressionValue(mediaItemFromUri, "fromUri(...)");
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(requireContext()).build();
        }
        FragmentCalibrationAccelerometerBinding calibrationAccelerometerFragmentBinding = this.binding;
        ExoPlayer exoPlayer = null;
        if (calibrationAccelerometerFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            calibrationAccelerometerFragmentBinding = null;
        }
        PlayerView playerView = calibrationAccelerometerFragmentBinding.videoLayout.playerView;
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            exoPlayer2 = null;
        }
        playerView.setPlayer(exoPlayer2);
        ExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            exoPlayer3 = null;
        }
        exoPlayer3.setMediaItem(mediaItemFromUri);
        ExoPlayer exoPlayer4 = this.player;
        if (exoPlayer4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            exoPlayer4 = null;
        }
        // Repeat mode 2 is REPEAT_MODE_ALL, which loops the single item without end.
        exoPlayer4.setRepeatMode(2);
        ExoPlayer exoPlayer5 = this.player;
        if (exoPlayer5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            exoPlayer5 = null;
        }
        // With playWhenReady set before prepare(), playback starts as soon as enough media is
        // buffered.
        exoPlayer5.setPlayWhenReady(true);
        ExoPlayer exoPlayer6 = this.player;
        if (exoPlayer6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        } else {
            exoPlayer = exoPlayer6;
        }
        exoPlayer.prepare();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        playShakeVideo();
        // Restart sampling from the first step
        CalibrationState.stepIndex = 0;
        CalibrationState.sampleCount = 0;
        SensorListener listener = SensorHelper.listener;
        // Uses the same configure-then-start order as onViewCreated; the sensor registration is
        // not repeated here.
        listener.configure(CalibrationState.settings);
        listener.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onPause only stops the player, which the fragment keeps for its next view; it ends here.
        if (this.player != null) {
            this.player.release();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            if (exoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                exoPlayer = null;
            }
            exoPlayer.stop();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        SensorHelper.listener.stop();
    }
}
