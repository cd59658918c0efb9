/*
 * Shows per-split pace rows for a workout, in kilometers or miles depending on the user's unit
 * setting, above a summary header. initData copies either milePaceList or paceList into paces and
 * records the split length in meters. initViews then passes those rows, a maximum row width, the
 * split length and the sport type to the adapter. The header is filled afterwards. Sport type 258
 * shows average speed and hides the second figure, while every other type shows average pace and a
 * per-unit pace from the slow pace fields. sportData must be set before the hooks run, and
 * initData must run before initViews so that paces and isKm are ready.
 */
package com.torrono.feature.sport.framgent

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.LinearItemDecoration
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.SportPaceEntity
import com.torrono.feature.sport.adapter.SportPaceAdapter
import com.torrono.feature.sport.databinding.FragmentSportPaceBinding
import com.torrono.feature.sport.utils.SportUtils.formatPace
import com.torrono.feature.sport.utils.SportUtils.paceConversion
import com.torrono.feature.sport.utils.SportUtils.speedConversion

class SportPaceFragment : BaseFragment<BaseViewModel, FragmentSportPaceBinding>() {

    lateinit var sportData: SportData

    private val paces = arrayListOf<SportPaceEntity>()

    var differenceDistance = 0f

    val adapter = SportPaceAdapter()

    var isKm = true
    override fun initData() {
        super.initData()
        // Unit code 1 means kilometers; any other value takes the mile branch.
        isKm = UnitConvertUtils.getUnit() == 1
        if (!isKm) {
            //英里
            paces.addAll(sportData.milePaceList)
            // A mile split is taken as 1609 meters, so the adapter measures each row against that
            // length instead of 1000.
            differenceDistance = 1609f
        } else {
            paces.addAll(sportData.paceList)
            differenceDistance = 1000f
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.rvPace.layoutManager = LinearLayoutManager(mContext)

        val space: Int = UIHelper.dp2px(8f)

        mBinding.rvPace.addItemDecoration(LinearItemDecoration(space))

        mBinding.rvPace.adapter = adapter

        // This is the screen width minus 60dp, passed to the adapter as the widest width a row may
        // use.
        val maxWidth = UIHelper.getWindowWidth(context) - UIHelper.dp2px(60f)

        adapter.setData(paces, maxWidth,differenceDistance,sportData.type)

        // Sport type 258 takes the speed layout instead of the pace layout.
        if (sportData.type == 258) { //该运动显示平均速度
            mBinding.tvPaceAvgTitle.text = getString(R.string.sport_pingjunsudu)
            // Passes true as the third argument, the same flag that SportInfoFragment sets for
            // category 1003, and shows two decimals.
            mBinding.tvPaceAvg.text = NumberUtils.formatNumberToStr(speedConversion(sportData.otherEntity.averageSpeed, isKm,true),2)

            mBinding.tvPaceAvgUnit.text = getString(if(isKm)R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
            // Hiding the max layout means tvPaceMax and its labels are never set for this type.
            mBinding.tvPaceMaxLayout.visibility = View.GONE


            mBinding.tvPaceFlag.text = getString(if(isKm)R.string.sport_km_speed_km else R.string.sport_mile_speed_mile)
        } else {//有配速数据的运动
            mBinding.tvPaceAvg.text = formatPace(
                paceConversion(
                    sportData.otherEntity.averagePace, isKm, false
                )
            )

            // Reads slowKmPace or slowMilePace according to isKm and converts it with the
            // two-argument paceConversion, so the value is already per the chosen unit.
            mBinding.tvPaceMax.text = formatPace(
                paceConversion(
                    if (isKm) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace,
                    false
                )
            )

            mBinding.tvPaceFlag.text = getString(if (isKm) R.string.sport_km_pace_km else R.string.sport_mile_pace_mile)
            mBinding.tvPaceMaxTitle.text = getString(if (isKm) R.string.sport_fastest_pace_km else R.string.sport_fastest_pace_mile)
            mBinding.tvPaceAvgUnit.text = getString(if(isKm)R.string.sport_km else R.string.sport_yingli)
            mBinding.tvPaceMaxUnit.text = getString(if(isKm)R.string.sport_km else R.string.sport_yingli)
        }
    }
}
