/*
 * Builds the view model factory parts for an activity and hands out fragment component builders.
 * getHiltInternalFactoryFactory collects the class names of 27 injectable view models into a key
 * set. It wraps that set for lookup by class and pairs it with a ViewModelBuilder made from the
 * singleton and activity components. fragmentComponentBuilder passes this component to each new
 * FragmentBuilder.
 */
package app.di;

import app.builders.ViewModelBuilder;
import dagger.hilt.android.components.ActivityComponent;
import java.util.Map;
import dagger.internal.MapBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ads.GeneratedInjector;

import app.builders.FragmentBuilder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ActivityRetainedComponentImpl implements GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Kept for getHiltInternalFactoryFactory, which hands it to the ViewModelBuilder together with
     * the singleton component.
     */
    public final ActivityComponentImpl activityComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Capacity 27 matches the 27 puts below. The values are only TRUE markers, and the
        // information is in the keys.
        MapBuilder builder = MapBuilder.newMapBuilder(27);
        // Keys are the class names of the injectable view models
        builder.put("app.ui.scan.ProgressViewModel", Boolean.TRUE);
        // When adding a view model, add its class name here and in
        // ServiceComponentImpl.getHiltViewModelMap, with a matching SwitchingProvider case, so
        // that both lists keep naming the same 27 classes.
        builder.put("antivirusresult.AntivirusViewModel", Boolean.TRUE);
        // antivirusresult.AntivirusViewModel and antivirus.AntivirusViewModel are distinct keys
        // because keys are full class names. The two ProgressViewModel entries work the same way.
        builder.put("antivirus.AntivirusViewModel", Boolean.TRUE);
        builder.put("accelcalibration.CalibrationAccelerometerViewModel", Boolean.TRUE);
        builder.put("app.calibration.CompassViewModel", Boolean.TRUE);
        builder.put("calibration.CalibrationViewModel", Boolean.TRUE);
        builder.put("lightcalibration.LightCalibrationViewModel", Boolean.TRUE);
        builder.put("pixel.PixelViewModel", Boolean.TRUE);
        builder.put("proximitycalibration.ProximityViewModel", Boolean.TRUE);
        builder.put("stepcalibration.StepViewModel", Boolean.TRUE);
        builder.put("calibration.CalibrationSuccessViewModel", Boolean.TRUE);
        builder.put("touch.TouchViewModel", Boolean.TRUE);
        builder.put("app.dashboard.DashboardViewModel", Boolean.TRUE);
        builder.put("app.filemanager.details.FileManagerDetailsViewModel", Boolean.TRUE);
        builder.put("app.battery.InfoBatteryViewModel", Boolean.TRUE);
        builder.put("app.infodevice.InfoViewModel", Boolean.TRUE);
        builder.put("app.wifi.SpeedTestViewModel", Boolean.TRUE);
        builder.put("intro.IntroViewModel", Boolean.TRUE);
        builder.put("intro.IntroScreenViewModel", Boolean.TRUE);
        builder.put("junkdetails.JunkDetailsViewModel", Boolean.TRUE);
        builder.put("app.ui.junk.StorageViewModel", Boolean.TRUE);
        builder.put("junk.JunkViewModel", Boolean.TRUE);
        builder.put("app.ads.ScanViewModel", Boolean.TRUE);
        builder.put("app.ui.countdown.ProgressViewModel", Boolean.TRUE);
        builder.put("sensorcalibration.SensorCalibrationViewModel", Boolean.TRUE);
        builder.put("app.splash.SplashViewModel", Boolean.TRUE);
        builder.put("sensor_calibration.success_last.ui.SuccessLastViewModel", Boolean.TRUE);
        // A fresh map is built on every call; nothing here caches the result.
        Map factoryMap = builder.build();
        // LazyClassKeyMap lets these string keys be looked up by Class, which is the key type the
        // factory works with.
        Map scopedMap = LazyClassKeyMap.of(factoryMap);
        ActivityComponentImpl parent = this.activityComponent;
        SingletonComponentImpl singleton = this.singletonComponent;
        // Carries both parent components into the factory, so every call also gets a new
        // ViewModelBuilder.
        ViewModelBuilder extra = new ViewModelBuilder(singleton, parent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(scopedMap, extra);
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(this.self);
    }
}
