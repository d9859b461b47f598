/*
 * Wraps one bar-row binding, hands its root view to RecyclerView, and keeps the binding for the
 * adapter.
 */
package app.wifi;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemBarBinding;

public final class BarViewHolder extends RecyclerView.ViewHolder {
    public final ItemBarBinding binding;

    public BarViewHolder(ItemBarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
