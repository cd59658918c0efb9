/*
 * Compound view that inflates a fixed layout and adds it as its only child, stretched to fill; the
 * layout shows only what it defines itself.
 */
package com.torrono.com.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrono.com.databinding.LayoutWeightInfoBinding

class WeightInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?  = null,
        defStyle: Int   = -1
    ): LinearLayout(context, attrs, defStyle) {
        init {
            // No parent is given here, so the match-parent parameters passed to addView size it.
            val layoutInfo = LayoutWeightInfoBinding.inflate(LayoutInflater.from(context))
            val  params = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            this.addView(layoutInfo.root, params)
        }
    }
