/*
 * Binds the item_sensor layout to three TextViews and fills them from two variables, a SensorModel
 * item and a nullable calibration time. setVariable sends the two known ids to setters, which
 * store the value, set the single dirty bit and request a rebind. executeBindings then clears the
 * flag and rewrites the name, the state view and the calibration text in one go. All state changes
 * and reads of mDirtyFlags happen under the object's lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import app.util2.UtilsKt;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import sensors.SensorType;

import java.text.DateFormat;
import java.util.Date;

/**
 * Binding of layout item_sensor, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/item_sensor_0".
 */
public class ItemSensorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensorName, 1);
        sViewsWithIds.put(R.id.sensorState, 2);
        // Indices 1 to 3 follow the root at 0, so mapBindings is asked for 4 entries and the
        // private constructor reads the same slots.
        sViewsWithIds.put(R.id.lastCalibration, 3);
    }

    @NonNull
    public final TextView sensorName;
    @NonNull
    public final TextView sensorState;
    @NonNull
    public final TextView lastCalibration;

    /**
     * Both variables are stored as Object and only cast in executeBindings. A value of another
     * type is accepted here and fails there with ClassCastException.
     */
    @Nullable
    private Object mSensorItem;
    @Nullable
    private Object mLastCalibrated;

    private long mDirtyFlags = -1L;

    public ItemSensorBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSensorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sensorName = (TextView) bindings[1];
        this.sensorState = (TextView) bindings[2];
        this.lastCalibration = (TextView) bindings[3];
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
        if (8 == variableId) { // sensorItem
            setSensorItem(variable);
        } else if (4 == variableId) { // lastCalibrated
            setLastCalibrated(variable);
        } else {
            // Unknown ids return false, so the caller can tell that this layout does not use the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSensorItem(@Nullable Object sensorItem) {
        this.mSensorItem = sensorItem;
        synchronized (this) {
            // Both setters set the same bit, so a change to either one rebinds all three views.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getSensorItem() {
        return mSensorItem;
    }

    public void setLastCalibrated(@Nullable Object lastCalibrated) {
        this.mLastCalibrated = lastCalibrated;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getLastCalibrated() {
        return mLastCalibrated;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are written, and no bit is checked. Every pass
            // recomputes all three texts.
            mDirtyFlags = 0;
        }
        // android:text="@{sensorItem.sensorName}" through the sensor's label
        SensorModel sensor = (SensorModel) mSensorItem;
        // With a null item, the name and state views keep their previous contents; only the
        // calibration text is always rewritten.
        if (sensor != null) {
            // SensorType.valueOf needs sensorName to match an enum constant exactly; any other
            // string throws IllegalArgumentException.
            sensorName.setText(UtilsKt.sensorLabelRes(SensorType.valueOf(sensor.sensorName)));
            UtilsKt.showCalibrationState(sensorState, sensor);
        }
        // android:text="@{lastCalibrated == null ? @string/never_calibrated : @string/last_calibration(date)}"
        Long lastCalibrated = (Long) mLastCalibrated;
        // The Long is read as milliseconds since the epoch and formatted with a medium date and a
        // short time in the default locale. For example, null selects never_calibrated, and any
        // value fills the last_calibration format with the formatted date.
        lastCalibration.setText(lastCalibrated == null ? getRoot().getContext().getString(R.string.never_calibrated)
                : getRoot().getContext().getString(R.string.last_calibration, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(lastCalibrated))));
    }
}
