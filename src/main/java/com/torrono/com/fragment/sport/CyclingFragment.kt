/*
 * Specializes the base sport tab for sport type 258 with the bike icon, fixed ad ids and a total
 * label chosen by unit.
 */
package com.torrono.com.fragment.sport

import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils

class CyclingFragment : BaseSportFragment() {


    override val tipText: Int
        get() = if (UnitConvertUtils.getUnit() == 1) {
            R.string.sport_cumulative_ride
        }else{
            R.string.sport_cumulative_ride_mile
        }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override val topAdId: Int
        get() = 21

    override val bottomAdId: Int
        get() = 26

    override val textAdId: String
        get() = "24"

    override val sportType: Int
        get() = 258

    override val sportGoIcon: Int
        get() = com.torrono.feature.sport.R.drawable.ic_bike
}
