/*
 * Routes a view's touch events to one of four static Q3 handlers, passing along the stored Q3, the
 * view and the MotionEvent. The handler's boolean is returned as is, so it alone decides whether
 * the event counts as consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q3;

public final class Q3TouchListener implements View.OnTouchListener {
    // Selects which call onTouch() makes
    public final int mode;
    public final Q3 target;

    public Q3TouchListener(Q3 q3, int mode) {
        this.mode = mode;
        this.target = q3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int currentMode = this.mode;
        Q3 q3 = this.target;
        switch (currentMode) {
            case 0:
                return Q3.d(q3, view, motionEvent);
            case 1:
                return Q3.c(q3, view, motionEvent);
            case 2:
                return Q3.b(q3, view, motionEvent);
            // Modes above 2 and negative modes reach Q3.a.
            default:
                return Q3.a(q3, view, motionEvent);
        }
    }
}
