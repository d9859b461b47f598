/*
 * Draws a horizontal bar split into consecutive segments, each filling the share of the view's
 * width given by its fraction. setContexts supplies the list of BarContext entries. onDraw walks
 * that list left to right and reuses one rectangle and one fill paint. For each segment it builds
 * a path with rounded outer corners, fills it with a gradient of the segment's two colors, and
 * outlines it with a thin white stroke.
 */
package com.utils.antivirustoolkit.ui.info_memory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;


import infomemory.BarContext;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SegmentedProgressBar extends View {
    public final Paint fillPaint;
    public Paint strokePaint;
    /**
     * Used as the corner radius; onDraw replaces the starting 43 with 4 dp each time it draws.
     */
    public float segmentGap;
    public final RectF barRect;
    public List segments;

    public SegmentedProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.segmentGap = 43.0f;
        this.fillPaint = new Paint();
        this.strokePaint = new Paint();
        this.segments = CollectionsKt.emptyList();
        // getHeight is still 0 while the constructor runs, so onDraw sets the bottom to the real
        // height.
        this.barRect = new RectF(0.0f, 0.0f, 0.0f, getHeight());
    }

    /**
     * Negative radii are clamped to 0. The path runs clockwise from the top edge and adds a
     * quarter arc at each corner, and a radius of 0 leaves that corner square.
     */
    public static Path createRoundedPath(SegmentedProgressBar bar, RectF rectF, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        Path path = new Path();
        if (topLeft < 0.0f) topLeft = 0.0f;
        if (topRight < 0.0f) topRight = 0.0f;
        if (bottomRight < 0.0f) bottomRight = 0.0f;
        if (bottomLeft < 0.0f) bottomLeft = 0.0f;
        path.moveTo(rectF.left + topLeft, rectF.top);
        path.lineTo(rectF.right - topRight, rectF.top);
        path.arcTo(new RectF(rectF.right - (topRight * 2), rectF.top, rectF.right, rectF.top + (topRight * 2)), -90.0f, 90.0f);
        path.lineTo(rectF.right, rectF.bottom - bottomRight);
        path.arcTo(new RectF(rectF.right - (bottomRight * 2), rectF.bottom - (bottomRight * 2), rectF.right, rectF.bottom), 0.0f, 90.0f);
        path.lineTo(rectF.left + bottomLeft, rectF.bottom);
        path.arcTo(new RectF(rectF.left, rectF.bottom - (bottomLeft * 2), rectF.left + (bottomLeft * 2), rectF.bottom), 90.0f, 90.0f);
        path.lineTo(rectF.left, rectF.top + topLeft);
        path.arcTo(new RectF(rectF.left, rectF.top, rectF.left + (topLeft * 2), rectF.top + (topLeft * 2)), 180.0f, 90.0f);
        return path;
    }

    public final Paint getStrokePaint() {
        return this.strokePaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Truncated to whole pixels, so a density of 2.75 gives 11.
        this.segmentGap = (int) (4 * Resources.getSystem().getDisplayMetrics().density);
        int lastIndex = CollectionsKt.getLastIndex(this.segments);
        float offset = 0.0f;
        int index = 0;
        for (Object obj : this.segments) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BarContext barContext = (BarContext) obj;
            float left = offset;
            // The gradient runs from the secondary to the primary color, from the top-left to a
            // point 5 pixels right at the bottom, and clamps beyond that.
            Shader linearGradient = new LinearGradient(0.0f, 0.0f, 5.0f, getHeight(), new int[]{barContext.secondaryColor, barContext.primaryColor}, null, Shader.TileMode.CLAMP);
            Paint paint = this.fillPaint;
            paint.setShader(linearGradient);
            RectF rectF = this.barRect;
            // Each segment starts where the previous one ended: on a 1000 pixel wide view,
            // fractions 0.63 and 0.37 give spans 0 to 630 and 630 to 1000.
            rectF.right = getWidth() * barContext.fraction + left;
            rectF.left = left;
            rectF.bottom = getHeight();
            this.strokePaint.setStyle(Paint.Style.STROKE);
            // -1 is the ARGB int for opaque white.
            this.strokePaint.setColor(-1);
            this.strokePaint.setStrokeWidth((int) (1 * Resources.getSystem().getDisplayMetrics().density));
            // The first segment rounds its left corners, the last one (if not also the first) its right corners
            float rightRadius = 0.0f;
            float leftRadius = index == 0 ? this.segmentGap : 0.0f;
            // A single segment is both first and last, but only its left corners are rounded.
            if (index != 0 && index == lastIndex) {
                rightRadius = this.segmentGap;
            }
            Path roundedPath = createRoundedPath(this, rectF, leftRadius, rightRadius, rightRadius, leftRadius);
            canvas.drawPath(roundedPath, paint);
            canvas.drawPath(roundedPath, this.strokePaint);
            offset = left + (barContext.fraction * getWidth());
            index = nextIndex;
        }
    }

    public final void setContexts(List<BarContext> list) {
        Intrinsics.checkNotNullParameter(list, "barContexts");
        // The list is kept as given and read on the next draw.
        this.segments = list;
    }

    public final void setStrokePaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.strokePaint = paint;
    }
}
