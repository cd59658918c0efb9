/*
 * Draws a 35 to 39 degree gauge: a grey baseline with two rows of five short ticks above it,
 * overlaid in green up to the current temperature. onSizeChanged computes the five tick x
 * positions into array, and onDraw and getCurrArray then read them, so drawing needs a size first.
 * setTemperature clamps the stored value to the gauge range.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torrono.commonui.utils.UIHelper

class TemperatureView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = -1) : View(context, attrs, style) {
    private val paint = Paint()
    private val bgPaint = Paint()
    private var viewWidth = 0f
    private var viewHeight = 0f
    private val paintWidth: Float by lazy { UIHelper.dp2px(3f).toFloat() }
    private val paintHeight: Float by lazy { UIHelper.dp2px(2f).toFloat() }
    private val array = mutableListOf<Float>()
    private var temperature = 35.6f

    init {
        bgPaint.apply {
            strokeWidth = paintWidth
            color = Color.parseColor("#E6E6E6")
            strokeCap = Paint.Cap.ROUND
        }
        paint.apply {
            strokeWidth = paintWidth
            color = Color.parseColor("#78C890")
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Five ticks are spaced evenly between the round-capped ends, one per whole degree from 35
        // to 39. For example, width 400 and paintWidth 6 give perLength 97 and x at 6, 103, 200,
        // 297 and 394.
        val perLength = (viewWidth - paintWidth * 2) / 4
        // 尺寸变化时清除之前的刻度位置
        array.clear()
        for (i in 0..4) {
            array.add(paintWidth + i * perLength)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 基本刻度尺绘制
        val lineY = viewHeight - paintWidth
        val startY = lineY - UIHelper.dp2px(4f)  // 4dp 如果线段按圆角绘制，起始点的y轴应该是画笔宽度的一半就会即为上下圆角的边距应该是粗度去掉一半或者手动加一半距离
        // The second tick row sits another tick height plus 4dp above the first.
        val s1EndY = startY-paintHeight - UIHelper.dp2px(4f) // 再次添加一组刻度，第二个刻度的结束点y应该减去刻度尺的高度

        // Grey ticks and baseline are drawn first, so the green pass below paints over them.
        for (i in array) {
            canvas.drawLine(i, startY, i, startY - paintHeight, bgPaint)
            canvas.drawLine(i, s1EndY, i, s1EndY - paintHeight, bgPaint)
        }
        canvas.drawLine(paintWidth, lineY, viewWidth - paintWidth, lineY, bgPaint)

        // 按照现在的温度，绘制刻度尺
        val currArray = getCurrArray()
        for (i in currArray) {
            canvas.drawLine(i, startY, i, startY - paintHeight, paint)
            canvas.drawLine(i, s1EndY, i, s1EndY - paintHeight, paint)
        }
        // The fill grows linearly from 35 to 39. For example, 37 ends at the middle tick. At 39
        // it ends where the background line ends.
        var startX=when {
            temperature>=39f->viewWidth-paintWidth
            else-> paintWidth+(temperature-35f)/4*(viewWidth-paintWidth*2)
        }

        canvas.drawLine(paintWidth, lineY, startX, lineY, paint)
    }

    /**
     * Picks how many tick positions to colour from the whole degrees reached, e.g. 37.5 gives the
     * first three (35, 36, 37). Below 36 only the first tick is lit.
     */
    private fun getCurrArray(): List<Float> {
        val list = mutableListOf<Float>()
        when {
            temperature == 39f -> {
                list.addAll(array)
            }
            temperature >= 38f -> {
                list.addAll(array.subList(0, array.size - 1))
            }
            temperature >= 37f -> {
                list.addAll(array.subList(0, array.size - 2))
            }
            temperature >= 36f -> {
                list.addAll(array.subList(0, array.size - 3))
            }
            else -> {
                list.add(array[0])
            }
        }
        return list
    }

    /**
     * Stores the clamped value only, and the view shows it on its next draw.
     */
    fun setTemperature(temperature: Float) {
        this.temperature = temperature
        if(this.temperature<35f){
            this.temperature = 35f
        }
        if(this.temperature>39f){
            this.temperature = 39f
        }
    }
}
