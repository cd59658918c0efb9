package com.torrono.common.help

import com.torrono.common.utils.NumberUtils

object WeightHelp {

    /**
     * Body mass index to one decimal: weight in kg over the square of the height in metres, e.g.
     * 60 kg at 1.70 m gives 20.8. A height of 0 (not set) gives 0.
     */
    @JvmStatic
    fun getBMI(weight: Float, height: Float): Float {
        if (height <= 0f) return 0f
        return NumberUtils.formatNumber(weight / (height * height), 1)
    }
}
