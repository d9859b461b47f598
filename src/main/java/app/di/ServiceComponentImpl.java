/*
 * Supplies view models by class to Hilt's view model factory. The constructor creates 27
 * SwitchingProviders with ids 0 to 26, and each id selects which view model that provider builds.
 * getHiltViewModelMap keys the providers by view model class name in the same order, and the
 * assisted map is always empty. createContextWrapper builds the ReportHelper that many providers
 * pass to their view models, using the application context held by the singleton component.
 */
package app.di;

import android.content.Context;

import app.base.AppComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import crashreport.core.ReportHelper;
import dagger.internal.Preconditions;

public final class ServiceComponentImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    /**
     * providerN always carries id N, and the map below puts it under the Nth key. Field, id and
     * key position must change together.
     */
    public SwitchingProvider provider0;
    public SwitchingProvider provider1;
    public SwitchingProvider provider2;
    public SwitchingProvider provider3;
    public SwitchingProvider provider4;
    public SwitchingProvider provider5;
    public SwitchingProvider provider6;
    public SwitchingProvider provider7;
    public SwitchingProvider provider8;
    public SwitchingProvider provider9;
    public SwitchingProvider provider10;
    public SwitchingProvider provider11;
    public SwitchingProvider provider12;
    public SwitchingProvider provider13;
    public SwitchingProvider provider14;
    public SwitchingProvider provider15;
    public SwitchingProvider provider16;
    public SwitchingProvider provider17;
    public SwitchingProvider provider18;
    public SwitchingProvider provider19;
    public SwitchingProvider provider20;
    public SwitchingProvider provider21;
    public SwitchingProvider provider22;
    public SwitchingProvider provider23;
    public SwitchingProvider provider24;
    public SwitchingProvider provider25;
    public SwitchingProvider provider26;

    /**
     * All 27 providers share this component and the singleton component. Creating them does no
     * work, because SwitchingProvider only records its arguments.
     */
    public ServiceComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        // Each id picks one switch case in SwitchingProvider.get; for example, provider13 with id
        // 13 builds FileManagerDetailsViewModel.
        this.provider0 = new SwitchingProvider(singletonComponent, this, 0);
        this.provider1 = new SwitchingProvider(singletonComponent, this, 1);
        this.provider2 = new SwitchingProvider(singletonComponent, this, 2);
        this.provider3 = new SwitchingProvider(singletonComponent, this, 3);
        this.provider4 = new SwitchingProvider(singletonComponent, this, 4);
        this.provider5 = new SwitchingProvider(singletonComponent, this, 5);
        this.provider6 = new SwitchingProvider(singletonComponent, this, 6);
        this.provider7 = new SwitchingProvider(singletonComponent, this, 7);
        this.provider8 = new SwitchingProvider(singletonComponent, this, 8);
        this.provider9 = new SwitchingProvider(singletonComponent, this, 9);
        this.provider10 = new SwitchingProvider(singletonComponent, this, 10);
        this.provider11 = new SwitchingProvider(singletonComponent, this, 11);
        this.provider12 = new SwitchingProvider(singletonComponent, this, 12);
        this.provider13 = new SwitchingProvider(singletonComponent, this, 13);
        this.provider14 = new SwitchingProvider(singletonComponent, this, 14);
        this.provider15 = new SwitchingProvider(singletonComponent, this, 15);
        this.provider16 = new SwitchingProvider(singletonComponent, this, 16);
        this.provider17 = new SwitchingProvider(singletonComponent, this, 17);
        this.provider18 = new SwitchingProvider(singletonComponent, this, 18);
        this.provider19 = new SwitchingProvider(singletonComponent, this, 19);
        this.provider20 = new SwitchingProvider(singletonComponent, this, 20);
        this.provider21 = new SwitchingProvider(singletonComponent, this, 21);
        this.provider22 = new SwitchingProvider(singletonComponent, this, 22);
        this.provider23 = new SwitchingProvider(singletonComponent, this, 23);
        this.provider24 = new SwitchingProvider(singletonComponent, this, 24);
        this.provider25 = new SwitchingProvider(singletonComponent, this, 25);
        this.provider26 = new SwitchingProvider(singletonComponent, this, 26);
    }

    /**
     * The providers by view model class, under the same class-name keys as the activity
     * component's key set; HiltViewModelFactory asks it for the provider of the requested class.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Capacity 27 equals the number of puts. A new map is built on each call, but it holds the
        // same provider objects every time.
        MapBuilder builder = MapBuilder.newMapBuilder(27);
        // Key order mirrors the ids: the first key gets provider0 and the last key gets
        // provider26.
        builder.put("app.ui.scan.ProgressViewModel", this.provider0);
        builder.put("antivirusresult.AntivirusViewModel", this.provider1);
        builder.put("antivirus.AntivirusViewModel", this.provider2);
        builder.put("accelcalibration.CalibrationAccelerometerViewModel", this.provider3);
        builder.put("app.calibration.CompassViewModel", this.provider4);
        builder.put("calibration.CalibrationViewModel", this.provider5);
        builder.put("lightcalibration.LightCalibrationViewModel", this.provider6);
        builder.put("pixel.PixelViewModel", this.provider7);
        builder.put("proximitycalibration.ProximityViewModel", this.provider8);
        builder.put("stepcalibration.StepViewModel", this.provider9);
        builder.put("calibration.CalibrationSuccessViewModel", this.provider10);
        builder.put("touch.TouchViewModel", this.provider11);
        builder.put("app.dashboard.DashboardViewModel", this.provider12);
        builder.put("app.filemanager.details.FileManagerDetailsViewModel", this.provider13);
        builder.put("app.battery.InfoBatteryViewModel", this.provider14);
        builder.put("app.infodevice.InfoViewModel", this.provider15);
        builder.put("app.wifi.SpeedTestViewModel", this.provider16);
        builder.put("intro.IntroViewModel", this.provider17);
        builder.put("intro.IntroScreenViewModel", this.provider18);
        builder.put("junkdetails.JunkDetailsViewModel", this.provider19);
        builder.put("app.ui.junk.StorageViewModel", this.provider20);
        builder.put("junk.JunkViewModel", this.provider21);
        builder.put("app.ads.ScanViewModel", this.provider22);
        // app.ui.countdown.ProgressViewModel and app.ui.scan.ProgressViewModel are separate keys
        // with separate providers, 23 and 0.
        builder.put("app.ui.countdown.ProgressViewModel", this.provider23);
        builder.put("sensorcalibration.SensorCalibrationViewModel", this.provider24);
        builder.put("app.splash.SplashViewModel", this.provider25);
        builder.put("sensor_calibration.success_last.ui.SuccessLastViewModel", this.provider26);
        // LazyClassKeyMap gives the Map keyed by Class that this method returns, while the builder
        // holds string keys.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Always empty, so no view model class here has an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Builds a new AppComponent and ReportHelper on every call, so each view model that takes a
     * helper gets its own. Preconditions.checkNotNull throws NullPointerException when the context
     * module holds no context. The component argument is only used to reach the singleton
     * component's context.
     */
    public static ReportHelper createContextWrapper(ServiceComponentImpl serviceComponent) {
        Context context = serviceComponent.singletonComponent.context.context;
        Preconditions.checkNotNull(context);
        AppComponent appComponent = new AppComponent(context);
        return new ReportHelper(appComponent);
    }
}
