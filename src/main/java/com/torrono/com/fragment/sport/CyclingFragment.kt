package com.torrono.com.fragment.sport

import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils

class CyclingFragment : BaseSportFragment() {


    /**
     * Unit 1 uses the ride string, and any other unit uses the mile variant.
     */
    override fun getTipText(): Int {
        return if (UnitConvertUtils.getUnit() == 1) {
            R.string.sport_cumulative_ride
        }else{
            R.string.sport_cumulative_ride_mile
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun getTopAdId(): Int {
        return 21
    }

    override fun getBottomAdId(): Int {
        return 26
    }

    override fun getTextAdId(): String {
        return "24"
    }

    /**
     * Since this is not 257, GO here always passes the GPS and location checks.
     */
    override fun getSportType(): Int {
        return 258
    }

    override fun getSportGoIcon(): Int {
        return com.torrono.feature.sport.R.drawable.ic_bike
    }
}
