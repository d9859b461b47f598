/*
 * Holder for the selectable rows of SelectableFilterAdapter: it hands the binding's root view to
 * RecyclerView.ViewHolder and keeps the binding, context and callback, plus the AppInfo that the
 * bind step compares against to mark the chosen row.
 */
package app.filter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemAppsFilterBinding;
import model.AppInfo;

public final class AppSelectableHolder extends RecyclerView.ViewHolder {

    public final ItemAppsFilterBinding binding;
    public final AppInfo selected;
    public final SelectionCallbackHost callback;

    public final Context context;

    public AppSelectableHolder(Context context, ItemAppsFilterBinding binding, AppInfo selected, SelectionCallbackHost callback) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.selected = selected;
        this.callback = callback;
    }
}
