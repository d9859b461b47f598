/*
 * Binds one sensor row: two TextViews found by id and one variable, sensorItem, holding a
 * SensorModel. Setting the variable raises the single dirty bit and requests a rebind.
 * executeBindings, run later by the ViewDataBinding base, clears the bit and fills the name and
 * calibration-state views from the model. All flag access happens under the binding's own lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.utils.antivirustoolkit.R;
import app.util2.UtilsKt;
import com.utils.antivirustoolkit.data.models.SensorModel;
import sensors.SensorType;

/**
 * Binding of layout item_sensor_result, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_sensor_result_0".
 */
public class ItemSensorResultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensorName, 1);
        sViewsWithIds.put(R.id.sensorState, 2);
    }

    @NonNull
    public final TextView sensorName;
    @NonNull
    public final TextView sensorState;

    @Nullable
    private Object mSensor;

    /**
     * Every bit is set at construction, so hasPendingBindings is true at once. invalidateAll then
     * narrows the flag to bit 1, the only bit used.
     */
    private long mDirtyFlags = -1L;

    public ItemSensorResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count 3 must exceed the highest slot in sViewsWithIds, which is 2, so both
        // TextViews get a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSensorResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sensorName = (TextView) bindings[1];
        this.sensorState = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are those of app.di.BindingNames, the app's BR.
        boolean variableSet = true;
        // Any other id returns false, because this layout declares no such variable.
        if (8 == variableId) { // sensorItem
            setSensor(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSensor(@Nullable Object sensor) {
        this.mSensor = sensor;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getSensor() {
        return mSensor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mSensor is read. A setSensor that arrives mid-bind
            // therefore sets the bit again and schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // android:text="@{sensor.sensorName}" through the sensor's label
        SensorModel sensor = (SensorModel) mSensor;
        // A null model leaves the old text in place. Otherwise valueOf throws
        // IllegalArgumentException when sensorName matches no SensorType constant. A value that is
        // not a SensorModel has already failed the cast above.
        if (sensor != null) {
            sensorName.setText(UtilsKt.sensorLabelRes(SensorType.valueOf(sensor.sensorName)));
            UtilsKt.showCalibrationState(sensorState, sensor);
        }
    }
}
