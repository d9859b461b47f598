/*
 * Runs the step calibration screen. It loops a left or right side demo video and resets and feeds
 * the SensorStateHolder step counters through the shared SensorHelper step-detector listener, then
 * moves on through a pair of navigation methods. On Android 10 and later, startSensorListening
 * registers nothing until ACTIVITY_RECOGNITION is granted; it requests the permission and posts a
 * DispatchRunnable for five seconds later. onCreateView creates the binding and view models that
 * every later method reads, so it must run first. The listener is set up in onViewCreated,
 * restarted with zeroed counters in each onResume and stopped in onStop, while the ExoPlayer is
 * built lazily, stopped in onPause and released in onDestroy.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.c_2;

import sensors.SensorType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import sensor.SensorHelper;
import sensor.SensorListener;

import app.sensor.calibration.SensorStateHolder;

import java.util.List;

import app.util2.UtilsKt;

import app.notification.DispatchRunnable;

import bindings.FragmentCalibrationStepBinding;

import app.ads.ScanViewModel;

import calibration.CalibrationClickListener;

import observers.LiveDataObserver;

import actions.JunkSuccessAction;
import stepcalibration.StepViewModel;
import stepcalibration.StepCalibrationBaseFragment;

public final class CalibrationStepFragment extends StepCalibrationBaseFragment {
    public static int stableFlags;
    /** The request code of the activity recognition permission. */
    public static final int DEFAULT_CODE = 1234;
    public FragmentCalibrationStepBinding binding;
    public ExoPlayer player;
    public ScanViewModel mainViewModel;
    public StepViewModel viewModel;

    /**
     * Registers the listener directly instead of through listener.start(). A detached fragment
     * returns at once, since requireActivity would throw.
     */
    public final void startSensorListening() {
        if (getActivity() == null) {
            return;
        }
        FragmentActivity requireActivity = requireActivity();
        boolean permissionRequested = true;
        // Below API 29 there is no runtime permission to ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(requireActivity, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED) {
            permissionRequested = false;
        } else {
            String[] permissions = {"android.permission.ACTIVITY_RECOGNITION"};
            ActivityCompat.requestPermissions(requireActivity, permissions, DEFAULT_CODE);
        }
        // With the permission just requested, nothing is registered now; the runnable runs on the
        // calling thread's looper 5000 ms later. On API 28, for example, the first branch applies
        // and registration happens immediately.
        if (permissionRequested) {
            // Permission is not granted yet: defer to a delayed task
            Looper myLooper = Looper.myLooper();
            new Handler(myLooper).postDelayed(new DispatchRunnable(this, 4), 5000L);
            return;
        }
        // Both counters are zeroed before the callback is attached, so counting for this session
        // starts from zero.
        SensorStateHolder.stepCount = 0;
        SensorStateHolder.stepOffset = 0;
        SensorListener listener = SensorHelper.listener;
        listener.setSensorCallback(SensorStateHolder.sensorCallback);
        // Deliver sensor events on a background handler thread
        listener.handlerThread = new HandlerThread(listener.threadName, 10);
        listener.handlerThread.start();
        Looper looper = listener.handlerThread.getLooper();
        listener.handler = new Handler(looper);
        SensorManager sensorManager = listener.sensorManager;
        // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
        sensorManager.registerListener(listener, listener.sensor, 1, listener.handler);
    }

    /**
     * Routes the same way as the proximity screen. Null goes to navigateToResult, and an unknown
     * sensor name makes SensorType.valueOf throw uncaught. Ordinals past 7 do nothing, and ordinal
     * 7 reopens this step screen.
     */
    public final void navigateToSensorCalibration(SensorModel sensorModel) {
        if (sensorModel != null) {
            switch (SensorType.valueOf(sensorModel.sensorName).ordinal()) {
                case 0:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationAccelerometerFragment);
                    return;
                case 1:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationGyroscopeFragment);
                    return;
                case 2:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationCompassFragment);
                    return;
                case 3:
                    FragmentKt.findNavController(this).navigate(R.id.calibartionLightFragment);
                    return;
                case 4:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationProxomityFragment);
                    return;
                case 5:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationTouchScreenFragment);
                    return;
                case 6:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationPixelFragment);
                    return;
                case 7:
                    FragmentKt.findNavController(this).navigate(R.id.calibrationStepFragment);
                    return;
                default:
                    return;
            }
        }
        navigateToResult();
    }

    /**
     * An empty scanError list opens successLastFragment; null or a non-empty list opens
     * calibrationSuccessFragment, so two entries lead there too. Exceptions are printed and
     * swallowed.
     */
    public final void navigateToResult() {
        try {
            ScanViewModel scanViewModel = mainViewModel;
            List<?> currentList = (List<?>) scanViewModel.scanError.getValue();
            boolean isEmpty = false;
            if (currentList != null) {
                isEmpty = currentList.isEmpty();
            }
            if (isEmpty) {
                FragmentKt.findNavController(this).navigate(R.id.successLastFragment);
            } else {
                FragmentKt.findNavController(this).navigate(R.id.calibrationSuccessFragment);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * rightSide picks R.raw.right, otherwise R.raw.left, and the URI is assembled from that
     * resource's package, type and entry names. The single lazily built player is reused, so
     * switching sides replaces its media item rather than creating a second player.
     */
    public final void playSideVideo(boolean rightSide) {
        Context requireContext = requireContext();
        int videoRes = rightSide ? R.raw.right : R.raw.left;
        Resources resources = requireContext.getResources();
        Uri parse = Uri.parse("android.resource://" + resources.getResourcePackageName(videoRes) + '/' + resources.getResourceTypeName(videoRes) + '/' + resources.getResourceEntryName(videoRes));
        MediaItem fromUri = MediaItem.fromUri(parse);
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(requireContext()).build();
        }
        this.binding.videoLayout.playerView.setPlayer(this.player);
        // The shutter colour fills the player view until the first frame is rendered.
        this.binding.videoLayout.playerView.setShutterBackgroundColor(getResources().getColor(R.color.colorBlueDark));
        this.player.setMediaItem(fromUri);
        this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        this.player.setPlayWhenReady(true);
        this.player.prepare();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_calibration_step, viewGroup, false);
        this.viewModel = new ViewModelProvider(this).get(StepViewModel.class);
        this.mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        this.binding.setLifecycleOwner(this);
        UtilsKt.setLightStatusBar(requireActivity());
        this.binding.getRoot()
                .setPadding(0, UtilsKt.statusBarHeight(requireActivity()), 0, UtilsKt.navigationBarHeight(requireActivity()));
        View root = this.binding.getRoot();
        return root;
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
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume restarts the left-side video and zeroes both counters, so a count in
        // progress before a pause starts over.
        playSideVideo(false);
        SensorStateHolder.stepCount = 0;
        SensorStateHolder.stepOffset = 0;
        SensorListener listener = SensorHelper.listener;
        listener.setSensorCallback(SensorStateHolder.sensorCallback);
        // This path calls listener.start() and does not check the activity-recognition permission,
        // unlike startSensorListening.
        listener.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // An exception from stopping the shared listener is printed rather than propagated out of
        // onStop.
        try {
            SensorHelper.listener.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.videoLayout.progressBar.setBackgroundProgressBarColor(Color.parseColor("#33D9D9D9"));
        this.binding.instructionText
                .setText(getString(R.string.calibrating_step_left, String.valueOf(5)));
        Context requireContext = requireContext();
        // The step-detector sensor is set up and the static SensorStateHolder callback assigned
        // before startSensorListening, which registers against that sensor.
        SensorHelper.listener.setup(requireContext, Sensor.TYPE_STEP_DETECTOR);
        SensorStateHolder.callback = new JunkSuccessAction(this);
        startSensorListening();
        this.binding.skipButton.setOnClickListener(new CalibrationClickListener(this, 3));
        StepViewModel stepViewModel = this.viewModel;

        // calibrationResult is observed with the view lifecycle owner, so the observer goes away
        // with the view.
        LiveData sensorModelData = stepViewModel.calibrationResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        c_2 dispatcher = new c_2(this, 26);
        LiveDataObserver follow = new LiveDataObserver(28, dispatcher);
        sensorModelData.observe(viewLifecycleOwner, follow);

    }
}
