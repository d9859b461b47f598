/*
 * Runs the light sensor calibration screen: a looping hand clip plays while the shared
 * SensorHelper listener, set up for the light sensor, feeds ProximityCalibrationState, which
 * reports back through a JunkSuccessAction. The result arrives through calibrationResult of the
 * fragment-scoped LightCalibrationViewModel. Navigation afterwards goes through CalibrationRoutes
 * with the activity-scoped ScanViewModel. Setup and the callback are set in onViewCreated, before
 * onResume starts playback and listening. onPause stops the clip, onStop stops the sensor and
 * onDestroy releases the player.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration.light;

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
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.room.c_2;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.CalibrationRoutes;

import actions.JunkSuccessAction;
import app.ads.ScanViewModel;
import app.sensor.calibration.ProximityCalibrationState;
import app.util2.UtilsKt;
import bindings.FragmentCalibrationLightBinding;
import calibration.CalibrationClickListener;
import lightcalibration.LightCalibrationBaseFragment;
import lightcalibration.LightCalibrationViewModel;
import observers.LiveDataObserver;
import sensor.SensorHelper;

/**
 * Calibration screen for the light sensor. While a hand clip loops, the light readings are watched
 * for changes of at least half (covering and uncovering the sensor); three of them complete it.
 * It then moves on to the next sensor's screen or to a result screen.
 */
public final class CalibrationLightFragment extends LightCalibrationBaseFragment {
    public static int stableFlags;
    public FragmentCalibrationLightBinding binding;
    /**
     * Made on first playback and kept across views; stopped on pause and released on destroy.
     */
    public ExoPlayer player;
    public LightCalibrationViewModel viewModel;
    public ScanViewModel mainViewModel;

    public final void navigateToResult() {
        CalibrationRoutes.navigateToResult(this, this.mainViewModel);
    }

    public final void navigateBySensor(SensorModel sensorModel) {
        CalibrationRoutes.navigateBySensor(this, this.mainViewModel, sensorModel);
    }

    public final void playHandVideo() {
        Resources resources = requireContext().getResources();
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(R.raw.hand) + '/' + resources.getResourceTypeName(R.raw.hand) + '/' + resources.getResourceEntryName(R.raw.hand));
        // onResume calls this each time, so an existing player is reused instead of building a
        // second one.
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(requireContext()).build();
        }
        // Attached again each time because the player can outlive the view it was shown in.
        this.binding.videoLayout.playerView.setPlayer(this.player);
        this.player.setMediaItem(MediaItem.fromUri(uri));
        this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        this.player.setPlayWhenReady(true);
        // After stop() in onPause the player is idle, so the media is set and prepared again on
        // each resume.
        this.player.prepare();
    }

    /** Counts from zero again and listens to the light sensor. */
    public final void startListening() {
        ProximityCalibrationState.reset();
        SensorHelper.listener.start();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_calibration_light, viewGroup, false);
        this.viewModel = new ViewModelProvider(this).get(LightCalibrationViewModel.class);
        this.mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        this.binding.setLifecycleOwner(this);
        UtilsKt.setLightStatusBar(requireActivity());
        // Top and bottom padding equal to the system bar heights keeps the content clear of them.
        this.binding.getRoot()
                .setPadding(0, UtilsKt.statusBarHeight(requireActivity()), 0, UtilsKt.navigationBarHeight(requireActivity()));
        return this.binding.getRoot();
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
            this.player.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        playHandVideo();
        startListening();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Listening ends at onStop, not onPause, so readings keep arriving while the screen is
        // paused but still visible.
        SensorHelper.listener.stop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = requireContext();
        // This has to happen before startListening in onResume. onViewCreated always comes first,
        // so the listener has its sensor type before it starts.
        SensorHelper.listener.setup(context, Sensor.TYPE_LIGHT);
        // Kind 0: the light routine reports to this screen.
        ProximityCalibrationState.callback = new JunkSuccessAction(this, 0);
        this.binding.actionButton.setOnClickListener(new CalibrationClickListener(this, 1));
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed and added again for a new view.
        this.viewModel.calibrationResult.observe(getViewLifecycleOwner(), new LiveDataObserver(22, new c_2(this, 20)));
    }
}
