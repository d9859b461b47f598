/*
 * Shows a list of label/flag pairs as RecyclerView rows, each row a title plus one of two icons
 * picked by the pair's flag. onCreateViewHolder inflates an ItemAppsFilterBinding row and wraps it
 * in an AppItemHolder that also carries this adapter's FilterResultCallback. onBindViewHolder then
 * fills that holder from the pair at the given position and puts a FilterRowClickListener on the
 * row container.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import bindings.ItemAppsFilterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppFilterAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later edits to that list show
     * once the adapter is notified; each element is read as a Pair of a CharSequence title and a
     * Boolean flag.
     */
    public final List dataSet;
    public final FilterResultCallback filterCallback;

    public AppFilterAdapter(ArrayList dataSet, FilterResultCallback filterCallback) {
        super();
        Intrinsics.checkParameterIsNotNull(dataSet, "dataSet");
        Intrinsics.checkParameterIsNotNull(filterCallback, "filterCallback");
        this.dataSet = (List)dataSet;
        this.filterCallback = filterCallback;
    }

    @Override
    public final int getItemCount() {
        return this.dataSet.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        AppItemHolder holder = (AppItemHolder)viewHolder;
        Pair item = (Pair)this.dataSet.get(position);
        Intrinsics.checkParameterIsNotNull(item, "item");
        ItemAppsFilterBinding binding = holder.binding;
        ImageView icon = binding.icon;
        Object value = item.getSecond();
        // A true flag picks ic_apps_selected and false picks the other drawable; the second value
        // must be a non-null Boolean or the unboxing throws.
        icon.setImageResource(((Boolean)value).booleanValue() ? R.drawable.ic_apps_selected : R.drawable.ic_apps_undelected);
        TextView title = binding.title;
        value = item.getFirst();
        title.setText((CharSequence)value);
        // The listener keeps the position from this bind, so after the list changes the adapter
        // must be notified for rows to rebind with their current positions; tag 1 is passed as
        // given.
        binding.container.setOnClickListener(new FilterRowClickListener(holder, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        FilterResultCallback callback = this.filterCallback;
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        ItemAppsFilterBinding binding = ItemAppsFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppItemHolder holder = new AppItemHolder(context, binding, callback);
        return holder;
    }
}
