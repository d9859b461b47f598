package sensorcalibration;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.List;

import bindings.ItemSensorBinding;

/**
 * The sensor list of the calibration hub: one row per sensor, and a tap on a row opens that
 * sensor's calibration.
 */
public final class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.SensorViewHolder> {
    public final List sensors;
    public final SensorSelectionListener listener;

    public SensorAdapter(List sensors, SensorSelectionListener listener) {
        this.sensors = sensors;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.sensors.size();
    }

    @Override
    public SensorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSensorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sensor, parent, false);
        return new SensorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SensorViewHolder holder, int position) {
        SensorModel sensor = (SensorModel) this.sensors.get(position);
        holder.binding.setSensorItem(sensor);
        holder.binding.setLastCalibrated(sensor.timestamp);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(view -> this.listener.navigateToSensor(sensor));
    }

    public static final class SensorViewHolder extends RecyclerView.ViewHolder {
        public final ItemSensorBinding binding;

        public SensorViewHolder(ItemSensorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
