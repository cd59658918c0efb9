/*
 * Renders sleep stages from a HealthData list. setList stores the list and restarts a 500 ms
 * ValueAnimator whose updates call invalidate, and onDraw recomputes everything from the list on
 * each pass. onDraw sums durations per stage and turns them into pixel widths. It draws each block
 * as a thin strip over a rectangle filled with a vertical LinearGradient that is rebuilt on every
 * draw. The height is fixed in onMeasure and the width follows the parent. Either constructor runs
 * initData, which creates the paints and the animator, so setAnimator and onDraw can dereference
 * them.
 */
package ui.sleep

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.torrono.commonui.R
import com.torrono.commonui.utils.UIHelper
import com.torrono.commponent.module.data.HealthData

/**
 * Draws one horizontal bar split into deep, shallow and awake blocks, each a thin colored strip
 * over a gradient fill. Block widths are proportional to the summed durations in the list.
 */
class SleepStageView : View {


    /**
     * Raw pixels, not dp. One gap sits between deep and shallow and another between shallow and
     * awake, and both are taken off the width before it is shared out. Deep starts at x 0 with no
     * leading gap.
     */
    private val padding = 10
    private var mPaintDeepLine: Paint? = null
    private var mPaintDeep: Paint? = null
    private var mPaintShallowLine: Paint? = null
    private var mPaintShallow: Paint? = null
    private var mPaintAwakeLine: Paint? = null
    private var mPaintAwake: Paint? = null
    private var mList: List<HealthData>? = null
    /**
     * Thickness in pixels of the colored strip drawn just above each block.
     */
    private val lineHeight = 4
    private var animatorProgress = 0 //0-100的值，代表动画的过程
    private var animator: ValueAnimator? = null


    constructor(context: Context?) : super(context) {
        initData()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initData()
    }

    /**
     * Null is accepted. onDraw then leaves the deep and shallow widths at zero, and the awake
     * block fills the bar.
     */
    fun setList(list: List<HealthData>?) {
        mList = list
        setAnimator()
    }


    /**
     * The line paints get a fixed color here. The three fill paints get none, because onDraw gives
     * them a new shader on every draw.
     */
    private fun initData() {
        if (mPaintDeepLine == null) {
            mPaintDeepLine = Paint()
            mPaintDeepLine!!.style = Paint.Style.FILL
            mPaintDeepLine!!.color = ContextCompat.getColor(context, R.color.Color_7334FF);
            mPaintDeepLine!!.strokeWidth = 2f

        }
        if (mPaintDeep == null) {
            mPaintDeep = Paint()
            mPaintDeep!!.style = Paint.Style.FILL
            mPaintDeep!!.strokeWidth = 2f
        }
        if (mPaintShallowLine == null) {
            mPaintShallowLine = Paint()
            mPaintShallowLine!!.style = Paint.Style.FILL
            mPaintShallowLine!!.color = ContextCompat.getColor(context, R.color.Color_DB00BF);
            mPaintShallowLine!!.strokeWidth = 2f
        }
        if (mPaintShallow == null) {
            mPaintShallow = Paint()
            mPaintShallow!!.style = Paint.Style.FILL
            mPaintShallow!!.strokeWidth = 2f
        }
        if (mPaintAwakeLine == null) {
            mPaintAwakeLine = Paint()
            mPaintAwakeLine!!.style = Paint.Style.FILL
            mPaintAwakeLine!!.color = ContextCompat.getColor(context, R.color.Color_FF8520);
            mPaintAwakeLine!!.strokeWidth = 2f
        }
        if (mPaintAwake == null) {
            mPaintAwake = Paint()
            mPaintAwake!!.style = Paint.Style.FILL
            mPaintAwake!!.strokeWidth = 2f
        }
        // setAnimator overwrites this range with 0 to 100 before each start.
        animator = ValueAnimator.ofInt(100)
        animator!!.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            if (animatorProgress != progress) {
                //只有值改变了，才进行重新绘制
                animatorProgress = progress
                invalidate()
            }
        }
        animator!!.interpolator = LinearInterpolator()
        // With the linear interpolator, the count runs evenly from 0 to 100 over half a second.
        animator!!.duration = 500
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val defaultWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The height is always 50dp converted by UIHelper.dp2px, whatever heightMeasureSpec says.
        // The width is the spec size, or suggestedMinimumWidth when the spec is unspecified.
        setMeasuredDimension(defaultWidth, UIHelper.dp2px(50f))
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var deepSleep = 0f
        var shallowSleep = 0f
        var awakeSleep = 0f
        var total = 0f
        mList?.run {
            for (item in this) {
                // Only each stage's ratio to total reaches the widths, so the unit of the
                // durations does not matter.
                val duration = item.getValue<Float>("value_duration")
                total += duration
                // Type 1 adds to shallow and type 2 to deep. Any other type counts only toward
                // total, so its share ends up in the awake block.
                when (item.getValue<Int>("value_sleep_type")) {
                    1 -> {
                        shallowSleep += duration
                    }
                    2 -> {
                        deepSleep += duration
                    }
                }
            }
        }
        var widDeep = 0f
        var widShallow = 0f
        var widAwake = 0f
        // Both checks keep a zero total from dividing. With no list or zero durations, both widths
        // stay 0 and awake takes the whole bar.
        if (deepSleep != 0f && total != 0f)
            widDeep = (width - padding * 2) * (deepSleep / total)
        if (shallowSleep != 0f && total != 0f)
            widShallow = (width - padding * 2) * (shallowSleep / total)
        // Awake gets what is left after two padding gaps. For example, width 320, padding 10, deep
        // 2 of 6 and shallow 3 of 6 give 100, 150 and 50. Awake then spans 270 to 320.
        widAwake = width - widDeep - widShallow - padding * 2

        val bottom = height.toFloat()
        // Integer division comes before toFloat. For a height of 150 px, middle is 37 and top is
        // 33, so the strips span 33 to 37 and the blocks span 37 to 150.
        val middle = (height / 4).toFloat()
        val top = (height / 4 - lineHeight).toFloat()

        var rect = RectF(0f, top, widDeep, middle)
        canvas.drawRect(rect, mPaintDeepLine!!)
        // The gradient runs vertically from the bottom edge of the strip to the bottom of the
        // view. x is fixed at the block center, so the color changes only with y.
        mPaintDeep!!.shader = LinearGradient(
                widDeep / 2,
                middle,
                widDeep / 2,
                bottom,
                ContextCompat.getColor(context, R.color.Color_9D5DC4),
                ContextCompat.getColor(context, R.color.Color_85157895),
                Shader.TileMode.CLAMP
        )
        val rectDeep = RectF(0f, middle, widDeep, bottom)
        canvas.drawRect(rectDeep, mPaintDeep!!)



        rect = RectF(padding + widDeep, top, padding + widDeep + widShallow, middle)
        canvas.drawRect(rect, mPaintShallowLine!!)
        // This gradient starts at height/4*2 rather than middle, which is 74 for a height of 150.
        // With CLAMP, the part of the block above that point keeps the start color.
        mPaintShallow!!.shader = LinearGradient(
                padding + widDeep + widShallow / 2,
                (height / 4 * 2).toFloat(),
                padding + widDeep + widShallow / 2,
                bottom,
                ContextCompat.getColor(context, R.color.Color_FC00E5),
                ContextCompat.getColor(context, R.color.Color_85157895),
                Shader.TileMode.CLAMP
        )
        val rectShallow = RectF(padding + widDeep, middle, padding + widDeep + widShallow, bottom)
        canvas.drawRect(rectShallow, mPaintShallow!!)


        // The awake strip and block run to the full view width instead of using widAwake, so awake
        // covers everything right of the second gap.
        rect = RectF(padding + widDeep + widShallow + padding, top, width.toFloat(), middle)
        canvas.drawRect(rect, mPaintAwakeLine!!)
        // The awake gradient starts lower still, at height/4*3, which is 111 for a height of 150.
        // Above that point the start color is clamped, as with shallow.
        mPaintAwake!!.shader = LinearGradient(
                padding + widDeep + widShallow + padding + widAwake / 2,
                (height / 4 * 3).toFloat(),
                padding + widDeep + widShallow + padding + widAwake / 2,
                bottom,
                ContextCompat.getColor(context, R.color.Color_FF9329),
                ContextCompat.getColor(context, R.color.Color_85157895),
                Shader.TileMode.CLAMP
        )
        val rectAwake = RectF(widDeep + padding + widShallow + padding, middle, width.toFloat(), bottom)
        canvas.drawRect(rectAwake, mPaintAwake!!)
    }

    //设置动画，开始执行
    fun setAnimator() {
        // Each call resets the count to 0 and starts again. Calling start while the animation is
        // still running restarts it from the beginning.
        animatorProgress = 0
        animator!!.setIntValues(animatorProgress, 100)
        animator!!.start()
    }

}
