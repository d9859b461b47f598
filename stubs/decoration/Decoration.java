package decoration;

import android.graphics.Canvas;

import geometry.ChartBounds;

import java.util.ArrayList;

/**
 * Stand-in for williamchart's Grid, which the library leftover app.support.GridDrawer (a copy of
 * williamchart's AxisGrid) implements with list types of its own.
 */
public interface Decoration {
    void draw(Canvas canvas, ChartBounds bounds, ArrayList xs, ArrayList ys);
}
