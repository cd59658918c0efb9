/*
 * Shows fatigue readings for one day, week, month or year as a bar chart, with a range card, an
 * average card and a readout for the selected bar. initData reads the period kind and the anchor
 * time from the fragment arguments. initViews builds the chart and runs the first load. Each arrow
 * button shifts the anchor by one period and repeats the same three steps: set the forward arrow's
 * visibility, retitle the page, and request data. Both view-model LiveData streams feed
 * showChartData, which handles either hourly day readings or per-bucket min/max statistics and
 * then selects a bar. Times are kept in seconds and multiplied by 1000 for millisecond APIs.
 */
package app.fatigue

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.torrono.com.databinding.FragmentFatigueBinding
import com.torrono.com.viewmodel.FatigueViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.BarChartData
import com.torrono.commonui.chart.data.RangeColor
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HealthItem
import app.chart.ChartConstants
import app.chart.TimeUtils2
import kotlin.math.max
import kotlin.math.min

class FatigueFragment : BaseFragment<FatigueViewModel, FragmentFatigueBinding>() {
    private val mDataType = 10006
    // 0 = day, 1 = week, 2 = month, 3 = year
    private var mType = 0
    /**
     * Anchor time in seconds. It drives the title, the query range, the initial selection and the
     * filtering of statistics replies.
     */
    private var mTime: Long = 0

    override fun initData() {
        super.initData()
        // Bundle getters return 0 for a missing key, so the fallbacks here only apply when there
        // are no arguments at all.
        mTime = arguments?.getLong("lastTime") ?: DateUtil.getDayStartTime()
        mType = arguments?.getInt("type") ?: 0
    }

    override fun initViews() {
        super.initViews()
        // initChart reads mType and mTime, so it depends on initData having run first.
        initChart()

        mBinding.cardFatigueRange.tvTitle.text = mContext.getString(R.string.FatigueRange)
        mBinding.cardFatigueRange.tvValue.text = "--"
        mBinding.cardFatigueRange.tvUnit.text = ""
        mBinding.cardFatigueAvg.tvTitle.text = mContext.getString(R.string.AvgValue)
        mBinding.cardFatigueAvg.tvValue.text = "--"
        mBinding.cardFatigueAvg.tvUnit.text = ""

        mBinding.ivLeft.setOnClickListener { preClick() }
        mBinding.ivRight.setOnClickListener { afterClick() }

        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.fatigueData.observe(this) {
            showChartData(it)
        }
        mViewModel.fatigueStatisticsData.observe(this) {
            // Each statistics reply carries the anchor time it was requested for. A reply for a
            // period the user has already stepped away from is dropped. Day data has no such
            // check.
            if (mTime != it.first) {
                return@observe
            }
            showChartData(it.second)
        }
    }

    private fun initChart() {
        mBinding.chartView.setValueRange(0f, 100f)
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, 20f, 40f, 60f, 80f, 100f))
        mBinding.chartView.setBarColor(Color.WHITE)
        mBinding.chartView.setHighlightColor(Color.WHITE)
        mBinding.chartView.setType(mType, mTime)
        // Colour bands split the 0 to 100 scale at 29, 59 and 79. Each band supplies two colours
        // to the chart.
        mBinding.chartView.addRangeColor(
            RangeColor(
                0f, 29f,
                ContextCompat.getColor(mContext, R.color.Color_92E1B2),
                ContextCompat.getColor(mContext, R.color.Color_3DC976)
            )
        )
        mBinding.chartView.addRangeColor(
            RangeColor(
                29f, 59f,
                ContextCompat.getColor(mContext, R.color.Color_9ED8F4),
                ContextCompat.getColor(mContext, R.color.Color_53BBED)
            )
        )
        mBinding.chartView.addRangeColor(
            RangeColor(
                59f, 79f,
                ContextCompat.getColor(mContext, R.color.Color_FBC980),
                ContextCompat.getColor(mContext, R.color.Color_F9A01E)
            )
        )
        mBinding.chartView.addRangeColor(
            RangeColor(
                79f, 100f,
                ContextCompat.getColor(mContext, R.color.Color_FB8C8D),
                ContextCompat.getColor(mContext, R.color.Color_F93336)
            )
        )
        // The day view draws single-value bars. Other views draw min-to-max range bars, matching
        // the two-value entries built in showStatisticsData.
        if (mType == 0) {
            mBinding.chartView.setBarType(ChartConstants.BAR_TYPE_ROUND_TOP)
        } else {
            mBinding.chartView.setBarType(ChartConstants.BAR_TYPE_RANGE)
        }
        // The selected index is turned into a label for the period kind. In the day view it is an
        // hour padded to two digits, so 7 gives "07:00" and 13 gives "13:00". In the week and
        // month views it is mapped to a timestamp and shown as a date without the year. In the
        // year view it is shown as the index followed by the localized month word.
        mBinding.chartView.setSelectListener { i: Int, entry: BarEntry ->
            mBinding.tvTime.text = when (mType) {
                0 -> {
                    (if (i < 10) "0" else "") + "$i:00"
                }
                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(mTime, i)
                    DateUtils.formatDateTime(
                        mContext, time * 1000,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                    )
                }
                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(mTime, i)
                    DateUtils.formatDateTime(
                        mContext, time * 1000,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                    )
                }
                3 -> "$i" + getString(R.string.Month)
                else -> ""
            }
            showValue(entry)
        }
        // The initial selection is the anchor time's slot in the period, for example the hour of
        // mTime in the day view.
        mBinding.chartView.selectIndex(
            when (mType) {
                0 -> DateUtil.getHour(mTime)
                1 -> TimeUtils2.timeToIndexFromWeek(mTime)
                2 -> TimeUtils2.timeToIndexFromMonth(mTime)
                3 -> TimeUtils2.timeToIndexFromYear(mTime)
                else -> 0
            }
        )
    }

    private fun preClick() {
        when (mType) {
            // DateUtil.add* works in milliseconds, so mTime is scaled up and then back down.
            // Integer division drops any leftover milliseconds.
            0 -> mTime = DateUtil.addDay(mTime * 1000, -1) / 1000
            1 -> mTime = DateUtil.addWeek(mTime * 1000, -1) / 1000
            2 -> mTime = DateUtil.addMonth(mTime * 1000, -1) / 1000
            3 -> mTime = DateUtil.addYear(mTime * 1000, -1) / 1000
        }
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    /**
     * Mirrors preClick going forward. Once the anchor reaches the current period, checkLastTime
     * hides the right arrow, so stepping into the future stops there.
     */
    private fun afterClick() {
        when (mType) {
            0 -> mTime = DateUtil.addDay(mTime * 1000, 1) / 1000
            1 -> mTime = DateUtil.addWeek(mTime * 1000, 1) / 1000
            2 -> mTime = DateUtil.addMonth(mTime * 1000, 1) / 1000
            3 -> mTime = DateUtil.addYear(mTime * 1000, 1) / 1000
        }
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun checkLastTime(time: Long) {
        // An unknown period kind counts as not current and leaves the forward arrow visible.
        val isCurrent: Boolean = when (mType) {
            0 -> HealthUtils.isThisDay(time)
            1 -> HealthUtils.isThisWeek(time)
            2 -> HealthUtils.isThisMonth(time)
            3 -> HealthUtils.isThisYear(time)
            else -> false
        }
        mBinding.ivRight.visibility = if (isCurrent) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshTime() {
        when (mType) {
            0 -> {
                mBinding.tvTitleDate.text = DateUtils.formatDateTime(
                    mContext, mTime * 1000,
                    DateUtils.FORMAT_SHOW_DATE
                )
            }
            1 -> {
                // The week title is a date range between the two week bounds that DateUtil
                // returns.
                val monday = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
                val sunday = DateUtil.getEndDayOfWeekFromMonDay(mTime)
                mBinding.tvTitleDate.text = DateUtils.formatDateRange(
                    mContext,
                    monday * 1000,
                    sunday * 1000,
                    DateUtils.FORMAT_ABBREV_TIME
                )
            }
            2 -> {
                mBinding.tvTitleDate.text = DateUtils.formatDateTime(
                    mContext, mTime * 1000,
                    DateUtils.FORMAT_NUMERIC_DATE
                            or DateUtils.FORMAT_NO_MONTH_DAY
                )
            }
            3 -> {
                // The year title is the four-digit year followed by the localized year suffix.
                mBinding.tvTitleDate.text = DateUtil.toString(mTime * 1000, "yyyy") + getString(R.string.Year)
            }
        }
    }

    private fun refreshData() {
        // If mType is unknown, start and end stay 0 and that range is still requested.
        var start = 0L
        var end = 0L
        when (mType) {
            0 -> {
                start = DateUtil.getDayStartTime(mTime)
                end = DateUtil.getDayEndTime(mTime)
            }
            1 -> {
                start = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
                end = DateUtil.getEndDayOfWeekFromMonDay(mTime)
            }
            2 -> {
                start = DateUtil.getFirstDayOfMonth(mTime)
                end = DateUtil.getEndDayOfMonth(mTime)
            }
            3 -> {
                start = DateUtil.getFirstDayOfYear(mTime)
                end = DateUtil.getEndDayOfYear(mTime)
            }
        }

        // The chart and labels are reset to placeholders before the request, so the previous
        // period's values are not left on screen while the new data loads.
        mBinding.chartView.data = BarChartData(mTime, listOf())
        mBinding.cardFatigueRange.tvValue.text = "--"
        mBinding.cardFatigueAvg.tvValue.text = "--"

        mBinding.tvValue.text = "--"
        mBinding.tvLevel.text = ""
        // The day view requests raw readings. Other views request statistics tagged with mTime,
        // which the observer compares against the anchor.
        if (mType == 0) {
            mViewModel.requestFatigue(start, end)
        } else {
            mViewModel.requestFatigueStatistics(mTime, start, end)
        }
    }

    private fun showValue(entry: BarEntry) {
        if (mType == 0) {
            // A zero value counts as no reading, so "--" is shown and no level text.
            if (entry.y == 0f) {
                mBinding.tvValue.text = "--"
                mBinding.tvLevel.text = ""
                return
            }
            val level = mViewModel.getStateText(mContext, entry.y.toInt())
            mBinding.tvValue.text = entry.y.toInt().toString()
            mBinding.tvLevel.text = level
        } else {
            val yVals = entry.yVals
            if (yVals.isNullOrEmpty()) {
                mBinding.tvValue.text = "--"
                return
            }
            // Range entries hold [min, max], so yVals of 32 and 61 display as "32-61".
            val value1 = entry.yVals[0].toInt()
            val value2 = entry.yVals[1].toInt()
            mBinding.tvValue.text = "$value1-$value2"
        }
    }

    private fun showChartData(list: List<HealthData>) {
        // Replies that arrive while the fragment is not attached are ignored.
        if (activity == null || !isAdded) {
            return
        }
        if (CollectionUtils.isEmpty(list)) {
            mBinding.cardFatigueRange.tvValue.text = "--"
            mBinding.cardFatigueAvg.tvValue.text = "--"

            // With no data, selectLast(null) moves the selection to the final slot of the period.
            selectLast(null)
            return
        }
        if (mType == 0) {
            showDayData(list)
        } else {
            showStatisticsData(list)
        }
    }

    private fun showDayData(list: List<HealthData>?) {
        val dataArray = ArrayList<BarEntry>()
        var sumValue = 0f
        var minValue = Int.MAX_VALUE
        var maxValue = Int.MIN_VALUE

        var data: HealthData
        // list is non-null and non-empty here, because showChartData returns early on an empty
        // list. Each reading's hour becomes its bar's x position.
        for (i in list!!.indices) {
            data = list[i]
            val x = DateUtil.getHour(data.time).toFloat()
            val y = data.value.toFloat()
            sumValue += y
            minValue = min(minValue, data.value)
            maxValue = max(maxValue, data.value)
            dataArray.add(BarEntry(x, y))
        }
        // The average is the float sum divided by the count, rounded to zero decimals. For
        // readings 20, 35 and 50, the range card shows "20-50" and the average is 105 / 3 = 35.
        val avgValue = NumberUtils.formatNumber(sumValue / list.size, 0)

        mBinding.cardFatigueRange.tvValue.text = "$minValue-$maxValue"
        mBinding.cardFatigueAvg.tvValue.text = avgValue.toString()

        mBinding.chartView.data = BarChartData(mTime, dataArray)
        // Sorting by x makes selectLast pick the latest hour, whatever order the readings arrived
        // in.
        selectLast(dataArray.sortedBy { it.x })
    }

    private fun showStatisticsData(list: List<HealthData>?) {
        // Only the first record is used. Its detailList supplies the bars, and its keyed values
        // supply the summary cards.
        val data = list!![0]
        val subList = data.detailList
        if (CollectionUtils.isEmpty(subList)) {
            mBinding.cardFatigueRange.tvValue.text = "--"
            mBinding.cardFatigueAvg.tvValue.text = "--"
            selectLast(null)
            return
        }
        val showMinValue = data.getValue("minimum")
        val showMaxValue = data.getValue("maximum")
        val showAvgValue = data.getValue("average")

        val dataArray = ArrayList<BarEntry>()
        var subData: HealthItem
        for (i in subList.indices) {
            subData = subList[i]
            val x = subData.position.toFloat()
            val yMin = subData.getValueY("minY").toFloat()
            val yMax = subData.getValueY("maxY").toFloat()
            // Passing a float array stores yMin and yMax as the entry's yVals, which showValue
            // reads back by index. The item itself is attached as the entry's data.
            dataArray.add(BarEntry(x, floatArrayOf(yMin, yMax), subData))
        }
        mBinding.cardFatigueRange.tvValue.text = "$showMinValue-$showMaxValue"
        mBinding.cardFatigueAvg.tvValue.text = showAvgValue.toString()

        mBinding.chartView.data = BarChartData(mTime, dataArray)
        // These entries are not sorted, so the selection lands on the last item in detailList
        // order.
        selectLast(dataArray)
    }

    fun share(position: Int){
        // Renders shareLayout to a JPEG whose name carries the current milliseconds. The returned
        // path and the position are handed to the share screen.
        val path = ImageUtils.viewSaveToImage(mBinding.shareLayout, "fatigue_${System.currentTimeMillis()}.jpg")
        FatigueShareActivity.startFatigueShareActivity(mContext, path,position)
    }

    private fun selectLast(list: List<Entry>?) {
        if (CollectionUtils.isEmpty(list)) {
            mBinding.chartView.selectIndex(
                when (mType) {
                    // The fallback slots are 23 for the day view, 7 for the week view, the month's
                    // day count from TimeUtils2 for the month view, and 12 for the year view.
                    0 -> 23
                    1 -> 7
                    2 -> TimeUtils2.getDayCount(mTime)
                    3 -> 12
                    else -> 0
                }
            )
            return
        }
        // The selected index is the x value of the last entry, truncated to an Int.
        mBinding.chartView.selectIndex(list!!.last().x.toInt())
    }
}
