/*
 * Checks the repository against the app's Room database. Each test builds the repository from the
 * Hilt singleton component of a fresh Robolectric application. It drives a write flow to its first
 * emission and then reads the result back through LiveData. Reading back means pumping the main
 * looper while Room's background query posts its answer. Every test clears the static database
 * instance first, so no data carries over.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.g_2;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;

import com.utils.antivirustoolkit.App;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;

import crashreport.core.ReportHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import model.ScreenType;
import sensors.SensorType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The repository (ReportHelper) that the app's own component gives the view models, on the app's
 * Room database.
 */
@RunWith(AndroidJUnit4.class)
public class RepositoryTest {

    @Before
    public void newDatabase() {
        // Each test runs with a new application and data folder.
        AppDatabase.instance = null;
    }

    /**
     * Wraps the app's singleton component in a service component and takes the repository from it,
     * so the test goes through the same component graph the app builds.
     */
    private static ReportHelper repository() {
        App app = ApplicationProvider.getApplicationContext();
        SingletonComponentImpl singleton = (SingletonComponentImpl) app.generatedComponent();
        return ServiceComponentImpl.createContextWrapper(new ServiceComponentImpl(singleton, null));
    }

    private static void collect(Flow flow) throws InterruptedException {
        // Blocks the test thread until the flow emits its first value, so whatever the flow does
        // before that is finished before any query runs. FlowKt.first fails if the flow completes
        // without emitting.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, (Continuation) continuation));
    }

    /** Observes until Room has delivered the query's result. */
    private static Object valueOf(LiveData data) throws InterruptedException {
        // The LiveData must have an active observer before Room runs its query, so an empty
        // observer is attached.
        data.observeForever(value -> { });
        // Runs up to 200 rounds of main-looper work with 10 ms of real time each, giving Room's
        // background thread about two seconds to post the value.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A value still missing after the rounds fails here, with a clear message, instead of as a
        // cast or null error in the caller.
        assertNotNull(data.getValue());
        return data.getValue();
    }

    @Test
    public void sensorMarkedCalibratedIsReadBackAsCalibrated() throws InterruptedException {
        ReportHelper repository = repository();
        // Stores the compass as calibrated, with 1 and 2 as its remaining fields.
        collect(repository.fetchSensor(new SensorModel("COMPASS", true, 1L, 2L)));

        List<SensorModel> compass = (List<SensorModel>) valueOf(repository.createSensorLiveData(SensorType.COMPASS));
        assertEquals(1, compass.size());
        assertEquals(Boolean.TRUE, compass.get(0).isCalibrated);
        // Every other sensor in the full list must have a null isCalibrated, so marking the
        // compass changes only its own row.
        for (SensorModel sensor : (List<SensorModel>) valueOf(repository.createLiveData2())) {
            assertEquals(sensor.sensorName.equals("COMPASS") ? Boolean.TRUE : null, sensor.isCalibrated);
        }
    }

    @Test
    public void sectionsAreTheOnesTheDashboardLists() throws InterruptedException {
        ReportHelper repository = repository();
        // Writes through the repository the same way the device screen does, with a count of 0.
        collect(repository.fetchSections(new AppSectionModel("DEVICE_INFO", 0, 0L, 0L)));

        // The dashboard's own query (DashboardFragment.onResume).
        LiveData sections = ((AppComponent) repository.payload).database.getHolder().db
                .getInvalidationTracker().createLiveData(new String[]{"sections"}, false, new g_2(8));
        Set<String> names = new HashSet<>();
        for (AppSectionModel section : (List<AppSectionModel>) valueOf(sections)) {
            names.add(section.section);
            assertEquals(Integer.valueOf(0), section.count);
        }
        Set<String> expected = new HashSet<>();
        // The names must equal the ScreenType constants exactly, with none missing and none extra.
        // Repeated rows collapse in the set, so they would not fail this check.
        for (ScreenType type : ScreenType.values()) {
            expected.add(type.name());
        }
        assertEquals(expected, names);
    }
}
