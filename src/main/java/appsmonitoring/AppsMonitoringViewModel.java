/*
 * Holds the apps monitoring screen's state across configuration changes. The loader stores every
 * fetched app in State, and publish builds the shown list from it by keeping the apps that match
 * the permission filter and sorting them by the chosen order. Results go out through appsLiveData
 * and load progress through loadingLiveData. A change to filter or sort takes effect only after
 * publish is called.
 */
package appsmonitoring;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import apps.AppInfo;
import apps.AppListManager;
import model.AppsSort;
import model.PermissionFilter;

/**
 * State of the apps monitoring screen: all installed apps as loaded, and the shown list after the
 * permission filter and the sort order are applied.
 */
public final class AppsMonitoringViewModel extends ViewModel {
    /** The loaded apps. */
    public static final class State {
        public List<AppInfo> apps = new ArrayList<>();
    }

    public AppListManager listManager;
    private final State state = new State();
    /** The apps to show. */
    public final MutableLiveData<List<AppInfo>> appsLiveData = new MutableLiveData<>();
    /** Whether the apps are being loaded. */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
    /** Only apps granted this permission are shown; null shows all. */
    public PermissionFilter filter;
    public AppsSort sort = AppsSort.NAME_A;

    public State getState() {
        return state;
    }

    /** Posts the loaded apps, filtered and sorted, as the apps to show. */
    public void publish() {
        // A new list is built each time, so the loaded apps keep their order and observers receive
        // a fresh object.
        ArrayList<AppInfo> shown = new ArrayList<>();
        for (AppInfo app : state.apps) {
            if (filter == null || app.permissions.contains(AppsMonitoringFragment.getPermissionName(filter))) {
                shown.add(app);
            }
        }
        Comparator<AppInfo> comparator;
        switch (sort) {
            // SIZE and TIME sort like SIZE_MIN and TIME_MIN, ascending: sizes 5, 2, 9 come out as
            // 2, 5, 9, while SIZE_MAX gives 9, 5, 2.
            case SIZE:
            case SIZE_MIN:
                comparator = (a, b) -> Long.compare(AppsMonitoringFragment.getAppStorageSize(a), AppsMonitoringFragment.getAppStorageSize(b));
                break;
            case SIZE_MAX:
                comparator = (a, b) -> Long.compare(AppsMonitoringFragment.getAppStorageSize(b), AppsMonitoringFragment.getAppStorageSize(a));
                break;
            case TIME:
            case TIME_MIN:
                comparator = (a, b) -> Long.compare(a.installTime, b.installTime);
                break;
            case TIME_MAX:
                comparator = (a, b) -> Long.compare(b.installTime, a.installTime);
                break;
            case NAME_Z:
                comparator = (a, b) -> b.name.compareToIgnoreCase(a.name);
                break;
            // NAME_A, and any order not named above, sorts by name ascending and ignores case.
            default:
                comparator = (a, b) -> a.name.compareToIgnoreCase(b.name);
        }
        Collections.sort(shown, comparator);
        // postValue lets publish run on the loader's background thread; values posted before the
        // main thread takes them are replaced by the latest one.
        appsLiveData.postValue(shown);
    }
}
