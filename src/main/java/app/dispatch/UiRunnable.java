/*
 * One Runnable class for several posted UI actions, chosen by kind. owner is the fragment the
 * action works on and is cast according to kind, so a mismatched owner throws ClassCastException.
 * Unknown kinds do nothing.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;

import app.util2.UtilsKt;
import appsmonitoring.MonitoringObserver;

/**
 * The app's runnables that screens post to the main thread, by kind. Kinds 26, 27 and 28 (data
 * settings, about, licences) run shortly after the screen is shown and set the light status bar
 * again, as the screen did when its view was created, once the screen change has settled. Kind 29
 * shows the apps monitoring list as it is now.
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public UiRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
            case 27:
            case 28: {
                Fragment fragment = (Fragment) owner;
                // The fragment may have left its activity before the post ran, and requireActivity
                // would then throw, so the action is skipped.
                if (fragment.getActivity() != null) {
                    UtilsKt.setLightStatusBar(fragment.requireActivity());
                }
                return;
            }
            case 29: {
                AppsMonitoringFragment fragment = (AppsMonitoringFragment) owner;
                // A null binding means the view is gone, so the list is not touched.
                if (fragment.binding != null) {
                    MonitoringObserver.adapterOf(fragment).setItems(fragment.viewModel.appsLiveData.getValue());
                }
                return;
            }
            default:
                break;
        }
    }
}
