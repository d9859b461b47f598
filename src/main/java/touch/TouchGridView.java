/*
 * Keeps a 6-by-10 grid of flags in row-major order and a count of the set ones. onTouchEvent maps
 * each touch point, historical ones included, to a cell, mark sets that cell only once, and onDraw
 * paints the cells by their state. Cell sizes are recomputed from the current view size on every
 * draw and every touch, so the grid always spans the whole view.
 */
package touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grid of squares over the whole view for the touch screen calibration: every square the finger
 * passes over is marked, and once all are marked the listener is told, once.
 */
public final class TouchGridView extends View {
    public static final int COLUMNS = 6;
    public static final int ROWS = 10;

    /**
     * The index is row * COLUMNS + column, so column 2 of row 3 is 20.
     */
    public final boolean[] touched = new boolean[COLUMNS * ROWS];
    /**
     * Counts only first marks, so it reaches 60 exactly when every cell is set.
     */
    public int touchedCount;
    /**
     * May be null; completing the grid then only repaints.
     */
    public Runnable onAllTouched;
    private final Paint freePaint = new Paint();
    private final Paint touchedPaint = new Paint();
    private final Paint linePaint = new Paint();

    public TouchGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.freePaint.setColor(0xFFE6E9F0);
        this.touchedPaint.setColor(0xFF1A9E6A);
        this.linePaint.setColor(0xFFFFFFFF);
        this.linePaint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        // Cells are filled first, so the lines drawn after them lie on top.
        for (int i = 0; i < this.touched.length; i++) {
            float left = (i % COLUMNS) * cellWidth;
            float top = (i / COLUMNS) * cellHeight;
            canvas.drawRect(left, top, left + cellWidth, top + cellHeight, this.touched[i] ? this.touchedPaint : this.freePaint);
        }
        for (int column = 1; column < COLUMNS; column++) {
            canvas.drawLine(column * cellWidth, 0f, column * cellWidth, getHeight(), this.linePaint);
        }
        for (int row = 1; row < ROWS; row++) {
            canvas.drawLine(0f, row * cellHeight, getWidth(), row * cellHeight, this.linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout, cells have zero size, and dividing by that size would map points to
        // meaningless cells.
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Batched move events carry earlier points in their history; marking those points keeps
        // fast swipes from skipping cells.
        for (int i = 0; i < event.getHistorySize(); i++) {
            mark(event.getHistoricalX(i), event.getHistoricalY(i));
        }
        mark(event.getX(), event.getY());
        // Returning true for every event, ACTION_DOWN included, makes the view receive the rest of
        // the gesture.
        return true;
    }

    private void mark(float x, float y) {
        // Truncation picks the cell: on a 600 px wide view the cells are 100 px, so x = 250 falls
        // in column 2.
        int column = (int) (x / (getWidth() / (float) COLUMNS));
        int row = (int) (y / (getHeight() / (float) ROWS));
        // Points far enough outside the view give indices outside the grid and are ignored; a cell
        // that is already marked also returns, which keeps the count exact.
        if (column < 0 || column >= COLUMNS || row < 0 || row >= ROWS || this.touched[row * COLUMNS + column]) {
            return;
        }
        this.touched[row * COLUMNS + column] = true;
        this.touchedCount++;
        invalidate();
        // The count only rises and marks are never cleared, so it equals 60 on exactly one mark
        // and the callback runs once.
        if (this.touchedCount == this.touched.length && this.onAllTouched != null) {
            this.onAllTouched.run();
        }
    }
}
