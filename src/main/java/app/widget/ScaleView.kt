package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A horizontal ruler: the selected value sits under the centre line and a drag moves the ruler by
 * one step per tick. Scale type 0 counts whole units (a long tick and a label every 10); type 1
 * counts tenths (a long tick every 10, labelled value / 10). The listener hears each value a drag
 * selects, not the ones set by setValue.
 */
class ScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val tickSpace = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * density
        strokeWidth = density
    }
    private var color = Color.parseColor("#41D5BF")
    private var min = 0
    private var max = 100
    private var scaleType = 0
    private var value = 0
    private var listener: ((Int) -> Unit)? = null
    private var downX = 0f
    private var downValue = 0

    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }

    fun setRang(min: Int, max: Int) {
        this.min = min
        this.max = max
        value = value.coerceIn(min, max)
        invalidate()
    }

    fun setScaleType(type: Int) {
        scaleType = type
        invalidate()
    }

    fun setValue(value: Int) {
        this.value = value.coerceIn(min, max)
        invalidate()
    }

    fun getValue(): Int = value

    fun setSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downValue = value
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Dragging left brings the larger values under the centre line.
                val newValue = (downValue + ((downX - event.x) / tickSpace).roundToInt()).coerceIn(min, max)
                if (newValue != value) {
                    value = newValue
                    invalidate()
                    listener?.invoke(value)
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        val half = (centre / tickSpace).toInt() + 1
        paint.color = Color.LTGRAY
        for (v in (value - half).coerceAtLeast(min)..(value + half).coerceAtMost(max)) {
            val x = centre + (v - value) * tickSpace
            val long = v % 10 == 0
            canvas.drawLine(x, 0f, x, height * (if (long) 0.5f else 0.3f), paint)
            if (long) {
                val label = if (scaleType == 1) (v / 10).toString() else v.toString()
                canvas.drawText(label, x, height * 0.85f, paint)
            }
        }
        paint.color = color
        paint.strokeWidth = 3 * density
        canvas.drawLine(centre, 0f, centre, height * 0.6f, paint)
        paint.strokeWidth = density
    }
}
