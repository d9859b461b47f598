/*
 * Holds one inflated sensor-result row, the context used to load fonts, and a highlight flag fixed
 * at creation that the adapter checks only for position zero.
 */
package sensor_calibration.success_last.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemSensorResultBinding;

public final class SensorResultViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemSensorResultBinding binding;
    public final boolean highlighted;

    public SensorResultViewHolder(Context context, ItemSensorResultBinding binding, boolean highlighted) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.highlighted = highlighted;
    }
}
