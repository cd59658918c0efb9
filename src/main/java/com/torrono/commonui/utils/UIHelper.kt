/*
 * Screen and view helpers: dp to pixel conversion and screen sizes from the display metrics of the
 * application or a given context, the status bar height from the system dimension, layout size
 * changes and the decor flags that hide the navigation bar.
 */
package com.torrono.commonui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils

object UIHelper {
    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    /** Sets the layout size; -1 is MATCH_PARENT and -2 WRAP_CONTENT. */
    @JvmStatic
    fun setViewSize(view: View?, width: Int, height: Int) {
        if (view == null) return
        // A view not yet given params gets fresh ones; assigning them back makes the view request
        // a new layout.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    @JvmStatic
    fun getWindowWidth(context: Context?): Int = (context ?: Utils.getApp()).resources.displayMetrics.widthPixels

    @JvmStatic
    fun getWindowHeight(context: Context?): Int = (context ?: Utils.getApp()).resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Utils.getApp().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Hides the navigation bar; it comes back on a swipe. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun hideBottomUIMenu(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
