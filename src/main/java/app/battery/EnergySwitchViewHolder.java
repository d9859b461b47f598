/*
 * Keeps a row's data binding and the shared switch callback together, so the adapter can reach
 * both when binding data and wiring the checked listener.
 */
package app.battery;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemEnergySwitchBinding;

public final class EnergySwitchViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemEnergySwitchBinding binding;
    public final EnergySwitchCallback callback;

    public EnergySwitchViewHolder(ItemEnergySwitchBinding binding, EnergySwitchCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
