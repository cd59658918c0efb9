/*
 * Shows a bar chart of one fixed health data type for a week, a month or a year, with previous and
 * next arrows that step between periods. initData reads the period type and a time in seconds from
 * the arguments. initViews sets the labels, hides the next arrow on the current period and sets up
 * the chart. loadData works out the period's bounds and either redraws a cached list kept under
 * "begin_end" or asks the view model; the LiveData answer is cached and drawn by showChartData,
 * and touching a bar fills the time and value labels through onSelect.
 */
package app.valid

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.torrono.com.databinding.FragmentValidBinding
import com.torrono.com.viewmodel.HealthDataViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.BarChartData
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData

import app.chart.BarChartView
import app.chart.ChartConstants
import app.chart.TimeUtils2

class HealthBarChartFragment : BaseFragment<HealthDataViewModel, FragmentValidBinding>(),
    BarChartView.OnSelectListener {

    companion object {
        /**
         * lastTime is in seconds, because every use multiplies it by 1000. type 1 means week, 2
         * month and 3 year.
         */
        fun newInstance(lastTime: Long, type: Int): HealthBarChartFragment {
            val fragment = HealthBarChartFragment()
            val data = Bundle()
            data.putInt("type", type)
            data.putLong("lastTime", lastTime)
            fragment.arguments = data
            return fragment
        }
    }

    /**
     * Any value other than 1, 2 or 3 leaves the week labels in place, and loadData then keeps the
     * bounds it had before.
     */
    private var mType = 1
    private val mDataType = 10010

    /**
     * All four times are in seconds. beginTime and endTime bound the shown period and are only
     * reassigned in loadData.
     */
    private var beginTime: Long = 0
    private var endTime: Long = 0
    private var today: Long = 0
    private var currentTime: Long = 0
    /**
     * Empty answers are stored too, but loadData reads only non-empty entries, so a period with no
     * data is requested again on each visit.
     */
    private val mCache = HashMap<String, List<HealthData>>()

    override fun initData() {
        mType = arguments?.getInt("type", 1) ?: 1
        // The !! throws if the fragment was built without arguments; newInstance always sets them.
        currentTime = arguments!!.getLong("lastTime")
        today = DateUtil.getDayStartTime()
    }

    override fun initViews() {
        // These are set before the when so that an unknown type still shows the week labels.
        mBinding.tvTip1.text = getString(R.string.CumulativeWeek)
        mBinding.tvTip2.text = getString(R.string.weight_value_target)
        when (mType) {
            1 -> {
                mBinding.tvTip1.text = getString(R.string.CumulativeWeek)
                mBinding.tvTip2.text = getString(R.string.weight_value_target)
            }
            2 -> {
                mBinding.tvTip1.text = getString(R.string.CumulativeMonth)
                mBinding.tvTip2.text = getString(R.string.WeeklyAverage)
            }
            3 -> {
                mBinding.tvTip1.text = getString(R.string.CumulativeYear)
                mBinding.tvTip2.text = getString(R.string.MonthlyAverage)
            }
        }
        checkLastTime(currentTime)
        initChart()
        initListener()
    }

    override fun loadData() {
        when (mType) {
            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                // DateUtils works in milliseconds, so the second bounds are scaled by 1000.
                mBinding.tvDay.text = DateUtils.formatDateRange(
                    mContext, beginTime * 1000, endTime * 1000, DateUtils.FORMAT_ABBREV_TIME
                )
            }
            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mBinding.tvDay.text = DateUtils.formatDateTime(
                    mContext, currentTime * 1000,
                    DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_MONTH_DAY
                )
            }
            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                mBinding.tvDay.text = DateUtil.toString(currentTime * 1000, "yyyy") + getString(R.string.Year)
            }
        }

        // A hit counts only when the list is non-empty; a missing or empty entry falls through to
        // a new request.
        if (mCache.containsKey("${beginTime}_${endTime}")) {
            val cached = mCache["${beginTime}_${endTime}"]
            if (!cached.isNullOrEmpty()) {
                showChartData(cached)
                return
            }
        }
        // The answer comes back through healthLiveData, which is observed in addObserve.
        mViewModel.requestHealthData(mDataType, beginTime, endTime, "", 1, true, true)
    }

    private fun initChart() {
        // These 0 to 100 range and label values stand only until showChartData sets them from the
        // data.
        mBinding.mNormalBarChart.setValueRange(0f, 100f)
        mBinding.mNormalBarChart.setCustomLabel(floatArrayOf(0f, 20f, 40f, 60f, 80f, 100f))
        mBinding.mNormalBarChart.setType(mType, beginTime)
        mBinding.mNormalBarChart.setBarType(ChartConstants.BAR_TYPE_ROUND_TOP)
        mBinding.mNormalBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.Color_79CBF8))
        mBinding.mNormalBarChart.setHighlightColor(ContextCompat.getColor(mContext, R.color.Color_00A5FE))
        mBinding.mNormalBarChart.setSelectListener(this)
        // Marks the bar for currentTime's own day or month within its period.
        mBinding.mNormalBarChart.selectIndex(
            when (mType) {
                1 -> TimeUtils2.timeToIndexFromWeek(currentTime)
                2 -> TimeUtils2.timeToIndexFromMonth(currentTime)
                3 -> TimeUtils2.timeToIndexFromYear(currentTime)
                else -> 0
            }
        )
    }

    private fun initListener() {
        mBinding.ivLast.setOnClickListener(this::onClick)
        mBinding.ivRight.setOnClickListener(this::onClick)
    }

    fun onClick(v: View) {
        when (v.id) {
            com.torrono.com.R.id.iv_last,
            com.torrono.com.R.id.iv_right -> {
                var time = 0L
                when (mType) {
                    1 -> {
                        // The time is stepped in milliseconds and turned back into seconds below.
                        // Week steps are 7 days and year steps are 12 months.
                        time = DateUtil.addDay(currentTime * 1000, if (v.id == com.torrono.com.R.id.iv_last) -7 else 7)
                    }
                    2 -> {
                        time = DateUtil.addMonth(currentTime * 1000, if (v.id == com.torrono.com.R.id.iv_last) -1 else 1)
                    }
                    3 -> {
                        time = DateUtil.addMonth(currentTime * 1000, if (v.id == com.torrono.com.R.id.iv_last) -12 else 12)
                    }
                }
                currentTime = time / 1000

                // checkLastTime runs first so the next arrow is hidden once the current period is
                // reached. loadData then recomputes the bounds from the new time.
                checkLastTime(currentTime)
                loadData()
            }
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) {
            val datas = it.second
            // An answer carries its period's start as its time; one for an earlier period is dropped.
            if (datas.isNotEmpty() && datas[0].time !in beginTime..endTime) return@observe
            // The key uses the bounds in force when the answer arrives, which the check above ties
            // to this period whenever the list is non-empty.
            mCache["${beginTime}_${endTime}"] = datas
            showChartData(datas)
        }
    }

    fun share(tabPath: String) {
        // The shareLayout view is saved as a JPEG whose name holds the current millisecond time,
        // so each share writes a new file.
        val filePath = ImageUtils.viewSaveToImage(
            mBinding.shareLayout,
            "valid_share_" + System.currentTimeMillis() + ".jpg"
        )
        ValidShareActivity.startValidShareActivity(mContext, filePath, tabPath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache lives only as long as the view, so a rebuilt view fetches fresh data.
        mCache.clear()
    }

    private fun showChartData(healthDataList: List<HealthData>) {
        // An answer that arrives after the fragment has left its activity is ignored.
        if (activity == null || !isAdded) return
        val data = ArrayList<BarEntry>()
        var totalValue = 0
        var avgValue = 0
        var maxValue = 0
        if (healthDataList.isNotEmpty()) {
            val healthData = healthDataList[0]
            // Only the first list element is read. The week view shows its goalMet value as the
            // second figure, while month and year show avgMet.
            totalValue = healthData.getValue("sumMet")
            avgValue = if (mType == 1) healthData.getValue("goalMet") else healthData.getValue("avgMet")
            for (detailData in healthData.detailList) {
                val position = detailData.position
                val yValue = detailData.getValueY("y")
                maxValue = maxValue.coerceAtLeast(yValue)
                data.add(BarEntry(position.toFloat(), yValue.toFloat()))
            }
        }
        // The chart top sits 10 above the tallest bar. For example, a max of 40 gives a top of 50,
        // a step of 10 and labels 0, 10, 20, 30, 40, 50. With no data the top is 10.
        var endMaxValue = maxValue + 10
        // Zero or negative totals show "--" instead of a number.
        mBinding.tvAll.text = if (totalValue <= 0) "--" else totalValue.toString()
        mBinding.tvAvg.text = if (avgValue <= 0) "--" else avgValue.toString()

        mBinding.mNormalBarChart.setValueRange(0.0f, endMaxValue.toFloat())
        val labelStep = endMaxValue / 5f
        mBinding.mNormalBarChart.setCustomLabel(
            floatArrayOf(
                0f,
                labelStep,
                2 * labelStep,
                endMaxValue - 2 * labelStep,
                endMaxValue - labelStep,
                endMaxValue.toFloat()
            )
        )

        mBinding.mNormalBarChart.setData(BarChartData(beginTime, data))

        // Sorting by x makes the last entry the rightmost bar, which selectLast picks.
        selectLast(data.sortedBy { barEntry -> barEntry.x })
    }

    /**
     * For a week or month, the index is turned into a date by DateUtil. For a year, the index is
     * shown as is, followed by the month word.
     */
    override fun onSelect(index: Int, entry: BarEntry?) {
        when (mType) {
            1 -> {
                val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                mBinding.tvTime.text = DateUtils.formatDateTime(
                    mContext, timeByWeekIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                )
            }
            2 -> {
                val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                mBinding.tvTime.text = DateUtils.formatDateTime(
                    mContext, timeByMonthIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                )
            }
            3 -> {
                mBinding.tvTime.text = "${index}${getString(R.string.Month)}"
            }
        }
        if (entry != null) {
            // A zero value shows "--". A null entry leaves the previous value on screen.
            mBinding.tvMetmin.text = if (entry.y == 0f) "--" else entry.y.toInt().toString()
        }
    }

    private fun checkLastTime(time: Long) {
        val isNowTime = when (mType) {
            1 -> HealthUtils.isThisWeek(time)
            2 -> HealthUtils.isThisMonth(time)
            3 -> HealthUtils.isThisYear(time)
            else -> false
        }
        // INVISIBLE keeps the arrow's space, so the layout does not shift. Hiding it stops
        // stepping past the current period.
        mBinding.ivRight.visibility = if (isNowTime) View.INVISIBLE else View.VISIBLE
    }

    // Selects the bar with the largest x, or the period's last index when there are no bars.
    private fun selectLast(list: List<Entry>?) {
        // CollectionUtils.isEmpty is also true for a null list, which guards the !! below.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.mNormalBarChart.selectIndex(
                when (mType) {
                    1 -> 7
                    2 -> TimeUtils2.getDayCount(currentTime)
                    3 -> 12
                    else -> 0
                }
            )
            return
        }
        // Positions were added as whole numbers, so truncating x back to Int gives the original
        // index.
        mBinding.mNormalBarChart.selectIndex(list!!.last().x.toInt())
    }
}
