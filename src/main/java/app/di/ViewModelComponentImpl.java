package app.di;

import app.components.ComponentMarker;
import app.viewmodels.ScreenComponent;

/**
 * Implements one ScreenInjector interface per screen package so that every screen is injected from
 * the same component. It holds only the retained component it was created from.
 */
public final class ViewModelComponentImpl implements app.entrypoints.ScreenInjector, app.filemanager.details.ScreenInjector,
        t6.ScreenInjector, app.ui.scan.ScreenInjector, v6.ScreenInjector, app.screens.ScreenInjector, app.dashboard.ScreenInjector,
        app.battery.ScreenInjector, app.infodevice.ScreenInjector, app.wifi.ScreenInjector, e7.ScreenInjector, e7.SecondaryScreenInjector,
        f7.ScreenInjector, g7.ScreenInjector, app.ui.junk.ScreenInjector, app.ui.countdown.ScreenInjector, p7.ScreenInjector,
        q7.ScreenInjector, app.calibration.ScreenInjector, calibration.ScreenInjector, t7.ScreenInjector, u7.ScreenInjector,
        v7.ScreenInjector, w7.ScreenInjector, x7.ScreenInjector, sensor_calibration.success_last.ui.ScreenInjector, z7.ScreenInjector,
        app.splash.ScreenInjector, ScreenComponent, ComponentMarker {
    public final ActivityRetainedComponentImpl componentImpl;

    public ViewModelComponentImpl(ActivityRetainedComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }
}
