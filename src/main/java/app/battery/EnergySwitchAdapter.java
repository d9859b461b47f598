/*
 * Binds a list of (EnergySetting, Boolean) pairs to switch rows: each row shows the setting, sets
 * the switch from the pair's Boolean, shows a hint only for SCREEN_TIMEOUT and installs a fresh
 * checked listener for that pair. Every holder is created with the adapter's single callback.
 */
package app.battery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemEnergySwitchBinding;


import com.utils.antivirustoolkit.R;

import model.EnergySetting;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnergySwitchAdapter extends RecyclerView.Adapter {
    /**
     * Read by position as kotlin Pairs whose first element is an EnergySetting and second a
     * Boolean; the constructor does not null-check it, so a null list fails in getItemCount.
     */
    public final List items;
    public final EnergySwitchCallback callback;

    public EnergySwitchAdapter(List items, EnergySwitchCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        EnergySwitchViewHolder holder = (EnergySwitchViewHolder) viewHolder;
        Pair item = (Pair) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        EnergySetting setting = (EnergySetting) item.getFirst();
        holder.binding.setItem(setting);
        // The checked state is applied before the new listener is attached below, so this
        // setChecked never reaches the listener created in this call.
        holder.binding.energySwitch.setChecked((Boolean) item.getSecond());

        int visibility = (setting == EnergySetting.SCREEN_TIMEOUT) ? View.VISIBLE : View.GONE;
        holder.binding.screenTimeoutHint.setVisibility(visibility);

        holder.binding.energySwitch.setOnCheckedChangeListener(new EnergySwitchCheckedListener(holder, item, 0));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemEnergySwitchBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_energy_switch, parent, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new EnergySwitchViewHolder(binding, callback);
    }
}
