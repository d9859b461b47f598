// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms.internal.ads.a_2), which is not served here. It is named only by app
// classes that nothing in the app uses; it does nothing.
package com.google.android.gms.internal.ads;

public final class a_2 {
    public static int[] _values$1() {
        return new int[0];
    }
}
