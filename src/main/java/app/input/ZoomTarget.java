package app.input;

import com.simplemobiletools.commons.views.MyRecyclerView;

/**
 * Holds the recycler view that pinch gestures act on.
 */
public final class ZoomTarget {
    /**
     * The view whose r and s fields PinchZoomListener reads and writes.
     */
    public final MyRecyclerView recyclerView;

    public ZoomTarget(MyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
