/*
 * A FrameLayout whose own height the user drags between three heights: minHeight (fold),
 * normalHeight (normal) and maxHeight (full). Touch events reach handleEvent from both
 * onInterceptTouchEvent and onTouchEvent. Moves resize layoutParams.height directly. On release a
 * state machine picks a target height, animates to it through changeHeight and reports the new
 * state to listener. The gesture and the animation share mHeight, dy and isAniming.
 */
package app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torrono.commonui.utils.UIHelper
import kotlin.math.abs

class DragHeightLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The status values passed here match STATUS_NORMAL, STATUS_FOLD and STATUS_FULL.
     */
    fun interface OnStatusChangeListener {
        /**
         * 状态发生改变
         *
         * @param status 0:normal 1:fold 2:full
         */
        fun onStatusChange(status: Int)
    }

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_FOLD = 1
        const val STATUS_FULL = 2
    }

    val TAG = "EG"
    //按下y,dy,移动的总距离，view的原始高度
    private var actionDownY = 0
    private var dy = 0
    private var mHeight = 0
    private var isMove = false
    /**
     * A move counts as a drag only once it exceeds minDy * 1.5, which is 15 px.
     */
    private val minDy = 10
    /**
     * The defaults are pixel values converted from dp; initHeight replaces all three.
     */
    var normalHeight: Int = UIHelper.dp2px(400f)
    var maxHeight: Int = UIHelper.dp2px(600f)
    var minHeight: Int = UIHelper.dp2px(160f)
    /**
     * Stays true while a height animation runs: moves are ignored and new animated changes are
     * dropped.
     */
    var isAniming = false
    var state = STATUS_NORMAL
    /**
     * When false, touches neither resize the layout nor get intercepted from children.
     */
    var isTouch = true
    var listener: OnStatusChangeListener? = null


    /**
     * Once a drag passes the threshold this returns true, so children stop receiving the gesture
     * and the rest arrives at onTouchEvent.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isTouch) {
            handleEvent(event)
            if (isMove) {
                return true
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isTouch) handleEvent(event)
        // Returns true even when isTouch is false, so the layout keeps the gesture after
        // ACTION_DOWN.
        return true
    }

    private fun handleEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isMove = false
                actionDownY = ev.rawY.toInt()
                // This is the real pixel height only when one is set; MATCH_PARENT and
                // WRAP_CONTENT are negative constants.
                mHeight = layoutParams.height//view初始高度放在这里
                dy = 0
            }

            MotionEvent.ACTION_MOVE -> {
                if (isAniming) return
                val y = ev.rawY.toInt()
                // dy is negative when the finger moves up, and the height becomes mHeight - dy:
                // from 400 px, moving up 50 px gives dy = -50 and a height of 450.
                dy = y - actionDownY
                if (abs(dy) > minDy * 1.5) {
                    isMove = true
                }
                changeHeight(mHeight - dy, false)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release with dy of exactly 0, such as a tap, changes no state and calls no
                // listener.
                if (dy < 0) {
                    when (state) {
                        STATUS_NORMAL -> {
                            state = STATUS_FULL
                            changeHeight(maxHeight)
                        }

                        STATUS_FOLD -> {
                            // With normalHeight at 400 px, a fold at 160 px dragged up 300 px
                            // gives h = 460, which exceeds 400, so the layout goes full.
                            val h = mHeight - dy//不要用布局的高度
                            if (h > normalHeight) {
                                state = STATUS_FULL
                                changeHeight(maxHeight)
                            } else {
                                state = STATUS_NORMAL
                                changeHeight(normalHeight)
                            }
                        }

                        STATUS_FULL -> {
                            state = STATUS_FULL
                            changeHeight(maxHeight)
                        }
                    }
                    listener?.onStatusChange(state)
                } else if (dy > 0) {
                    when (state) {
                        STATUS_NORMAL, STATUS_FOLD -> {
                            state = STATUS_FOLD
                            changeHeight(minHeight)
                        }

                        STATUS_FULL -> {
                            val h = mHeight - dy//不要用布局的高度
                            if (h < normalHeight) {
                                state = STATUS_FOLD
                                changeHeight(minHeight)//close
                            } else {
                                state = STATUS_NORMAL
                                changeHeight(normalHeight)//open
                            }
                        }
                    }
                    listener?.onStatusChange(state)
                }
            }
        }
    }

    /**
     * With isAnim false the height is set at once. Otherwise the height animates over 200 ms from
     * mHeight - dy, the height reached during the drag, to h. mHeight takes the target right away,
     * and isAniming clears when the last animated value equals h. A request made while an
     * animation runs is dropped.
     */
    private fun changeHeight(h: Int, isAnim: Boolean = true) {
        if (!isAnim) {
            layoutParams = layoutParams.apply {
                height = h
            }
            return
        }
        if (isAniming) return
        isAniming = true
        val anim = ValueAnimator.ofInt(mHeight - dy, h)
        anim.duration = 200
        anim.addUpdateListener {
            val newH = it.animatedValue as Int
            layoutParams = layoutParams.apply {
                height = newH
            }
            if (newH == h) isAniming = false
        }
        anim.start()
        mHeight = h
    }

    /**
     * Before any touch, mHeight and dy are both 0, so this animates from 0 up to normalHeight;
     * state is left as it was.
     */
    fun initHeight(minHeight: Int, normalHeight: Int, maxHeight: Int) {
        this.minHeight = minHeight
        this.normalHeight = normalHeight
        this.maxHeight = maxHeight
        changeHeight(normalHeight)
    }
}
