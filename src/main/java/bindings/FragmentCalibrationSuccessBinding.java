/*
 * Binds the screen shown after one sensor is calibrated: it maps eight views by id and takes one
 * variable, a view model, whose two LiveData sensors give the "just calibrated" and "next sensor"
 * texts. Setting the view model marks the binding dirty and asks for a rebind; executeBindings
 * then reads both LiveData values and formats each through sensorText. The texts are read only
 * when a rebind runs; no LiveData observer is registered, so the text refreshes on setViewModel or
 * invalidateAll.
 */
package bindings;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import app.util2.UtilsKt;
import calibration.CalibrationSuccessViewModel;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.native_ads.NativeAdsBig;
import sensors.SensorType;

/**
 * Binding of layout fragment_calibration_success, in the form the data-binding compiler gives: one field per
 * view with an id, the layout variables, and the constructor that
 * com.utils.antivirustoolkit.DataBinderMapperImpl calls for the tag "layout/fragment_calibration_success_0".
 */
public class FragmentCalibrationSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconSuccess, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.nextRote, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.nativeAdView, 6);
        sViewsWithIds.put(R.id.latestSensorText, 7);
        sViewsWithIds.put(R.id.nextSensorText, 8);
    }

    @NonNull
    public final ImageView iconSuccess;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout nextRote;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final NativeAdsBig nativeAdView;
    @NonNull
    public final TextView latestSensorText;
    @NonNull
    public final TextView nextSensorText;

    @Nullable
    private Object mViewModel;

    private long mDirtyFlags = -1L;

    public FragmentCalibrationSuccessBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root and 1 to 8 are the views listed above, in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCalibrationSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because no LiveData registration is made here.
        super(bindingComponent, root, 0);
        this.iconSuccess = (ImageView) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.nextRote = (LinearLayout) bindings[3];
        this.nextButton = (AppCompatButton) bindings[4];
        this.adContainer = (FrameLayout) bindings[5];
        this.nativeAdView = (NativeAdsBig) bindings[6];
        this.latestSensorText = (TextView) bindings[7];
        this.nextSensorText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit covers the only variable.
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
        // Any other id falls through and returns false, so a caller setting an unknown variable
        // learns it was not accepted.
        if (11 == variableId) { // viewModel
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes Object, so a wrong type is only found when executeBindings casts it to
     * CalibrationSuccessViewModel and throws ClassCastException.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // android:text="@{@string/sensor_just_calibrated(viewModel.latestSensor)}" and
        // "@{@string/next_sensor(viewModel.firstSensor)}", each through the sensor's label
        CalibrationSuccessViewModel viewModel = (CalibrationSuccessViewModel) mViewModel;
        // With no view model the two texts keep whatever the layout or a previous binding gave
        // them.
        if (viewModel != null) {
            // Both values are cast to SensorModel and passed straight to sensorText, which
            // dereferences them.
            latestSensorText.setText(sensorText(R.string.sensor_just_calibrated, (SensorModel) viewModel.latestSensor.getValue()));
            nextSensorText.setText(sensorText(R.string.next_sensor, (SensorModel) viewModel.firstSensor.getValue()));
        }
    }

    /**
     * Two lookups build the text: sensorName is turned into a SensorType constant,
     * UtilsKt.sensorLabelRes maps that constant to a string resource, and the label string becomes
     * the single format argument of the outer string resource.
     */
    private String sensorText(int text, SensorModel sensor) {
        Context context = getRoot().getContext();
        // Enum.valueOf throws IllegalArgumentException when sensorName equals no SensorType
        // constant name exactly, case included.
        return context.getString(text, context.getString(UtilsKt.sensorLabelRes(SensorType.valueOf(sensor.sensorName))));
    }
}
