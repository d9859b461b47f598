/*
 * Shows a list of sensor models as data-bound rows and starts a calibration from a tapped row.
 * onCreateViewHolder inflates a row that SensorViewHolder keeps. onBindViewHolder casts the entry
 * at the position to SensorModel, sets it and its timestamp on the row, and binds them at once. A
 * tap passes the fragment and a one-element list holding only that sensor to
 * CalibrationClickListener.startCalibration. getItemCount reads the held list's size on each call.
 */
package sensorcalibration;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.SensorCalibrationFragment;

import java.util.Collections;
import java.util.List;

import bindings.ItemSensorBinding;

/**
 * The sensor list of the calibration hub: one row per sensor with its state and last
 * calibration, and a tap on a row starts a run of that sensor alone.
 */
public final class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.SensorViewHolder> {
    /**
     * Every element must be a SensorModel, because onBindViewHolder casts it without a check.
     */
    public final List sensors;
    public final SensorCalibrationFragment fragment;

    public SensorAdapter(List sensors, SensorCalibrationFragment fragment) {
        this.sensors = sensors;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.sensors.size();
    }

    @Override
    public SensorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemSensorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sensor, parent, false);
        return new SensorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SensorViewHolder holder, int position) {
        SensorModel sensor = (SensorModel) this.sensors.get(position);
        holder.binding.setSensorItem(sensor);
        holder.binding.setLastCalibrated(sensor.timestamp);
        // Applies the bindings now, not on the next frame, so the row is measured with this
        // sensor's values and not the old values of a recycled row.
        holder.binding.executePendingBindings();
        // The listener is set again on every bind, so a recycled row starts the sensor it now
        // shows and not the one it was first bound to.
        holder.binding.getRoot().setOnClickListener(view -> CalibrationClickListener.startCalibration(this.fragment, Collections.singletonList(sensor)));
    }

    public static final class SensorViewHolder extends RecyclerView.ViewHolder {
        public final ItemSensorBinding binding;

        public SensorViewHolder(ItemSensorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
