/*
 * Fills the workout summary page: a start time line, a headline figure and a two-column grid of
 * metric cards. initViews sets up the RecyclerView. loadData then builds an ordered list of
 * SportInfoBean cards and hands it to the adapter. Each card is included or left out by the
 * SportTypeHelp checks for the sport type and by whether its value is positive. Values are
 * converted to the user's unit, metric when UnitConvertUtils.getUnit() is 1 and imperial
 * otherwise. Cards show in the grid in the order they are added, and the heart rate and calorie
 * cards are always present.
 */
package com.torrono.feature.sport.framgent

import android.text.format.DateUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.GridSpacingItemDecoration
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.adapter.SportInfoAdapter
import com.torrono.feature.sport.bean.SportInfoBean
import com.torrono.feature.sport.databinding.FragmentSportInfoBinding
import com.torrono.feature.sport.utils.SportUtils.formatDate
import com.torrono.feature.sport.utils.SportUtils.formatPace
import com.torrono.feature.sport.utils.SportUtils.paceConversion
import com.torrono.feature.sport.utils.SportUtils.speedConversion

class SportInfoFragment : BaseFragment<BaseViewModel, FragmentSportInfoBinding>() {

    lateinit var sportData: SportData

    private val adapter = SportInfoAdapter()

    override fun initViews() {
        super.initViews()
        // startTime is scaled by 1000 because DateUtils.formatDateTime takes epoch milliseconds;
        // the Long literal makes the product a Long, so it cannot overflow Int.
        mBinding.tvTime.text = DateUtils.formatDateTime(
            context,
            sportData.startTime * 1000L,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
        )

        // The span count of 2 here must match the 2 given to GridSpacingItemDecoration, or the
        // spacing is computed for the wrong column count.
        mBinding.rvInfo.layoutManager = GridLayoutManager(context, 2)

        mBinding.rvInfo.addItemDecoration(GridSpacingItemDecoration(2,UIHelper.dp2px(30f),UIHelper.dp2px(30f)))

        mBinding.rvInfo.adapter = adapter
    }

    override fun loadData() {
        super.loadData()
        // Read once and reused for every unit label and conversion below.
        val isKm = UnitConvertUtils.getUnit() == 1

        val dataList = mutableListOf<SportInfoBean>()

        // Sports with a distance show the distance, in meters divided by 1000, in the headline and
        // move the duration into the grid as the first card. Other sports put the duration in the
        // headline and add no time card.
        if (SportTypeHelp.hasSportKm(sportData.type)){
            //公里和英里
            mBinding.tvDistance.text =  NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2)
            mBinding.tvDistanceUnit.text = getString(if (UnitConvertUtils.getUnit() == 1) R.string.KM else R.string.mile)
            //运动时间
            dataList.add(
                SportInfoBean(
                    SportInfoBean.TYPE_TIME,
                    formatDate(sportData.duration)
                )
            )

        } else {
            //无距离的运动，用时间代替距离
            mBinding.tvDistance.text = formatDate(sportData.duration)
            // The unit label becomes "exercise time" so that the headline reads as a duration.
            mBinding.tvDistanceUnit.text = getString(R.string.sport_excercise_time)
        }

        //卡路里消耗
        dataList.add(
            SportInfoBean(
                SportInfoBean.TYPE_CALORIE,
                if (sportData.kcal.toInt() > 0) sportData.kcal.toInt().toString() else "--",
                getString(R.string.kcal)
            )
        )

        // Averages, climb and decline all come from this nested entity.
        val otherEntity = sportData.otherEntity

        // The pace card is added only when the average pace is positive and the sport type
        // supports average pace.
        if (otherEntity.averagePace > 0 && SportTypeHelp.hasAvgPace(sportData.type)) {
            //平均配速
            dataList.add(
                SportInfoBean(
                    SportInfoBean.TYPE_AVG_PACE,
                    if (otherEntity.averagePace > 0) {
                        // The third argument is true only for sport category 1003, the same riding
                        // test that SportChartFragment uses, and the result is formatted for
                        // display.
                        formatPace(
                            paceConversion(
                                otherEntity.averagePace,
                                isKm,
                                1003 == SportTypeHelp.getSportCategoryID(sportData.type)
                            )
                        )
                    } else "--",
                    getString(if (isKm) R.string.sport_km else R.string.sport_yingli)
                )
            )
        }

        // The speed card is added only when the average speed is positive and the sport type
        // supports it; the value is shown with two decimals in km/h or mph.
        if (otherEntity.averageSpeed > 0 && SportTypeHelp.hasAvgSpeed(sportData.type)) {
            //平均速度
            dataList.add(
                SportInfoBean(
                    SportInfoBean.TYPE_AVG_SPEED,
                    if (otherEntity.averageSpeed > 0) {
                        NumberUtils.formatNumberToStr(
                            speedConversion(
                                otherEntity.averageSpeed,
                                isKm,
                                1003 == SportTypeHelp.getSportCategoryID(sportData.type)
                            ), 2
                        )
                    } else "--",
                    getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)

                )
            )
        }

        // Cadence, stride and step cards apply only to sport types that pass
        // hasAvgCadenceAndStride, and each one is skipped when its own value is not positive.
        if (SportTypeHelp.hasAvgCadenceAndStride(sportData.type)) {
            //平均频率
            if (otherEntity.averageCadence > 0) {
                dataList.add(
                    SportInfoBean(
                        SportInfoBean.TYPE_AVG_STEP_FREQUENCY,
                        if (otherEntity.averageCadence > 0) otherEntity.averageCadence.toString() else "--",
                        getString(R.string.sport_bufenzhong)
                    )
                )
            }

            //平均步幅
            val stride = if (sportData.step > 0) UnitConvertUtils.CM2Inch(sportData.distance * 100 / sportData.step).toInt() else 0
            // The stride is distance × 100 / step, which gives centimeters per step when distance
            // is in meters. For example, 1000 m over 1250 steps gives 80 before CM2Inch and
            // truncation. The step > 0 guard avoids dividing by zero. A stride of 200 or more
            // still adds a card, but it shows "--".
            if (stride > 0){
                dataList.add(
                    SportInfoBean(
                        SportInfoBean.TYPE_AVG_STRIDE,
                        if(stride < 200 && stride > 0) stride.toString() else "--",
                        getString(if (isKm) R.string.set_limi else R.string.inch))
                )
            }

            //步数
            if (sportData.step > 0) {
                // The step count card appears only when at least one step was recorded.
                dataList.add(
                    SportInfoBean(
                        SportInfoBean.TYPE_STEP,
                        if (sportData.step > 0) sportData.step.toString() else "--",
                        getString(R.string.StepSingle)
                    )
                )
            }
        }
        //平均心率
        dataList.add(
            SportInfoBean(
                SportInfoBean.TYPE_AVG_HEART,
                if (otherEntity.averageHeartRate > 0) otherEntity.averageHeartRate.toString() else "--",
                getString(R.string.Count_m)
            )
        )

        // Climb is shown in meters for metric and in feet for imperial, with one decimal place,
        // and only for sport types that pass hasClimb.
        if (otherEntity.climb > 0 && SportTypeHelp.hasClimb(sportData.type)) {
            //爬坡高度
            dataList.add(
                SportInfoBean(
                    SportInfoBean.TYPE_CLIMB,
                    NumberUtils.formatNumberToStr(
                        if (isKm) otherEntity.climb else UnitConvertUtils.Meter2Foot(
                            otherEntity.climb.toFloat()
                        ), 1
                    ),
                    getString(if (isKm) R.string.sport_mi else R.string.ft)
                )
            )
        }

        //下坡距离
        if (otherEntity.decline > 0 && SportTypeHelp.hasDecline(sportData.type)) {
            // Decline uses the same unit handling as climb, gated by hasDecline.
            dataList.add(
                SportInfoBean(
                    SportInfoBean.TYPE_DECLINE,
                    NumberUtils.formatNumberToStr(
                        if (isKm) otherEntity.decline else UnitConvertUtils.Meter2Foot(
                            otherEntity.decline.toFloat()
                        ), 1
                    ),
                    getString(if (isKm) R.string.sport_mi else R.string.ft)
                )
            )
        }
        // Replaces the adapter's whole list, so calling loadData again rebuilds the grid rather
        // than appending to it.
        adapter.setNewInstance(dataList)
    }

}
