/*
 * Shows breathing-rate statistics as range bars for one week, month or year. The "type" argument
 * picks the period and "lastTime" anchors it, in epoch seconds. initData reads both before
 * initViews sets up the chart and cards and wires the arrows. Each arrow moves mTime by one
 * period, then runs checkLastTime, refreshTime and refreshData in that order. refreshData clears
 * the chart and asks the view model for the period's statistics. The observer drops any result
 * whose time key no longer equals mTime, so a late reply for a period already left cannot
 * overwrite the current one.
 */
package app.breathe

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.torrono.com.databinding.FragmentBreatheBinding
import com.torrono.com.viewmodel.BreatheViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.BarChartData
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData
import app.chart.ChartConstants
import app.chart.TimeUtils2

class BreatheFragment : BaseFragment<BreatheViewModel, FragmentBreatheBinding>() {

    private val mDataType = 10008
    // 1 = week, 2 = month, 3 = year
    private var mType: Int = 0
    /**
     * Anchor time in seconds. It is multiplied by 1000 for the millisecond date APIs and also
     * serves as the key that results must match.
     */
    private var mTime: Long = 0

    override fun initData() {
        super.initData()
        // Both arguments must be present; a fragment created without a bundle throws a
        // NullPointerException here.
        mTime = arguments!!.getLong("lastTime")
        mType = arguments!!.getInt("type")
    }

    override fun initViews() {
        initChart()
        mBinding.cardBreatheRange.tvTitle.text = mContext.getString(R.string.BreathRange)
        mBinding.cardBreatheRange.tvValue.text = "--"
        mBinding.cardBreatheRange.tvUnit.text = mContext.getString(R.string.Minrate)

        mBinding.cardBreatheRate.tvTitle.text = mContext.getString(R.string.BreathFrequency)
        mBinding.cardBreatheRate.tvValue.text = "--"
        mBinding.cardBreatheRate.tvUnit.text = mContext.getString(R.string.Minrate)

        mBinding.ivLeft.setOnClickListener { preClick() }
        mBinding.ivRight.setOnClickListener { afterClick() }
        // Runs before the first request so the right arrow is already hidden when the period is
        // the current one, which keeps the user from paging into the future.
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }


    override fun addObserve() {
        super.addObserve()
        mViewModel.breatheStatisticsData.observe(this) {
            val time = it.first
            val data = it.second
            if (time != mTime) return@observe
            showChartData(data)
        }
    }

    private fun initChart() {
        // Bars are drawn on an 8 to 48 scale, with axis labels every 8 units.
        mBinding.chartView.setValueRange(8f, 48F)
        mBinding.chartView.setCustomLabel(floatArrayOf(8F, 16f, 24f, 32f, 40f, 48f))
        mBinding.chartView.setBarColor(Color.parseColor("#94D894"))
        mBinding.chartView.setHighlightColor(Color.parseColor("#41BA41"))
        mBinding.chartView.setType(mType, mTime)
        mBinding.chartView.setBarType(ChartConstants.BAR_TYPE_RANGE)
        mBinding.chartView.setSelectListener { index, entry ->
            if (activity == null || !isAdded) return@setSelectListener
            // Range bars carry their values as yVals, [min, max] in that order, matching how
            // showChartData builds them. A slot with no values shows "--".
            if (entry.yVals == null || entry.yVals.size == 0){
                mBinding.tvValue.text = "--"
            }else{
                val min = entry.yVals[0].toInt()
                val max = entry.yVals[1].toInt()
                mBinding.tvValue.text = "${min}-${max}"
            }


            // Builds the time label for the selected bar. Week mode formats the time of the
            // indexed day with FORMAT_ABBREV_TIME and month mode gives a numeric date. Year mode
            // puts the index before the month string, so index 3 gives "3" followed by that label.
            val text = when (mType) {
                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(mTime, index)
                    DateUtils.formatDateTime(
                        mContext,
                        time * 1000,
                        DateUtils.FORMAT_ABBREV_TIME
                    )
                }
                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(mTime, index)
                    DateUtils.formatDateTime(
                        mContext,
                        time * 1000,
                        DateUtils.FORMAT_NUMERIC_DATE
                    )
                }
                3 -> "$index${getString(R.string.Month)}"
                else -> ""
            }
            mBinding.tvTime.text = text
        }
        // Preselects the slot that mTime falls in, before any data has arrived.
        val index = when (mType) {
            1 -> {
                TimeUtils2.timeToIndexFromWeek(mTime)
            }
            2 -> {
                TimeUtils2.timeToIndexFromMonth(mTime)
            }
            3 -> {
                TimeUtils2.timeToIndexFromYear(mTime)
            }
            else -> 0
        }
        mBinding.chartView.selectIndex(index)
    }

    private fun preClick() {
        // DateUtil works in milliseconds, so mTime is scaled up, shifted back one period and
        // scaled down again. An unknown type leaves mTime unchanged.
        mTime = when (mType) {
            1 -> {
                DateUtil.addWeek(mTime * 1000, -1) / 1000
            }
            2 -> {
                DateUtil.addMonth(mTime * 1000, -1) / 1000
            }
            3 -> {
                DateUtil.addYear(mTime * 1000, -1) / 1000
            }
            else -> mTime
        }
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun afterClick() {
        // Mirror of preClick, stepping one period forward instead.
        mTime = when (mType) {
            1 -> {
                DateUtil.addWeek(mTime * 1000, 1) / 1000
            }
            2 -> {
                DateUtil.addMonth(mTime * 1000, 1) / 1000
            }
            3 -> {
                DateUtil.addYear(mTime * 1000, 1) / 1000
            }
            else -> mTime
        }
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun checkLastTime(time: Long) {
        // The right arrow is hidden only while the shown period contains now. An unknown type
        // keeps it visible.
        val isLast = when (mType) {
            1 -> {
                HealthUtils.isThisWeek(time)
            }
            2 -> {
                HealthUtils.isThisMonth(time)
            }
            3 -> {
                HealthUtils.isThisYear(time)
            }
            else -> false
        }
        if (isLast) mBinding.ivRight.visibility = View.INVISIBLE
        else mBinding.ivRight.visibility = View.VISIBLE
    }

    private fun refreshTime() {
        when (mType) {
            1 -> {
                val startTime = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
                val endTime = DateUtil.getEndDayOfWeekFromMonDay(mTime)
                // The week title spans Monday to the end of that week, with the year left out.
                mBinding.tvTitleDate.text = DateUtils.formatDateRange(mContext, startTime * 1000, endTime * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
            }
            2 -> {
                mBinding.tvTitleDate.text = DateUtils.formatDateTime(mContext, mTime * 1000, DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY)
            }
            3 -> {
                // The year title is the four-digit year followed by the localized year suffix.
                val year = DateUtil.toString(mTime * 1000, "yyyy")
                mBinding.tvTitleDate.text = year + getString(R.string.Year)
            }
        }
    }

    private fun refreshData() {
        val startTime: Long
        val endTime: Long
        when (mType) {
            1 -> {
                startTime = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(mTime)
            }
            2 -> {
                startTime = DateUtil.getFirstDayOfMonth(mTime)
                endTime = DateUtil.getEndDayOfMonth(mTime)
            }
            3 -> {
                startTime = DateUtil.getFirstDayOfYear(mTime)
                endTime = DateUtil.getEndDayOfYear(mTime)
            }
            else -> {
                // An unknown type still sends a request, with both bounds set to 0.
                startTime = 0
                endTime = 0
            }
        }
        // Empties the chart and the range card so the previous period's bars are not shown while
        // waiting. The rate card keeps its old text until a result arrives.
        mBinding.chartView.setData(BarChartData(mTime, emptyList<BarEntry>()))
        mBinding.cardBreatheRange.tvValue.text = "--"
        mViewModel.requestBreatheStatistics(mTime, startTime, endTime)
    }

    private fun showChartData(data: List<HealthData>?) {
        if (activity == null || !isAdded) return
        // A null or empty result and an empty detail list are handled the same way: both cards
        // show "--" and the default slot is selected.
        if (CollectionUtils.isEmpty(data)) {
            mBinding.cardBreatheRange.tvValue.text = "--"
            mBinding.cardBreatheRate.tvValue.text = "--"
            selectLast(null)
            return
        }
        val healthData = data!![0]
        val list = healthData.detailList
        if (CollectionUtils.isEmpty(list)) {
            mBinding.cardBreatheRange.tvValue.text = "--"
            mBinding.cardBreatheRate.tvValue.text = "--"
            selectLast(null)
            return
        }
        // Summary minimum and maximum are truncated by toInt. For example, 12.9 and 20.4 show as
        // "12-20".
        val min = data!![0].getValue("minimum").toInt()
        val max = data!![0].getValue("maximum").toInt()

        val entries = mutableListOf<BarEntry>()
        list.forEach {
            // position becomes the bar's x slot. minY and maxY become the stacked values that the
            // select listener reads back as the range.
            val index = it.position
            val minValue = it.getValueY("minY")
            val maxValue = it.getValueY("maxY")
            entries.add(BarEntry(index, floatArrayOf(minValue.toFloat(), maxValue.toFloat())))
        }
        mBinding.cardBreatheRange.tvValue.text = "$min-$max"
        mBinding.chartView.setData(BarChartData(mTime, entries))

        // The rate card shows the average, truncated to a whole number.
        val value = healthData.getValue("average").toInt()
        mBinding.cardBreatheRate.tvValue.text = "$value"
        selectLast(entries)
    }

    fun share(position: Int) {
        // Renders shareLayout to a jpg named after the current millisecond time. The file path and
        // the caller's position are then handed to the share screen.
        val path = ImageUtils.viewSaveToImage(mBinding.shareLayout, "breathe_${System.currentTimeMillis()}.jpg")
        BreatheShareActivity.startBreatheShareActivity(mContext,path,position)

    }

    private fun selectLast(entries: List<Entry>?) {
        if (CollectionUtils.isEmpty(entries)) {
            // With no entries, the final slot of the period is selected: 7 for a week, the month's
            // day count for a month and 12 for a year.
            val index = when (mType) {
                1 -> {
                    7
                }
                2 -> {
                    TimeUtils2.getDayCount(mTime)
                }
                3 -> {
                    12
                }
                else -> 0
            }
            mBinding.chartView.selectIndex(index)
        } else {
            // Otherwise the x of the entry added last is used, which follows the order of the
            // detail list. For bars at slots 0 through 4 in that order, slot 4 is selected.
            val index = entries!!.last().x.toInt()
            mBinding.chartView.selectIndex(index)
        }
    }
}
