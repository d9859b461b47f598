package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Intent;

/** The app's intent helper (not Google Ads code): points an intent at one activity of a package. */
public final class a_2 {
    private a_2() {
    }

    public static Intent d(String packageName, String className, Intent intent) {
        intent.setComponent(new ComponentName(packageName, className));
        return intent;
    }
}
