/*
 * Walking screen that supplies BaseSportFragment with a fixed sport type, ad IDs, icon and
 * unit-dependent tip text. It logs its sport type on creation, and all other lifecycle work stays
 * in the base class.
 */
package com.torrono.com.fragment.sport

import android.os.Bundle
import android.util.Log
import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.feature.sport.R as FeatureR

class StepFragment : BaseSportFragment() {

    override val bottomAdId: Int
        get() = 23

    override val sportGoIcon: Int
        get() = FeatureR.drawable.ic_outsaidwalk

    /**
     * This type is fixed here, while the run screens read theirs from a private field.
     */
    override val sportType: Int
        get() = 259

    override val textAdId: String
        get() = "21"

    override val topAdId: Int
        get() = 20

    override val tipText: Int
        get() = if (UnitConvertUtils.getUnit() == 1) R.string.sport_cumulative_walke else R.string.sport_cumulative_walk_mile


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG is not declared here, so it comes from the inherited scope.
        Log.i(TAG, "TYPE: $sportType")
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }


}
