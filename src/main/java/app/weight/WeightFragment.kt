/*
 * Shows a user's weight for a week, month or year: a line chart with one selectable point, cards
 * with the range or average weight and BMI, and two cards with the weight and BMI change over the
 * current period. The period kind and its anchor time come from the fragment arguments. The left
 * and right arrows move mTime one period back or forward, then checkLastTime, refreshTime and
 * refreshData update the arrows and title, clear the chart and ask the view model for the new
 * period. Replies arrive through the two LiveData observers in addObserve. Timestamps are kept in
 * seconds and multiplied by 1000 only for millisecond APIs.
 */
package app.weight

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.torrono.com.databinding.FragmentWeightBinding
import com.torrono.com.viewmodel.WeightViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.UserDao
import com.torrono.common.help.WeightHelp
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.LineChartData
import com.torrono.commonui.chart.data.RangeFill
import com.torrono.commonui.chart.data.ScaleLabel
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.data.HealthData
import app.chart.TimeUtils2
import kotlin.math.max
import kotlin.math.min

class WeightFragment : BaseFragment<WeightViewModel, FragmentWeightBinding>() {

    /**
     * Anchor time of the shown period, in seconds; navigation, period bounds and chart indexing
     * all derive from it, and statistics replies are matched against it.
     */
    private var mTime: Long = 0
    /**
     * Period kind as the branches read it: 1 week, 2 month, 3 year; any other value leaves the
     * arrows without effect, the title unchanged and the request bounds at 0..0.
     */
    private var mType: Int = 0
    private val mDataType = 10011
    /**
     * 1 means kilograms; any other value makes weights go through kgToLb and labels show lb.
     */
    private var unit: Int = 1
    /**
     * Largest weight of the last shown data, in display units; zero means no data yet, and
     * refreshAxisRange then keeps the current axis.
     */
    private var maxValue: Float = 0f
    /**
     * Smallest weight of the last shown data, in display units, with the same zero rule as
     * maxValue.
     */
    private var minValue: Float = 0f

    override fun initData() {
        super.initData()
        // arguments!! throws if the fragment was created without arguments; lastTime must be in
        // seconds, since every use multiplies it by 1000.
        mTime = (arguments!!.getLong("lastTime"))
        mType = (arguments!!.getInt("type"))
        unit = UserDao.getUnit()

    }

    /**
     * Relies on initData having set mType, mTime and unit first. All value cards start at "--"
     * until a reply fills them.
     */
    override fun initViews() {
        super.initViews()
        mBinding.cardWeightAvg.tvTitle.text = mContext.getString(R.string.Weight)
        mBinding.cardWeightAvg.tvValue.text = "--"
        mBinding.cardWeightAvg.tvUnit.text = "${if (unit == 1) getString(R.string.KG) else getString(R.string.lb)}"
        mBinding.cardBmiAvg.tvTitle.text = mContext.getString(R.string.weight_avg_bmi)
        mBinding.cardBmiAvg.tvValue.text = "--"
        mBinding.cardBmiAvg.tvUnit.text = ""
        mBinding.cardChangeWeight.tvTitle.text = mContext.getString(R.string.Weight)
        mBinding.cardChangeWeight.tvValue.text = "--"
        mBinding.cardChangeWeight.tvUnit.text = "${if (unit == 1) getString(R.string.KG) else getString(R.string.lb)}"
        mBinding.cardChangeBmi.tvTitle.text = mContext.getString(R.string.BMI)
        mBinding.cardChangeBmi.tvValue.text = "--"
        mBinding.cardChangeBmi.tvUnit.text = ""

        mBinding.ivLeft.setOnClickListener {
            preClick()
        }
        mBinding.ivRight.setOnClickListener {
            afterClick()
        }
        mBinding.tvWeightUnit.text =
            "${if (unit == 1) getString(R.string.KG) else getString(R.string.lb)}"
        // The chart is configured before refreshData, which puts an empty data set into it and
        // then requests the period.
        initChart()
        refreshTime()
        refreshData()
        showChangeCardTime()
        loadChangeCardData()
        checkLastTime(mTime)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.getWeightStatisticsData().observe(this) {
            // it.first is the mTime that refreshData sent with the request; a reply for a period
            // the user has already left is dropped.
            if (mTime != it.first) return@observe
            showChartData(it.second)
        }
        mViewModel.getWeightChangeData().observe(this) {
            showChangeCardData(it)
        }
    }


    /**
     * Moves one period back: mTime goes to milliseconds for DateUtil and back to seconds, then the
     * arrows, title and data follow the new anchor.
     */
    private fun preClick() {
        if (mType == 1) {
            mTime = DateUtil.addWeek(mTime * 1000, -1) / 1000
        } else if (mType == 2) {
            mTime = DateUtil.addMonth(mTime * 1000, -1) / 1000
        } else if (mType == 3) {
            mTime = DateUtil.addYear(mTime * 1000, -1) / 1000
        }
        // Run again so the right arrow reappears once the user leaves the current period.
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    /**
     * Has no upper bound of its own; future periods are prevented only because checkLastTime hides
     * ivRight when the new anchor falls in the current week, month or year.
     */
    private fun afterClick() {
        if (mType == 1) {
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

    /**
     * 检查是否是最后的限制
     */
    private fun checkLastTime(time: Long) {
        // True when time lies in the current period of the chosen kind; INVISIBLE hides the arrow
        // but keeps its layout space.
        var flag: Boolean = when (mType) {
            1 -> HealthUtils.isThisWeek(time)
            2 -> HealthUtils.isThisMonth(time)
            3 -> HealthUtils.isThisYear(time)
            else -> false
        }
        mBinding.ivRight.visibility = if (flag) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Sets up a default axis of 0 to 60 kg, or the lb equivalent, with labels every 15. This stays
     * until refreshAxisRange fits the axis to real data.
     */
    private fun initChart() {
        var yTargetValue = 60f
        yTargetValue = if (unit == 1) {
            yTargetValue
        } else {
            UnitConvertUtils.kgToLb(yTargetValue)
        }
        mBinding.chartView.setValueRange(0f, yTargetValue)
        mBinding.chartView.setIsDrawCircle(true)
        mBinding.chartView.setIndicatorColor(Color.parseColor("#41D5BF"))
        mBinding.chartView.setLineColor(Color.parseColor("#41D5BF"))
        mBinding.chartView.setType(mType, mTime)
        mBinding.chartView.setDrawCircleStyle(2)
        mBinding.chartView.setFillDrawable(
            mContext.getDrawable(
                R.drawable.shape_weight_chart_fill
            )
        )
        //体重
        val target = WeightTargetStore.getTarget()
        if (target != null) {
            // The stored target is divided by 10 to get kilograms, so 655 becomes 65.5 before any
            // pound conversion.
            var valueTarget = target.target / 10f
            valueTarget = if (unit == 1) {
                valueTarget
            } else {
                UnitConvertUtils.kgToLb(valueTarget)
            }
            val colorTarget = Color.parseColor("#41D5BF")
            val striveRange = RangeFill(0f, valueTarget, colorTarget, 0)
            striveRange.setInteger(false)
            striveRange.setLineStyle(1)
            mBinding.chartView.addRangFill(striveRange)
        }
        mBinding.chartView.setCustomLabel(arrayOf(
            ScaleLabel(0f),
            ScaleLabel(if (unit == 1) 15f else UnitConvertUtils.kgToLb(15f)),
            ScaleLabel(if (unit == 1) 30f else UnitConvertUtils.kgToLb(30f)),
            ScaleLabel(if (unit == 1) 45f else UnitConvertUtils.kgToLb(45f)),
            ScaleLabel(if (unit == 1) 60f else UnitConvertUtils.kgToLb(60f))
        ))
        // Week and month map the touched x index to a day timestamp in seconds and format it
        // without the year; year shows the index followed by the month word.
        mBinding.chartView.setSelectListener { xIndex, value ->
            mBinding.tvTime.text = when (mType) {
                1 -> {
                    val timeByWeekIndex = DateUtil.getTimeByWeekIndex(mTime, xIndex)
                    DateUtils.formatDateTime(mContext, timeByWeekIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                2 -> {
                    val timeByMonthIndex = DateUtil.getTimeByMonthIndex(mTime, xIndex)
                    DateUtils.formatDateTime(
                        mContext,
                        timeByMonthIndex * 1000,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                    )
                }
                3 -> {
                    "$xIndex${getString(R.string.Month)}"
                }
                else -> ""
            }
            // The tapped entry's y is already in display units, so it is shown as it stands.
            showSelectValue(value)
        }
        //默认选中
        mBinding.chartView.selectIndex(
            when (mType) {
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
        )
    }

    /**
     * A null entry means nothing is selected and shows "--".
     */
    private fun showSelectValue(entry: Entry?) {
        if (entry == null) {
            mBinding.tvWeightValue.text = "--"
            return
        }
        mBinding.tvWeightValue.text = "${entry.y}"
    }

    /**
     * 根据Y的最大最小值重新设置Y轴的范围
     */
    fun refreshAxisRange() {
        // Runs only after showChartData has stored both extremes.
        if (minValue == 0f || maxValue == 0f) return
        val target = WeightTargetStore.getTarget()
        // Pads two units below the smallest and above the largest weight so points do not touch
        // the chart edges.
        var realMin = NumberUtils.formatNumber(minValue, 0) - 2
        var realMax = NumberUtils.formatNumber(maxValue, 0) + 2
        if (target != null) {
            // The target is converted into the same units as minValue and maxValue before the
            // comparisons below.
            val yTargetValue = (target.target.toFloat() / 10).let {
                if (unit == 1) it else UnitConvertUtils.kgToLb(it)
            }
            // Clears the fill before adding it again, so repeated refreshes, and the fill from
            // initChart, do not pile up target lines.
            mBinding.chartView.clearRangeFill()
            //体重目标
            val colorTarget = Color.parseColor("#41D5BF")
            val striveRange = RangeFill(0f, yTargetValue, colorTarget, 0)
            striveRange.setInteger(false)
            striveRange.setLineStyle(1)
            mBinding.chartView.addRangFill(striveRange)
            // Widens the axis so the target line stays visible even when all weights lie above or
            // below it.
            if (yTargetValue < minValue) {
                //如果目标值 小于最小值 最小值重新计算
                realMin = NumberUtils.formatNumber(yTargetValue, 0) - 2
            }
            if (yTargetValue > maxValue) {
                //如果目标值 大于最大值 最大值重新计算
                realMax = NumberUtils.formatNumber(yTargetValue, 0) + 2
            }
        }
        // Splits the span into four steps for five labels; for a range of 59 to 67 the step is 2
        // and the labels are 59, 61, 63, 65 and 67.
        val step: Float = (realMax - realMin) / 4
        mBinding.chartView.setValueRange(realMin, realMax)
        mBinding.chartView.setCustomLabel(arrayOf(
            ScaleLabel(realMin),
            ScaleLabel(NumberUtils.formatNumber(realMin + step, 0)),
            ScaleLabel(NumberUtils.formatNumber(realMin + step * 2, 0)),
            ScaleLabel(NumberUtils.formatNumber(realMin + step * 3, 0)),
            ScaleLabel(realMax)
        ))
        mBinding.chartView.invalidate()
    }


    /**
     * Uses only the first HealthData. Each detail's position becomes x, and its y is rounded to
     * one decimal and then converted to display units.
     */
    private fun showChartData(list: List<HealthData>) {
        // A reply can arrive after the fragment has been detached, when the binding and context
        // must not be touched.
        if (activity == null || !isAdded) return
        if (CollectionUtils.isEmpty(list)) {
            //重置卡片的UI
            mBinding.cardWeightAvg.tvValue.text = "--"
            mBinding.cardBmiAvg.tvValue.text = "--"
            mBinding.cardWeightAvg.tvTitle.text = mContext.getString(R.string.Weight)
            //图表
            selectLast(null)
            return
        }
        val data = list[0]
        val detailList = data.detailList
        if (CollectionUtils.isEmpty(detailList)) {
            //重置卡片的UI
            mBinding.cardWeightAvg.tvValue.text = "--"
            mBinding.cardBmiAvg.tvValue.text = "--"
            mBinding.cardWeightAvg.tvTitle.text = mContext.getString(R.string.Weight)
            //图表
            selectLast(null)
            return
        }
        // Read in kilograms and converted further down, after the loop.
        var avgWeight: Float = data.getValueF("avgWeight")
        //折线图的数据
        val entryList = mutableListOf<Entry>()
        // Starts at the smallest positive float, so for positive weights the first value always
        // replaces it.
        var cardMax = Float.MIN_VALUE
        var cardMin = Float.MAX_VALUE
        for (bean in detailList) {
            val x: Float = bean.position.toFloat()
            val y = bean.getValueF("y")
            val realY = NumberUtils.formatNumber(
                y,
                1
            )
            val realValue =
                if (unit == 1) realY else UnitConvertUtils.kgToLb(
                    realY
                )
            entryList.add(
                Entry(
                    x, realValue, bean
                )
            )
            cardMin = min(cardMin, realValue)
            cardMax = max(cardMax, realValue)
        }
        avgWeight =
            if (unit == 1) avgWeight else UnitConvertUtils.kgToLb(avgWeight)
        //UI更新
        if (detailList.size > 1 && cardMin != cardMax) {
            mBinding.cardWeightAvg.tvTitle.text =
                mContext.getString(R.string.weight_card_range)
            mBinding.cardWeightAvg.tvValue.text = "$cardMin-${cardMax}"
        } else {
            mBinding.cardWeightAvg.tvTitle.text = mContext.getString(R.string.Weight)
            mBinding.cardWeightAvg.tvValue.text = "${avgWeight}"
        }
        // Both values must be stored before refreshAxisRange, which reads them.
        minValue = cardMin
        maxValue = cardMax
        refreshAxisRange()
        mBinding.chartView.setData(LineChartData(mTime, entryList))
        // Sorted by x so that the last entry is the latest day in the period.
        selectLast(entryList.sortedBy { entry -> entry.x })
    }


    /**
     * UI 的更新
     */

    private fun refreshTime() {
        // A week shows its Monday-based date range, a month a numeric date without the day, and a
        // year yyyy plus the year word; other types leave the title as it is.
        var str = ""
        if (mType == 1) {
            val first = DateUtil.getFirstDayOfWeekFromMonDay(mTime) * 1000
            val end = DateUtil.getEndDayOfWeekFromMonDay(mTime) * 1000
            str = DateUtils.formatDateRange(
                mContext, first, end,
                DateUtils.FORMAT_ABBREV_TIME
            )
        } else if (mType == 2) {
            str = DateUtils.formatDateTime(
                mContext, mTime * 1000,
                DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_MONTH_DAY
            )
        } else if (mType == 3) {
            str = "${DateUtil.toString(mTime * 1000, "yyyy")}${getString(R.string.Year)}"
        } else {
            return
        }
        mBinding.tvTitleDate.text = str
    }


    /**
     * Builds second-based bounds for the period around mTime. The cards and chart are cleared
     * before the request so that the previous period's values do not stay visible while loading.
     */
    private fun refreshData() {
        var startSec: Long = 0
        var endSec: Long = 0
        when (mType) {
            1 -> {
                startSec = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
                endSec = DateUtil.getEndDayOfWeekFromMonDay(mTime)
            }
            2 -> {
                startSec = DateUtil.getFirstDayOfMonth(mTime)
                endSec = DateUtil.getEndDayOfMonth(mTime)
            }
            3 -> {
                startSec = DateUtil.getFirstDayOfYear(mTime)
                endSec = DateUtil.getEndDayOfYear(mTime)
            }
        }
        //清空ui
        mBinding.cardWeightAvg.tvValue.text = "--"
        mBinding.cardBmiAvg.tvValue.text = "--"
        mBinding.chartView.setData(LineChartData(mTime, emptyList()))
        // mTime goes along with the request and comes back as it.first, which the observer
        // compares.
        mViewModel.requestWeightStatistics(
            mTime, startSec, endSec
        )
    }

    /**
     * 变化模块的逻辑
     */
    private fun showChangeCardTime() {
        // Uses the wall clock, not mTime, so the change title always names the current period
        // whichever period the chart shows.
        val currentTimeSec = System.currentTimeMillis() / 1000
        when (mType) {
            1 -> {
                val first = DateUtil.getFirstDayOfWeekFromMonDay(currentTimeSec) * 1000
                val end = DateUtil.getEndDayOfWeekFromMonDay(currentTimeSec) * 1000
                val timeDate =
                    DateUtils.formatDateRange(mContext, first, end, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                mBinding.tvTimeRange.text = mContext.getString(R.string.weight_change_title, timeDate)
            }
            2 -> {
                val timeDate = "${DateUtil.toString(
                    currentTimeSec * 1000,
                    "M"
                )}${mContext.getString(R.string.Month)}"
                mBinding.tvTimeRange.text = mContext.getString(R.string.weight_change_title, timeDate)
            }
            3 -> {
                val timeDate = "${DateUtil.toString(
                    currentTimeSec * 1000,
                    "yyyy"
                )}${getString(R.string.Year)}"
                mBinding.tvTimeRange.text = mContext.getString(R.string.weight_change_title, timeDate)
            }
        }
    }

    private fun loadChangeCardData() {
        // Also based on the current time; it runs only from initViews, so navigating the chart
        // never reloads the change cards.
        val currentTimeSec = System.currentTimeMillis() / 1000
        var startSec: Long = 0
        var endSec: Long = 0
        when (mType) {
            1 -> {
                startSec = DateUtil.getFirstDayOfWeekFromMonDay(currentTimeSec)
                endSec = DateUtil.getEndDayOfWeekFromMonDay(currentTimeSec)
            }
            2 -> {
                startSec = DateUtil.getFirstDayOfMonth(currentTimeSec)
                endSec = DateUtil.getEndDayOfMonth(currentTimeSec)
            }
            3 -> {
                startSec = DateUtil.getFirstDayOfYear(currentTimeSec)
                endSec = DateUtil.getEndDayOfYear(currentTimeSec)
            }
        }
        mBinding.cardChangeWeight.tvValue.text = "--"
        mBinding.cardChangeBmi.tvValue.text = "--"
        mViewModel.requestWeighChange(startSec, endSec)
    }

    /**
     * The change is the last detail's y minus the first detail's y in kilograms; with fewer than
     * two details both cards show "--".
     */
    private fun showChangeCardData(list: List<HealthData>) {
        if (activity == null || !isAdded) return
        if (CollectionUtils.isEmpty(list)) {
            mBinding.cardChangeWeight.tvValue.text = "--"
            mBinding.cardChangeBmi.tvValue.text = "--"
            return
        }
        val weightData = list[0]
        val detailList = weightData.detailList
        if (CollectionUtils.isEmpty(detailList) || detailList.size == 1) {
            //只有一个数据
            mBinding.cardChangeWeight.tvValue.text = "--"
            mBinding.cardChangeBmi.tvValue.text = "--"
            return
        }
        val first = detailList[0].getValueF("y")
        val last = detailList[detailList.size - 1].getValueF("y")
        val weight = last - first
        //实际体重score
        val scoreBMI = WeightHelp.getBMI(weight, UserDao.getHeight() / 100f)
        val realWeightKg =
            NumberUtils.formatNumber(weight, 1)
        val realWeightLB =
            NumberUtils.formatNumber(weight, 1)
        //处理显示内容
        val realWeight =
            if (unit == 1) realWeightKg else UnitConvertUtils.kgToLb(
                realWeightLB
            )
        // Positive values get a plus sign, zero shows "--" and negative values keep their minus
        // sign, so 0.8 shows "+0.8" and -1.2 shows "-1.2".
        val changeUI = if (realWeight > 0) "+$realWeight" else if (realWeight ==
            0.0f
        ) "--" else "$realWeight"
        //bmi
        val realBmiUI = if (scoreBMI > 0) "+$scoreBMI" else if (scoreBMI == 0.0f) "--" else "$scoreBMI"
        mBinding.cardChangeWeight.tvValue.text = "$changeUI"
        mBinding.cardChangeBmi.tvValue.text = "$realBmiUI"
    }

    fun share(
        position: Int
    ) {
        // Renders shareLayout to a jpg named after the current milliseconds, then passes its path
        // and position to the share screen.
        val shareDrawablePath =
            ImageUtils.viewSaveToImage(
                mBinding.shareLayout,
                "weight_${System.currentTimeMillis()}.jpg"
            )
        WeightShareActivity.startWeightShareActivity(
            mContext, shareDrawablePath, position
        )
    }

    /**
     * With no entries it selects the end of the period: index 7 for a week, the day count of
     * mTime's month, 12 for a year and 0 otherwise. With entries it selects the x of the last
     * entry in the list.
     */
    private fun selectLast(entryList: List<Entry>?) {
        if (CollectionUtils.isEmpty(entryList)) {
            //重置到最后一个
            mBinding.chartView.selectIndex(
                when (mType) {
                    1 -> 7
                    2 -> TimeUtils2.getDayCount(mTime)
                    3 -> 12
                    else -> 0
                }
            )
        } else {
            mBinding.chartView.selectIndex(entryList!!.last().x.toInt())
        }
    }

}
