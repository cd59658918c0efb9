/*
 * A slide-to-unlock control. The slider image from the inflated layout is dragged right by
 * shifting its left margin. Once the finger has travelled mMaxDis from the touch-down point,
 * UnlockCallback fires once. Releasing animates the slider back to the left. mIsUnLocked blocks
 * repeat callbacks until the view is set VISIBLE again, which also restarts the arrow animation.
 */
package app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torrono.commonui.databinding.LayoutViewSlideUnlockBinding
import com.torrono.commonui.utils.UIHelper

class SlideUnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    FrameLayout(context, attrs, defStyleAttr) {
    fun interface UnlockCallback {
        fun onUnlock()
    }

    private var mCallback: UnlockCallback? = null
    /**
     * mLastX holds the previous raw X for incremental margin changes, while mActionDownX keeps the
     * gesture start for the total distance.
     */
    private var mLastX = 0
    private var mActionDownX = 0
    private var mIsUnLocked = false
    /**
     * Set in onSizeChanged; it stays 0 until the first size change.
     */
    private var mMaxDis = 0

    private val mTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Once unlocked, the touch listener declines ACTION_DOWN instead of starting a new
                // drag.
                if (mIsUnLocked) return@OnTouchListener false
                mLastX = event.rawX.toInt()
                mActionDownX = event.rawX.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // The margin grows by each step's delta, so the slider follows the finger: a
                // margin of 20 and a 15 px move gives 35. The margin is not clamped.
                val dX = event.rawX.toInt() - mLastX
                val totalDX = event.rawX.toInt() - mActionDownX
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin + dX,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                v.layoutParams = params
                mLastX = event.rawX.toInt()
                // If 50 dp converts to 150 px on a 900 px wide view, mMaxDis is 750, and moving
                // 750 px right of the touch-down point unlocks.
                if (totalDX >= mMaxDis) unlock()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The slider returns to the left whether or not the unlock fired.
                scrollToLeft(v)
            }
        }
        true
    }

    private lateinit var mBinding: LayoutViewSlideUnlockBinding
    private lateinit var arrowAnim: AnimationDrawable

    init {
        mBinding = LayoutViewSlideUnlockBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.ivSlider.setOnTouchListener(mTouchListener)
        // The ivAnim background must be an AnimationDrawable, or this cast throws during
        // construction.
        arrowAnim = mBinding.ivAnim.background as AnimationDrawable
        arrowAnim.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mMaxDis = w - UIHelper.dp2px(50f)
    }

    /**
     * Only GONE stops the arrow animation. INVISIBLE changes nothing, and VISIBLE also re-arms the
     * unlock.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            GONE -> {
                arrowAnim.stop()
            }

            VISIBLE -> {
                arrowAnim.start()
                mIsUnLocked = false
            }
        }
    }

    fun setCallback(callback: UnlockCallback){
        mCallback = callback
    }

    /**
     * MOVE events keep passing the threshold after unlocking, so this guard lets the callback run
     * only once per cycle.
     */
    private fun unlock() {
        if (mIsUnLocked) return
        mIsUnLocked = true
        mCallback?.onUnlock()
    }

    private fun scrollToLeft(v: View) {
        val totalDX = (v.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        // A single-value ofInt animates from 0 to totalDX, so the margin runs from totalDX down to
        // 0: with totalDX 240, values 0→240 give margins 240→0.
        val mAnimator = ValueAnimator.ofInt(totalDX)
        mAnimator.duration = 200
        mAnimator.addUpdateListener {
            // 新的左边距 = 起始左边距 - 动画值
            val dX = totalDX - (it.animatedValue as Int)
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = dX
            v.layoutParams = params
        }
        mAnimator.start()

    }
}
