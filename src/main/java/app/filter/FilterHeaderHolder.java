/*
 * Holder for the header rows of SelectableFilterAdapter: it hands the header binding's root to
 * RecyclerView.ViewHolder and keeps the binding and the context used to resolve the header's
 * string resource.
 */
package app.filter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemAppsFilterHeaderBinding;

public final class FilterHeaderHolder extends RecyclerView.ViewHolder {

    public final ItemAppsFilterHeaderBinding binding;

    public final Context context;

    public FilterHeaderHolder(Context context, ItemAppsFilterHeaderBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }
}
