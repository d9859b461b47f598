/*
 * Click listener for the battery info screen whose kind, fixed at construction, picks one of four
 * actions on the fragment and its battery manager.
 */
package app.battery;

import android.content.Intent;
import android.view.View;

import com.utils.antivirustoolkit.ui.info_battery.InfoBatteryFragment;

import java.util.ArrayList;

import app.util2.UtilsKt;

/**
 * The battery screen's buttons, by kind: 0 goes back, 1 reads the battery again, 2 shares the
 * readings as a text report, 3 opens the system's battery usage screen.
 */
public final class BatteryClickListener implements View.OnClickListener {
    public final InfoBatteryFragment fragment;
    public final int kind;

    public BatteryClickListener(InfoBatteryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 0, 1 and 2 all reach the default branch and open the usage screen.
        switch (kind) {
            case 0:
                // Uses the dispatcher so that back callbacks registered by the activity get the
                // press first.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Removing pending posts of the same runnable first means this immediate run does
                // not leave an earlier scheduled run queued as well.
                fragment.batteryManager.handler.removeCallbacks(fragment.batteryManager.updateRunnable);
                // Runs synchronously on the click's thread, which is the main thread.
                fragment.batteryManager.updateRunnable.run();
                return;
            case 2:
                // A copy of the current info items is shared, so later changes to the fragment's
                // list do not alter the report.
                UtilsKt.shareReport(fragment.requireContext(), new ArrayList<>(fragment.getInfoItems()));
                return;
            default:
                try {
                    // Throws ActivityNotFoundException on a device with no handler for this
                    // action; the catch keeps the tap from crashing the app.
                    fragment.startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
