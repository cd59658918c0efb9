/*
 * Shows blood pressure and pulse for one day, week, month or year, picked by the "type" argument,
 * with arrows that step the shown period back or forward. Each step updates mTime, then the arrow,
 * the title date and the data request, in that order; the view model's replies come back through
 * the observers in addObserve. Day replies are plotted from raw readings; other modes use the
 * first statistics record's detail items. Chart entries carry their source object, which
 * showSelectValue reads back when a point is selected. Only day mode listens to
 * HealthChangeManager, so it reloads when new readings arrive.
 */
package app.bloodpressure

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.torrono.com.databinding.FragmentBloodPressureBinding
import com.torrono.com.viewmodel.BloodPressureViewModel
import com.torrono.common.HealthChangeManager
import com.torrono.common.base.BaseFragment
import com.torrono.common.help.BloodPressureHelp
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.LineChartData
import com.torrono.commonui.chart.data.RangeFill
import com.torrono.commonui.chart.data.ScaleLabel
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HealthItem
import app.chart.TimeUtils2

class BloodPressureFragment:BaseFragment<BloodPressureViewModel, FragmentBloodPressureBinding>() {
    /** 当前显示的时间（秒） */
    private var mTime: Long = 0
    /**
     * Period mode. The branches below handle 0 as day, 1 as week, 2 as month and 3 as year; other
     * values fall to empty or zero defaults. It is set only in initData.
     */
    private var mType: Int = 0
    /**
     * Key used both to register and to unregister dataChangeListener, so both calls must use this
     * same value.
     */
    private val mDataType = 10002

    override fun initData() {
        super.initData()
        // arguments!! throws if the fragment was created without arguments. "lastTime" is read in
        // seconds, matching mTime.
        mTime = arguments!!.getLong("lastTime")
        mType = arguments!!.getInt("type")
        // Only day mode registers; onDestroy checks the same condition, and mType is not changed
        // afterwards, so each register has a matching unregister.
        if (mType == 0) {
            HealthChangeManager.getInstance().registerListener(mDataType, dataChangeListener)
        }
    }

    override fun initViews() {
        super.initViews()
        if (mType == 0) {
            mBinding.tvBpType.text = getString(R.string.BloodPressure)
            mBinding.tvPulseType.text = getString(R.string.Pulse)
        } else {
            mBinding.tvBpType.text = getString(R.string.AvgBloodPressure)
            mBinding.tvPulseType.text = getString(R.string.AvgPules)
        }

        // initChart reads mType and mTime and ends by requesting data, so the fields from initData
        // must already be set.
        initChart()
        mBinding.cardBgHigh.tvTitle.text = mContext.getString(R.string.high_blood_press)
        mBinding.cardBgHigh.tvValue.text = "--"
        mBinding.cardBgHigh.tvUnit.text = "mmHg"

        mBinding.cardBgLow.tvTitle.text = mContext.getString(R.string.low_blood_press)
        mBinding.cardBgLow.tvValue.text = "--"
        // The low and average cards share the Count_m unit string, while the high card uses a
        // literal mmHg.
        mBinding.cardBgLow.tvUnit.text = mContext.getString(R.string.Count_m)

        mBinding.cardBgAvg.tvTitle.text = mContext.getString(R.string.avg_blood_press)
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.cardBgAvg.tvUnit.text = mContext.getString(R.string.Count_m)

        mBinding.ivLeft.setOnClickListener {
            preClick()
        }
        mBinding.ivRight.setOnClickListener {
            afterClick()
        }
        // 设置右箭头的可见性
        checkLastTime(mTime)
    }

    /**
     * mTime is in seconds but DateUtil works in milliseconds, hence the ×1000 before and ÷1000
     * after each step.
     */
    private fun preClick() {
        if (mType == 0) {
            // 前一天
            mTime = DateUtil.addDay(mTime * 1000, -1) / 1000
        } else if (mType == 1) {
            // 前一周
            mTime = DateUtil.addWeek(mTime * 1000, -1) / 1000
        } else if (mType == 2) {
            // 前一月
            mTime = DateUtil.addMonth(mTime * 1000, -1) / 1000
        } else if (mType == 3) {
            // 前一年
            mTime = DateUtil.addYear(mTime * 1000, -1) / 1000
        }
        // 设置右箭头的可见性
        checkLastTime(mTime)
        // Called after mTime moves, so the title and the request use the new period.
        refreshTime()
        refreshData()
    }

    /**
     * Mirror of preClick. The right arrow is hidden for the current period, so this cannot
     * normally step past it.
     */
    private fun afterClick() {
        if (mType == 0) {
            // 后一天
            mTime = DateUtil.addDay(mTime * 1000, 1) / 1000
        } else if (mType == 1) {
            // 后一周
            mTime = DateUtil.addWeek(mTime * 1000, 1) / 1000
        } else if (mType == 2) {
            // 后一月
            mTime = DateUtil.addMonth(mTime * 1000, 1) / 1000
        } else if (mType == 3) {
            // 后一年
            mTime = DateUtil.addYear(mTime * 1000, 1) / 1000
        }
        // 设置右箭头的可见性
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    /**
     * Hides the forward arrow when the shown period contains now, which keeps the user out of the
     * future. INVISIBLE rather than GONE keeps the layout from shifting.
     */
    private fun checkLastTime(time: Long) {
        val isCurrentTime = if (mType == 0) {
            HealthUtils.isThisDay(time)
        } else if (mType == 1) {
            HealthUtils.isThisWeek(time)
        } else if (mType == 2) {
            HealthUtils.isThisMonth(time)
        } else if (mType == 3) {
            HealthUtils.isThisYear(time)
        } else {
            false
        }
        mBinding.ivRight.visibility = if (isCurrentTime) View.INVISIBLE else View.VISIBLE
    }

    override fun addObserve() {
        super.addObserve()
        // Day-mode replies arrive here and are drawn as they come.
        mViewModel.bloodPressureData.observe(this, Observer { list ->
            showChartData(list)
        })

        // 统计数据
        mViewModel.bloodPressureStatisticsData.observe(this, Observer { pair ->
            if (mTime != pair.first.toLong()) {
                return@Observer
            }
            showChartData(pair.second)
        })
    }

    private fun initChart() {
        // Starting range and labels; refreshRange replaces both once data is drawn.
        mBinding.chartView.setValueRange(30f, 220f)
        mBinding.chartView.setSelectMutable(true)
        mBinding.chartView.setIsDrawCircle(true)
        mBinding.chartView.setLineColor(Color.parseColor("#53BBED"))
        // 设置区域填充
        mBinding.chartView.addRangFill(
            RangeFill(
                30f,
                90f,
                Color.parseColor("#FF53BBED"),
                Color.parseColor("#0F53BBED")
            )
        )
        mBinding.chartView.addRangFill(
            RangeFill(
                90f,
                140f,
                Color.parseColor("#FFF9A01E"),
                Color.parseColor("#0FF9A01E")
            )
        )
        // 自定义刻度
        mBinding.chartView.setCustomLabel(
            ScaleLabel(30f),
            ScaleLabel(60f),
            ScaleLabel(90f),
            ScaleLabel(120f),
            ScaleLabel(150f)
        )

        // Day mode uses TimeUtils2's minute-based type, while other modes pass mType itself as the
        // chart type.
        if (mType == 0) {
            mBinding.chartView.setType(TimeUtils2.TYPE_DAY_MINUTE, mTime)
        } else {
            mBinding.chartView.setType(mType, mTime)
        }
        // 设置选中Listener
        mBinding.chartView.setSelectListener { x, e ->
            mBinding.tvTime.text = when (mType) {
                0 -> {
                    DateUtil.getDayTime(x)
                }
                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(mTime, x)
                    DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(mTime, x)
                    DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                3 -> {
                    "$x${getString(R.string.Month)}"
                }
                else -> ""
            }

            showSelectValue(e)
        }
        // Preselects the index that mTime maps to for the current mode before any data arrives.
        mBinding.chartView.selectIndex(
            if (mType == 0) {
                TimeUtils2.timeToIndex(mTime)
            } else if (mType == 1) {
                TimeUtils2.timeToIndexFromWeek(mTime)
            } else if (mType == 2) {
                TimeUtils2.timeToIndexFromMonth(mTime)
            } else if (mType == 3) {
                TimeUtils2.timeToIndexFromYear(mTime)
            } else {
                0
            }
        )
        // Shows the title and starts the first load once the chart is set up.
        refreshTime()
        refreshData()
    }

    /**
     * 显示选中点的血压和脉搏
     */
    private fun showSelectValue(e: Entry?) {
        // A missing entry or one without data clears the readout and hides the level label and
        // divider.
        if (e == null || e.data == null) {
            mBinding.tvBpValueType.visibility = View.GONE
            mBinding.viewValueDivider.visibility = View.GONE
            mBinding.tvBpValue.text = "--"
            mBinding.tvPulseValue.text = "--"
            return
        }
        val diastolic: Int
        val systolic: Int
        val pulse: Int
        mBinding.tvBpValueType.visibility = View.VISIBLE
        mBinding.viewValueDivider.visibility = View.VISIBLE
        // The cast depends on how entries were built: showDayData attaches HealthData, and
        // showStatisticsData attaches HealthItem. Changing either builder means changing this
        // branch.
        if (mType == 0) {
            val healthData = e.data as HealthData
            diastolic = healthData.getValue("value_diastolic")
            systolic = healthData.getValue("value_systolic")
            pulse = healthData.getValue("value_pulse")
        } else {
            val healthItem = e.data as HealthItem
            diastolic = healthItem.getValueY("averageDiastolicY")
            systolic = healthItem.getValueY("averageSystolicY")
            pulse = healthItem.getValueY("pulse")
        }
        val level = BloodPressureHelp.getBpLevel(diastolic, systolic)
        // A pulse of zero or less shows as "--" instead of a number.
        if (pulse > 0) {
            mBinding.tvPulseValue.text = pulse.toString()
        } else {
            mBinding.tvPulseValue.text = "--"
        }
        // Shown as systolic/diastolic, e.g. 120/80.
        mBinding.tvBpValue.text = "$systolic/$diastolic"
        mBinding.tvBpValueType.text = getLevelStr(level)
        mBinding.tvBpValueType.setTextColor(getLevelColor(level))
    }

    private fun refreshTime() {
        if (mType == 0) {
            mBinding.tvTitleDate.text =
                DateUtils.formatDateTime(mContext, mTime * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        } else if (mType == 1) {
            // Week mode shows a start–end range for the week of mTime, using the FromMonDay
            // helpers and no year.
            val start = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
            val end = DateUtil.getEndDayOfWeekFromMonDay(mTime)
            mBinding.tvTitleDate.text = DateUtils.formatDateRange(
                mContext,
                start * 1000,
                end * 1000,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
            )
        } else if (mType == 2) {
            mBinding.tvTitleDate.text =
                DateUtils.formatDateTime(
                    mContext,
                    mTime * 1000,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
                )
        } else if (mType == 3) {
            // Year mode shows the four-digit year followed by the localised Year string.
            mBinding.tvTitleDate.text =
                DateUtil.toString(mTime * 1000, "yyyy") + getString(R.string.Year)
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Start and end of the period containing mTime, in the seconds DateUtil returns. An
        // unknown mode yields 0 for both.
        val start = if (mType == 0) {
            DateUtil.getDayStartTime(mTime)
        } else if (mType == 1) {
            DateUtil.getFirstDayOfWeekFromMonDay(mTime)
        } else if (mType == 2) {
            DateUtil.getFirstDayOfMonth(mTime)
        } else if (mType == 3) {
            DateUtil.getFirstDayOfYear(mTime)
        } else {
            0L
        }

        val end = if (mType == 0) {
            DateUtil.getDayEndTime(mTime)
        } else if (mType == 1) {
            DateUtil.getEndDayOfWeekFromMonDay(mTime)
        } else if (mType == 2) {
            DateUtil.getEndDayOfMonth(mTime)
        } else if (mType == 3) {
            DateUtil.getEndDayOfYear(mTime)
        } else {
            0L
        }

        // 先清空图表和显示的数值
        mBinding.chartView.setData(LineChartData(mTime, emptyList()))
        // Clears the old values at once so the previous period's numbers do not stay on screen
        // while the request is in flight.
        mBinding.cardBgHigh.tvValue.text = "--"
        mBinding.cardBgLow.tvValue.text = "--"
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.tvBpValue.text = "--"
        mBinding.tvPulseValue.text = "--"

        if (mType == 0) {
            // Day mode asks for raw readings in the range; other modes also pass mTime, which the
            // statistics observer compares against.
            mViewModel.requestBloodPressure(start, end)
        } else {
            mViewModel.requestBloodPressure(mTime, start, end)
        }
    }

    /**
     * 显示图表数据
     */
    private fun showChartData(list: List<HealthData>) {
        // Replies can arrive after the fragment is detached, and touching the binding or context
        // then is skipped.
        if (activity == null || !isAdded) {
            return
        }
        // With no data, only the high and average cards are reset here, and the selection moves to
        // the mode's last index.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.cardBgHigh.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }
        if (mType == 0) {
            // 单日数据
            showDayData(list)
        } else {
            // 周月年统计数据
            showStatisticsData(list)
        }
    }

    /**
     * 显示天数据
     */
    private fun showDayData(list: List<HealthData>) {
        val listDiastolic = ArrayList<Entry>()
        val listSystolic = ArrayList<Entry>()
        // Float.MIN_VALUE is the smallest positive float, not the most negative, so these maxima
        // start just above zero.
        var maxSystolic: Float = Float.MIN_VALUE
        var minSystolic: Float = Float.MAX_VALUE
        var totalSystolic = 0f
        var maxDiastolic: Float = Float.MIN_VALUE
        var minDiastolic: Float = Float.MAX_VALUE
        var totalDiastolic = 0f
        list.forEach {
            // Each reading's x is its time index within the day. The HealthData is attached as
            // entry data for showSelectValue.
            val x = TimeUtils2.timeToIndex(it.time).toFloat()
            val diastolic = it.getValue("value_diastolic").toFloat()
            val systolic = it.getValue("value_systolic").toFloat()
            listDiastolic.add(Entry(x, diastolic, it))
            listSystolic.add(Entry(x, systolic, it))
            // 求最小最大值
            maxSystolic = Math.max(maxSystolic, systolic)
            minDiastolic = Math.min(minDiastolic, diastolic)
            maxDiastolic = Math.max(maxDiastolic, diastolic)
            minSystolic = Math.min(minSystolic, systolic)
            // 求总值，计算平均值
            totalDiastolic += diastolic
            totalSystolic += systolic
        }
        // 刷新刻度
        refreshRange(minDiastolic, maxSystolic)
        // Mean over all readings, formatted to no decimals and then converted to Int. For example,
        // systolic 118 and 125 give 121.5, rounded by NumberUtils before display.
        val avgSystolic = NumberUtils.formatNumber(totalSystolic / list.size, 0).toInt()
        val avgDiastolic = NumberUtils.formatNumber(totalDiastolic / list.size, 0).toInt()
        mBinding.cardBgHigh.tvValue.text = "${maxSystolic.toInt()}/${maxDiastolic.toInt()}"
        mBinding.cardBgLow.tvValue.text = "${minSystolic.toInt()}/${minDiastolic.toInt()}"
        mBinding.cardBgAvg.tvValue.text = "$avgSystolic/$avgDiastolic"

        // Readings may arrive in any time order, so both series are sorted by x before drawing.
        // The diastolic line replaces the chart data, and the systolic line is added on top.
        mBinding.chartView.setData(LineChartData(mTime, listDiastolic.sortedBy { e ->
            e.x
        }))
        mBinding.chartView.addData(listSystolic.sortedBy { e ->
            e.x
        }, Color.parseColor("#F9A01E"))

        // 显示最新值
        selectLast(listDiastolic.sortedBy { e ->
            e.x
        })
    }

    /**
     * 显示统计数据
     */
    private fun showStatisticsData(list: List<HealthData>) {
        // Only the first statistics record is used. Its detailList supplies the points, and its
        // own averages fill the average card instead of being computed here.
        val healthData = list[0]
        val healthItemList = healthData.detailList
        if (CollectionUtils.isEmpty(healthItemList)) {
            mBinding.cardBgHigh.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }
        val avgDiastolic = healthData.getValue("averageDiastolic")
        val avgSystolic = healthData.getValue("averageSystolic")

        val listDiastolic = ArrayList<Entry>()
        val listSystolic = ArrayList<Entry>()
        var maxSystolic: Float = Float.MIN_VALUE
        var minDiastolic: Float = Float.MAX_VALUE
        var minSystolic: Float = Float.MAX_VALUE
        var maxDiastolic: Float = Float.MIN_VALUE
        healthItemList.forEach {
            // x is the item's position within the week, month or year. The HealthItem is attached
            // as entry data for showSelectValue.
            val x = it.position.toFloat()
            val diastolic = it.getValueY("averageDiastolicY").toFloat()
            val systolic = it.getValueY("averageSystolicY").toFloat()
            listDiastolic.add(Entry(x, diastolic, it))
            listSystolic.add(Entry(x, systolic, it))
            // 求最小最大值
            maxSystolic = Math.max(maxSystolic, systolic)
            minDiastolic = Math.min(minDiastolic, diastolic)
            maxDiastolic = Math.max(maxDiastolic, diastolic)
            minSystolic = Math.min(minSystolic, systolic)
        }
        // 刷新刻度
        refreshRange(minDiastolic, maxSystolic)
        mBinding.cardBgHigh.tvValue.text = "${maxSystolic.toInt()}/${maxDiastolic.toInt()}"
        mBinding.cardBgLow.tvValue.text = "${minSystolic.toInt()}/${minDiastolic.toInt()}"
        mBinding.cardBgAvg.tvValue.text = "$avgSystolic/$avgDiastolic"

        // These entries are drawn in detailList order without sorting, so selectLast picks the
        // last item in that order.
        mBinding.chartView.setData(LineChartData(mTime, listDiastolic))
        mBinding.chartView.addData(listSystolic, Color.parseColor("#F9A01E"))

        // 显示最新值
        selectLast(listDiastolic)
    }

    /**
     * 刷新Y轴刻度
     */
    private fun refreshRange(minValue: Float, maxValue: Float) {
        // The lower bound is at most 90 and the upper bound at least 140, each padded by 4. For
        // example, a minimum of 95 and a maximum of 120 give 86 and 144.
        val min = if (minValue > 90f) {
            90
        } else {
            minValue.toInt()
        } - 4
        val max = if (maxValue < 140f) {
            140
        } else {
            maxValue.toInt()
        } + 4

        mBinding.chartView.setValueRange(min.toFloat(), max.toFloat())
        // One quarter of the span, formatted to no decimals. For 86..144 that is 58 / 4 = 14.5,
        // rounded by NumberUtils. The five labels are the two ends, two steps up from the bottom,
        // and one step below the top.
        val space = NumberUtils.formatNumber((max - min) / 4.0f, 0)
        mBinding.chartView.setCustomLabel(
            ScaleLabel(min.toFloat()),
            ScaleLabel(min.toFloat() + space),
            ScaleLabel(min.toFloat() + 2 * space),
            ScaleLabel(max.toFloat() - space),
            ScaleLabel(max.toFloat())
        )
    }

    /**
     * Level numbers come from BloodPressureHelp.getBpLevel. Anything outside 1–5 falls into the
     * last branch.
     */
    private fun getLevelStr(level: Int): String {
        return when (level) {
            1 -> {
                // 理想血压
                getString(R.string.IdealBloodPressure)
            }
            2 -> {
                // 正常
                getString(R.string.Normal)
            }
            3 -> {
                // 正常高值
                getString(R.string.BPNormalHigh)
            }
            4 -> {
                // 轻度
                getString(R.string.BP_MILD)
            }
            5 -> {
                // 中度
                getString(R.string.BP_MODERATE)
            }
            else -> {
                // 重度
                getString(R.string.BP_SEVERE)
            }
        }
    }

    /**
     * Uses the same level numbering as getLevelStr, so the text and its colour stay paired.
     */
    private fun getLevelColor(level: Int): Int {
        return when (level) {
            1 -> {
                // 理想血压
                Color.parseColor("#69CE87")
            }
            2 -> {
                // 正常
                Color.parseColor("#53BBED")
            }
            3 -> {
                // 正常高值
                Color.parseColor("#F9A01E")
            }
            4 -> {
                // 轻度
                Color.parseColor("#FF7438")
            }
            5 -> {
                // 中度
                Color.parseColor("#FA672A")
            }
            else -> {
                // 重度
                Color.parseColor("#F93336")
            }
        }
    }

    /**
     * Created with the fragment and used only in day mode, where any change reported for mDataType
     * reloads the current day.
     */
    private val dataChangeListener: HealthChangeManager.OnHealthChangeListener =
        HealthChangeManager.OnHealthChangeListener {
            if (mType == 0) {
                refreshData()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        if (mType == 0) {
            HealthChangeManager.getInstance()
                .unregisterListener(mDataType, dataChangeListener)
        }
    }

    /**
     * Renders shareLayout to a .jpg named with the current millisecond time, then hands the saved
     * path and the caller's position to the share screen.
     */
    fun share(position: Int) {
        val path = ImageUtils.viewSaveToImage(
            mBinding.shareLayout,
            "bloodPressure_" + System.currentTimeMillis() + ".jpg"
        )
        BloodPressureShareRouter.startBloodPressureShareActivity(
            mContext, path, position
        )
    }

    /**
     * 选中最后一个点的数据
     */
    private fun selectLast(list: List<Entry>?) {
        // With no points, the selection moves to a fixed index at the end of each period. In month
        // mode this is the number of days in mTime's month.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.chartView.selectIndex(
                if (mType == 0) {
                    1439
                } else if (mType == 1) {
                    7
                } else if (mType == 2) {
                    TimeUtils2.getDayCount(mTime)
                } else if (mType == 3) {
                    12
                } else {
                    0
                }
            )
            return
        }
        // Selects the last entry's x; callers pass the list in the order they drew it.
        mBinding.chartView.selectIndex(list!!.last().x.toInt())
    }
}
