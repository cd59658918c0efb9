/*
 * Builds the charts page for one finished workout by stacking one chart view per non-empty data
 * series into llContainer. The order is heart rate, then speed or pace, then cadence, then
 * altitude. Each chart gets the same x-axis labels, otherEntity and side padding. Whether the
 * workout counts as riding decides between the speed and pace chart and whether cadence appears.
 * sportData must be assigned before the fragment's hooks run, and initData must run before
 * initViews, because initViews reads the isRiding flag that initData sets.
 */
package com.torrono.feature.sport.framgent

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import sport.chart.AltitudeChartView
import sport.chart.HeartRateChartView
import sport.chart.PaceChartView
import sport.chart.SpeedChartView
import sport.chart.CadenceChartView

import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.commonui.utils.UIHelper
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.databinding.FragmentSportChartBinding
import com.torrono.feature.sport.utils.SportUtils

class SportChartFragment : BaseFragment<BaseViewModel, FragmentSportChartBinding>() {

    lateinit var sportData: SportData

    var isRiding: Boolean = false //是否是骑行

    override fun initData() {
        super.initData()
        // Sport category ID 1003 marks the workout as riding; a wrong value here swaps the pace
        // chart for the speed chart and shows or hides cadence.
        isRiding = SportTypeHelp.getSportCategoryID(sportData.type) == 1003
    }

    override fun initViews() {
        super.initViews()

        // One label set is computed from the duration and shared by every chart, so their x axes
        // line up vertically.
        val xLabels = SportUtils.getXLabel(sportData.duration) //x轴坐标数据
        // Converted from dp to pixels so the side margin keeps the same physical size on every
        // screen density.
        val padding = UIHelper.dp2px(24f) //图表左右内边距

        if(sportData.heartRateList.isNotEmpty()){ //添加心率图
            val heartRateChartView = HeartRateChartView(mContext)
            heartRateChartView.setLabels(xLabels)
            heartRateChartView.setData(sportData.otherEntity, sportData.heartRateList)
            heartRateChartView.setBackgroundColor(Color.WHITE)
            heartRateChartView.setPadding(padding, 0, padding, 0)
            addChartView(heartRateChartView)
        }
        if(sportData.speedList.isNotEmpty()){
            // The same speedList feeds either the speed chart or the pace chart, never both.
            if (isRiding){ //添加速度图
                val speedChartView = SpeedChartView(mContext)
                speedChartView.setLabels(xLabels)
                speedChartView.setData(sportData.otherEntity,sportData.speedList)
                speedChartView.setBackgroundColor(Color.WHITE)
                speedChartView.setPadding(padding, 0, padding, 0)
                addChartView(speedChartView)
            }else{ //添加配速图
                val paceChartView = PaceChartView(mContext)
                paceChartView.setLabels(xLabels)
                paceChartView.setData(sportData.otherEntity,sportData.speedList)
                paceChartView.setBackgroundColor(Color.WHITE)
                paceChartView.setPadding(padding, 0, padding, 0)
                addChartView(paceChartView)
            }
        }
        // Cadence is left out for riding even when stepFrequencyList has data.
        if(sportData.stepFrequencyList.isNotEmpty() && !isRiding){ //添加频率图
            val cadenceChartView = CadenceChartView(mContext)
            cadenceChartView.setLabels(xLabels)
            cadenceChartView.setData(sportData.otherEntity,sportData.stepFrequencyList)
            cadenceChartView.setBackgroundColor(Color.WHITE)
            cadenceChartView.setPadding(padding, 0, padding, 0)
            addChartView(cadenceChartView)
        }

        if(sportData.altitudeList.isNotEmpty()){ //添加高度图
            val altitudeChartView  = AltitudeChartView(mContext)
            altitudeChartView .setLabels(xLabels)
            altitudeChartView .setData(sportData.otherEntity,sportData.altitudeList)
            altitudeChartView .setBackgroundColor(Color.WHITE)
            altitudeChartView .setPadding(padding, 0, padding, 0)
            addChartView(altitudeChartView )
        }
    }

    private fun addChartView(view: View){
        // Full width and content height, so each chart sets its own height; the views appear top
        // to bottom in the order they were added.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        mBinding.llContainer.addView(view,lp)
    }
}
