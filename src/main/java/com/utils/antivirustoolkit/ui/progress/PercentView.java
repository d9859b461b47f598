/*
 * Draws a percentage string as large centred text in two passes: a solid pass with boxPaint2, then
 * a pass two pixels right and down with boxPaint, which carries a slightly rotated linear gradient
 * and an inner blur. Both paints are reconfigured on every onDraw from the view's current size and
 * resources, so replacing them through the setters only swaps which Paint objects get configured.
 * percentage starts at "0%" and is read only while drawing.
 */
package com.utils.antivirustoolkit.ui.progress;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.utils.antivirustoolkit.R;

import kotlin.jvm.internal.Intrinsics;

public final class PercentView extends View {
    public Paint boxPaint;
    public Paint boxPaint2;
    public String percentage;

    public final String getPercentage() {
        return this.percentage;
    }

    /**
     * Stores the text only; nothing here requests a redraw, so the new value appears at the next
     * onDraw.
     */
    public final void setPercentage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.percentage = str;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.lato_bold);
        Matrix matrix = new Matrix();
        float f = -1;
        // The local matrix ends up as a rotation of -1 degree about the view's centre, which tilts
        // the gradient slightly.
        matrix.preRotate(f, getWidth() / 2.0f, getHeight() / 2.0f);
        matrix.setRotate(f, getWidth() / 2.0f, getHeight() / 2.0f);
        float f2 = 0;
        // The gradient runs from the top-left corner to the view's centre; CLAMP repeats the end
        // colour beyond that point.
        this.boxPaint.setShader(new LinearGradient(f2, f2, getWidth() * 0.5f, getHeight() * 0.5f, Color.parseColor("#2553BF"), Color.parseColor("#2C58C2"), Shader.TileMode.CLAMP));
        this.boxPaint.getShader().setLocalMatrix(matrix);
        this.boxPaint.setTypeface(font);
        // Unit 2 is scaled pixels, so size 60 follows the user's font-scale setting as well as
        // screen density.
        this.boxPaint.setTextSize(TypedValue.applyDimension(2, 60.0f, getResources().getDisplayMetrics()));
        this.boxPaint.setTextAlign(Paint.Align.LEFT);
        this.boxPaint.setMaskFilter(new BlurMaskFilter(12.0f, BlurMaskFilter.Blur.INNER));
        this.boxPaint2.setColor(Color.parseColor("#E61B387E"));
        this.boxPaint2.setTypeface(font);
        this.boxPaint2.setTextSize(TypedValue.applyDimension(2, 60.0f, getResources().getDisplayMetrics()));
        this.boxPaint2.setTextAlign(Paint.Align.LEFT);
        // The horizontal start centres the measured text: a 1000 px canvas and 300 px of text give
        // x = 350.
        float measureText = (canvas.getWidth() - this.boxPaint2.measureText(this.percentage)) / 2.0f;
        // Vertically centres the glyphs on the baseline, then scales the result by 0.9 to lift it:
        // height 400, ascent -60 and descent 15 give (200 + 22.5) * 0.9 = 200.25.
        float ascent = ((canvas.getHeight() / 2.0f) - ((this.boxPaint2.descent() + this.boxPaint2.ascent()) / 2.0f)) * 0.9f;
        canvas.drawText(this.percentage, measureText, ascent, this.boxPaint2);
        String str = this.percentage;
        // Draw the gradient text slightly offset over the solid one
        int i = 2;
        canvas.drawText(str, measureText + i, ascent + i, this.boxPaint);
    }

    public PercentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.percentage = "0%";
        this.boxPaint = new Paint();
        this.boxPaint2 = new Paint();
    }

    public final Paint getBoxPaint() {
        return this.boxPaint;
    }

    public final void setBoxPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.boxPaint = paint;
    }

    public final Paint getBoxPaint2() {
        return this.boxPaint2;
    }

    public final void setBoxPaint2(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.boxPaint2 = paint;
    }
}
