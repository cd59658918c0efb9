package com.torrono.commonui.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

object ViewUtils {
    /** Fits the pager's height to the current page's content; pages not yet created are skipped. */
    @JvmStatic
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        if (view == null) return
        view.post {
            val wSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wSpec, hSpec)
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also { it.height = view.measuredHeight }
            }
        }
    }
}
