/*
 * Click handler for the last calibration-success screen, with its behaviour chosen by an action
 * code fixed at construction: 0 finishes, 1 goes through the done button, and any other value
 * forces recalibration. Actions 0 and 1 read or clear the FIRST_CALIBRATION preference, which
 * decides whether finishing leads to the dashboard or back to calibration.
 */
package sensor_calibration.success_last.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.sensor_calibration.success_last.SuccessLastFragment;

import bindings.FragmentCalibrationSuccessLastBinding;

import app.ads.ScanViewModel;

import kotlin.jvm.internal.Intrinsics;
import utils.PrefsHelper;

public final class SuccessLastClickListener implements View.OnClickListener {
    public final int action;
    public final SuccessLastFragment fragment;

    public SuccessLastClickListener(SuccessLastFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SuccessLastFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // A missing preference counts as true, so the first run resets retryCount, clears
                // the flag and opens the dashboard; every later run navigates to sensor
                // calibration instead.
                if (PrefsHelper.getBoolean(context, "FIRST_CALIBRATION", true)) {
                    ScanViewModel mainViewModel = fragment.mainViewModel;
                    if (mainViewModel != null) {
                        mainViewModel.retryCount.setValue(0);
                        Context appContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "requireContext(...)");
                        PrefsHelper.putBoolean(appContext, "FIRST_CALIBRATION", false);
                        FragmentKt.findNavController(fragment)
                                .navigate(R.id.action_successLastFragment_to_dashboardFragment);
                    } else {
                        // Reached when mainViewModel was never assigned; the helper always throws,
                        // so the throw after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                } else {
                    FragmentKt.findNavController(fragment)
                            .navigate(R.id.action_successLastFragment_to_sensorCalibrationFragment);
                }
                break;
            case 1:
                Context appContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(appContext2, "requireContext(...)");
                // The flag is cleared before the simulated click, so if the done button carries
                // action 0 it reads false and goes to sensor calibration rather than the
                // dashboard.
                PrefsHelper.putBoolean(appContext2, "FIRST_CALIBRATION", false);
                FragmentCalibrationSuccessLastBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.doneButton.callOnClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                Bundle bundle = new Bundle();
                // Any action other than 0 or 1, for example 2, passes forceCalibrate true to the
                // calibration destination.
                bundle.putBoolean("forceCalibrate", true);
                FragmentKt.findNavController(fragment)
                        .navigate(R.id.action_successLastFragment_to_sensorCalibrationFragment, bundle);
                break;
        }
    }
}
