/*
 * Handles values sent to the success screen, with an action code fixed at construction choosing
 * the handling: 0 builds the sensor adapter from a fresh list, 1 merges further sensors into it,
 * and any other code places a native item in the ad area. Each path reads fields on the fragment
 * (binding, adapter and mainViewModel) and throws if the one it needs is unset, so the fragment
 * must assign them before values arrive. Action 1 depends on action 0 having run first, since it
 * does nothing while no adapter exists.
 */
package sensor_calibration.success_last.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.success_last.SuccessLastFragment;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import bindings.FragmentCalibrationSuccessLastBinding;

import app.ads.ScanViewModel;

import app.network.OnceSupplier;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessLastObserver implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the native item path.
     */
    public final int action;
    public final SuccessLastFragment fragment;

    public SuccessLastObserver(SuccessLastFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        SuccessLastFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                List list = (List) obj;
                // A null list throws here before any fragment field changes.
                Intrinsics.checkNotNull(list);
                // A new adapter replaces any earlier one, so sensors merged by action 1 are
                // dropped when a new list arrives; singleItem is set before setAdapter so holders
                // created afterwards pick it up.
                fragment.adapter = new SensorResultAdapter(list);
                if (list.size() == 1) {
                    SensorResultAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.singleItem = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterSensors");
                        throw null;
                    }
                }
                FragmentCalibrationSuccessLastBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SensorResultAdapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    binding.sensorResultList.setAdapter(adapter2);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSensors");
                    throw null;
                }
            }
            case 1: {
                List list = (List) obj;
                // Without an adapter the incoming list is dropped entirely, not kept for later.
                if (fragment.adapter != null) {
                    Intrinsics.checkNotNull(list);
                    // Each incoming sensor gets a linear search of the current list, so merging m
                    // sensors into n costs about n times m comparisons.
                    Iterator sensorIterator = list.iterator();
                    while (sensorIterator.hasNext()) {
                        SensorModel sensor = (SensorModel) sensorIterator.next();
                        SensorResultAdapter adapter3 = fragment.adapter;
                        if (adapter3 != null) {
                            // Look for an already listed sensor with the same id.
                            Iterator existingIterator = adapter3.sensors.iterator();
                            Object match;
                            while (true) {
                                if (!existingIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = existingIterator.next();
                                if (Intrinsics.areEqual(sensor.sensorName, ((SensorModel) match).sensorName)) {
                                    break;
                                }
                            }
                            // Sensors match by sensorName through Intrinsics.areEqual, which
                            // treats two null names as equal, and only unmatched sensors are
                            // appended. Example: existing A, B and incoming B, C, C end as A, B,
                            // C, because the first C is added before the second one is checked.
                            if (match == null) {
                                SensorResultAdapter adapter4 = fragment.adapter;
                                if (adapter4 != null) {
                                    adapter4.sensors.add(sensor);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapterSensors");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterSensors");
                            throw null;
                        }
                    }
                    // One full refresh runs after the loop, even when nothing was added, rather
                    // than one insert notification per item.
                    RecyclerView.Adapter adapter5 = fragment.adapter;
                    if (adapter5 != null) {
                        adapter5.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterSensors");
                        throw null;
                    }
                }
                break;
            }
            default: {
                // The value is cast to a kotlin Pair without checking its parts; a non-Pair value
                // fails with ClassCastException, while null is allowed and leads to hiding the
                // container.
                Pair infoItem = (Pair) obj;
                FragmentCalibrationSuccessLastBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Once a native item is shown, later values are ignored completely, including the
                // rewardEvent below.
                if (!binding.nativeAdView.hasNativeAd()) {
                    FragmentCalibrationSuccessLastBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A non-null item shows the container and sets the ad. A null item hides it.
                    if (!binding2.nativeAdView.hasNativeAd() && infoItem != null) {
                        FragmentCalibrationSuccessLastBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.adContainer.setVisibility(View.VISIBLE);
                        FragmentCalibrationSuccessLastBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.nativeAdView.setNativeAd(infoItem);
                        ScanViewModel mainViewModel = fragment.mainViewModel;
                        if (mainViewModel != null) {
                            // Only the showing branch resets selectedItemId; the hiding branch
                            // leaves it unchanged.
                            mainViewModel.selectedItemId.setValue(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                            throw null;
                        }
                    } else {
                        FragmentCalibrationSuccessLastBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!binding5.nativeAdView.hasNativeAd()) {
                            FragmentCalibrationSuccessLastBinding binding6 = fragment.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding6.adContainer.setVisibility(View.GONE);
                        }
                    }
                    ScanViewModel mainViewModel2 = fragment.mainViewModel;
                    if (mainViewModel2 != null) {
                        // Set whether the item was shown or the container hidden, as long as no
                        // item was already present.
                        mainViewModel2.rewardEvent.setValue(new OnceSupplier(Boolean.TRUE));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                }
                break;
            }
        }
        // Unit is returned for every action, so callers get nothing back beyond the side effects.
        return unit;
    }
}
