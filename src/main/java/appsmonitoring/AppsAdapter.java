/*
 * Shows installed apps in a RecyclerView. setItems replaces the whole list and redraws every row,
 * and each row shows the app's label and a subtitle of formatted storage size, a dot and the count
 * of granted permissions.
 */
package appsmonitoring;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;

import java.util.ArrayList;
import java.util.List;

import apps.AppInfo;
import model.PermissionFilter;
import utils.SizeFormatter;

/** The installed apps, each with its storage use and its number of granted permissions. */
public final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<AppInfo> items = new ArrayList<>();

    public void setItems(List<AppInfo> apps) {
        // The given list is copied, so later changes to it do not reach the adapter; null leaves
        // the list empty.
        items.clear();
        if (apps != null) {
            items.addAll(apps);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfo app = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(app.name);
        ((TextView) holder.itemView.findViewById(R.id.subtitle)).setText(
                SizeFormatter.formatSize(AppsMonitoringFragment.getAppStorageSize(app)) + " · " + grantedCount(app));
    }

    /** The app's granted permissions; the keys that the loader adds for the STORAGE and MEDIA filters are not counted. */
    private static int grantedCount(AppInfo app) {
        // The loader appends a STORAGE or MEDIA key to the permission list, and each key present
        // is subtracted here, so two real permissions plus the MEDIA key count as 2.
        int count = app.permissions.size();
        for (PermissionFilter filter : new PermissionFilter[]{PermissionFilter.STORAGE, PermissionFilter.MEDIA}) {
            if (app.permissions.contains(AppsMonitoringFragment.getPermissionName(filter))) {
                count--;
            }
        }
        return count;
    }
}
