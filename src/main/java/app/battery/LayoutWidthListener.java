/*
 * Sizes the battery fill bar once, after a layout of the watched view, to a fraction of that
 * view's measured width chosen by battery level.
 */
package app.battery;

import android.view.View;
import android.view.ViewGroup;

import bindings.FragmentInfoBatteryBinding;


import com.utils.antivirustoolkit.ui.info_battery.InfoBatteryFragment;

import power.BatteryLevel;

import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutWidthListener implements View.OnLayoutChangeListener {
    public final InfoBatteryFragment fragment;
    public final BatteryLevel levelInfo;

    public LayoutWidthListener(InfoBatteryFragment fragment, BatteryLevel batteryLevel) {
        this.fragment = fragment;
        this.levelInfo = batteryLevel;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this a one-shot listener; later layouts leave the width as
        // set here.
        v.removeOnLayoutChangeListener(this);
        int layoutWidth = v.getMeasuredWidth();
        FragmentInfoBatteryBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup.LayoutParams layoutParams = binding.batteryFill.getLayoutParams();
        int level = levelInfo.level;
        int i;
        // The ranges overlap at their lower ends, but earlier branches win, so the bands are 0–10
        // to 10%, 11–20 to 20%, 21–35 to 30%, 36–55 to 50%, 56–70 to 70%, 71–90 to 90% and 91–101
        // to 100%; e.g. width 400 at level 47 gives 200.
        if (0 <= level && level < 11) {
            i = MathKt.roundToInt(layoutWidth * 0.1);
        } else if (10 <= level && level < 21) {
            i = MathKt.roundToInt(layoutWidth * 0.2);
        } else if (20 <= level && level < 36) {
            i = MathKt.roundToInt(layoutWidth * 0.3);
        } else if (35 <= level && level < 56) {
            i = MathKt.roundToInt(layoutWidth * 0.5);
        } else if (55 <= level && level < 71) {
            i = MathKt.roundToInt(layoutWidth * 0.7);
        } else if (70 <= level && level < 91) {
            i = MathKt.roundToInt(layoutWidth * 0.9);
        } else if (90 <= level && level < 102) {
            i = MathKt.roundToInt(layoutWidth * 1.0);
        } else {
            // Negative levels and levels above 101 end up here at 98%.
            i = MathKt.roundToInt(layoutWidth * 0.98);
        }
        layoutParams.width = i;
    }
}
