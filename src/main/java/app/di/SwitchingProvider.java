/*
 * Builds one kind of view model per instance, chosen by an integer id fixed at construction.
 * ServiceComponentImpl creates one instance for each id from 0 to 26 and maps each to a view model
 * class name. Every get call constructs a new object. It reads the application context from the
 * singleton component and, for most ids, a fresh ReportHelper from
 * ServiceComponentImpl.createContextWrapper.
 */
package app.di;

import android.content.Context;

import app.di.scope.Provider;

import crashreport.core.ReportHelper;

import app.wifi.SpeedTestViewModel;

import intro.IntroViewModel;
import intro.IntroScreenViewModel;

import app.ads.ScanViewModel;

import app.dashboard.DashboardViewModel;
import dagger.internal.Preconditions;

import accelcalibration.CalibrationAccelerometerViewModel;
import app.battery.InfoBatteryViewModel;
import app.calibration.CompassViewModel;
import app.filemanager.details.FileManagerDetailsViewModel;
import app.infodevice.InfoViewModel;
import app.splash.SplashViewModel;
import app.ui.junk.StorageViewModel;
import app.ui.scan.ProgressViewModel;
import calibration.CalibrationSuccessViewModel;
import calibration.CalibrationViewModel;
import junk.JunkViewModel;
import junkdetails.JunkDetailsViewModel;
import lightcalibration.LightCalibrationViewModel;
import pixel.PixelViewModel;
import proximitycalibration.ProximityViewModel;
import sensor_calibration.success_last.ui.SuccessLastViewModel;
import sensorcalibration.SensorCalibrationViewModel;
import stepcalibration.StepViewModel;
import touch.TouchViewModel;

public final class SwitchingProvider implements Provider {
    /**
     * Source of the application context used by every case.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Passed to createContextWrapper in the cases that need a ReportHelper.
     */
    public final ServiceComponentImpl serviceComponent;
    /**
     * Not range-checked here; an id outside 0 to 26 fails only when get is called.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, ServiceComponentImpl serviceComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.serviceComponent = serviceComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        // No result is cached, so two get calls on the same provider return two distinct view
        // models.
        ServiceComponentImpl cm = this.serviceComponent;
        SingletonComponentImpl outer = this.singletonComponent;
        int type = this.id;
        // Case ids follow the key order in ActivityRetainedComponentImpl.createViewModelFactory.
        // For example, case 0 builds app.ui.scan.ProgressViewModel, the first key, and case 26
        // builds SuccessLastViewModel, the last key.
        switch (type) {
            // Ids 0, 2, 13, 19, 21, 22 and 23 take only the context. The remaining cases build a
            // ReportHelper first.
            case 0: {
                Context context = outer.context.context;
                // checkNotNull throws NullPointerException when the context module holds no
                // context, so no view model is built with a null context.
                Preconditions.checkNotNull(context);
                return new ProgressViewModel(context);
            }
            // The helper is built before the context check. createContextWrapper checks the same
            // context itself, so a missing context fails inside that call first.
            case 1: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                // Fully qualified because antivirus.AntivirusViewModel, built by id 2, has the
                // same simple name.
                return new antivirusresult.AntivirusViewModel(helper, context);
            }
            case 2: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new antivirus.AntivirusViewModel(context);
            }
            case 3: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new CalibrationAccelerometerViewModel(helper, context);
            }
            case 4: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new CompassViewModel(helper, context);
            }
            case 5: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new CalibrationViewModel(helper, context);
            }
            case 6: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new LightCalibrationViewModel(helper, context);
            }
            case 7: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new PixelViewModel(helper, context);
            }
            case 8: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new ProximityViewModel(helper, context);
            }
            case 9: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new StepViewModel(helper, context);
            }
            case 10: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new CalibrationSuccessViewModel(helper, context);
            }
            case 11: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new TouchViewModel(helper, context);
            }
            case 12: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new DashboardViewModel(helper, context);
            }
            case 13: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new FileManagerDetailsViewModel(context);
            }
            case 14: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new InfoBatteryViewModel(helper, context);
            }
            case 15: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new InfoViewModel(helper, context);
            }
            case 16: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new SpeedTestViewModel(helper, context);
            }
            case 17: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new IntroViewModel(helper, context);
            }
            case 18: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new IntroScreenViewModel(helper, context);
            }
            case 19: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new JunkDetailsViewModel(context);
            }
            case 20: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new StorageViewModel(helper, context);
            }
            case 21: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new JunkViewModel(context);
            }
            case 22: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new ScanViewModel(context);
            }
            case 23: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                // Fully qualified because the imported ProgressViewModel, built by id 0, is
                // app.ui.scan.ProgressViewModel.
                return new app.ui.countdown.ProgressViewModel(context);
            }
            case 24: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new SensorCalibrationViewModel(helper, context);
            }
            case 25: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new SplashViewModel();
            }
            case 26: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new SuccessLastViewModel(helper, context);
            }
            default:
                // Reached for any id outside 0 to 26, and the error carries the id; a provider
                // made with id 27 would fail here with message 27.
                throw new AssertionError(type);
        }
    }
}
