/*
 * Outdoor running screen that supplies BaseSportFragment with its sport type, ad IDs, start icon
 * and tip text.
 */
package com.torrono.com.fragment.sport

import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.feature.sport.R as FeatureR

class RunFragment : BaseSportFragment() {
    private var type = 256

    override val sportType: Int
        get() = type

    override val bottomAdId: Int
        get() = 25

    override val sportGoIcon: Int
        get() = FeatureR.drawable.ic_outdoor_run

    override val textAdId: String
        get() = "23"

    override val topAdId: Int
        get() = 22

    /**
     * The tip string depends on the current unit: 1 picks the plain string and any other value
     * picks the mile version.
     */
    override val tipText: Int
        get() = if (UnitConvertUtils.getUnit() == 1) R.string.sport_cumulative_run else R.string.sport_cumulative_run_mile

}
