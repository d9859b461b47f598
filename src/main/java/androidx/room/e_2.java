/*
 * A zero-argument action that calls one of three static InvalidationTracker methods on the tracker
 * captured at construction.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

import roominternals.InvalidationTracker;

public final class e_2 implements Function0 {
    public final int a;
    public final InvalidationTracker b;

    public e_2(InvalidationTracker invalidationTracker, int variant) {
        this.a = variant;
        this.b = invalidationTracker;
    }

    @Override // ga.Action
    public final Object invoke() {
        switch (this.a) {
            default: {
                return InvalidationTracker.a(this.b);
            }
            case 1: {
                return InvalidationTracker.b(this.b);
            }
            // Variant 0 has an empty label and falls out of the switch to the call below. Variant
            // 1 has its own case, and every other value takes the default.
            case 0:
        }
        return InvalidationTracker.c(this.b);
    }
}
