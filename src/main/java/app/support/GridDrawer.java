/*
 * Draws grid lines across a chart as a decoration: one vertical line at each x value in the first
 * list and one horizontal line at each y value in the second list. Each line spans the whole
 * ChartBounds. gridMode picks which of the two sets is drawn. All lines share one Paint, which is
 * built lazily on first use.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;

import decoration.Decoration;

import geometry.ChartBounds;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class GridDrawer implements Decoration {
    public int gridMode = 1;
    public int majorStep = 1;
    public int lineColor = -0x1000000;
    public float lineWidth = 5.0f;

    /**
     * Built on the first getValue call inside draw; after that, both loops reuse the same Paint
     * for every line.
     */
    public final Lazy paint$delegate = LazyKt.lazy(new DispatchLambda(this, 0));

    @Override // decoration.Decoration
    public final void draw(Canvas canvas, ChartBounds bounds, ArrayList arrayList, ArrayList arrayList2) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // mode 1 draws both directions, 2 only the vertical lines, 3 only the horizontal ones
        if (this.gridMode == 1 || this.gridMode == 2) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                float f = ((Number) it.next()).floatValue();
                // Runs from bounds.bottom up to bounds.top at x = f, so f = 40 gives a full-height
                // line at x 40.
                canvas.drawLine(f, bounds.bottom, f, bounds.top, (Paint) this.paint$delegate.getValue());
            }
        }
        if (this.gridMode == 1 || this.gridMode == 3) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                float f2 = ((Number) it2.next()).floatValue();
                // Runs from bounds.left to bounds.right at y = f2. An empty list draws nothing and
                // is not an error.
                canvas.drawLine(bounds.left, f2, bounds.right, f2, (Paint) this.paint$delegate.getValue());
            }
        }
    }
}
