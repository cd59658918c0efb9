/*
 * A LinearLayout wrapping the step explanation, added through its view binding.
 */
package com.torrono.com.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrono.com.databinding.LayoutStepInfoBinding

/** The step explanation shown by HealthInfoActivity. */
class StepInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied.
        val layoutInfo = LayoutStepInfoBinding.inflate(LayoutInflater.from(context))
        // These params make the layout root fill this view instead.
        addView(layoutInfo.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
