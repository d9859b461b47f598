/*
 * Kotlin function object that applies speed-test results to the Wi-Fi info screen, with kind
 * choosing the behaviour. Kind 0 takes a Pair of type and speed, maps the speed onto the
 * speedometer scale, and animates the needle from its current value; for types 1 and 2 it also
 * writes the speed into the download or upload text. Any other kind takes an Integer ping and
 * shows it in the ping text. Both paths need the fragment's binding to be set, and they always
 * return Unit.
 */
package app.wifi;

import android.animation.ValueAnimator;

import animation.SimpleAnimatorListener;

import app.anim.AnimatorUpdateDispatcher;


import com.utils.antivirustoolkit.ui.info_wifi.InfoWifiFragment;
import com.utils.antivirustoolkit.ui.info_wifi.Speedometer;

import bindings.FragmentInfoWifiBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class InfoWifiCallback implements Function1 {
    public final int kind;

    public final InfoWifiFragment fragment;

    public InfoWifiCallback(InfoWifiFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit kotlinUnit = Unit.INSTANCE;
        InfoWifiFragment share = fragment;
        switch (kind) {
            case (0):
                Pair infoItem = (Pair) obj;
                if (infoItem != null) {
                    FragmentInfoWifiBinding binding = share.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Number speed = (Number) infoItem.getSecond();
                    int value = (int) speed.doubleValue();
                    Number type = (Number) infoItem.getFirst();
                    // Type -1 gets a slower 1000 ms sweep, and any other type moves in 200 ms.
                    long duration = type.intValue() == -1 ? 1000L : 200L;
                    Speedometer speedometer = binding.speedometer;
                    speedometer.getClass();
                    // Map the speed onto the dial scale, which is non-linear
                    if (value >= 0 && value < 31) {
                        value = androidx.constraintlayout.core.a_2.a(value, 60, 30, 0);
                    } else if (31 <= value && value < 51) {
                        // Speeds from 31 to 50 shift up by 30, so 31 becomes 61 and 50 becomes 80.
                        value += 30;
                    } else if (51 <= value && value < 101) {
                        // Speeds from 51 to 100 compress into 80..100: 60 gives round(10 × 0.4) +
                        // 80 = 84, and 100 gives 20 + 80 = 100.
                        value = MathKt.roundToInt((value - 50.0F) * 0.4F) + 80;
                    } else {
                        // Negative speeds and anything from 101 up pin the needle at 100.
                        value = 100;
                    }
                    // The animation runs between angles, not values, and starts at currentValue,
                    // so a new reading continues from wherever the needle sits.
                    float[] angles = {speedometer.valueToAngle(speedometer.currentValue), speedometer.valueToAngle(value)};
                    ValueAnimator animator = speedometer.animator;
                    animator.setFloatValues(angles);
                    // The dial shares one animator, so the last update's listeners give way to this one's.
                    animator.removeAllUpdateListeners();
                    animator.removeAllListeners();
                    animator.addUpdateListener(new AnimatorUpdateDispatcher(speedometer, 4));
                    animator.addListener(new SimpleAnimatorListener(null, 2));
                    animator.setDuration(duration);
                    animator.start();
                    // Only types 1 and 2 update a text, and they show the raw speed, neither
                    // mapped nor truncated, so 42.37 stays 42.37; type -1 only moves the needle.
                    if (type.intValue() == 1) {
                        FragmentInfoWifiBinding binding1 = share.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.downloadText.setText(String.valueOf(speed.doubleValue()));
                    }
                    if (type.intValue() == 2) {
                        FragmentInfoWifiBinding binding1 = share.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.uploadText.setText(String.valueOf(speed.doubleValue()));
                    }
                } else {
                    int zero = InfoWifiFragment.ZERO_VALUE;
                }
                break;
            default:
                // This path casts without checking kind, so any non-zero kind expects an Integer;
                // a null leaves the ping text unchanged.
                Integer num = (Integer)obj;
                int zero = InfoWifiFragment.ZERO_VALUE;
                if (num != null) {
                    int intValue = num.intValue();
                    FragmentInfoWifiBinding fragmentBinding = share.binding;
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding.pingText.setText(String.valueOf(intValue));
                }
        }
        return kotlinUnit;
    }
}
