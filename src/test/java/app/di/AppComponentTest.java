package app.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.base.AppComponent;
import app.base.AppDatabase;

import com.utils.antivirustoolkit.App;

import crashreport.core.ReportHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The app's own component, joined to Hilt's managers: an activity and a fragment that get their
 * components and view-model factories the way the app's Hilt bases do.
 */
@RunWith(AndroidJUnit4.class)
public class AppComponentTest {

    /** Activity side of BaseHiltActivity (which only MainActivity may extend). */
    public static class HostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
        final ActivityComponentManager componentManager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    /** Fragment side of the app's Hilt fragment bases. */
    public static class HostFragment extends Fragment implements GeneratedComponentManager<Object> {
        final FragmentComponentManager componentManager = new FragmentComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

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
        AppDatabase.instance = null;
    }

    @Test
    public void applicationComponentIsTheSingletonComponent() {
        App app = ApplicationProvider.getApplicationContext();
        assertTrue(app.generatedComponent() instanceof SingletonComponentImpl);
        assertSame(app.generatedComponent(), app.generatedComponent());
    }

    @Test
    public void eachScreenViewModelComesFromTheAppComponent() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertTrue(activity.generatedComponent() instanceof ActivityRetainedComponentImpl);
        HostFragment fragment = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        assertTrue(fragment.generatedComponent() instanceof ViewModelComponentImpl);

        for (Class type : SCREEN_VIEW_MODELS) {
            // Hilt's factory hands a class to the app's component only when it is one of its keys;
            // these view models have no constructor that the default factory could call.
            ViewModel viewModel = new ViewModelProvider(fragment).get(type);
            assertSame(type, viewModel.getClass());
        }
        ReportHelper repository = new ViewModelProvider(fragment).get(app.dashboard.DashboardViewModel.class).repository;
        assertTrue(repository.payload instanceof AppComponent);
        assertSame(app.ads.ScanViewModel.class, new ViewModelProvider(activity).get(app.ads.ScanViewModel.class).getClass());
    }
}
