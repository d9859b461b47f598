/*
 * A function that passes a captured ad object, motion event and two flags, together with its
 * argument, to a static method on that ad class and returns the result.
 */
package androidx.room;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.v4_2;

public final class j_2 implements Function {
    public final Object a;
    public final Object d;
    public final boolean b_3;
    public final boolean c;

    public j_2(com.applovin.impl.sdk.ad.b ad, MotionEvent motionEvent, boolean firstOption, boolean secondOption) {
        this.a = ad;
        this.d = motionEvent;
        this.b_3 = firstOption;
        this.c = secondOption;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object object) {
        // Fields go in the order a, d, b_3, c, matching the constructor's order of ad, event,
        // first flag and second flag. The argument must be a v4_2.
        return com.applovin.impl.sdk.ad.b.G((com.applovin.impl.sdk.ad.b)this.a, (MotionEvent)this.d, this.b_3, this.c, (v4_2)object);
    }
}
