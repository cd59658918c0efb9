/*
 * Shows blood-oxygen readings as a bar chart for one day, week, month or year, picked by the
 * "type" argument, and lets the user page backward and forward through those periods. initData
 * fixes the period kind and starting day, and initViews sets up the chart and the forward arrow.
 * loadData works out beginTime and endTime for the period and either serves a cached list kept
 * under that range or asks the view model. The healthLiveData observer drops replies that fall
 * outside the current range, caches the rest and hands them to showChartData, whose bar selection
 * drives the onSelect labels.
 */
package app.bloodoxygen

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarEntry
import com.torrono.com.databinding.FragmentBloodoxygenBinding
import com.torrono.com.viewmodel.HealthDataViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.BarChartData
import com.torrono.commonui.chart.data.RangeColor
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData

import app.chart.BarChartView
import app.chart.ChartConstants
import app.chart.TimeUtils2

import java.util.Locale

class BloodOxygenFragment: BaseFragment<HealthDataViewModel, FragmentBloodoxygenBinding>(), BarChartView.OnSelectListener{


    // 血氧数据类型
    private val mDataType: Int = 10003

    // 0: 日 1: 周 2: 月 3: 年
    private var mType: Int = 0

    /**
     * Times here are in seconds; they are multiplied by 1000 wherever a millisecond API is called.
     */
    private var today: Long = 0L
    private var currentTime: Long = 0L
    /**
     * Bounds of the period on screen, recomputed by every loadData call and also used to build the
     * cache key.
     */
    private var beginTime: Long = 0
    private var endTime: Long = 0

    // 缓存数据 用于切换界面时
    private val mCache: MutableMap<String, MutableList<HealthData>> = HashMap()

    companion object {
        // lastTime is a time in seconds that picks the starting day, and type picks the period
        // kind, 0 to 3.
        fun newInstance(lastTime: Long, type: Int): BloodOxygenFragment {
            val targetFragment = BloodOxygenFragment()
            val bundle = Bundle()
            bundle.putLong("lastTime", lastTime)
            bundle.putInt("type", type)
            targetFragment.arguments = bundle
            return targetFragment
        }
    }

    override fun initData() {
        // A missing argument means week view (1), not the field's initial 0.
        mType = arguments?.getInt("type", 1)?:1
        today = DateUtil.getDayStartTime()
        // Moves the start to the beginning of lastTime's day, or of today when no argument is
        // given.
        currentTime = DateUtil.getDayStartTime(arguments?.getLong("lastTime", today)?:today)
    }

    override fun initViews() {
        super.initViews()

        mBinding.ivLast.setOnClickListener {
            onClick(it)
        }
        mBinding.ivRight.setOnClickListener {
            onClick(it)
        }

        mBinding.mNormalBarChart.setSelectListener(this)
        //最大最小值范围
        mBinding.mNormalBarChart.setValueRange(60f, 105f)
        // Axis labels every 8 points from 60 to 100, inside the 60–105 drawing range.
        mBinding.mNormalBarChart.setCustomLabel(floatArrayOf(
            60f,68f,76f,84f,92f,100f
        ))
        // Day view draws single hourly values; other views draw floating min–max bars built in
        // showChartData.
        mBinding.mNormalBarChart.setBarType(if (mType == 0) ChartConstants.BAR_TYPE_ROUND_TOP else ChartConstants.BAR_TYPE_RANGE)
        mBinding.mNormalBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.Color_A4DEA4))
        mBinding .mNormalBarChart.setHighlightColor(ContextCompat.getColor(mContext, R.color.color_41BA41))
        // Bars are tinted by value band, red-ish below 70, orange 70–89, green 89–100, each with a
        // normal and a highlighted color.
        mBinding .mNormalBarChart.addRangeColor(
            RangeColor(0f, 70f,
                ContextCompat.getColor(mContext, R.color.Color_FD999B),
                ContextCompat.getColor(mContext, R.color.Color_FA2A2D)))
        mBinding .mNormalBarChart.addRangeColor(
            RangeColor(70f, 89f,
                ContextCompat.getColor(mContext, R.color.Color_FFCD93),
                ContextCompat.getColor(mContext, R.color.color_FF961E)))
        mBinding .mNormalBarChart.addRangeColor(
            RangeColor(89f, 100f,
                ContextCompat.getColor(mContext, R.color.Color_A4DEA4),
                ContextCompat.getColor(mContext, R.color.color_41BA41)))

        // Hides the forward arrow when the start already lies in the current period.
        checkLastTime(currentTime)
    }

    override fun loadData() {
        // Week periods start on Monday; the year label is the four-digit year plus the Year
        // string.
        when (mType) {
            0 -> {
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                mBinding.tvDay.text = DateUtils.formatDateTime(mContext,currentTime * 1000, DateUtils.FORMAT_SHOW_DATE)
            }
            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mBinding.tvDay.text = DateUtils.formatDateTime(mContext,currentTime * 1000, DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_NUMERIC_DATE)
            }
            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mBinding.tvDay.text = DateUtils.formatDateRange(mContext,beginTime * 1000,endTime * 1000, DateUtils.FORMAT_ABBREV_TIME)
            }
            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                mBinding.tvDay.text = DateUtil.toString(currentTime * 1000,"yyyy")+ getString(R.string.Year)
            }
        }

        // A cached non-empty list skips the request; a cached empty list falls through and is
        // requested again.
        if (mCache.containsKey("${beginTime}_${endTime}")){
            val dataList = mCache["${beginTime}_${endTime}"]
            if (!dataList.isNullOrEmpty()) {
                showChartData(dataList)
                return
            }
        }
        // The last argument is false only in day view.
        mViewModel.requestHealthData(mDataType, beginTime, endTime, "", 1, true, mType != 0)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) {
            val dataList = it.second as MutableList<HealthData>
            // Discards a late reply for a period the user already paged away from: if its first
            // item's time lies outside beginTime..endTime it is neither cached nor drawn. An empty
            // reply passes and is cached.
            if (dataList.isNotEmpty() && dataList[0].time !in beginTime..endTime) return@observe
            mCache["${beginTime}_${endTime}"] = dataList
            showChartData(dataList)
        }
    }

    private fun onClick(view: View) {
        when (view.id) {
            com.torrono.com.R.id.iv_last,com.torrono.com.R.id.iv_right -> {
                // Day steps ±1 day, week ±7 days, month ±1 month and year ±12 months, converting
                // seconds to milliseconds and back; any other mType resets the time to 0.
                currentTime = when (mType) {
                    0 -> {
                        DateUtil.addDay(currentTime * 1000,if (view.id == com.torrono.com.R.id.iv_last) -1 else 1) / 1000
                    }
                    1 -> {
                        DateUtil.addDay(currentTime * 1000,if (view.id == com.torrono.com.R.id.iv_last) -7 else 7) / 1000
                    }
                    2 -> {
                        DateUtil.addMonth(currentTime * 1000,if (view.id == com.torrono.com.R.id.iv_last) -1 else 1) / 1000
                    }
                    3 -> {
                        DateUtil.addMonth(currentTime * 1000,if (view.id == com.torrono.com.R.id.iv_last) -12 else 12) / 1000
                    }
                    else -> {
                        0L
                    }
                }
                // Refreshes the arrow before loading, so paging back to the current period hides
                // it again.
                checkLastTime(currentTime)
                loadData()
            }
        }
    }

    /**
     * 显示图表数据
     */
    private fun showChartData(healthDataList: MutableList<HealthData>){
        // A reply can arrive after the fragment is detached, and the views must not be touched
        // then.
        if (activity == null || !isAdded) {
            return
        }

        val list = ArrayList<BarEntry>()
        var maxValue = 0
        var minValue = 0
        var avgValue = 0
        // Day view: each reading becomes a bar at its hour, and summary values come from all
        // readings, with the average truncated. For example, 95, 96 and 98 give max 98, min 95,
        // average 96.33 shown as 96. An empty list averages to NaN, which toInt turns into 0 and
        // then "--".
        if (mType == 0) {
            // 单位：% 取平均值
            healthDataList.forEach {
                list.add(BarEntry(DateUtil.getHour(it.time).toFloat(),it.value.toFloat()))
            }
            val values = healthDataList.map { it.value }.toTypedArray()
            val dataList = arrayListOf(*values)
            maxValue = dataList.maxOrNull()?:0
            minValue = dataList.minOrNull()?:0
            avgValue = dataList.average().toInt()
        }else {
            // 区间值： 87-92
            if (healthDataList.isNotEmpty()) {
                // Aggregated views read only the first record: its maximum, minimum and average
                // fill the summary, and each detailList item becomes a bar at its position
                // spanning minY to maxY.
                val healthData = healthDataList[0]
                //最大值
                maxValue = healthData.getValue("maximum")
                //最小值
                minValue = healthData.getValue("minimum")
                //平均值
                avgValue = healthData.getValue("average")
                healthData.detailList.forEach { itemData ->
                    var maxY = itemData.getValueY("maxY")
                    var minY = itemData.getValueY("minY")
                    list.add(BarEntry(itemData.position, floatArrayOf(minY.toFloat(),maxY.toFloat())))
                }
            }
        }
        // Zero or negative values are shown as "--".
        mBinding.tvMax.text = if (maxValue<=0) "--" else maxValue.toString()
        mBinding.tvMin.text = if (minValue<=0) "--" else minValue.toString()
        mBinding.tvAvg.text = if (avgValue<=0) "--" else avgValue.toString()

        mBinding.mNormalBarChart.setType(mType,beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, list))

        // Selects the rightmost bar that has data; with no data it selects the last slot: 23 for
        // day, 7 for week, 12 for year, or the month's day count. For example, day readings at
        // hours 3 and 14 select 14.
        val selectIndex = list.map { it.x }.toTypedArray().let { arrayListOf(*it).maxOrNull() } ?: when (mType) {
            0 -> 23
            1 -> 7
            3 -> 12
            else -> TimeUtils2.getDayCount(beginTime)
        }
        mBinding.mNormalBarChart.selectIndex(selectIndex.toInt())
    }

    override fun onSelect(index: Int, entry: BarEntry?) {
        when (mType) {
            0 -> {
                // The ENGLISH locale keeps the digits ASCII, so index 14 shows as "14:00".
                mBinding.tvTime.text = String.format(Locale.ENGLISH, "%02d:00", index)
            }
            1 -> {
                // Converts the bar index into a date inside the shown week or month.
                val targetTime = DateUtil.getTimeByWeekIndex(currentTime,index)
                mBinding.tvTime.text = DateUtils.formatDateTime(mContext,targetTime * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
            }
            2 -> {
                val targetTime = DateUtil.getTimeByMonthIndex(currentTime,index)
                mBinding.tvTime.text = DateUtils.formatDateTime(mContext,targetTime * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
            }
            3 -> {
                mBinding.tvTime.text = index.toString() + getString(R.string.Month)
            }
        }

        // A null entry leaves the previous value text unchanged.
        if (null != entry) {
            mBinding.tvValue.text = if (mType == 0) {
                "${entry.y.toInt()}%"
            } else {
                val yValues = entry.yVals
                if (null == yValues || yValues.isEmpty()){
                    "--%"
                }else{
                    // Range bars show both ends, for example yVals [92, 98] gives "92% - 98%".
                    if (yValues.size >= 2) "${yValues[0].toInt()}% - ${yValues[1].toInt()}%" else "${yValues[0].toInt()}%"
                }
            }
        }
    }

    /**
     * Saves shareLayout as a jpg named by the current millisecond time and opens the share screen
     * with that file and position.
     */
    fun share(position: Int) {
        val fileName = "bloodOxygen_${System.currentTimeMillis()}.jpg"
        val file = ImageUtils.viewSaveToImage(mBinding.shareLayout,fileName)
        BloodOxygenShareActivity.startShareBloodOxygenShareActivity(mContext, file,position)
    }

    private fun checkLastTime(lastTime: Long) {
        // True when lastTime lies in the current day, week, month or year. The arrow is then made
        // INVISIBLE, which keeps its layout space, so the user cannot page into the future. An
        // unknown type leaves the arrow visible.
        val hasAfterTime = when (mType) {
            0 -> {
                HealthUtils.isThisDay(lastTime)
            }
            1 -> {
                HealthUtils.isThisWeek(lastTime)
            }
            2 -> {
                HealthUtils.isThisMonth(lastTime)
            }
            3 -> {
                HealthUtils.isThisYear(lastTime)
            }
            else -> {
                false
            }
        }
        mBinding.ivRight.visibility = if (hasAfterTime) View.INVISIBLE else View.VISIBLE
    }


}
