/*
 * Draws a polyline of chart entries scaled into the view and reveals it from left to right as an
 * animator moves progress from 0 to 1 over 12 seconds. setValueRange sets the vertical scale and
 * setData replaces the points; both take effect on the next draw. startAnim restarts the reveal,
 * and pauseAnim and resumeAnim hold and continue it. clear cancels the animator, empties the
 * points and resets progress. Each onDraw rebuilds the path from the points whose x lies within
 * progress times the last point's x.
 */
package sport.chart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.github.mikephil.charting.data.Entry

/**
 * The curve under the trail video (speed or cadence by sample): drawn from left to right in
 * 12 s while the trail plays, pausing with it.
 */
class DynamicChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#1EC972")
    }
    private var entries: List<Entry> = emptyList()
    private var min = 0f
    private var max = 1f
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setValueRange(min: Float, max: Float) {
        this.min = min
        // A max not above min becomes min + 1, so the divisor in onDraw is never zero;
        // setValueRange(50f, 50f) gives the range 50 to 51.
        this.max = if (max > min) max else min + 1
    }

    fun setData(list: List<Entry>) {
        // The list is copied, so later changes to the caller's list do not alter what is drawn.
        entries = list.toList()
        invalidate()
    }

    fun startAnim() {
        // Any running animator is cancelled first, so only one animator writes progress.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 12000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun pauseAnim() {
        animator?.pause()
    }

    fun resumeAnim() {
        animator?.resume()
    }

    fun clear() {
        animator?.cancel()
        entries = emptyList()
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With fewer than two points there is no line to draw.
        if (entries.size < 2) return
        // The last entry's x spans the full width, so entries are expected in ascending x; it is
        // held to at least 1 to avoid dividing by zero.
        val maxX = entries.last().x.coerceAtLeast(1f)
        // With maxX 600 and progress 0.5, only points with x up to 300 are drawn.
        val shown = entries.filter { it.x <= maxX * progress }
        val path = Path()
        shown.forEachIndexed { i, e ->
            val x = e.x / maxX * width
            // The y axis is flipped: a value equal to min lands at the bottom edge (height) and
            // one equal to max at the top (0).
            val y = height - (e.y - min) / (max - min) * height
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
