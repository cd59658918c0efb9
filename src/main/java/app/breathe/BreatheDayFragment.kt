/*
 * Shows one day of breathing samples as a line chart with range and average cards, and lets the
 * user step a day back or forward. The day is held in mTime as seconds. Each step moves it by one
 * day, hides the forward arrow on the current day, rewrites the date label and clears the chart
 * before asking the view model for that day's samples. Results arrive through the breatheData
 * observer, which fills the chart, the cards and the selected point. share renders shareLayout to
 * an image and opens BreatheShareActivity.
 */
package app.breathe

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.torrono.com.databinding.FragmentBreatheDayBinding
import com.torrono.com.viewmodel.BreatheViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.commonui.R
import com.torrono.commonui.chart.data.LineChartData
import com.torrono.commonui.chart.data.ScaleLabel
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.module.data.HealthData
import app.chart.TimeUtils2

class BreatheDayFragment : BaseFragment<BreatheViewModel, FragmentBreatheDayBinding>() {
    private var mTime = 0L
    private var mType = 0
    private val mDataType = 10008

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        // Both values come from BreatheActivity.createBundle; requireArguments throws if the
        // fragment was created without arguments.
        mTime = requireArguments().getLong("lastTime")
        mType = requireArguments().getInt("type")
    }

    /**
     * 初始化 UI 视图
     */
    override fun initViews() {
        super.initViews()
        initChart()
        mBinding.cardBreatheRange.tvTitle.text = mContext.getString(R.string.BreathRange)
        mBinding.cardBreatheRange.tvValue.text = "--"
        mBinding.cardBreatheRange.tvUnit.text = mContext.getString(R.string.Count_m)

        mBinding.cardBreatheRate.tvTitle.text = mContext.getString(R.string.BreathFrequency)
        mBinding.cardBreatheRate.tvValue.text = "--"
        mBinding.cardBreatheRate.tvUnit.text = mContext.getString(R.string.Count_m)

        mBinding.ivLeft.setOnClickListener {
            // mTime is converted to milliseconds for DateUtil.addDay and the result is divided
            // back to seconds.
            mTime = DateUtil.addDay(mTime * 1000, -1) / 1000
            // When HealthUtils.isThisDay reports the day as today, the right arrow hides, which
            // stops stepping past it; INVISIBLE keeps the arrow's space so the layout does not
            // shift.
            checkLastTime(mTime)
            refreshTime()
            refreshData()
        }
        mBinding.ivRight.setOnClickListener {
            mTime = DateUtil.addDay(mTime * 1000, 1) / 1000
            checkLastTime(mTime)
            refreshTime()
            refreshData()
        }
        refreshTime()
        checkLastTime(mTime)
    }

    private fun checkLastTime(time : Long) {
        val thisDay = HealthUtils.isThisDay(time)
        mBinding.ivRight.visibility = if(thisDay) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshTime() {
        // formatDateTime takes milliseconds, hence mTime * 1000.
        mBinding.tvDay.text =  DateUtils.formatDateTime(mContext, mTime * 1000, DateUtils.FORMAT_SHOW_DATE)
    }


    private fun initChart(){
        val color = Color.parseColor("#94D894")
        mBinding.chartView.setLineColor(color)
        mBinding.chartView.setIndicatorColor(color)
        mBinding.chartView.setFillDrawable(mContext.getDrawable(R.drawable.shape_breath_chart_fill))
        // The y axis spans 8 to 48, with a label every 8 counts.
        mBinding.chartView.setValueRange(8f,48f)
        val labels = arrayOf(ScaleLabel(8f), ScaleLabel(16f), ScaleLabel(24f), ScaleLabel(32f), ScaleLabel(40f), ScaleLabel(48f))
        mBinding.chartView.setCustomLabel(labels)
        // Each selected index updates the time label through DateUtil.getDayTime; a null entry
        // shows the value as --, otherwise y is truncated to an Int.
        mBinding.chartView.setSelectListener { index, entry ->
            mBinding.tvTime.text = DateUtil.getDayTime(index)
            if (entry != null) {
                mBinding.tvValue.text = entry.y.toInt().toString()
            } else {
                mBinding.tvValue.text = "--"
            }
        }
        // The first selection uses the same TimeUtils2.timeToIndex mapping that showData uses for
        // each sample's x.
        mBinding.chartView.selectIndex(TimeUtils2.timeToIndex(mTime))
    }

    /**
     * 添加观察者
     */
    override fun addObserve() {
        super.addObserve()
        // Each new list from breatheData redraws the page; the fragment is the lifecycle owner, so
        // updates are delivered only while it is active.
        mViewModel.breatheData.observe(this) {
            showData(it)
        }
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        super.loadData()
        refreshData()
    }


    private fun refreshData() {
        // The bounds of mTime's day come from DateUtil and are passed unchanged to requestBreathe.
        val startTime = DateUtil.getDayStartTime(mTime)
        val endTime = DateUtil.getDayEndTime(mTime)
        // Clearing first keeps the previous day's line off the chart until showData receives the
        // new samples.
        mBinding.chartView.setData(
            LineChartData(
                mTime, emptyList()
            )
        )
        mViewModel.requestBreathe(startTime, endTime)
    }

    private fun showData(dataList: List<HealthData>) {
        // With no samples, both cards show -- and selectLast(null) moves the selection to the
        // fixed fallback index.
        if (CollectionUtils.isEmpty(dataList)) {
            mBinding.cardBreatheRate.tvValue.text = "--"
            mBinding.cardBreatheRange.tvValue.text = "--"
            selectLast(null)
            return
        }
        val result = ArrayList<Entry>()
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        for (item in dataList) {
            // x is the sample's time mapped by TimeUtils2.timeToIndex, and y is its value.
            val index = TimeUtils2.timeToIndex(item.time)
            val value = item.value
            max = maxOf(max, value)
            min = minOf(min, value)
            result.add(Entry(index.toFloat(), value.toFloat()))
        }
        // Samples can come in any order; sorting by x draws the line left to right and makes
        // last() in selectLast the highest index.
        val sortedResult = result.sortedBy { it.x }
        mBinding.chartView.setData(
            LineChartData(
                mTime, sortedResult
            )
        )

        // Example: values 14, 18 and 17 show 14-18 here and an average of 16.33, shown as 16
        // because toInt truncates.
        mBinding.cardBreatheRange.tvValue.text = "$min-$max"
        val average = dataList.map { it.value }.average()
        mBinding.cardBreatheRate.tvValue.text = average.toInt().toString()
        selectLast(sortedResult)
    }
    fun share(position: Int){
        // The file name carries the current millisecond time, so each share uses a new name; the
        // returned path goes to the share screen along with the tab position.
        val saveBitMap = ImageUtils.viewSaveToImage(mBinding.shareLayout,"breathe_"+System.currentTimeMillis()+".jpg")
        BreatheShareActivity.startBreatheShareActivity(mContext,saveBitMap, position)

    }
    /**
     * With no entries, selects the fixed index 1440 - 1; otherwise it selects the x of the last
     * sorted entry.
     */
    private fun selectLast(list: List<Entry>?) {
        if (CollectionUtils.isEmpty(list)) {
            mBinding.chartView.selectIndex(1440 - 1)
        } else {
            // list!! holds here because CollectionUtils.isEmpty returns true for null, so this
            // branch only runs with a non-empty list.
            mBinding.chartView.selectIndex(list!!.last().x.toInt())
        }
    }
}
