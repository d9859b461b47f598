/*
 * One listener class serves every button of the apps monitoring screen, and kind chooses the
 * action. Filter and sort choices are written straight to the fragment's view model, and publish
 * then redraws the list from the apps already loaded; a reload fetches the apps again.
 */
package appsmonitoring;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;

import app.util2.UtilsKt;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import model.AppsSort;
import model.PermissionFilter;

/**
 * Buttons of the apps monitoring screen: 0 loads the apps again, 1 filters them by a granted
 * permission (or shows all), 2 picks the sort order, 3 goes back.
 */
public final class MonitoringClickListener implements View.OnClickListener {
    public final AppsMonitoringFragment fragment;
    public final int kind;

    public MonitoringClickListener(AppsMonitoringFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so the dialogs' callbacks use whatever view model the fragment holds
        // then.
        AppsMonitoringViewModel viewModel = fragment.viewModel;
        switch (kind) {
            case 0:
                // A fresh scope on the IO dispatcher runs the loader off the main thread.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new MonitoringLoader(fragment, null), 3);
                return;
            case 1: {
                PermissionFilter[] filters = PermissionFilter.values();
                // One slot longer than the filters, because slot 0 is "all": choice 3 maps to
                // filters[2], and choice 0 clears the filter.
                String[] names = new String[filters.length + 1];
                names[0] = fragment.getString(R.string.filter_all);
                for (int i = 0; i < filters.length; i++) {
                    names[i + 1] = filters[i].name();
                }
                new AlertDialog.Builder(fragment.requireContext())
                        .setItems(names, (dialog, which) -> {
                            viewModel.filter = which == 0 ? null : filters[which - 1];
                            viewModel.publish();
                        })
                        .show();
                return;
            }
            case 2: {
                // SIZE and TIME are not offered, and publish sorts them like SIZE_MIN and
                // TIME_MIN. The chosen index reads this array directly.
                AppsSort[] orders = {AppsSort.NAME_A, AppsSort.NAME_Z, AppsSort.SIZE_MIN, AppsSort.SIZE_MAX, AppsSort.TIME_MIN, AppsSort.TIME_MAX};
                String[] names = new String[orders.length];
                for (int i = 0; i < orders.length; i++) {
                    names[i] = fragment.getString(UtilsKt.appsSortLabelRes(orders[i]));
                }
                new AlertDialog.Builder(fragment.requireContext())
                        .setItems(names, (dialog, which) -> {
                            viewModel.sort = orders[which];
                            viewModel.publish();
                        })
                        .show();
                return;
            }
            default:
                // Any kind other than 0, 1 or 2 leaves the screen.
                FragmentKt.findNavController(fragment).popBackStack();
        }
    }
}
