/*
 * Indoor running screen that only fills in the values BaseSportFragment asks for: its sport type,
 * ad IDs, start icon and tip text. It also swaps in its own header background after the shared
 * views are set up.
 */
package com.torrono.com.fragment.sport

import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.feature.sport.R as FeatureR

class IndoorRunFragment : BaseSportFragment() {
    /**
     * sportType returns this field, which is never changed here.
     */
    private var type: Int = 257

    override val bottomAdId: Int
        get() = 24

    override val sportGoIcon: Int
        get() = FeatureR.drawable.ic_roomrun

    override val sportType: Int
        get() = type

    override val textAdId: String
        get() = "22"

    override val topAdId: Int
        get() = 19

    /**
     * A unit of 1 picks the plain cumulative-run string, and any other unit picks the mile
     * version.
     */
    override val tipText: Int
        get() = if (UnitConvertUtils.getUnit() == 1) R.string.sport_cumulative_run else R.string.sport_cumulative_run_mile

    override fun initViews() {
        super.initViews()
        mBinding.clSportType.setBackgroundResource(R.drawable.img_sport_indoor)
    }

    override fun initData() {
        super.initData()
    }
}
