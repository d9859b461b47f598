/*
 * Holds one inflated dashboard item binding, plus the context and callback that DashboardAdapter
 * hands in, so bind-time code can reach all three from the holder.
 */
package app.dashboard;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemDashboardBinding;

public final class DashboardViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final Context context;

    public final ItemDashboardBinding binding;

    public final DashboardContract callback;

    public DashboardViewHolder(final Context context, final ItemDashboardBinding binding, final DashboardContract callback) {
        // The binding's root becomes itemView, the view that RecyclerView lays out and recycles.
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
        this.callback = callback;
    }
}
