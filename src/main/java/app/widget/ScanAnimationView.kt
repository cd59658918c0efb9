/*
 * Runs a looping scan animation over an inflated layout: a pointer view spins one full turn every
 * 5 seconds while two background views each play an animator set loaded from a resource. start()
 * clears isStop and launches all three. The sets loop because their end listeners restart them
 * while isStop is false. stop() sets isStop before cancelling, then resetView puts the views back
 * to their resting transform.
 */
package app.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrono.commonui.R
import com.torrono.commonui.databinding.LayoutScanAnimationBinding

class ScanAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: LayoutScanAnimationBinding
    private val pointerAnimator: ObjectAnimator // 指针动画
    private val bigBgAnimator: AnimatorSet // 背景1动画
    private val smallBgAnimator: AnimatorSet // 背景2动画
    private var isStop = false

    init {
        // Inflated with attachToParent true, so the layout's views become children of this
        // FrameLayout.
        mBinding = LayoutScanAnimationBinding.inflate(LayoutInflater.from(context), this, true)
        // 设置指针的旋转动画
        pointerAnimator = ObjectAnimator.ofFloat(mBinding.pointerView, "rotation", 0f, 360f)
        // A linear interpolator with infinite RESTART repeats gives a steady 0 to 360 degree
        // rotation, 5000 ms per turn.
        pointerAnimator.duration = 5000
        pointerAnimator.repeatCount = ObjectAnimator.INFINITE
        pointerAnimator.repeatMode = ObjectAnimator.RESTART
        pointerAnimator.interpolator = LinearInterpolator()
        // 设置背景1
        bigBgAnimator = AnimatorInflater.loadAnimator(context, R.animator.animator_scan_bg_big) as AnimatorSet
        bigBgAnimator.interpolator = LinearInterpolator()
        bigBgAnimator.setTarget(mBinding.bigBgView)
        // 设置背景2
        smallBgAnimator = AnimatorInflater.loadAnimator(context, R.animator.animator_scan_bg_big) as AnimatorSet
        smallBgAnimator.interpolator = LinearInterpolator()
        smallBgAnimator.setTarget(mBinding.smallBgView)

        // The sets loop by restarting from onAnimationEnd. Because cancel also ends an Animator,
        // isStop is what keeps a cancelled set from starting again.
        smallBgAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if(!isStop)
                    smallBgAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        )
        bigBgAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if(!isStop)
                    bigBgAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        )
    }

    fun start(){
        isStop = false
        pointerAnimator.start()
        bigBgAnimator.start()
        smallBgAnimator.start()
    }

    fun stop(){
        // isStop must be set before the cancel calls, otherwise the end listeners fired by cancel
        // would restart both background sets.
        isStop = true
        pointerAnimator.cancel()
        bigBgAnimator.cancel()
        smallBgAnimator.cancel()
        resetView()
    }

    /**
     * Restores rotation, alpha and scale to their defaults, so a stopped view does not stay frozen
     * at whatever frame cancel left behind.
     */
    private fun resetView(){
        mBinding.pointerView.rotation = 0f
        mBinding.bigBgView.alpha = 1f
        mBinding.bigBgView.scaleX = 1f
        mBinding.bigBgView.scaleY = 1f
        mBinding.smallBgView.alpha = 1f
        mBinding.smallBgView.scaleX = 1f
        mBinding.smallBgView.scaleY = 1f

    }
}
