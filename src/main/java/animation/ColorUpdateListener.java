/*
 * Pushes each frame of a colour animation onto one view, picking the property by the view's type.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/** Applies an animated ARGB value: as text colour to a TextView, as background to any other view. */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    /** kind only tells the call sites apart; it does not change what the listener does. */
    public ColorUpdateListener(View view, int kind) {
        // kind is not stored, so two listeners on the same view behave alike whatever kind they
        // were given.
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Integer values, as ofArgb or ofInt do; a float
        // animator would throw ClassCastException here.
        int color = (Integer) animation.getAnimatedValue();
        // Buttons and EditTexts extend TextView, so they get a new text colour rather than a
        // background.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
