/*
 * One Function0 class serves both initializers and switches on kind each time invoke runs. owner
 * must be a GridDrawer for kind 0 or the cast throws; for kind 7 owner is ignored. Any other kind
 * returns null. Every call builds a new object, so caching is up to the lazy holder that calls it.
 */
package app.support;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of two library leftovers, merged under one name: kind 0 makes the stroke
 * paint of GridDrawer from its colour and width, kind 7 the descriptor of PolymorphicSerializer.
 */
public final class DispatchLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public DispatchLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                GridDrawer grid = (GridDrawer) owner;
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(grid.lineWidth);
                paint.setColor(grid.lineColor);
                return paint;
            }
            case 7:
                return new bb.g_2("kotlinx.serialization.Polymorphic");
            default:
                return null;
        }
    }
}
