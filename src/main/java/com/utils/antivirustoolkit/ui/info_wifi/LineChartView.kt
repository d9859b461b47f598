/*
 * Each onDraw recomputes the scale, positions and paths from the view size and progress, so any
 * setter that invalidates takes effect on the next frame. Setting values runs an animator that
 * raises progress from 0 to 1, scaling the heights of the points.
 */
package com.utils.antivirustoolkit.ui.info_wifi

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The Wi-Fi screen's usage chart: a line through the values (each a Pair of label and number), the
 * area under it filled with a vertical gradient, the labels under the points and the largest value,
 * formatted by labelsFormatter, in the top left corner. Setting values draws the line in over the
 * animation's duration.
 */
class LineChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** How long a new set of values takes to draw in. */
    class ChartAnimation(var duration: Long = 1000L)

    var labelsColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Ten density-independent pixels, using the system display density rather than the view
     * context's density.
     */
    var labelsSize: Float = 10 * Resources.getSystem().displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }
    /** Formats the largest value; a function of a Float. */
    var labelsFormatter: Function1<*, *>? = null
    /**
     * Its duration is read when values is assigned, so change it before setting values.
     */
    val animation = ChartAnimation()
    /**
     * Two transparent colours draw no visible fill until setGradientFillColors is called;
     * LinearGradient needs at least two colours.
     */
    private var fillColors: IntArray = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
    var values: List<Pair<*, *>> = emptyList()
        set(value) {
            field = value
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animation.duration
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                // Starting from 0 makes the first frame lie flat on the bottom edge.
                progress = 0f
                start()
            }
        }
    private var progress = 1f

    private val density = Resources.getSystem().displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.parseColor("#285FF6")
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setGradientFillColors(colors: IntArray) {
        fillColors = colors
        invalidate()
    }

    /** The largest value, formatted as the labels are. */
    @Suppress("UNCHECKED_CAST")
    fun maxLabel(): String {
        val max = maxValue()
        val formatter = labelsFormatter as ((Float) -> Any?)?
        return formatter?.invoke(max)?.toString() ?: max.toString()
    }

    /**
     * Every second must be a Number, or the cast throws; an empty list gives 0.
     */
    private fun maxValue(): Float = values.maxOfOrNull { (it.second as Number).toFloat() } ?: 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = values.size
        if (count == 0) return
        labelPaint.color = labelsColor
        labelPaint.textSize = labelsSize
        val top = labelsSize * 1.5f
        val bottom = height - labelsSize * 1.5f
        val max = maxValue()
        // Example: a width of 300 with four values puts the points 100 px apart; a single value
        // sits at x 0.
        val step = if (count > 1) width / (count - 1).toFloat() else 0f
        val line = Path()
        values.forEachIndexed { i, point ->
            val value = (point.second as Number).toFloat()
            val x = i * step
            // Example: top 30, bottom 270, max 50, value 25 and progress 1 give y = 270 - 0.5 *
            // 240 = 150; when max is at or below 0, every point stays on the bottom.
            val y = bottom - (if (max > 0) value / max else 0f) * (bottom - top) * progress
            if (i == 0) line.moveTo(x, y) else line.lineTo(x, y)
            canvas.drawText(point.first.toString(), x, height - labelsSize / 2, labelPaint)
        }
        // The fill copies the line and closes it down to the bottom at both ends, so the gradient
        // covers only the area under the line.
        val fill = Path(line).apply {
            lineTo((count - 1) * step, bottom)
            lineTo(0f, bottom)
            close()
        }
        fillPaint.shader = LinearGradient(0f, top, 0f, bottom, fillColors, null, Shader.TileMode.CLAMP)
        canvas.drawPath(fill, fillPaint)
        canvas.drawPath(line, linePaint)
        canvas.drawText(maxLabel(), 0f, labelsSize, labelPaint)
    }
}
