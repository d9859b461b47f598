/*
 * Runs the proximity calibration screen. It loops a hand demonstration video and passes proximity
 * readings through the shared SensorHelper listener and ProximitySensorController, then moves on
 * through two navigation methods. onCreateView must run first, because it creates the binding and
 * both view models that the other methods read. The sensor listener is set up once in
 * onViewCreated, started there and in each onResume, and stopped in onStop. The ExoPlayer is built
 * lazily, stopped in onPause and released in onDestroy.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.proximity;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.c_2;

import sensors.SensorType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import app.sensor.calibration.ProximitySensorController;

import sensor.SensorHelper;

import java.util.List;

import app.util2.UtilsKt;

import bindings.FragmentCalibrationProxomityBinding;

import app.ads.ScanViewModel;

import calibration.CalibrationClickListener;

import proximitycalibration.ProximityViewModel;
import proximitycalibration.AbstractCalibrationFragment;

import observers.LiveDataObserver;

import actions.JunkSuccessAction;

public final class CalibrationProxomityFragment extends AbstractCalibrationFragment {
    public static int stableFlags;
    public FragmentCalibrationProxomityBinding binding;
    public ExoPlayer player;
    public ProximityViewModel viewModel;
    public ScanViewModel mainViewModel;

    /**
     * Picks the final screen from the activity-scoped scanError list. An empty list opens
     * successLastFragment, while a null value or a list with items opens
     * calibrationSuccessFragment. For example, null leaves isEmpty false and goes to
     * calibrationSuccessFragment, and [] goes to successLastFragment. Any exception, such as a
     * navigation failure, is printed and swallowed.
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
     * A null model falls through to navigateToResult. Otherwise the sensor name must match a
     * SensorType constant exactly, since Enum.valueOf throws on an unknown or null name and
     * nothing here catches it. Ordinals 0 to 7 each open one calibration destination, and 4
     * reopens this screen. Any higher ordinal returns without navigating.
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

    public final void playHandVideo() {
        Context requireContext = requireContext();
        Resources resources = requireContext.getResources();
        Uri parse = Uri.parse("android.resource://" + resources.getResourcePackageName(R.raw.hand) + '/' + resources.getResourceTypeName(R.raw.hand) + '/' + resources.getResourceEntryName(R.raw.hand));
        MediaItem fromUri = MediaItem.fromUri(parse);
        // The player is created once and reused. A repeat call replaces the media item and
        // prepares again, which is how onResume restarts playback after onPause stopped it.
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(requireContext()).build();
        }
        this.binding.videoLayout.playerView.setPlayer(this.player);
        this.player.setMediaItem(fromUri);
        // 2 is Player.REPEAT_MODE_ALL, so the clip loops.
        this.player.setRepeatMode(2);
        this.player.setPlayWhenReady(true);
        this.player.prepare();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_calibration_proxomity, viewGroup, false);
        // The proximity view model is scoped to this fragment, while ScanViewModel comes from the
        // activity, so its scanError list is shared with other screens.
        this.viewModel = new ViewModelProvider(this).get(ProximityViewModel.class);
        this.mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        this.binding.setLifecycleOwner(this);
        UtilsKt.setLightStatusBar(requireActivity());
        // Pads the root by the status and navigation bar heights so content is not drawn under the
        // system bars.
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
        playHandVideo();
        ProximitySensorController.startListening();
    }

    @Override
    public final void onStop() {
        super.onStop();
        SensorHelper.listener.stop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        playHandVideo();
        Context requireContext = requireContext();
        // Setup for the proximity sensor and the static callback assignment come before
        // startListening, so listening begins on a configured sensor with a callback in place.
        SensorHelper.listener.setup(requireContext, Sensor.TYPE_PROXIMITY);
        ProximitySensorController.callback = new JunkSuccessAction(this, 1);
        ProximitySensorController.startListening();
        this.binding.additionalCalibration.setOnClickListener(new CalibrationClickListener(this, 2));
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        this.viewModel.calibrationResult.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new c_2(this, 24)));
    }
}
