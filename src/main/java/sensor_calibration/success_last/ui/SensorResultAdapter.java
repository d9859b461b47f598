/*
 * Recycler adapter that binds SensorModel rows and picks the font for each sensor name. Each
 * holder copies the singleItem flag when it is created, and onBindViewHolder combines that flag
 * with the row position to give the first row a heavier font.
 */
package sensor_calibration.success_last.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.List;

import bindings.ItemSensorResultBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SensorResultAdapter extends RecyclerView.Adapter {
    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created;
     * SuccessLastObserver sets it right after construction when the list has one sensor.
     */
    public boolean singleItem;
    /**
     * Holds the caller's list by reference; the merge step in SuccessLastObserver appends to it
     * directly, so it must support add.
     */
    public final List sensors;

    public SensorResultAdapter(List dataSet) {
        super();
        Intrinsics.checkNotNullParameter(dataSet, "dataSet");
        this.sensors = dataSet;
    }

    @Override
    public final int getItemCount() {
        return this.sensors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        SensorResultViewHolder holder = (SensorResultViewHolder) viewHolder;
        SensorModel sensor = (SensorModel) this.sensors.get(position);
        Intrinsics.checkNotNullParameter(sensor, "sensor");

        ItemSensorResultBinding binding = holder.binding;
        binding.setSensor(sensor);

        // The first row is emphasised when the holder is flagged for it.
        int fontRes;
        // Example: a one-sensor list makes singleItem true, so row 0 gets lato_black; with three
        // sensors every row, including row 0, gets lato_semibold.
        if (position == 0 && holder.highlighted) {
            fontRes = R.font.lato_black;
        } else {
            fontRes = R.font.lato_semibold;
        }
        Typeface font = ResourcesCompat.getFont(holder.context, fontRes);
        binding.sensorName.setTypeface(font);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        boolean singleItem = this.singleItem;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSensorResultBinding binding = (ItemSensorResultBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_sensor_result, parent, false, DataBindingUtil.getDefaultComponent());

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new SensorResultViewHolder(context, binding, singleItem);
    }
}
