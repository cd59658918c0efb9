/*
 * Shows one day of heart-rate readings as a line chart with maximum, minimum and average cards,
 * and lets the user step back and forward a day at a time. Fragment arguments supply the starting
 * time in seconds. Arrow clicks and loadData go through refreshData, which clears the chart and
 * asks the view model for that day's range. The view model's heartData LiveData then drives
 * showData, which fills the chart, the cards and the text map that share passes on with a snapshot
 * of the llShare view.
 */
package app.heartrate

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.torrono.com.databinding.FragmentHeartrateDayBinding
import com.torrono.common.base.BaseFragment
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.LineChartData
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData
import app.chart.TimeUtils2
import java.util.Locale

class HeartRateDayFragment :
    BaseFragment<HeartRateViewModel, FragmentHeartrateDayBinding>() {

    /**
     * Held in seconds: each millisecond API call multiplies by 1000, and results from
     * DateUtil.addDay are divided back.
     */
    private var mTime:Long = 0

    //类型
    private var mType = 0

    private val mDataType = 10001

    /**
     * Keys 0, 1 and 2 hold the maximum, minimum and average as FormatMinute text for the share
     * screen, and go back to "--" when a day has no readings.
     */
    private var map = mutableMapOf(
        0 to "--",
        1 to "--",
        2 to "--"
    )

    override fun initData() {
        super.initData()
        // The !! throws if the fragment was created without arguments, while a missing key yields
        // 0.
        mTime = arguments!!.getLong("lastTime")
        mType = arguments!!.getInt("type")
    }

    override fun initViews() {
        super.initViews()
        initChart()
        mBinding.cardHeartHigh.tvTitle.text = mContext.getString(R.string.MaxHeartRate)
        mBinding.cardHeartHigh.tvValue.text = "--"
        mBinding.cardHeartHigh.tvUnit.text = mContext.getString(R.string.unit_hr)
        mBinding.cardHeartLow.tvTitle.text = mContext.getString(R.string.MinHeartRate)
        mBinding.cardHeartLow.tvValue.text = "--"
        mBinding.cardHeartLow.tvUnit.text = mContext.getString(R.string.unit_hr)
        mBinding.cardHeartAve.tvTitle.text = mContext.getString(R.string.midHeartRate)
        mBinding.cardHeartAve.tvValue.text = "--"
        mBinding.cardHeartAve.tvUnit.text = mContext.getString(R.string.unit_hr)

        mBinding.ivLeft.setOnClickListener {
                    // The day step is done in milliseconds and then divided by 1000, so any
                    // sub-second remainder is dropped.
                    mTime = DateUtil.addDay(mTime * 1000, -1) / 1000
                    checkLastTime(mTime)
                    refreshTime()
                    refreshData()
        }

        mBinding.ivRight.setOnClickListener {
                    mTime = DateUtil.addDay(mTime * 1000, 1) / 1000
                    // Hides the right arrow once the shown day is today, before the date label and
                    // data are refreshed.
                    checkLastTime(mTime)
                    refreshTime()
                    refreshData()
        }

        refreshTime()
        // No data is requested here; loadData makes the first request.
        checkLastTime(mTime)

    }

    private fun checkLastTime(time: Long) {
        val thisDay = HealthUtils.isThisDay(time)
        mBinding.ivRight.visibility = if (thisDay) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshTime() {
        mBinding.tvDay.text = DateUtils.formatDateTime(
            mContext,
            mTime * 1000,
            DateUtils.FORMAT_SHOW_DATE
        )
    }

    private fun initChart() {

        val lineColor = Color.parseColor("#FC3159")
        mBinding.chartView.setLineColor(lineColor)
        mBinding.chartView.setIndicatorColor(lineColor)
        mBinding.chartView.setSmooth(true)
        mBinding.chartView.setFillDrawable(mContext.getDrawable(R.drawable.shape_heartrate_chat))
        // The 0–220 range is split into five label steps of 44.
        mBinding.chartView.setValueRange(0f, 220f)
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, 44f, 88f, 132f, 176f, 220f))

        // The selected index is turned into a time-of-day label, and a null entry, meaning nothing
        // at that index, shows "--".
        mBinding.chartView.setSelectListener { index, entry ->
            mBinding.tvTime.text = DateUtil.getDayTime(index)
            if (entry != null) {
                mBinding.tvValue.text = entry.y.toInt().toString()
            } else {
                mBinding.tvValue.text = "--"
            }
        }

        mBinding.chartView.selectIndex(TimeUtils2.timeToIndex(mTime))

    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.heartData.observe(this) {
            showData(it)
        }
    }

    override fun loadData() {
        super.loadData()
        refreshData()
        mViewModel.requestHeartHigh()
        mViewModel.requestHeartLow()
    }

    private fun refreshData() {
        val dayStartTime = DateUtil.getDayStartTime(mTime)
        val dayEndTime = DateUtil.getDayEndTime(mTime)
        // Clears the previous day's line right away, so the new date is not shown over old data
        // while the request is pending.
        mBinding.chartView.setData(LineChartData(mTime, emptyList()))
        mViewModel.requestHeart(dayStartTime, dayEndTime)
        mViewModel.requestHeartWarnData(dayStartTime, dayEndTime)
    }

    private fun showData(dataList: List<HealthData>) {
        if (CollectionUtils.isEmpty(dataList)) {
            mBinding.cardHeartHigh.tvValue.text = "--"
            mBinding.cardHeartLow.tvValue.text = "--"
            mBinding.cardHeartAve.tvValue.text = "--"
            map[0] = "--"
            map[1] = "--"
            map[2] = "--"
            mBinding.chartView.selectIndex(1439)
            return
        }
        //最大值
        var mHigh = Int.MIN_VALUE
        var mLow = Int.MAX_VALUE
        var sum = 0
        val entries = mutableListOf<Entry>()
        // One pass maps each reading's time to a chart index and tracks the running max, min and
        // sum.
        dataList.forEach {
            val index: Int = TimeUtils2.timeToIndex(it.time)
            val value = it.value
            mHigh = mHigh.coerceAtLeast(value)
            mLow = mLow.coerceAtMost(value)
            sum += it.value
            entries.add(Entry(index.toFloat(), value.toFloat()))
        }
        // Sorting by x gives the chart increasing x values and makes last() the latest reading of
        // the day.
        val list = entries.sortedBy { it.x }
        // Integer division truncates: for readings 70, 75 and 81 the sum is 226, and 226 / 3 gives
        // 75. The list is never empty here because of the early return above.
        val averageHeartRate = sum / list.size
        val mHeartListGrouping = TimeUtils2.heartListGrouping(list)
        // The first group replaces the chart data, and every later group is added as its own line
        // in the same color.
        mBinding.chartView.setData(LineChartData(mTime, mHeartListGrouping[0]))
        mHeartListGrouping.forEachIndexed { i, value ->
            if (i > 0) {
                mBinding.chartView.addData(value, Color.parseColor("#FC3159"))
            }
        }
        mBinding.cardHeartHigh.tvValue.text = mHigh.toString()
        mBinding.cardHeartLow.tvValue.text = mLow.toString()
        mBinding.cardHeartAve.tvValue.text = averageHeartRate.toString()
        map[0] = String.format(
            Locale.ENGLISH,
            getString(R.string.FormatMinute),
            mHigh.toString()
        )
        map[1] = String.format(
            Locale.ENGLISH,
            getString(R.string.FormatMinute),
            mLow.toString()
        )
        map[2] = String.format(
            Locale.ENGLISH,
            getString(R.string.FormatMinute),
            averageHeartRate.toString()
        )
        // Selecting the latest reading makes the select listener show its time and value.
        mBinding.chartView.selectIndex(list.last().x.toInt())
    }

    private fun showHighOrLowData(hrVal: Int, textView: TextView) {
        if (hrVal > 0) {
            textView.text = hrVal.toString()
        } else {
            textView.text = "--"
        }
    }

    fun share(position: Int) {
        // The file name includes the current time in milliseconds, so each share writes a separate
        // image.
        val path = ImageUtils.viewSaveToImage(
            mBinding.llShare,
            "heart_" + System.currentTimeMillis() + ".jpg"
        )
        HeartRateShareActivity.startHeartShareActivity(mContext, path, position, map)
    }
}
