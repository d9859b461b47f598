/*
 * The state is public and drawn as it stands: onDraw reads only angle, never currentValue or
 * maxValue, so the needle moves only when a caller updates angle.
 */
package com.utils.antivirustoolkit.ui.info_wifi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speed-test dial: an arc of 260 degrees from the lower left (220 degrees, value 0) clockwise to
 * the lower right (-40 degrees, maxValue) with a needle at angle. Callers animate currentValue with
 * animator and set angle from it on each frame.
 */
public final class Speedometer extends View {
    public float maxValue = 100f;
    public float currentValue;
    /** The needle's angle in degrees, counter-clockwise from the right. */
    public int angle = 220;
    /**
     * There is one animator per view, set up and started by callers; the field is final, so
     * callers reuse it.
     */
    public final ValueAnimator animator = new ValueAnimator();

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = Resources.getSystem().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setColor(Color.parseColor("#285FF6"));
        needlePaint.setStrokeWidth(3 * density);
        needlePaint.setColor(Color.parseColor("#1D2733"));
    }

    /** The dial position for a value: the value itself, kept within 0..maxValue. */
    public float valueToAngle(Number value) {
        // Example with maxValue 100: 150 gives 100, and -5 gives 0.
        return Math.max(0f, Math.min(maxValue, value.floatValue()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the thick arc inside the view. Example: a 400 by 300
        // px view with a 16 px stroke gives a centred square of size 268 at left 66, top 16.
        float inset = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        // Canvas angles run clockwise from the right, so the dial's 220 degrees is -220 here.
        canvas.drawArc(arcRect, -220f, 260f, false, arcPaint);
        // The needle reaches 80% of the radius, so its tip stays inside the arc.
        float radius = size / 2f * 0.8f;
        double radians = Math.toRadians(angle);
        float cx = arcRect.centerX();
        float cy = arcRect.centerY();
        // Sine is subtracted because screen y grows downward: angle 90 points straight up, 220 to
        // the lower left and -40 to the lower right.
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(radians)),
                cy - (float) (radius * Math.sin(radians)), needlePaint);
    }
}
