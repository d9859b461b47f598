/*
 * Row holder for AppFilterAdapter: it hands the inflated binding's root view to
 * RecyclerView.ViewHolder and keeps the binding, the context and the filter callback for use when
 * the row is bound.
 */
package app.filter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemAppsFilterBinding;

public final class AppItemHolder extends RecyclerView.ViewHolder {

    public final ItemAppsFilterBinding binding;
    public final FilterResultCallback callback;

    public final Context context;

    public AppItemHolder(Context context, ItemAppsFilterBinding binding, FilterResultCallback callback) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.callback = callback;
    }
}
