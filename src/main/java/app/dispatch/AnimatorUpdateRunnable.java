/*
 * Adapts a ValueAnimator update listener into a call to one of two static Z0 methods. The mode is
 * fixed at construction, and on each animation frame the stored I7, the stored view and the
 * running animator are passed along unchanged.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.I7;
import com.inmobi.media.Z0;

public final class AnimatorUpdateRunnable implements ValueAnimator.AnimatorUpdateListener {
    // Selects which call onAnimationUpdate() makes
    public final int mode;
    public final I7 target;
    public final View view;

    public AnimatorUpdateRunnable(I7 i7, View view, int mode) {
        this.mode = mode;
        this.target = i7;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        I7 i7 = this.target;
        switch (this.mode) {
            case 0:
                Z0.a(i7, view, valueAnimator);
                return;
            // Every mode except 0 lands here, including negative values.
            default:
                Z0.b(i7, view, valueAnimator);
                return;
        }
    }
}
