/*
 * Shows heart-rate ranges for one week, month or year as a range bar chart with maximum, minimum
 * and average cards, and lets the user step to earlier or later periods. initData reads the period
 * time in seconds and the period type from the arguments. initViews sets up the chart and cards,
 * then runs checkLastTime, refreshTime and refreshData, the same three steps each arrow tap runs
 * after moving mTime. refreshData clears the chart and asks the view model for statistics, and the
 * observer passes the reply to showChartData. showChartData fills the cards, the chart and the
 * texts that share sends on.
 */
package app.heartrate

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.torrono.com.databinding.FragmentHeartrateNormalBinding
import com.torrono.common.base.BaseFragment
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.BarChartData
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HealthItem
import app.chart.ChartConstants
import app.chart.TimeUtils2
import java.util.Locale

class HeartRateNormalFragment :
    BaseFragment<HeartRateViewModel, FragmentHeartrateNormalBinding>() {

    private val mDataType = 10001

    // 1 = week, 2 = month, 3 = year
    private var mType: Int = 0
    /**
     * Anchor time of the shown period in seconds; DateUtil calls get it times 1000 and their
     * results are divided back by 1000.
     */
    private var mTime: Long = 0

    /**
     * Formatted maximum (key 0), minimum (key 1) and average (key 2) for the share screen; each
     * stays "--" until a non-empty reply is shown.
     */
    private var map = mutableMapOf(0 to "--", 1 to "--", 2 to "--")

    override fun initData() {
        super.initData()
        // The fragment must be created with arguments holding "lastTime" and "type", or these !!
        // calls throw.
        mTime = arguments!!.getLong("lastTime") // second
        mType = arguments!!.getInt("type")
    }

    override fun initViews() {
        initChart()

        mBinding.cardHeartHigh.tvTitle.text = mContext.getString(R.string.MaxHeartRate)
        mBinding.cardHeartHigh.tvValue.text = "--"
        mBinding.cardHeartHigh.tvUnit.text = mContext.getString(R.string.Times)
        // ----------------minHeart
        mBinding.cardHeartLow.tvTitle.text = mContext.getString(R.string.MinHeartRate)
        mBinding.cardHeartLow.tvValue.text = "--"
        mBinding.cardHeartLow.tvUnit.text = mContext.getString(R.string.Times)
        // ----------------aveHeart
        mBinding.cardHeartAve.tvTitle.text = mContext.getString(R.string.AverageNum)
        mBinding.cardHeartAve.tvValue.text = "--"
        mBinding.cardHeartAve.tvUnit.text = mContext.getString(R.string.Times)

        mBinding.ivLeft.setOnClickListener {
            preClick()
        }
        mBinding.ivRight.setOnClickListener {
            afterClick()
        }

        // Arrow visibility, title and data request all depend on mTime, so they run only after
        // initData has set it.
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.requestHeartHigh()
        mViewModel.requestHeartLow()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.heartStatisticsData.observe(this, {
            val lastTime = it.first
            // Replies carry the time they were requested for; a reply for a period the user has
            // already left is dropped, so it cannot overwrite the newer one.
            if (lastTime != mTime) return@observe
            showChartData(it.second)
        })
    }

    /**
     * ----------------chartHeart
     */
    private fun initChart() {
        // -------------------chart
        mBinding.chartView.setValueRange(0f, 220f)
        // Evenly spaced labels over the 0 to 220 range set above, 44 apart.
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, 44f, 88f, 132f, 176f, 220f))
        val color = Color.parseColor("#FC3159")
        mBinding.chartView.setIndicatorColor(color)
        mBinding.chartView.setBarColor(Color.parseColor("#FF94A9"))
        mBinding.chartView.setHighlightColor(color)
        mBinding.chartView.setType(mType, mTime)
        mBinding.chartView.setBarType(ChartConstants.BAR_TYPE_RANGE)
        mBinding.chartView.setSelectListener { index, entry ->
            if (entry?.yVals != null && entry.yVals.isNotEmpty()) {
                // yVals holds [minY, maxY] as built in showChartData, so index 0 is the low and
                // index 1 the high of that bar.
                val low = entry.yVals[0].toInt()
                val high = entry.yVals[1].toInt()
                mBinding.tvValue.text = "$low-$high"
            } else {
                mBinding.tvValue.text = "--"
            }
            // For week and month the bar index is turned back into a day and shown without the
            // year; for a year the index is shown next to the month word.
            mBinding.tvTime.text = when (mType) {
                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(mTime, index)
                    DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(mTime, index)
                    DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                3 -> {
                    "$index" + getString(R.string.Month)
                }
                else -> ""
            }
        }
        // Preselects the bar that matches mTime within its week, month or year.
        val selectIndex = when (mType) {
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
        mBinding.chartView.selectIndex(selectIndex)
    }

    private fun preClick() {
        if (mType == 1) {
            // Moves back one period; the integer division drops any sub-second remainder.
            mTime = DateUtil.addWeek(mTime * 1000, -1) / 1000
        } else if (mType == 2) {
            mTime = DateUtil.addMonth(mTime * 1000, -1) / 1000
        } else if (mType == 3) {
            mTime = DateUtil.addYear(mTime * 1000, -1) / 1000
        }
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun afterClick() {
        if (mType == 1) {
            // Moves forward one period, mirroring preClick.
            mTime = DateUtil.addWeek(mTime * 1000, 1) / 1000
        } else if (mType == 2) {
            mTime = DateUtil.addMonth(mTime * 1000, 1) / 1000
        } else if (mType == 3) {
            mTime = DateUtil.addYear(mTime * 1000, 1) / 1000
        }
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun checkLastTime(lastTime: Long) {
        val enableRight = when (mType) {
            1 -> HealthUtils.isThisWeek(lastTime)
            2 -> HealthUtils.isThisMonth(lastTime)
            3 -> HealthUtils.isThisYear(lastTime)
            else -> false
        }
        // When the shown period is the current one the right arrow is hidden, so the user cannot
        // step past it; an unknown type keeps it visible.
        mBinding.ivRight.visibility = if (enableRight) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshTime() {
        if (mType == 1) {
            // The week title spans the Monday-based first day to the last day of the week that
            // holds mTime.
            val mondayTime = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
            val sundayTime = DateUtil.getEndDayOfWeekFromMonDay(mTime)
            val text =
                DateUtils.formatDateRange(mContext, mondayTime * 1000, sundayTime * 1000, DateUtils.FORMAT_ABBREV_TIME)
            mBinding.tvTitleDate.text = text
        } else if (mType == 2) {
            val text = DateUtils.formatDateTime(
                mContext,
                mTime * 1000,
                DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_MONTH_DAY
            )
            mBinding.tvTitleDate.text = text
        } else if (mType == 3) {
            val year = DateUtil.toString(mTime * 1000, "yyyy")
            mBinding.tvTitleDate.text = year + getString(R.string.Year)
        }
    }

    private fun refreshData() {
        val startTime: Long
        val endTime: Long
        // Picks the request range for the type; an unknown type asks for the range 0 to 0.
        if (mType == 1) {
            startTime = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
            endTime = DateUtil.getEndDayOfWeekFromMonDay(mTime)
        } else if (mType == 2) {
            startTime = DateUtil.getFirstDayOfMonth(mTime)
            endTime = DateUtil.getEndDayOfMonth(mTime)
        } else if (mType == 3) {
            startTime = DateUtil.getFirstDayOfYear(mTime)
            endTime = DateUtil.getEndDayOfYear(mTime)
        } else {
            startTime = 0L
            endTime = 0L
        }
        // Empties the chart first, so the old period's bars are not shown while the new request is
        // pending.
        mBinding.chartView.setData(BarChartData(mTime, emptyList()))
        mViewModel.requestHeartStatistics(mTime, startTime, endTime)
    }

    /**
     * ----------------showChartData
     */
    private fun showChartData(list: List<HealthData>) {
        // Replies can arrive after the fragment is detached; the views are then left alone.
        if (activity == null || !isAdded) return
        mBinding.cardHeartHigh.tvValue.text = "--"
        mBinding.cardHeartLow.tvValue.text = "--"
        mBinding.cardHeartAve.tvValue.text = "--"
        // Everything is reset first, so an empty reply leaves placeholders rather than the
        // previous period's values.
        map[0] = "--"
        map[1] = "--"
        map[2] = "--"
        if (CollectionUtils.isEmpty(list)) {
            selectLast(null)
            return
        }
        val detailList = list[0].detailList
        if (CollectionUtils.isEmpty(detailList)) {
            selectLast(null)
            return
        }
        // The card maximum and minimum come from the first element's summary values, not from the
        // bars.
        val minimum = list[0].getValue("minimum")
        val maximum = list[0].getValue("maximum")
        val temp = ArrayList<BarEntry>()
        var sum = 0
        for (item: HealthItem in detailList) {
            val xPos = item.position
            val minY = item.getValueY("minY")
            val maxY = item.getValueY("maxY")
            // Each bar adds both its ends, so the average divides by twice the bar count: bars
            // 60–100 and 70–110 give 340 / 4 = 85, with integer division dropping any fraction.
            sum += (minY + maxY).toInt()
            temp.add(BarEntry(xPos, floatArrayOf(minY.toFloat(), maxY.toFloat())))
        }
        mBinding.cardHeartHigh.tvValue.text = maximum.toString()
        mBinding.cardHeartLow.tvValue.text = minimum.toString()
        mBinding.cardHeartAve.tvValue.text = (sum / (temp.size * 2)).toString()

        mBinding.chartView.setData(BarChartData(mTime, temp))

        // The share texts use the same maximum, minimum and average as the cards, formatted with
        // the English locale.
        map[0] = String.format(Locale.ENGLISH, getString(R.string.FormatMinute), maximum.toString())
        map[1] = String.format(Locale.ENGLISH, getString(R.string.FormatMinute), minimum.toString())
        map[2] = String.format(Locale.ENGLISH, getString(R.string.FormatMinute), (sum / (temp.size * 2)).toString())

        selectLast(temp)
    }

    /**
     * With no bars, selection goes to the end of the period: index 7 for a week, the month's day
     * count for a month, 12 for a year, 0 otherwise; with bars it goes to the last entry's x.
     */
    private fun selectLast(list: List<BarEntry>?) {
        if (CollectionUtils.isEmpty(list)) {
            val selectIndex = when (mType) {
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
            mBinding.chartView.selectIndex(selectIndex)
        } else {
            mBinding.chartView.selectIndex(list!!.last().x.toInt())
        }
    }

    /**
     * Saves the share layout as a JPEG named with the current milliseconds, then opens the share
     * screen with that path, the given position and the map texts.
     */
    fun share(position: Int) {
        val path = ImageUtils.viewSaveToImage(mBinding.llShare, "heart_${System.currentTimeMillis()}.jpg")
        HeartRateShareActivity.startHeartShareActivity(mContext, path, position, map)
    }

}
