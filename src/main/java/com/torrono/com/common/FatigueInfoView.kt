/*
 * A LinearLayout whose sole job is to hold the fatigue explanation layout.
 */
package com.torrono.com.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrono.com.R

/** The explanation shown by HealthInfoActivity, from R.layout.layout_fatigue_info. */
class FatigueInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        // Runs for every constructor, so the content is present however the view is created.
        LayoutInflater.from(context).inflate(R.layout.layout_fatigue_info, this, true)
    }
}
