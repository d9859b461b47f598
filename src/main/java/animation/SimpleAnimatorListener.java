/*
 * Animator end listener that records a target and a kind but takes no action when an animation
 * finishes.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The app's animator end listeners, by kind, each acting on its target. Kind 2 (the speed-test
 * dial, no target) has nothing to do when the needle stops.
 */
public final class SimpleAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public SimpleAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * This is empty for every kind, and target and kind are only kept as public fields.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
