package app.dispatch;

import appsmonitoring.MonitoringObserver;
import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;

/** The app's UI-thread steps (merged by R8 under this name), by id: 29 shows the apps monitoring list as it is now. */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int id;

    public UiRunnable(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 29: {
                AppsMonitoringFragment fragment = (AppsMonitoringFragment) owner;
                if (fragment.binding != null) {
                    MonitoringObserver.adapterOf(fragment).setItems(fragment.viewModel.appsLiveData.getValue());
                }
                return;
            }
            default:
                return;
        }
    }
}
