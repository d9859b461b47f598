/*
 * Animates scale with 100 ms view property animations. A release in mid-shrink animates back from
 * the current scale rather than jumping.
 */
package input;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a button: the view shrinks slightly while pressed and springs back on
 * release. It never consumes the event, so the view's click listener still runs. The owner is the
 * screen that set it (kind 3: the dashboard's secondary button).
 */
public final class TouchHandler implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public TouchHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getActionMasked drops the pointer-index bits, so the cases match whichever pointer
        // acted.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 0.95 is 5% smaller, scaled about the view's pivot, which is its centre unless
                // set otherwise.
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL restores the size just as UP does, so a gesture taken over by a parent, such
            // as a scroll, does not leave the view shrunk.
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                break;
            // Moves and extra-pointer events leave the scale as it is.
            default:
                break;
        }
        // Returning false lets the view's own touch handling run, and that handling is what
        // delivers the click.
        return false;
    }
}
