/*
 * Draws a horizontal sine wave as a grey stroke with a green copy traced over it up to the
 * progress percentage. onSizeChanged sets drawWidth, which both onDraw and getSinY use, and
 * setProgress clamps the value to 0..100.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * 描述：波形进度条
 */
class WaveProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = -1) : View(context, attrs, style) {
    private val amplitude = 20 // 振幅
    private val count = 6 // 个数
    private val pathWidth = 20f
    private val bgPaint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        this.style = Paint.Style.STROKE
        strokeWidth = pathWidth
        color = Color.parseColor("#E6E6E6") // 未完成的颜色
    }
    private val progressPaint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        this.style = Paint.Style.STROKE
        strokeWidth = pathWidth
        color = Color.parseColor("#00BD92") // 已完成的颜色
    }
    private var progress = 0
    private val bgPath = Path()
    private val progressPath = Path()
    private var drawWidth = 0 // 绘制时的总宽度(非控件布局宽度)
    /**
     * Half the stroke width is kept free on each side so the round caps are not clipped.
     */
    private var space = (pathWidth / 2)


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawWidth = width - (2 * space).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scaled from the drawn width. For example, drawWidth 400 and progress 50 give 200, which is
        // compared against the path's x index.
        val pW = drawWidth*progress/100

        bgPath.reset()
        progressPath.reset()
        bgPath.moveTo(space, (height / 2).toFloat()) // 统一左右空出来的距离
        progressPath.moveTo(space, (height / 2).toFloat())
        // One path point per pixel of drawWidth. The progress path stops at pW, so both paths
        // share the same wave shape.
        for (i in 0..drawWidth) {
            bgPath.lineTo(i.toFloat() + space, getSinY(i.toFloat()))
            if(i<=pW){
                progressPath.lineTo(i.toFloat() + space, getSinY(i.toFloat()))
            }
        }
        canvas.drawPath(bgPath, bgPaint)
        canvas.drawPath(progressPath, progressPaint)
    }

    // 绘制正弦波
    private fun getSinY(x: Float): Float {
        // The period is drawWidth / count, so six full waves fit. For example, drawWidth 600 gives
        // period 100, and at x 25 the y is 20 px below centre. At x 0 the sine is 0, matching the
        // moveTo point.
        return (height / 2 + amplitude * sin(2 * Math.PI * x / (drawWidth / count))).toFloat()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        if(this.progress<0){
            this.progress = 0
        }
        if(this.progress>100){
            this.progress = 100
        }
    }
}
