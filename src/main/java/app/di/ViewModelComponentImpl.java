package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Implements one ScreenInjector interface per screen package so that every screen is injected from
 * the same component. It holds only the retained component it was created from.
 */
public final class ViewModelComponentImpl implements app.entrypoints.ScreenInjector, app.filemanager.details.DetailsFragmentInjector,
        t6.ScreenInjector, app.ui.scan.InjectorComponent, v6.ScreenInjector, app.screens.ScreenInjector, app.dashboard.DashboardFragmentInjector,
        app.battery.InjectorProvider, app.infodevice.GeneratedInjector, app.wifi.InfoWifiFragmentInjector, e7.ScreenInjector, e7.SecondaryScreenInjector,
        f7.ScreenInjector, g7.ScreenInjector, app.ui.junk.JunkSuccessFragmentInjector, app.ui.countdown.ProgressFragment_GeneratedInjector, p7.ScreenInjector,
        q7.ScreenInjector, app.calibration.ComponentEntryPoint, calibration.GeneratedComponent, t7.ScreenInjector, u7.ScreenInjector,
        v7.ScreenInjector, w7.ScreenInjector, x7.ScreenInjector, sensor_calibration.success_last.ui.SortOrderSwitchMap, z7.ScreenInjector,
        app.splash.ScreenInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public final ActivityRetainedComponentImpl componentImpl;

    public ViewModelComponentImpl(ActivityRetainedComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    /**
     * A fragment's view models come from the same factory parts as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.componentImpl.getHiltInternalFactoryFactory();
    }
}
