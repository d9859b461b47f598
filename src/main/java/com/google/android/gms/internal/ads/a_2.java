/*
 * Three unrelated static helpers with no shared state.
 */
package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Intent;

/**
 * The app's R8-merged helpers under this name (not Google Ads code): d points an intent at one activity of a package;
 * i is the outlined string concatenation that app.json.adapters.MultiTypeAdapter calls; _values$1 stands
 * for the values of an ad SDK enum that app.input.EnumSwitchMappings (used by nothing) maps.
 */
public final class a_2 {
    private a_2() {
    }

    public static Intent d(String packageName, String className, Intent intent) {
        // The component is set on the passed intent itself, and that same object is returned.
        intent.setComponent(new ComponentName(packageName, className));
        return intent;
    }

    public static String i(String prefix, StringBuilder builder) {
        // By string concatenation rules, a null builder is appended as the text null.
        return prefix + ((Object) builder);
    }

    public static int[] _values$1() {
        return new int[0];
    }
}
