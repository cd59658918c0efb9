/*
 * Draws a press-and-hold button: while a finger is down, an orange ring fills clockwise from the
 * top around a smaller copy of a button image, and the registered FinishCallback is told when the
 * fill reaches 100. onTouchEvent starts and cancels mAnim, whose update listener writes mProgress
 * and invalidates. onDraw chooses between the ring frame and the plain larger bitmap only by
 * whether mAnim is running, and it places both using the size stored by onSizeChanged.
 */
package app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrono.commonui.R
import com.torrono.commonui.utils.UIHelper

/**
 * 描述：自定义控件
 * 按住去一个圆形的控件显示一个进度条，等进度到达后停止动画
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = -1) :
    View(context, attrs, style) {
    private var mProgress = 0// 进度(0-100)
    private var mWidth = 0
    private var mHeight = 0
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgColor = Color.parseColor("#33FF7300") // 背景颜色
    private val progressColor = Color.parseColor("#FFFF7300")// 进度条的颜色
    private val dp2 = UIHelper.dp2px(2f).toFloat()
    private val bgBtmHalf = UIHelper.dp2px(35f).toFloat() // 中间按钮绘制一半的宽度 70/2
    private val progressBtmHalf = UIHelper.dp2px(29f).toFloat() // 中间进度条绘制一半的宽度 58/2
    /**
     * Animates an Int up to 100 in 600 ms. Each frame stores the value, redraws, and fires
     * onFinish once 100 arrives, so a release before the end never reports completion.
     */
    private val mAnim: ValueAnimator = ValueAnimator.ofInt(100).apply {
        duration = 600 // 设置动画持续时间
        addUpdateListener {
            mProgress = it.getAnimatedValue() as Int // 获取当前 值
            invalidate() // 手动刷新界面
            if (mProgress == 100) {
                mCallback?.onFinish()
            }
        }
    }
    private val bgBtm: Bitmap // 背景的图片
    private val progressBtm: Bitmap // 进度条显示的图片

    init {
        // 设置画笔
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = dp2
        // 设置背景图片大小
        val bp = BitmapFactory.decodeResource(resources, R.drawable.btn_sport_finish)
        // Both bitmaps are scaled from one decoded image, 70dp for the idle state and 58dp for
        // inside the ring, matching bgBtmHalf and progressBtmHalf used to centre them.
        bgBtm = zoomBitmap(bp, UIHelper.dp2px(70f).toFloat(), UIHelper.dp2px(70f).toFloat())

        progressBtm = zoomBitmap(bp, UIHelper.dp2px(58f).toFloat(), UIHelper.dp2px(58f).toFloat())

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mAnim.isRunning) {
            // 画背景的圆
            mPaint.color = bgColor //画笔颜色
            // The arc is inset by dp2, the stroke width, so the ring stays inside the view, and
            // the start angle -90 is 12 o'clock.
            canvas.drawArc(dp2, dp2, mWidth - dp2, mHeight - dp2, -90f, 360f, false, mPaint)
            // 画进度
            mPaint.color = progressColor //画笔颜色
            // The sweep is the share of 360 degrees, e.g. mProgress 25 gives 90 degrees, a quarter
            // ring clockwise from the top.
            canvas.drawArc(
                dp2,
                dp2,
                mWidth - dp2,
                mHeight - dp2,
                -90f,
                mProgress / 100f * 360,
                false,
                mPaint
            )
            // 画中间的按钮
            canvas.drawBitmap(progressBtm, mWidth / 2 - progressBtmHalf, mHeight / 2 - progressBtmHalf, mPaint)
        } else {
            // 画中间的按钮
            canvas.drawBitmap(bgBtm, mWidth / 2 - bgBtmHalf, mHeight / 2 - bgBtmHalf, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mAnim.start()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Cancelling stops updates before completion. Resetting mProgress and invalidating
                // makes onDraw fall back to the larger idle bitmap, because the animator is no
                // longer running.
                mAnim.cancel()
                mProgress = 0
                invalidate()
            }
        }
        // Returning true keeps this view receiving the rest of the gesture, so the UP or CANCEL
        // that ends the hold arrives here.
        return true
    }

    /** 
     * 进行位图的缩放 
     */ 
    private fun zoomBitmap(bm: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        // 获得图片的宽高
        val width = bm.width.toFloat()
        val height = bm.height.toFloat()
        // 计算缩放比例
        val scaleWidth = newWidth / width
        val scaleHeight = newHeight / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        // The x and y factors are separate, e.g. a 200px wide source asked for 140px gives 0.7, so
        // the aspect ratio changes whenever the two factors differ.
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        val newBitmap = Bitmap.createBitmap(
            bm, 0, 0, width.toInt(), height.toInt(), matrix,
            true
        )
        return newBitmap
    }

    // 回调，给外层用
    interface FinishCallback {
        fun onFinish()
    }

    private var mCallback: FinishCallback? = null
    fun setCallback(callback: FinishCallback) {
        mCallback = callback
    }
}
