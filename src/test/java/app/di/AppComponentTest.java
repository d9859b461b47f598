/*
 * Checks that the Hilt components the app generates are the ones its parts receive. The
 * application's component must be a single SingletonComponentImpl. The launched activity's and
 * first screen's components must be the activity-retained and view-model implementations. Every
 * screen view model must then resolve through the fragment's ViewModelProvider to exactly its own
 * class, and the dashboard's repository must carry an AppComponent.
 */
package app.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.base.AppComponent;
import app.base.AppDatabase;

import com.utils.antivirustoolkit.App;
import com.utils.antivirustoolkit.AppScreens;

import crashreport.core.ReportHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The app's own component, joined to Hilt's managers through the launcher activity and its first screen. */
@RunWith(AndroidJUnit4.class)
public class AppComponentTest {

    /**
     * Two pairs share a simple name, the two ProgressViewModel and the two AntivirusViewModel
     * classes. They live in different packages, so each is a separate key.
     */
    private static final Class[] SCREEN_VIEW_MODELS = {
            app.ui.scan.ProgressViewModel.class, antivirusresult.AntivirusViewModel.class,
            antivirus.AntivirusViewModel.class, accelcalibration.CalibrationAccelerometerViewModel.class,
            app.calibration.CompassViewModel.class, calibration.CalibrationViewModel.class,
            lightcalibration.LightCalibrationViewModel.class, pixel.PixelViewModel.class,
            proximitycalibration.ProximityViewModel.class, stepcalibration.StepViewModel.class,
            calibration.CalibrationSuccessViewModel.class, touch.TouchViewModel.class,
            app.dashboard.DashboardViewModel.class, app.filemanager.details.FileManagerDetailsViewModel.class,
            app.battery.InfoBatteryViewModel.class, app.infodevice.InfoViewModel.class,
            app.wifi.SpeedTestViewModel.class, intro.IntroViewModel.class, intro.IntroScreenViewModel.class,
            junkdetails.JunkDetailsViewModel.class, app.ui.junk.StorageViewModel.class, junk.JunkViewModel.class,
            app.ads.ScanViewModel.class, app.ui.countdown.ProgressViewModel.class,
            sensorcalibration.SensorCalibrationViewModel.class, app.splash.SplashViewModel.class,
            sensor_calibration.success_last.ui.SuccessLastViewModel.class,
    };

    @Before
    public void newDatabase() {
        // Clears the static database instance, as RepositoryTest does, so each test opens its own
        // database.
        AppDatabase.instance = null;
    }

    @Test
    public void applicationComponentIsTheSingletonComponent() {
        App app = ApplicationProvider.getApplicationContext();
        assertTrue(app.generatedComponent() instanceof SingletonComponentImpl);
        // Repeated calls return the same instance, which is what makes it the application-wide
        // singleton.
        assertSame(app.generatedComponent(), app.generatedComponent());
    }

    @Test
    public void eachScreenViewModelComesFromTheAppComponent() {
        // launch passes the splash and the intro, so the current fragment is the first real
        // screen.
        AppScreens screens = AppScreens.launch();
        assertTrue(((GeneratedComponentManager<?>) screens.activity).generatedComponent() instanceof ActivityRetainedComponentImpl);
        Fragment fragment = screens.current();
        assertTrue(((GeneratedComponentManager<?>) fragment).generatedComponent() instanceof ViewModelComponentImpl);

        for (Class type : SCREEN_VIEW_MODELS) {
            // Hilt's factory hands a class to the app's component only when it is one of its keys;
            // these view models have no constructor that the default factory could call.
            ViewModel viewModel = new ViewModelProvider(fragment).get(type);
            // assertSame on the class rules out a subclass or a substitute created by another
            // factory.
            assertSame(type, viewModel.getClass());
        }
        ReportHelper repository = new ViewModelProvider(fragment).get(app.dashboard.DashboardViewModel.class).repository;
        assertTrue(repository.payload instanceof AppComponent);
        // The activity has its own ViewModelStore, separate from the fragment's, and ScanViewModel
        // must resolve there too.
        assertSame(app.ads.ScanViewModel.class, new ViewModelProvider(screens.activity).get(app.ads.ScanViewModel.class).getClass());
        // Cleared, the view models stop observing their queries, whose answers would otherwise reach them in a later test.
        fragment.getViewModelStore().clear();
    }
}
