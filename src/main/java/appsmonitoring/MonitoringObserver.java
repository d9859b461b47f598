/*
 * Observer callback shared by the screen's two LiveData streams, with kind choosing which one: the
 * apps list goes to the adapter, and the loading flag toggles the header's progress bar.
 */
package appsmonitoring;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;

import java.util.List;

import apps.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Renders the apps monitoring state: kind 0 the apps to show, kind 1 whether they are loading. */
public final class MonitoringObserver implements Function1 {
    public final AppsMonitoringFragment fragment;
    public final int kind;

    public MonitoringObserver(AppsMonitoringFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The screen's apps adapter, set on its list the first time. */
    public static AppsAdapter adapterOf(AppsMonitoringFragment fragment) {
        // The adapter is created and attached to the list only once; later calls return the same
        // adapter, so the list keeps its layout manager.
        if (fragment.adapter == null) {
            fragment.adapter = new AppsAdapter();
            RecyclerView list = fragment.binding.getRoot().findViewById(R.id.list);
            list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            list.setAdapter(fragment.adapter);
        }
        return fragment.adapter;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            adapterOf(fragment).setItems((List<AppInfo>) value);
        } else {
            // Null or false hides the progress bar; only TRUE shows it.
            boolean loading = Boolean.TRUE.equals(value);
            fragment.binding.header.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // Unit is returned because Function1 must produce a result.
        return Unit.INSTANCE;
    }
}
