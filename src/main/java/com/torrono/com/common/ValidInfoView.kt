/*
 * Compound view that inflates a fixed layout into itself and sets its four text fields from string
 * resources, so each place it is used shows the same labels.
 */
package com.torrono.com.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrono.com.databinding.LayoutValidInfoBinding
import com.torrono.commonui.R

class ValidInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?  = null,
    defStyle: Int   = -1
): LinearLayout(context, attrs, defStyle) {

    init {
        val layoutInfo = LayoutValidInfoBinding.inflate(LayoutInflater.from(context))
        val  params = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // The layout is inflated without a parent, so these match-parent parameters decide its
        // size inside this view.
        this.addView(layoutInfo.root, params)
        layoutInfo.tv1.text = context.getString(R.string.MetUnit)
        layoutInfo.tv2.text = context.getString(R.string.MetDesc)
        layoutInfo.tv3.text = context.getString(R.string.MetIndex)
        layoutInfo.tv4.text = context.getString(R.string.MetRecommoned)
    }
}
