/*
 * Draws a 270-degree gauge: a light grey track with a gap at the bottom, and over it a rounded arc
 * in color whose length is proportional to process out of 100. setProcess animates the arc from
 * zero to the new value over 500 ms. onSizeChanged must run before drawing so the rect and the
 * track path match the view size.
 */
package app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrono.commonui.utils.UIHelper

class CircleProgressView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
    private var mViewWidth = 0
    private var mViewHeight = 0
    private var process = 0f
    private val mBgPaint = Paint()
    private val mProcessPaint = Paint()

    private val lineWidth = UIHelper.dp2px(18f)

    /**
     * Arc上的色值
     */
    var color = Color.parseColor("#41D5BF")

    /**
     * 最大Process值
     */
    private val maxProcess = 100f

    /**
     * 绘制的矩形区域
     */
    var drawContent = RectF()
    private val bgPath = Path()
    val anim = ValueAnimator()

    init {
        mBgPaint.color = Color.parseColor("#F1F2F5")
        mBgPaint.strokeCap = Paint.Cap.ROUND
        mBgPaint.style = Paint.Style.STROKE
        mBgPaint.strokeWidth = lineWidth.toFloat()
        mProcessPaint.strokeCap = Paint.Cap.ROUND
        mProcessPaint.style = Paint.Style.STROKE
        mProcessPaint.strokeWidth = lineWidth.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        mViewHeight = h
        // The rect is inset by half the stroke width so the stroke stays inside the view; with a
        // 54 px line and a 200 by 200 view, it spans 27 to 173 on both axes.
        drawContent[(lineWidth / 2).toFloat(), (lineWidth / 2).toFloat(), w - (lineWidth / 2).toFloat()] = h - (lineWidth / 2).toFloat()
        bgPath.reset()
        bgPath.addArc(drawContent, 135f, 270f)
    }

    override fun onDraw(canvas: Canvas) {
        mProcessPaint.color = color
        canvas.drawPath(bgPath, mBgPaint)
        // With process 50, the sweep is 50 * 270 / 100 = 135 degrees, drawn clockwise from 135
        // degrees at the lower left.
        val sweepAngle = process * 270 / maxProcess

        canvas.drawArc(drawContent, 135f, sweepAngle, false, mProcessPaint)
    }

    fun setProcess(process: Float) {
        // Clearing old listeners keeps repeated calls from stacking updates; each call restarts
        // the arc from 0, not from its current value.
        anim.removeAllUpdateListeners()
        anim.duration = 500
        anim.setFloatValues(0f, process)
        anim.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            this@CircleProgressView2.process = animation.animatedValue as Float

            invalidate()
        })
        anim.start()
    }
}
