package com.utils.antivirustoolkit.ui.sensor_calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.ads.ScanViewModel;
import app.base.AppDatabase;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.success.CalibrationSuccessFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.success_last.SuccessLastFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import calibration.CalibrationState;
import sensor.SensorHelper;
import sensors.SensorType;
import touch.TouchGridView;
import utils.PrefsHelper;

/**
 * The sensor calibration screens in the main navigation graph, hosted by an activity with the app's
 * component, fed with sensor readings through Robolectric's sensor manager.
 */
@RunWith(AndroidJUnit4.class)
public class SensorCalibrationFlowTest {

    /** Activity side of the app's Hilt activity base. */
    public static class HostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
        final ActivityComponentManager componentManager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private HostActivity activity;
    private NavHostFragment host;
    private NavController nav;
    private ShadowSensorManager sensors;

    @Before
    public void newDatabaseAndSensors() {
        AppDatabase.instance = null;
        Application app = ApplicationProvider.getApplicationContext();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // The calibration state lives in static holders, which outlive a test's application.
        SensorHelper.listener.stop();
        SensorHelper.listener.sensorManager = null;
        SensorHelper.listener.sensorType = -1;
        CalibrationState.lastShakeTime = 0L;
    }

    private void open(int destination, Bundle arguments) {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.main_graph);
        graph.setStartDestination(destination);
        nav.setGraph(graph, arguments);
        idle();
    }

    private Fragment screen() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ScanViewModel mainViewModel() {
        return new ViewModelProvider(activity).get(ScanViewModel.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The database and the repository's flows work on background threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SensorModel sensor(SensorType type) {
        return new SensorModel(type.name(), null, null, null);
    }

    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors.addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
        sensors.sendSensorEventToListeners(event);
        idle();
    }

    /**
     * The run's calibrated list, empty when the screen opened, starts with the sensor, stored as
     * calibrated, and the result screen shows (the final one appends the other sensors to the list).
     */
    private void assertCalibrated(SensorType type, int resultScreen) throws InterruptedException {
        waitFor(() -> nav.getCurrentDestination().getId() == resultScreen);
        List<SensorModel> calibrated = (List<SensorModel>) mainViewModel().scanProgress.getValue();
        SensorModel latest = calibrated.get(0);
        assertEquals(type.name(), latest.sensorName);
        assertEquals(Boolean.TRUE, latest.isCalibrated);
        assertNotNull(latest.timestamp);
    }

    @Test
    public void hubListsEverySensorAndNextCalibratesThemAllInOrder() throws InterruptedException {
        PrefsHelper.putBoolean(ApplicationProvider.getApplicationContext(), "FIRST_CALIBRATION", false);
        open(R.id.sensorCalibrationFragment, null);
        SensorCalibrationFragment hub = (SensorCalibrationFragment) screen();
        waitFor(() -> hub.binding.list.getAdapter() != null);
        assertEquals(8, hub.binding.list.getAdapter().getItemCount());

        hub.binding.nextButton.performClick();
        idle();

        assertEquals(R.id.calibrationAccelerometerFragment, nav.getCurrentDestination().getId());
        List<SensorModel> pending = (List<SensorModel>) mainViewModel().scanError.getValue();
        assertEquals(8, pending.size());
        assertEquals(SensorType.ACCELEROMETER.name(), pending.get(0).sensorName);
        assertEquals(SensorType.STEP.name(), pending.get(7).sensorName);
    }

    @Test
    public void skippingASensorOpensTheNextWaitingOne() throws InterruptedException {
        waitingAfterOpen(R.id.calibrationAccelerometerFragment, SensorType.ACCELEROMETER, SensorType.GYROSCOPE);
        CalibrationAccelerometerFragment accelerometer = (CalibrationAccelerometerFragment) screen();
        waitFor(() -> accelerometer.viewModel.sensorData.getValue() != null);

        accelerometer.binding.continueButton.performClick();
        idle();

        assertEquals(R.id.calibrationGyroscopeFragment, nav.getCurrentDestination().getId());
        assertEquals(1, ((List) mainViewModel().scanError.getValue()).size());
    }

    private void waitingAfterOpen(int destination, SensorType... types) {
        // The activity-scoped lists are set before the screen opens, as the hub does.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        mainViewModelOf(activity, types);
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.main_graph);
        graph.setStartDestination(destination);
        nav.setGraph(graph, null);
        idle();
    }

    private static void mainViewModelOf(HostActivity activity, SensorType... types) {
        ScanViewModel mainViewModel = new ViewModelProvider(activity).get(ScanViewModel.class);
        List<SensorModel> pending = new ArrayList<>();
        for (SensorType type : types) {
            pending.add(sensor(type));
        }
        mainViewModel.scanError.setValue(pending);
        mainViewModel.scanProgress.setValue(new ArrayList<SensorModel>());
    }

    @Test
    public void shakingCompletesTheAccelerometer() throws InterruptedException {
        Sensor sensor = addSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        waitingAfterOpen(R.id.calibrationAccelerometerFragment, SensorType.ACCELEROMETER, SensorType.GYROSCOPE);
        // 13 strong shakes, a third of a second apart by the wall clock the routine reads: 39 of 40.
        for (int i = 0; i < 13; i++) {
            CalibrationState.lastShakeTime -= 400;
            send(sensor, 4f, 0f, 0f);
        }
        assertCalibrated(SensorType.ACCELEROMETER, R.id.calibrationSuccessFragment);
    }

    @Test
    public void sweepingCompletesTheGyroscope() throws InterruptedException {
        Sensor sensor = addSensor(Sensor.TYPE_GRAVITY);
        waitingAfterOpen(R.id.calibrationGyroscopeFragment, SensorType.GYROSCOPE, SensorType.COMPASS);
        for (int i = 0; i < 10; i++) {
            send(sensor, 0f, 0f, 0f);
        }
        send(sensor, 1f, 1f, 1f);
        send(sensor, -3f, -3f, -3f);
        send(sensor, 4f, 4f, 4f);
        assertCalibrated(SensorType.GYROSCOPE, R.id.calibrationSuccessFragment);
    }

    @Test
    public void turningThroughFourSectorsCompletesTheCompass() throws InterruptedException {
        waitingAfterOpenWithActivitySensor(R.id.calibrationCompassFragment, Sensor.TYPE_ORIENTATION, SensorType.COMPASS, SensorType.LIGHT);
        float[] sums = {0f, -45f, -95f, -175f, -265f};
        for (float sum : sums) {
            // The listener passes a heading on at most every half second of wall-clock time;
            // the sectors passed meanwhile still count.
            if (sum == -265f) {
                Thread.sleep(600);
            }
            activitySensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(activitySensor)
                    .setValues(new float[]{sum, 0f, 0f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            idle();
        }
        assertCalibrated(SensorType.COMPASS, R.id.calibrationSuccessFragment);
    }

    private ShadowSensorManager activitySensors;
    private Sensor activitySensor;

    /** The compass screen's listener asks the activity's sensor manager. */
    private void waitingAfterOpenWithActivitySensor(int destination, int sensorType, SensorType... types) {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activitySensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        activitySensor = ShadowSensor.newInstance(sensorType);
        activitySensors.addSensor(activitySensor);
        mainViewModelOf(activity, types);
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.main_graph);
        graph.setStartDestination(destination);
        nav.setGraph(graph, null);
        idle();
    }

    @Test
    public void coveringTheLightSensorThreeTimesCompletesIt() throws InterruptedException {
        Sensor sensor = addSensor(Sensor.TYPE_LIGHT);
        waitingAfterOpen(R.id.calibartionLightFragment, SensorType.LIGHT, SensorType.PROXIMITY);
        send(sensor, 300f);
        send(sensor, 5f);
        send(sensor, 300f);
        send(sensor, 5f);
        assertCalibrated(SensorType.LIGHT, R.id.calibrationSuccessFragment);
    }

    @Test
    public void threeHandPassesCompleteTheProximitySensor() throws InterruptedException {
        Sensor sensor = addSensor(Sensor.TYPE_PROXIMITY);
        waitingAfterOpen(R.id.calibrationProxomityFragment, SensorType.PROXIMITY, SensorType.TOUCH);
        for (int i = 0; i < 3; i++) {
            send(sensor, 0f);
            advance(800);
            send(sensor, 5f);
            advance(800);
        }
        assertCalibrated(SensorType.PROXIMITY, R.id.calibrationSuccessFragment);
    }

    @Test
    public void touchingEverySquareCompletesTheTouchScreen() throws InterruptedException {
        waitingAfterOpen(R.id.calibrationTouchScreenFragment, SensorType.TOUCH, SensorType.TILT);
        TouchGridView grid = ((CalibrationTouchScreenFragment) screen()).binding.touchGrid;
        if (grid.getWidth() == 0) {
            grid.layout(0, 0, 600, 1000);
        }
        float cellWidth = grid.getWidth() / (float) TouchGridView.COLUMNS;
        float cellHeight = grid.getHeight() / (float) TouchGridView.ROWS;
        for (int row = 0; row < TouchGridView.ROWS; row++) {
            for (int column = 0; column < TouchGridView.COLUMNS; column++) {
                MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, (column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, 0);
                grid.dispatchTouchEvent(down);
                down.recycle();
            }
        }
        assertCalibrated(SensorType.TOUCH, R.id.calibrationSuccessFragment);
    }

    @Test
    public void thirtySecondsOfColoursCompleteTheScreenPixels() throws InterruptedException {
        waitingAfterOpen(R.id.calibrationPixelFragment, SensorType.TILT, SensorType.STEP);
        advance(31000);
        assertCalibrated(SensorType.TILT, R.id.calibrationSuccessFragment);
    }

    @Test
    public void tenStepsCompleteTheStepCounterAndTheLastSensorEndsTheRun() throws InterruptedException {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Sensor sensor = addSensor(Sensor.TYPE_STEP_DETECTOR);
        waitingAfterOpen(R.id.calibrationStepFragment, SensorType.STEP);
        for (int i = 0; i < 10; i++) {
            send(sensor, 1f);
        }
        // Nothing waits any more: the final screen.
        assertCalibrated(SensorType.STEP, R.id.successLastFragment);
    }

    @Test
    public void successScreenShowsTheLatestSensorAndGoesOnToTheNextWaitingOne() throws InterruptedException {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        mainViewModelOf(activity, SensorType.PROXIMITY, SensorType.STEP);
        List<SensorModel> calibrated = new ArrayList<>();
        calibrated.add(new SensorModel(SensorType.GYROSCOPE.name(), true, null, 5L));
        calibrated.add(new SensorModel(SensorType.LIGHT.name(), true, null, 9L));
        new ViewModelProvider(activity).get(ScanViewModel.class).scanProgress.setValue(calibrated);
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.main_graph);
        graph.setStartDestination(R.id.calibrationSuccessFragment);
        nav.setGraph(graph, null);
        idle();

        CalibrationSuccessFragment success = (CalibrationSuccessFragment) screen();
        assertEquals(SensorType.LIGHT.name(), ((SensorModel) success.viewModel.latestSensor.getValue()).sensorName);
        assertEquals(SensorType.PROXIMITY.name(), ((SensorModel) success.viewModel.firstSensor.getValue()).sensorName);
        success.binding.nextButton.performClick();
        idle();
        assertEquals(R.id.calibrationProxomityFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void recalibrateFromTheFinalScreenStartsANewRun() throws InterruptedException {
        PrefsHelper.putBoolean(ApplicationProvider.getApplicationContext(), "FIRST_CALIBRATION", false);
        waitingAfterOpen(R.id.successLastFragment);
        SuccessLastFragment last = (SuccessLastFragment) screen();
        // Not the first calibration: the action button recalibrates every sensor.
        last.binding.actionButton.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.calibrationAccelerometerFragment);
        assertEquals(8, ((List) mainViewModel().scanError.getValue()).size());
    }
}
