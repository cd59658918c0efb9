/*
 * Shows one period of sleep records, a day, week, month or year chosen by mType 0 to 3, as a chart
 * plus totals, stage percentages, status labels and a score. initData turns the launch time in
 * seconds into a day start, initViews wires the header and detail rows, and loadData calls
 * getSleepBeatListByHttp. That method sets beginTime and endTime, then either reuses a cached list
 * or asks the view model; the observer in addObserve caches the reply and passes it to
 * showSleepData. showSleepData rebuilds all views and the fields that onClick, share and the chart
 * select callbacks read later.
 */
package sleep

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.chart.BarChartView
import app.chart.ChartConstants
import app.chart.DayBarChart
import app.chart.TimeUtils2
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.torrono.com.R
import com.torrono.com.databinding.FragmentSleepBinding
import com.torrono.com.entity.home.SleepShareChartModel
import com.torrono.com.utils.HealthDataDescmUtils
import com.torrono.com.viewmodel.HealthDataViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.UserDao
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.commonui.R as CommonUI
import com.torrono.commonui.chart.data.BarChartData
import com.torrono.commonui.chart.data.RangeFill
import com.torrono.commonui.chart.data.SleepData
import com.torrono.commonui.chart.data.SleepTypeData
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commponent.module.data.HealthData
import java.util.Date
import kotlin.math.roundToInt

class SleepFragment : BaseFragment<HealthDataViewModel, FragmentSleepBinding>(), BarChartView.OnSelectListener, DayBarChart.OnSelectListener {
    /**
     * Anchor of the shown period in epoch seconds; DateUtil calls get it times 1000 and their
     * result is divided back. After initData it is a day start, and the arrows in onClick move it
     * by one period.
     */
    private var currentTime:Long = 0
    /**
     * Period mode from the arguments: 0 day, 1 week, 2 month, 3 year, as the DateUtil range calls
     * in getSleepBeatListByHttp show. Any other value falls through most branches untouched.
     */
    private var mType = 0
    /**
     * Whether the detail rows are expanded. The fold row flips it, and showSleepData sets it to
     * false, then to true only when there is data to show.
     */
    private var showDetail: Boolean = false
    /**
     * Bounds of the range last requested, in seconds. They form the cache key and the filter in
     * addObserve, so they must always match the request in flight.
     */
    private var beginTime:Long = 0
    private var endTime:Long = 0
    /**
     * Lists of received records keyed by "begin_end" and kept for the life of the fragment. Only
     * week, month and year lookups read it back.
     */
    private val mCache: MutableMap<String, MutableList<HealthData>> = HashMap()
    /**
     * Sleep minutes without awake time. Day mode stores the night's deep plus light sum; the other
     * modes store the average per bar. onClick and share read it.
     */
    private var totalSleepDuration = 0
    private val mDataType = 10005
    /**
     * Stage percentages reset on every showSleepData call, so they stay 0 until data arrives. Day
     * mode computes them; other modes copy the ratios from the record.
     */
    private var deepPercent =0
    private var shallowPercent = 0
    private var awakePercent = 0


    companion object{
        /**
         * lastTime is in epoch seconds, since initData multiplies it by 1000. Both values are read
         * back only in initData.
         */
        fun newInstance(lastTime:Long ,type:Int): SleepFragment {
            val fragment = SleepFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putLong("lastTime", lastTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs before initViews, which uses currentTime and mType for the arrow and the row
     * visibility.
     */
    override fun initData() {
        mType = requireArguments().getInt("type")
        currentTime = requireArguments().getLong("lastTime")
        showDetail = mType != 3
        var time:Long = currentTime
        val i = DateUtil.getHour(currentTime)
        // A time from hour 0 to 12 counts toward the night that began the evening before. Example:
        // 03:00 on the 10th moves to the 9th, and currentTime becomes the start of the 9th.
        if (i in 0..12) {
            time = DateUtil.addDay(currentTime * 1000, -1)/1000
        }
        currentTime = DateUtil.getDayStartTime(time)
    }

    /**
     * Every click goes through onClick, which dispatches by view id, so a new clickable row needs
     * a matching id branch there.
     */
    override fun initViews() {
        mBinding.mSleepBarNormalChart.setSelectListener(this)
        mBinding.mSleepBarDayChart.setSelectListener(this)
        mBinding.ivLast.setOnClickListener{
            onClick(it)
        }
        mBinding.ivRight.setOnClickListener{
            onClick(it)
        }
        mBinding.sleepDetailList.foldLayout.setOnClickListener{
            onClick(it)
        }
        mBinding.sleepDetailList.totalSleepLayout.setOnClickListener{
            onClick(it)
        }
        mBinding.sleepDetailList.deepSleepLayout.setOnClickListener{
            onClick(it)
        }
        mBinding.sleepDetailList.lightSleepLayout.setOnClickListener{
            onClick(it)
        }
        mBinding.sleepDetailList.awakeSleepLayout.setOnClickListener{
            onClick(it)
        }

        // Year mode swaps the score block and the four stage rows for the yearly total layout;
        // foldSleepDetail later leaves these stage rows alone in year mode.
        if (mType == 3) {
            mBinding.sleepDetailList.sleepScoreLayout.visibility = View.GONE
            mBinding.sleepDetailList.yearSleepLayout.visibility = View.VISIBLE
            mBinding.sleepDetailList.sleepLongDesc.visibility = View.GONE
            mBinding.sleepDetailList.totalSleepLayout.visibility = View.GONE
            mBinding.sleepDetailList.deepSleepLayout.visibility = View.GONE
            mBinding.sleepDetailList.lightSleepLayout.visibility = View.GONE
            mBinding.sleepDetailList.awakeSleepLayout.visibility = View.GONE
        } else {
            mBinding.sleepDetailList.sleepScoreLayout.visibility = View.VISIBLE
            mBinding.sleepDetailList.yearSleepLayout.visibility = View.GONE
            mBinding.sleepDetailList.sleepLongDesc.visibility = View.VISIBLE
            mBinding.sleepDetailList.totalSleepLayout.visibility = View.VISIBLE
            mBinding.sleepDetailList.deepSleepLayout.visibility = View.VISIBLE
            mBinding.sleepDetailList.lightSleepLayout.visibility = View.VISIBLE
            mBinding.sleepDetailList.awakeSleepLayout.visibility = View.VISIBLE
        }
        // The cast needs the rating bar's progress drawable to be a LayerDrawable with at least
        // three layers. Layers 1 and 2 get the same tint.
        val layerDrawable = mBinding.sleepDetailList.ratingBar.progressDrawable as LayerDrawable

        layerDrawable.getDrawable(1).setColorFilter(ContextCompat.getColor(mContext, CommonUI.color.Color_ffcc00), PorterDuff.Mode.SRC_ATOP)
        layerDrawable.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, CommonUI.color.Color_ffcc00), PorterDuff.Mode.SRC_ATOP)

        // Sets the forward arrow for the starting period before any data loads.
        checkLastTime(currentTime)
    }

    override fun loadData() {
        getSleepBeatListByHttp()
    }

    /**
     * The four stage rows pass values last written by showSleepData: minutes for the total row and
     * a percent for the other three, each 0 before any data arrives.
     */
    fun onClick(view: View){
        when(view.id){
            R.id.total_sleep_layout ->{
                SleepInfoActivity.startSleepInfoActivity(
                    mContext,
                    SleepInfoActivity.TYPE_TOTAL_SLEEP,
                    totalSleepDuration
                )
            }

            R.id.deep_sleep_layout ->{
                SleepInfoActivity.startSleepInfoActivity(
                    mContext,
                    SleepInfoActivity.TYPE_DEEP_SLEEP,
                    deepPercent
                )
            }

            R.id.light_sleep_layout ->{
                SleepInfoActivity.startSleepInfoActivity(
                    mContext,
                    SleepInfoActivity.TYPE_LIGHT_SLEEP,
                    shallowPercent
                )
            }

            R.id.awake_sleep_layout ->{
                SleepInfoActivity.startSleepInfoActivity(
                    mContext,
                    SleepInfoActivity.TYPE_AWAKE_SLEEP,
                    awakePercent
                )
            }

            R.id.fold_layout ->{
                showDetail = !showDetail
                foldSleepDetail()
            }
            // Both arrows share one branch. The step is one day, seven days, one month or twelve
            // months by mode, back for iv_last and forward for iv_right.
            R.id.iv_last,R.id.iv_right ->{
                var time:Long = 0
                val last = view.id == R.id.iv_last
                when(mType){
                    0->{
                        time = DateUtil.addDay((currentTime * 1000), if(last) -1 else 1)/1000
                    }

                    1->{
                        time = DateUtil.addDay((currentTime * 1000), if(last) -7 else 7)/1000
                    }
                    2->{
                        time = DateUtil.addMonth((currentTime * 1000), if(last) -1 else 1)/1000
                    }
                    3->{
                        time = DateUtil.addMonth((currentTime * 1000), if(last) -12 else 12)/1000
                    }
                }
                // The new anchor must be stored before getSleepBeatListByHttp, because that method
                // derives the range and title from it.
                currentTime = time
                checkLastTime(currentTime)
                // Clears the selected value and description so the previous period's numbers don't
                // stay on screen while the new data loads.
                mBinding.tvSelectHour.text = "--"
                mBinding.tvSelectMin.text = "--"
                mBinding.sleepDesc.text = "--"
                getSleepBeatListByHttp()
            }

        }
    }

    /**
     * Builds the share model mostly from text already on screen, so it must run after
     * showSleepData has filled those views. It does nothing when no user is stored.
     */
    fun share(){
        val user = UserDao.getUser() ?: return
        val model = SleepShareChartModel().apply {
            avatar = user.avatar
            nickName = user.nickname
            timeStamp = beginTime
            // toInt throws unless scoreTv holds an integer, which showSleepData writes only for
            // modes other than year.
            score = mBinding.sleepDetailList.scoreTv.text.toString().toInt()
            shortWrite = mBinding.sleepDetailList.sleepInstructions.text.toString()
            longWrite = mBinding.sleepDetailList.sleepLongDesc.text.toString()
            percentDesc = mBinding.sleepDetailList.scoreDescTv.text.toString()

            deepSleepDesc = mBinding.sleepDetailList.deepSleep.text.toString()
            shallowSleepDesc = mBinding.sleepDetailList.lightSleep.text.toString()
            awakeSleepDesc = mBinding.sleepDetailList.awakeSleep.text.toString()

            totalSleepDuration = this@SleepFragment.totalSleepDuration
            deepPercent = this@SleepFragment.deepPercent
            shallowPercent = this@SleepFragment.shallowPercent
            awakePercent = this@SleepFragment.awakePercent

            // Only the day chart's data goes into the share, whatever the current mode.
            sleepData = mBinding.mSleepBarDayChart.data
        }
        startActivity(Intent(mContext, SleepShareActivity::class.java).apply {
            putExtra("info", model)
        })
    }

    override fun addObserve() {
        super.addObserve()
        // The reply's second element is cast to a HealthData list; any other type there throws a
        // ClassCastException.
        mViewModel.healthLiveData.observe(this) {
            val healthDataList = (it.second as MutableList<HealthData>)
            // Drops a reply whose first record falls outside the current range, such as one for a
            // period the user has already left with the arrows. An empty list passes this check
            // and is cached and shown as no data.
            if (healthDataList.isNotEmpty() && healthDataList[0].time !in beginTime..endTime) return@observe
            // Key built from the current bounds, the same form getSleepBeatListByHttp looks up.
            mCache["${beginTime}_${endTime}"] = healthDataList
            showSleepData(healthDataList)
        }
    }

    /**
     * Sets the period title and the bounds, then serves from the cache or requests. The bounds
     * must be set before the key is built and before the request.
     */
    private fun getSleepBeatListByHttp(){
        when(mType){
            0 ->{
                // Day mode shows currentTime's date but asks for the next calendar day. Example:
                // anchor on the 9th gives a title of the 9th and a range over the 10th, which
                // holds the morning end of the night.
                mBinding.tvTime.text = DateUtils.formatDateTime(mContext, currentTime * 1000, DateUtils.FORMAT_SHOW_DATE)
                val nextDay = DateUtil.addDay(currentTime * 1000, 1)/1000
                beginTime = DateUtil.getDayStartTime(nextDay)
                endTime = DateUtil.getDayEndTime(nextDay)
            }
            1->{
                // Week bounds come from DateUtil's Monday-based week helpers.
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)

                mBinding.tvTime.text = DateUtils.formatDateRange(
                    mContext,
                    beginTime*1000,
                    endTime*1000,
                    DateUtils.FORMAT_ABBREV_TIME)

            }
            2->{
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)

                mBinding.tvTime.text = DateUtils.formatDateTime(mContext, currentTime * 1000, DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_NUMERIC_DATE)
            }
            3->{
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)

                mBinding.tvTime.text = DateUtil.toString(currentTime * 1000, "yyyy")+getString(CommonUI.string.Year)
            }
        }
        // Day mode always requests again. The other modes reuse a cached list only if it has
        // records, so an empty result is fetched again next time.
        val key = "${beginTime}_${endTime}"
        if(mType != 0 && mCache.containsKey(key)){
            val list = mCache[key]
            if(list != null && list.isNotEmpty()){
                showSleepData(list)
                return
            }
        }
        // The last flag is false only in day mode.
        mViewModel.requestHealthData(
            mDataType,
            beginTime,
            endTime,
            DeviceDao.getCurrentDeviceMac(),
            1,
            false,
            mType != 0
        )
    }

    /**
     * Resets every view to the no-data state, then fills the chart, percentages, status labels,
     * score text and fold state from the records. The early return keeps a reply that arrives
     * after the fragment is detached from touching views or resources.
     */
    private fun showSleepData(healthDataList: MutableList<HealthData>){
        if(activity == null || !isAdded){
            return
        }
        showDetail = false
        mBinding.sleepDetailLayout.visibility = View.GONE
        mBinding.sleepColorLayout.visibility = View.GONE
        mBinding.mSleepBarNormalChart.setCustomLabel(floatArrayOf())
        mBinding.noData.visibility = View.VISIBLE
        mBinding.sleepDesc.visibility = View.INVISIBLE
        mBinding.tvSelectLayout.visibility = View.INVISIBLE
        mBinding.mSleepBarNormalChart.isGone = mType == 0
        mBinding.mSleepBarDayChart.isVisible = mType == 0
        mBinding.mSleepBarNormalChart.clearRangeFill()

        awakePercent = 0
        deepPercent = 0
        shallowPercent = 0
        totalSleepDuration = 0

        // Night bounds in seconds for day mode. They stay 0 when the list is empty and are passed
        // to the day score helpers as is.
        var startTime = 0L
        var endTime = 0L


        var awakeSleepDuration = 0
        var sumAwakeSleepDuration = 0
        var awakeSleepCount = 0

        var shallowSleepDuration = 0
        var sumShallowSleepDuration = 0
        var shallowSleepCount = 0

        var deepSleepDuration = 0
        var sumDeepSleepDuration = 0
        var deepSleepCount = 0


        // Week, month and year accumulators. totalSleepCount counts every bar, while each stage
        // count includes only bars where that stage is above zero.
        var sumTotal = 0
        var totalSleepCount = 0
        var maxSleepSum = 0

        if(healthDataList.isEmpty()){//没有数据
            // With no records the day chart gets an empty span of 12 hours on each side of
            // beginTime, and the bar chart gets an empty data set for the period.
            mBinding.mSleepBarDayChart.setData(SleepData(beginTime - 12 * 60 * 60, beginTime + 12 * 60 * 60, arrayListOf()))
            mBinding.mSleepBarNormalChart.setType(mType,beginTime)
            mBinding.mSleepBarNormalChart.setData(BarChartData(beginTime, arrayListOf<BarEntry>()))
            selectLast(null)
        }else{
            if(mType == 0){
                val dataList: MutableList<SleepTypeData> = ArrayList()

                // Each record holds a stage type, a length in minutes and a start time in seconds.
                // The first record sets startTime, and the last one's start plus duration times 60
                // sets endTime.
                for ((index, it) in healthDataList.withIndex()){

                    val valueSleepType = it.getValue("value_sleep_type")
                    val duration = it.getValue("value_duration")
                    when(valueSleepType){
                        1-> shallowSleepDuration += duration//浅睡
                        2-> deepSleepDuration += duration//深睡
                        else-> awakeSleepDuration+=duration //其他类型按清醒处理
                    }

                    dataList.add(SleepTypeData(valueSleepType, duration, it.time))

                    if(index == 0){
                        startTime = it.time
                    }
                    if(index == healthDataList.size -1){
                        endTime = it.time + duration * 60L
                    }
                }
                // Awake minutes count toward the percentage base but not toward the sleep total.
                totalSleepDuration = deepSleepDuration + shallowSleepDuration
                val sumDuration =(awakeSleepDuration + totalSleepDuration).toFloat()

                // Deep and light are rounded on their own, and awake takes what is left, so the
                // three add up to 100 whenever there is any duration; otherwise all three stay 0.
                // Example: deep 100, light 250, awake 20 gives 370, so deep 27, light 68 and awake 5.
                if (sumDuration > 0) {
                    deepPercent = (1.0f * deepSleepDuration / sumDuration * 100).roundToInt()
                    shallowPercent = (1.0f * shallowSleepDuration / sumDuration * 100).roundToInt()
                    awakePercent = (100 - deepPercent - shallowPercent) //清醒比例取余数，保证三者之和为100
                }

                // Records exist here, so the detail block starts expanded and the data views are
                // revealed.
                showDetail = true
                mBinding.mSleepBarDayChart.setData(SleepData(startTime, endTime, dataList))
                mBinding.noData.visibility = View.GONE
                mBinding.tvSelectLayout.visibility = View.VISIBLE
                mBinding.sleepDesc.visibility = View.VISIBLE
                mBinding.sleepDetailLayout.visibility = View.VISIBLE
                mBinding.sleepColorLayout.visibility = View.VISIBLE
                // Formats the minute total as HH:mm through a Date and splits it at the colon into
                // the hour and minute fields.
                val timeStr = CommonUtil.toString(Date(totalSleepDuration * 60 * 1000L), "HH:mm")
                val split = timeStr.split(":")
                mBinding.tvSelectHour.text = split[0]
                mBinding.tvSelectMin.text = split[1]
                // Shows the description of the last segment. dataList has one entry per record, so
                // it is not empty in this branch.
                onSelect(dataList[dataList.size-1])
            }else{
                // Only the first record is read. Its detailList gives one bar per position, with
                // deep, light and awake minutes stacked as hours.
                val healthData = healthDataList[0]
                val barEntryList: MutableList<BarEntry> = ArrayList()
                for (valueBean in healthDataList[0].detailList) {
                    val deepY = valueBean.getValueY("deepY")
                    val shallowY = valueBean.getValueY("shallowY")
                    val awakeY = valueBean.getValueY("awakeY")
                    barEntryList.add(BarEntry(valueBean.position.toFloat(), floatArrayOf(deepY / 60f, shallowY / 60f, awakeY / 60f)))
                    val sumTemp = deepY + shallowY
                    sumTotal += sumTemp
                    totalSleepCount++

                    sumDeepSleepDuration += deepY
                    if(deepY >0){
                        deepSleepCount++
                    }

                    sumShallowSleepDuration += shallowY
                    if(shallowY > 0){
                        shallowSleepCount++
                    }

                    sumAwakeSleepDuration += awakeY
                    if(awakeY > 0){
                        awakeSleepCount++
                    }

                    maxSleepSum = sumTemp.coerceAtLeast(maxSleepSum)
                }
                // Averages by integer division. Example: light plus deep of 400, 0 and 380 over
                // three bars gives 780 / 3 = 260. Deep of 120, 0 and 90 averages over the two
                // non-zero bars, 210 / 2 = 105.
                totalSleepDuration = if (totalSleepCount == 0) 0 else sumTotal / totalSleepCount
                deepSleepDuration = if (deepSleepCount == 0) 0 else sumDeepSleepDuration / deepSleepCount
                shallowSleepDuration = if (shallowSleepCount == 0) 0 else sumShallowSleepDuration / shallowSleepCount
                awakeSleepDuration = if (awakeSleepCount == 0) 0 else sumAwakeSleepDuration / awakeSleepCount

                // Percentages come from the record's ratio values, not from the bar sums, so they
                // need not add up to 100.
                deepPercent = healthData.getValue("deepRatio")
                shallowPercent = healthData.getValue("shallowRatio")
                awakePercent = healthData.getValue("awakeRatio")

                mBinding.sleepDetailList.deepSleepTitle.text = getString(CommonUI.string.AvgDeepSleep)
                mBinding.sleepDetailList.lightSleepTitle.text = getString(CommonUI.string.AvgLightSleep)
                mBinding.sleepDetailList.awakeSleepTitle.text = getString(CommonUI.string.AvgAwakeSleep)

                val chartData = BarChartData(beginTime, barEntryList)
                val colors = intArrayOf(
                    ContextCompat.getColor(mContext, CommonUI.color.color_99892BE2),
                    ContextCompat.getColor(mContext, CommonUI.color.color_99C54BE4),
                    ContextCompat.getColor(mContext, CommonUI.color.color_99FC8281)
                )
                val highlight = intArrayOf(
                    ContextCompat.getColor(mContext, CommonUI.color.Color_892BE2),
                    ContextCompat.getColor(mContext, CommonUI.color.Color_C54BE4),
                    ContextCompat.getColor(mContext, CommonUI.color.Color_FC8281)
                )
                chartData.setColors(colors)
                chartData.setHighlightColors(highlight)

                mBinding.mSleepBarNormalChart.setBarType(ChartConstants.BAR_TYPE_NORMAL)
                mBinding.mSleepBarNormalChart.setType(mType,beginTime)
                mBinding.mSleepBarNormalChart.setData(chartData)

                // Selects the highest bar position. With no bars it falls back to 7, the day count
                // of the month, or 12.
                val lastXIndex = barEntryList.maxOfOrNull {
                    it.x
                }?.toInt() ?: when (mType) {
                    1 -> {
                        7
                    }

                    2 -> {
                        TimeUtils2.getDayCount(beginTime)
                    }

                    3 -> {
                        12
                    }

                    else -> {
                        val dayCount: Int = TimeUtils2.getDayCount(beginTime)
                        dayCount
                    }
                }

                mBinding.mSleepBarNormalChart.selectIndex(lastXIndex)

                // When the record's sumDuration is above zero, draws a band from 0 to the average
                // in hours with an "XhYmin" label. Example: 450 minutes gives a band to 7.5 and
                // the text 7, h, 30, min.
                if (healthData.getValue("sumDuration") > 0) {
                    showDetail = true
                    mBinding.noData.visibility = View.GONE
                    mBinding.tvSelectLayout.visibility = View.VISIBLE
                    mBinding.sleepDesc.visibility = View.VISIBLE
                    mBinding.sleepDetailLayout.visibility = View.VISIBLE
                    mBinding.sleepColorLayout.visibility = View.VISIBLE
                    val rangeFill = RangeFill(0f, totalSleepDuration * 1f / 60,ContextCompat.getColor(mContext, CommonUI.color.color_4D75D26D),0)
                    rangeFill.setRangText("${totalSleepDuration / 60}${getString(CommonUI.string.h)}${totalSleepDuration % 60}${getString(CommonUI.string.min)}")
                    rangeFill.setRangTextColor(ContextCompat.getColor(mContext, CommonUI.color.Color_75D26D))
                    mBinding.mSleepBarNormalChart.addRangFill(rangeFill)
                }
                // Selects again by the last entry in list order, which replaces the selection made
                // above.
                selectLast(barEntryList)
            }
        }

        // Runs for all modes and for empty data, where every value is 0.
        mBinding.sleepDetailList.mSleepCircleView.setSleepPercentageData(deepPercent, shallowPercent, awakePercent)

        mBinding.sleepDetailList.totalSleepRatio.text = "${getString(CommonUI.string.NightSleep)} ${totalSleepDuration / 60}${getString(CommonUI.string.h)}${totalSleepDuration % 60}${getString(CommonUI.string.min)}"
        mBinding.sleepDetailList.deepSleepRatio.text = "${getString(CommonUI.string.SleepRatio)}${deepPercent}%"
        mBinding.sleepDetailList.lightSleepRatio.text = "${getString(CommonUI.string.LightSleepRatio)}${shallowPercent}%"
        mBinding.sleepDetailList.awakeSleepRatio.text = "${getString(CommonUI.string.AwakeRatio)}${awakePercent}%"

        mBinding.sleepDetailList.deepSleep.text = "${deepSleepDuration / 60}${getString(CommonUI.string.h)}${deepSleepDuration % 60}${getString(CommonUI.string.min)}"
        mBinding.sleepDetailList.lightSleep.text = "${shallowSleepDuration / 60}${getString(CommonUI.string.h)}${shallowSleepDuration % 60}${getString(CommonUI.string.min)}"
        mBinding.sleepDetailList.awakeSleep.text = "${awakeSleepDuration / 60}${getString(CommonUI.string.h)}${awakeSleepDuration % 60}${getString(CommonUI.string.min)}"

        // Total minutes above 600 are high, below 360 low, and 360 to 600 normal. Example: 450 is
        // normal and 0 is low.
        val totalStatusType = when (totalSleepDuration) {
            in 601..Int.MAX_VALUE -> 1
            in Int.MIN_VALUE until 360 -> 2
            in 360..600 -> 0
            else -> 0
        }
        setStatusText(totalStatusType, mBinding.sleepDetailList.totalSleepRatioStatus)

        // Deep percent above 60 is high, below 20 low, otherwise normal. Light above 55 and awake
        // above 10 are high, and neither is ever marked low.
        val deepStatusType = when (deepPercent) {
            in 61..Int.MAX_VALUE -> 1
            in Int.MIN_VALUE until 20 -> 2
            in 20..60 -> 0
            else -> 0
        }
        setStatusText(deepStatusType, mBinding.sleepDetailList.deepSleepRatioStatus)

        val shallowStatusType = when (shallowPercent) {
            in 56..Int.MAX_VALUE -> 1
            else -> 0
        }
        setStatusText(shallowStatusType, mBinding.sleepDetailList.lightSleepRatioStatus)

        val awakeStatusType = when (awakePercent) {
            in 11..Int.MAX_VALUE -> 1
            else -> 0
        }
        setStatusText(awakeStatusType, mBinding.sleepDetailList.awakeSleepRatioStatus)

        if (mType != 3) {
            if (mType == 0) {

                // Day scoring uses the night's start time, which is 0 when there were no records.
                val scoreAndMessage = HealthDataDescmUtils.getSleepDayScore(totalSleepDuration, startTime)
                val dayScore = scoreAndMessage.first
                val percentage = scoreAndMessage.second

                val pair = HealthDataDescmUtils.getSleepDayCopyWriting(mContext, totalSleepDuration, startTime)

                val shortDesc = pair.first
                val longDesc = pair.second

                mBinding.sleepDetailList.scoreTv.text = dayScore.toString()
                mBinding.sleepDetailList.scoreDescTv.text = getString(CommonUI.string.percentage_users_exceeded, "${percentage}%")
                // Maps a score of 0 to 100 onto five stars. Example: 80 gives 4.0.
                mBinding.sleepDetailList.ratingBar.rating = dayScore * 1.0f / 100 * 5
                mBinding.sleepDetailList.sleepInstructions.text = shortDesc
                mBinding.sleepDetailList.sleepLongDesc.text = longDesc
            } else {

                // Week mode and month mode use different helpers; both return the score, the
                // percentage of users exceeded and the long text.
                val scoreAndDesc = if (mType == 1) {
                    HealthDataDescmUtils.getSleepWeekScoreAndCopyWriting(mContext, totalSleepDuration, beginTime)
                } else {
                    HealthDataDescmUtils.getSleepMonthScore(mContext, totalSleepDuration, beginTime)
                }

                val score = scoreAndDesc.first
                val percentage = scoreAndDesc.second
                val desc = scoreAndDesc.third

                mBinding.sleepDetailList.scoreTv.text = score.toString()
                mBinding.sleepDetailList.scoreDescTv.text =
                    getString(CommonUI.string.percentage_users_exceeded, "${percentage}%")
                mBinding.sleepDetailList.ratingBar.rating = score * 1.0f / 100 * 5
                mBinding.sleepDetailList.sleepInstructions.text = if (mType == 1) {
                    mContext.getString(
                        CommonUI.string.sleep_short_describe_11,
                        score,
                        totalSleepDuration / 60,
                        totalSleepDuration % 60
                    )
                } else {
                    mContext.getString(
                        CommonUI.string.sleep_short_describe_12,
                        score,
                        totalSleepDuration / 60,
                        totalSleepDuration % 60
                    )
                }
                mBinding.sleepDetailList.sleepLongDesc.text = desc
            }


        } else {
            // Year mode has no score and shows only the average total as hours and minutes.
            mBinding.sleepDetailList.yearSleepHour.text = (totalSleepDuration/60).toString()
            mBinding.sleepDetailList.yearSleepMinute.text = (totalSleepDuration%60).toString()
        }

        // Applies the showDetail value set above: collapsed without data, expanded with data.
        foldSleepDetail()

    }


    /**
     * Shows or hides the detail rows by showDetail and sets the fold label and arrow icon. In year
     * mode the four stage rows and the long description keep the state initViews gave them.
     */
    private fun foldSleepDetail(){
        mBinding.sleepDetailList.sleepLayout.isVisible = showDetail
        if(mType != 3){
            mBinding.sleepDetailList.totalSleepLayout.isVisible = showDetail
            mBinding.sleepDetailList.deepSleepLayout.isVisible = showDetail
            mBinding.sleepDetailList.lightSleepLayout.isVisible = showDetail
            mBinding.sleepDetailList.awakeSleepLayout.isVisible = showDetail
            mBinding.sleepDetailList.sleepLongDesc.isVisible = showDetail
        }
        mBinding.sleepDetailList.customerServiceDescription.isVisible = showDetail

        mBinding.sleepDetailList.foldTv.text = if(showDetail) getString(CommonUI.string.retract) else getString(CommonUI.string.more_analysis)

        mBinding.sleepDetailList.foldIv.setImageResource(if(showDetail) CommonUI.drawable.iv_top else CommonUI.drawable.iv_bottom)
    }

    /**
     * Type 1 shows ToHigh, type 2 shows Tolow, and any other type shows Normal, each with its own
     * colour.
     */
    private fun setStatusText(type: Int,textView: TextView){

        when(type){
            1->{
                textView.text = getString(CommonUI.string.ToHigh)
                textView.setTextColor(ContextCompat.getColor(mContext, CommonUI.color.Color_EC6657))
            }
            2->{
                textView.text = getString(CommonUI.string.Tolow)
                textView.setTextColor(ContextCompat.getColor(mContext, CommonUI.color.color_4EACFF))
            }
            else->{
                textView.text = getString(CommonUI.string.Normal)
                textView.setTextColor(ContextCompat.getColor(mContext, CommonUI.color.Color_75D26D))
            }
        }
    }

    /**
     * Called by the day chart, and directly by showSleepData for the last segment. Types 1, 2 and
     * 3 get a stage name; any other type gets no name, only the leading space.
     */
    override fun onSelect(data: SleepTypeData) {
        if(activity == null || !isAdded){
            return
        }
        val sb = StringBuilder()
        when (data.type) {
            1 -> {
                sb.append(getString(CommonUI.string.LightSleep))
            }
            2 -> {
                sb.append(getString(CommonUI.string.DeepSleep))
            }
            3 -> {
                sb.append(getString(CommonUI.string.Wake))
            }
        }

        sb.append(" ")
        val timeStr = CommonUtil.toString(Date(data.duration * 60 * 1000L), "HH:mm")
        val split = timeStr.split(":")
        // Shows whole hours when the hour part is above zero and drops the minutes; otherwise it
        // shows only the minutes.
        val hm = if(split[0].toInt() >0 ) "${split[0].toInt()}${ getString(CommonUI.string.h)}" else "${split[1]}${ getString(CommonUI.string.min)}"
        // The time range runs from sleepTime to sleepTime plus duration times 60 seconds, both
        // formatted as HH:mm.
        sb.append("${hm} ${DateUtil.toString(data.sleepTime * 1000,"HH:mm")}-${DateUtil.toString((data.sleepTime + data.duration * 60) * 1000,"HH:mm")}")

        mBinding.sleepDesc.visibility = View.VISIBLE
        mBinding.sleepDesc.text = sb.toString()
    }

    /**
     * Called by the bar chart in week, month and year modes. Day mode leaves the description
     * empty.
     */
    override fun onSelect(index: Int, entry: BarEntry) {
        if(activity == null || !isAdded){
            return
        }

        var desc = ""
        when(mType){
            1->{
                val timeByWeekIndex = DateUtil.getTimeByWeekIndex(
                    currentTime,
                    index
                )
                desc =
                    DateUtils.formatDateTime(mContext, timeByWeekIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
            }
            2->{
                val timeByMonthIndex = DateUtil.getTimeByMonthIndex(
                    currentTime,
                    index
                )
                desc = DateUtils.formatDateTime(mContext, timeByMonthIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
            }
            3->{
                // Year mode uses the bar index directly as the month number.
                desc = "$index${getString(CommonUI.string.Month)}"
            }
        }

        mBinding.sleepDesc.text = desc

        // For the stacked entries built in showSleepData, MPAndroidChart sets y to the sum of the
        // three stacks in hours, awake included. Example: 7.5 gives 450 minutes, shown as 7 and
        // 30, without zero padding.
        val sumM = (entry.y * 60).roundToInt()

        mBinding.tvSelectHour.text = "${sumM / 60}"
        mBinding.tvSelectMin.text = "${sumM % 60}"

    }

    /**
     * Selects the last entry's x position. With null or no entries it falls back to 0, 7, the day
     * count of currentTime's month, or 12 by mode.
     */
    private fun selectLast(barEntryList: List<Entry>?){
        if(CollectionUtils.isEmpty(barEntryList)){
            mBinding.mSleepBarNormalChart.selectIndex(when(mType){
                0->{
                    0
                }

                1->{
                    7
                }

                2->{
                    TimeUtils2.getDayCount(currentTime)
                }

                3->{
                    12
                }
                else->{
                    0
                }
            })
            return
        }

        mBinding.mSleepBarNormalChart.selectIndex(barEntryList!!.last().x.toInt())

    }

    //判断是否处于当前周期，是则隐藏向后按钮
    private fun checkLastTime(currentTime:Long){
        // isInvisible keeps the arrow's space, so the header doesn't shift. An unknown mode gives
        // false, which leaves the arrow visible.
        val hasNext = when(mType){
            0->{
                HealthUtils.isThisDay(currentTime)
            }

            1->{
                HealthUtils.isThisWeek(currentTime)
            }

            2->{
                HealthUtils.isThisMonth(currentTime)
            }

            3->{
                HealthUtils.isThisYear(currentTime)
            }

            else->{
                false
            }

        }
        mBinding.ivRight.isInvisible = hasNext
    }
}
