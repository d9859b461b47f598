/*
 * Fragment-level component that implements FragmentComponent, many injector interfaces and Hilt's
 * fragment entry point for view model factories. It keeps only the ActivityRetainedComponentImpl
 * it was built from and answers the factory request by delegating to it.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelComponentImpl implements app.entrypoints.ScreenInjector, app.filemanager.details.DetailsFragmentInjector,
        antivirus.AntivirusFragmentInjector, app.ui.scan.InjectorComponent, antivirusresult.AntivirusResultFragmentInjector, app.screens.ScreenInjector, app.dashboard.DashboardFragmentInjector,
        app.battery.InjectorProvider, app.infodevice.GeneratedInjector, app.wifi.InfoWifiFragmentInjector, intro.IntroFragmentInjector, intro.IntroProgressFragmentInjector,
        junk.JunkFragmentInjector, junkdetails.JunkDetailsFragmentInjector, app.ui.junk.JunkSuccessFragmentInjector, app.ui.countdown.ProgressFragment_GeneratedInjector, sensorcalibration.SensorCalibrationFragmentInjector,
        accelcalibration.CalibrationAccelerometerFragmentInjector, app.calibration.ComponentEntryPoint, calibration.CalibrationGyroscopeFragmentInjector, lightcalibration.CalibrationLightFragmentInjector, pixel.CalibrationPixelFragmentInjector,
        proximitycalibration.CalibrationProxomityFragmentInjector, stepcalibration.CalibrationStepFragmentInjector, calibration.CalibrationSuccessFragmentInjector, sensor_calibration.success_last.ui.SuccessLastFragmentInjector, touch.CalibrationTouchScreenFragmentInjector,
        app.splash.ScreenInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * The only state here; the factory request goes through it.
     */
    public final ActivityRetainedComponentImpl componentImpl;

    public ViewModelComponentImpl(ActivityRetainedComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    /**
     * A fragment's view models come from the same factory parts as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The parent builds a new key map and ViewModelBuilder on each call, so every request made
        // here gets a fresh factory object rather than a shared one.
        return this.componentImpl.getHiltInternalFactoryFactory();
    }
}
