/*
 * Writes a pinch's scale factor into the target MyRecyclerView's r field once the pinch moves far
 * enough from 1, but only while r is exactly 1 and currentTimeMillis is at least 1000 above its s
 * field.
 */
package app.input;

import android.view.ScaleGestureDetector;


import com.simplemobiletools.commons.views.MyRecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detects pinch gestures (zooming).
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /** Scaling down ratio. */
    public final float scaleDownThreshold = -0.4f;
    /** Scaling up ratio. */
    public final float scaleUpThreshold = 0.15f;

    public final ZoomTarget zoomTarget;

    public PinchZoomListener(ZoomTarget zoomTarget) {
        this.zoomTarget = zoomTarget;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        MyRecyclerView recyclerView = this.zoomTarget.recyclerView;

        long timeInMillis = System.currentTimeMillis();
        // Ignore gestures within a second of the last zoom
        boolean isTimeElapsed = timeInMillis - recyclerView.s < 1000;
        if (isTimeElapsed) {
            return false;
        }

        // With r at 1, a factor above 1.4 makes delta below -0.4 and a factor below 0.85 makes
        // delta above 0.15; e.g. 1.5 stores 1.5, 0.8 stores 0.8, 1.1 leaves r unchanged.
        float delta = recyclerView.r - detector.getScaleFactor();
        if ((delta < scaleDownThreshold) && (recyclerView.r == 1f)) {
            recyclerView.r = detector.getScaleFactor();
        } else if ((delta > scaleUpThreshold) && (recyclerView.r == 1f)) {
            recyclerView.r = detector.getScaleFactor();
        }
        // Returning false leaves each event unhandled, so the detector keeps accumulating and the
        // factor stays relative to the gesture's start.
        return false;
    }
}
