/*
 * Draws its text with a white outline under the normal fill, then paints white over a left part of
 * the content area. The width of that part is set by progress, read as a percentage of the width
 * inside the padding. Each onDraw reads progress afresh, so a changed value appears on the next
 * redraw.
 */
package com.utils.antivirustoolkit.ui.antivirus.progress;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ScanningView extends AppCompatTextView {
    /**
     * Percentage of content width covered by the overlay; 33 until changed.
     */
    public int progress = 33;
    public Paint paint;

    /**
     * Both arguments are checked non-null, so the view needs an AttributeSet, which layout
     * inflation supplies.
     */
    public ScanningView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // White outline pass, then the normal fill pass
        int originalTextColor = this.getTextColors().getDefaultColor();
        this.setTextColor(Color.parseColor("#ffffff"));
        // The stroke is 1 dp truncated to whole pixels: density 2.75 gives 2 px, and density 0.75
        // gives 0 px, which Paint draws as a hairline.
        this.getPaint().setStrokeWidth((float)(int)((float)1 * Resources.getSystem().getDisplayMetrics().density));
        this.getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);
        // Restoring colour, width and style makes the second pass draw the fill in the original
        // colour, and leaves the paint as it was for later draws.
        this.setTextColor(originalTextColor);
        this.getPaint().setStrokeWidth(0.0F);
        this.getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
        // Tint the first `progress` percent of the text area
        this.paint = new Paint();
        Paint overlayPaint = this.paint;
        Intrinsics.checkNotNull(overlayPaint);
        overlayPaint.setColor(-1);
        overlayPaint = this.paint;
        Intrinsics.checkNotNull(overlayPaint);
        overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Layer type 1 is the software layer; under it, the SRC_IN rectangle keeps white only
        // where the layer already holds drawn pixels.
        this.setLayerType(1, (Paint)null);
        int effectiveWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int effectiveHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        // With progress 33 and 300 px of content width, the rectangle is 99 px wide, drawn from
        // the top-left padding corner after the translate.
        float progressWidth = (float)this.progress / 100.0F * (float)effectiveWidth;
        int checkpoint = canvas.save();
        float left = (float)this.getPaddingLeft();
        float top = (float)this.getPaddingTop();
        canvas.translate(left, top);
        overlayPaint = this.paint;
        Intrinsics.checkNotNull(overlayPaint);
        canvas.drawRect(0.0F, 0.0F, progressWidth, (float)effectiveHeight, overlayPaint);
        // Restoring to the saved count undoes the translate for any drawing that follows.
        canvas.restoreToCount(checkpoint);
    }
}
