/*
 * Shows a list of AppInfo/flag pairs in a RecyclerView with two kinds of row: flagged pairs become
 * header rows and unflagged pairs become selectable rows. getItemViewType derives the kind from
 * each pair's flag. onCreateViewHolder builds a FilterHeaderHolder or an AppSelectableHolder for
 * that kind, and onBindViewHolder casts the holder back and fills it. Both kinds show the string
 * from UtilsKt.filesSortLabelRes for their AppInfo. Selectable rows also get a radio icon when
 * their AppInfo is the selected one, plus a FilterRowClickListener.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import bindings.ItemAppsFilterBinding;
import bindings.ItemAppsFilterHeaderBinding;
import model.AppInfo;
import app.util2.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableFilterAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself, not a copy; each element must be a Pair of an AppInfo and
     * a non-null Boolean.
     */
    public final List dataSet;
    public final SelectionCallbackHost filterCallback;
    /**
     * Set at construction and copied into every selectable holder, so changing which row is marked
     * needs a new adapter.
     */
    public final AppInfo selected;

    public SelectableFilterAdapter(ArrayList dataSet, SelectionCallbackHost filterCallback, AppInfo selected) {
        super();
        Intrinsics.checkParameterIsNotNull(dataSet, "dataSet");
        Intrinsics.checkParameterIsNotNull(filterCallback, "filterCallback");
        Intrinsics.checkParameterIsNotNull(selected, "selected");
        this.dataSet = (List)dataSet;
        this.filterCallback = filterCallback;
        this.selected = selected;
    }

    @Override
    public final int getItemCount() {
        return this.dataSet.size();
    }

    // Items flagged true are headers (type 0), the rest selectable rows (type 1).
    @Override
    public final int getItemViewType(int position) {
        // A null flag throws on unboxing, both here and in onBindViewHolder, which calls this
        // method.
        return !(Boolean)((Pair)this.dataSet.get(position)).getSecond() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The type is recomputed from dataSet here, so a flag must not change without notifying
        // the adapter; otherwise the holder built for the old type is cast to the wrong class and
        // throws.
        switch(this.getItemViewType(position)) {
            case 0: {
                FilterHeaderHolder headerHolder = (FilterHeaderHolder)viewHolder;
                Pair headerItem = (Pair)this.dataSet.get(position);
                Intrinsics.checkParameterIsNotNull(headerItem, "item");
                ItemAppsFilterHeaderBinding headerBinding = headerHolder.binding;
                TextView headerTitle = headerBinding.title;
                AppInfo headerInfo = (AppInfo)headerItem.getFirst();
                // The header text is the string resource for this AppInfo, resolved through the
                // holder's context.
                int headerLabelRes = UtilsKt.filesSortLabelRes(headerInfo);
                Context context = headerHolder.context;
                String headerText = context.getString(headerLabelRes);
                headerTitle.setText((CharSequence)headerText);
                break;
            }
            case 1: {
                AppSelectableHolder holder = (AppSelectableHolder)viewHolder;
                Pair item = (Pair)this.dataSet.get(position);
                Intrinsics.checkParameterIsNotNull(item, "item");
                ItemAppsFilterBinding binding = holder.binding;
                ImageView icon = binding.icon;
                AppInfo selectedInfo = holder.selected;
                AppInfo itemInfo = (AppInfo)item.getFirst();
                int iconRes;
                // Compared by identity (==), not equals, so only the exact instance passed as
                // selected gets ic_apps_selected_radio; an equal but distinct AppInfo shows the
                // other drawable.
                if(itemInfo == selectedInfo) {
                    iconRes = R.drawable.ic_apps_selected_radio;
                } else {
                    iconRes = R.drawable.ic_apps_undelected;
                }

                icon.setImageResource(iconRes);
                TextView title = binding.title;
                AppInfo labelInfo = (AppInfo)item.getFirst();
                int labelRes = UtilsKt.filesSortLabelRes(labelInfo);
                String text = holder.context.getString(labelRes);
                title.setText((CharSequence)text);
                // Tag 2 and the position from this bind go to the listener; like the icon choice,
                // they only refresh when the row rebinds.
                binding.container.setOnClickListener(new FilterRowClickListener(holder, position, 2));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        SelectionCallbackHost callback = this.filterCallback;
        RecyclerView.ViewHolder holder;
        // Type 1 builds a selectable row, and any other value, which getItemViewType limits to 0,
        // builds a header. Both branches check the callback, but only the selectable holder keeps
        // it.
        if(viewType == 1) {
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            AppInfo selectedInfo = this.selected;
            Intrinsics.checkParameterIsNotNull(selectedInfo, "selected");
            ItemAppsFilterBinding binding = ItemAppsFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppSelectableHolder selectableHolder = new AppSelectableHolder(context, binding, selectedInfo, callback);
            holder = (RecyclerView.ViewHolder)selectableHolder;
        } else {
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView attaches row views itself.
            ItemAppsFilterHeaderBinding headerBinding = (ItemAppsFilterHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_apps_filter_header, parent, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            FilterHeaderHolder headerHolder = new FilterHeaderHolder(context, headerBinding);
            holder = (RecyclerView.ViewHolder)headerHolder;
        }

        return holder;
    }
}
