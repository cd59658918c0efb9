/*
 * Shows step totals, goal progress and a bar chart for one day, week, month or year, picked by the
 * "type" argument, and lets the user page between periods. currentTime is a second-based moment
 * inside the shown period: the arrows shift it, checkLastTime updates the next arrow, and
 * getStepListByHttp derives beginTime and endTime, sets the title and requests data. The
 * healthLiveData observer drops responses for ranges the user has left, then calls showStepData,
 * which fills the texts, the goal progress and the chart. Bar selection fills the time and value
 * labels, and health-change code 30001 reloads the current period.
 */
package app.step

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.torrono.com.R
import com.torrono.com.databinding.FragmentStepBinding
import com.torrono.com.viewmodel.HealthDataViewModel
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.HealthChangeManager
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.UserDao
import com.torrono.common.navigationevent.MainNavigationClassify
import com.torrono.common.navigationevent.MainNavigationEvent
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.chart.data.BarChartData
import com.torrono.commonui.chart.data.RangeFill
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.health.StepHelp
import app.chart.BarChartView
import app.chart.ChartConstants
import app.chart.TimeUtils2
import java.util.Locale

class StepFragment2 : BaseFragment<HealthDataViewModel, FragmentStepBinding>(), BarChartView.OnSelectListener,
    HealthChangeManager.OnHealthChangeListener {
    /**
     * Bounds of the period last requested, in seconds (multiplied by 1000 wherever millis are
     * needed); set in getStepListByHttp and read by the observer filter, share and the chart.
     */
    private var beginTime: Long = 0
    private var endTime: Long = 0
    private var currentTime: Long = 0
    /**
     * Period mode: 0 pages by 1 day, 1 by 7 days, 2 by 1 month and 3 by 12 months, as the arrow
     * handler shows.
     */
    private var mType = 0
    /**
     * Fixed at creation; day mode compares currentTime to it for equality to show the goal text
     * and go button only for today.
     */
    private var today: Long = 0
    /**
     * Responses keyed by "beginTime_endTime" of the range they were stored under; cleared in
     * onDestroyView.
     */
    private val mCache = HashMap<String, List<HealthData>>()

    override fun initData() {
        // Missing arguments fall back to 0, the day view.
        mType = arguments?.getInt("type", 0) ?: 0
        currentTime = DateUtil.getDayStartTime()
        today = currentTime
    }

    override fun initViews() {
        initListener()
        if (mType == 0) {
            mBinding.stepDayLayout.visibility = View.VISIBLE
            mBinding.stepNormalLayout.visibility = View.GONE
        } else {
            mBinding.stepDayLayout.visibility = View.GONE
            mBinding.stepNormalLayout.visibility = View.VISIBLE
        }
        // Sets the arrow state for the starting period before the first request in loadData.
        checkLastTime(currentTime)
    }

    override fun loadData() {
        getStepListByHttp()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) {
            val healthDataList = it.second
            // A non-empty response whose first record lies outside the current range belongs to a
            // period already paged away from, so it is ignored; an empty list is always accepted
            // and clears the display.
            if (healthDataList.isNotEmpty() && healthDataList[0].time !in beginTime..endTime) return@observe
            mCache["${beginTime}_${endTime}"] = healthDataList
            showStepData(healthDataList)
        }
    }

    private fun initListener() {
        mBinding.ivLast.setOnClickListener { onClick(it) }
        mBinding.ivRight.setOnClickListener { onClick(it) }
        mBinding.stepGo.setOnClickListener { onClick(it) }
        mBinding.stepGoal.setOnClickListener { onClick(it) }
        mBinding.stepGoalEdit.setOnClickListener { onClick(it) }
        mBinding.mNormalBarChart.setSelectListener(this)
        // The code 30001 matches the filter in onDataChange; onDestroyView unregisters with the
        // same code.
        HealthChangeManager.getInstance().registerListener(30001, this)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_last, R.id.iv_right -> {
                // DateUtil works in millis, so currentTime is scaled up for the shift and back
                // down at the assignment below; e.g. iv_last in week mode moves seven days back.
                var time: Long = 0
                if (mType == 0) {
                    time = DateUtil.addDay(currentTime * 1000, if (v.id == R.id.iv_last) -1 else 1)
                } else if (mType == 1) {
                    time = DateUtil.addDay(currentTime * 1000, if (v.id == R.id.iv_last) -7 else 7)
                } else if (mType == 2) {
                    time = DateUtil.addMonth(currentTime * 1000, if (v.id == R.id.iv_last) -1 else 1)
                } else if (mType == 3) {
                    time = DateUtil.addMonth(currentTime * 1000, if (v.id == R.id.iv_last) -12 else 12)
                }
                // currentTime must be updated first because checkLastTime and the request both
                // read it.
                currentTime = time / 1000
                checkLastTime(currentTime)
                getStepListByHttp()
            }
            R.id.step_go -> {
                // Progress reaching 100 means the goal is met (see initStepGoal), so the button
                // shares; otherwise it posts a go-sport navigation event and closes the host
                // activity.
                if (mBinding.progress.progress >= 100) {
                    share()
                } else {
                    val event = MainNavigationEvent.createEvent(MainNavigationClassify.CLASSIFY_GO_SPORT)
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(event)
                    activity?.finish()
                }
            }
            R.id.step_goal, R.id.step_goal_edit -> {
                val intent = Intent(mContext, SetStepTargetActivity::class.java)
                stepGoalResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is created;
     * on RESULT_OK the goal is recomputed from the stored user against the steps already on
     * screen.
     */
    private val stepGoalResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                initStepGoal()
            }
        }

    private fun getStepListByHttp() {
        if (mType == 0) {
            // Day mode alone toggles the goal text and go button, visible only for today.
            beginTime = DateUtil.getDayStartTime(currentTime)
            endTime = DateUtil.getDayEndTime(currentTime)
            mBinding.tvDay.text = DateUtils.formatDateTime(mContext, currentTime * 1000, DateUtils.FORMAT_SHOW_DATE)
            mBinding.stepGoalDesc.setVisibility(if (currentTime == today) View.VISIBLE else View.GONE)
            mBinding.stepGo.visibility = (if (currentTime == today) View.VISIBLE else View.GONE)
        } else if (mType == 1) {
            beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
            endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
            mBinding.tvDay.text = DateUtils.formatDateRange(
                mContext, beginTime * 1000, endTime * 1000,
                DateUtils.FORMAT_ABBREV_TIME
            )
        } else if (mType == 2) {
            beginTime = DateUtil.getFirstDayOfMonth(currentTime)
            endTime = DateUtil.getEndDayOfMonth(currentTime)
            mBinding.tvDay.text = DateUtils.formatDateTime(
                mContext,
                currentTime * 1000,
                DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_NUMERIC_DATE
            )
        } else if (mType == 3) {
            beginTime = DateUtil.getFirstDayOfYear(currentTime)
            endTime = DateUtil.getEndDayOfYear(currentTime)
            mBinding.tvDay.text = DateUtil.toString(currentTime * 1000, "yyyy") + getString(R.string.Year)
        }
        // The reply arrives through healthLiveData in addObserve; the last flag is true for every
        // mode but day.
        mViewModel.requestHealthData(mDataType, beginTime, endTime, "", 1, true, mType != 0)
    }

    private fun showStepData(healthDataList: List<HealthData>) {
        if (healthDataList.isNotEmpty()) {
            if (mType == 0) {
                // Day records are aggregated by StepHelp into steps, kcal and distance, with no
                // average (0); other modes read the totals of the first record.
                val stepAllData = StepHelp.getStepAllData(healthDataList)
                onShowStepData(
                    stepAllData.first,
                    0,
                    stepAllData.second,
                    stepAllData.third.toDouble()
                )
            } else {
                onShowStepData(
                    healthDataList[0].getValue("countStep"),
                    healthDataList[0].getValue("avgStep"),
                    healthDataList[0].getValue("countKcal"),
                    healthDataList[0].getValueF("countDistance").toDouble()
                )
            }

        } else {
            // Zeros overwrite values left from the previous period; the chart is still redrawn
            // with the empty list.
            onShowStepData(0, 0, 0, 0.0)
        }
        showChartData(mType, healthDataList)
    }

    private fun onShowStepData(step: Int, avgStep: Int, kcal: Int, distance: Double) {
        mBinding.totalStep.text = step.toString()
        mBinding.kcalTv.text = "" +  Math.round(kcal.toFloat())
        // Distance goes through Km2Mile, and the label reads km when getUnit returns 1, otherwise
        // Mile.
        mBinding.distanceTv.text = String.format(Locale.ENGLISH, "%.2f", UnitConvertUtils.Km2Mile(distance.toFloat()))
        mBinding.distanceUnit.text = getString(if (UnitConvertUtils.getUnit() == 1) R.string.unitkm else R.string.Mile)
        mBinding.kcalUnit.text = UnitConvertUtils.getEnergyUnit()
        mBinding.normalTotalStep.text = step.toString()
        mBinding.avgStep.text = avgStep.toString()
        // Integer division counts whole 260-kcal units, e.g. 600 kcal gives "2"; 80 to 259 picks
        // the egg text and less than 80 picks MoreStep.
        mBinding.kcalDesc.text = if (kcal >= 260) {
            StringUtils.getString(R.string.StepHumber, (kcal / 260).toString())
        } else if (kcal >= 80) {
            StringUtils.getString(R.string.StepEgg)
        } else {
            StringUtils.getString(R.string.MoreStep)
        }
        // Converts km to 400 m laps, e.g. 2.5 km gives 2500 / 400 = 6.25, formatted as "6.3".
        mBinding.distanceDesc.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (distance * 1000) / 400
        ).let { StringUtils.getString(R.string.StepSchool, it) }
        // Must follow the totalStep assignment above, because initStepGoal reads that text back.
        initStepGoal()
    }

    private fun initStepGoal() {
        // Parses the displayed total, which onShowStepData always writes as a plain integer
        // string.
        val step = mBinding.totalStep.text.toString().toInt()
        val user = UserDao.getUser()
        // Defaults to 10000 when there is no user or the goal is not positive.
        val stepGoal = if (user != null && user.goalNum > 0) user.goalNum else 10000
        val percent = step.toFloat() / stepGoal
        // E.g. 7500 of 10000 gives 75; over-goal totals exceed 100, such as 12000 giving 120.
        val process = Math.round(percent * 100)

        setProcess(process)

        if (step >= stepGoal) {
            mBinding.stepGoalDesc.text = getString(R.string.StepFinsh)
            mBinding.stepGo.text = getString(R.string.StepShare)
        } else {
            mBinding.stepGoalDesc.text = String.format(
                Locale.ENGLISH,
                resources.getString(R.string.StepHas),
                stepGoal - step
            )
            mBinding.stepGo.text = getString(R.string.NowWalk)
        }
        mBinding.stepGoal.text = StringUtils.getString(
            R.string.StepTarget, stepGoal.toString()
        )
    }

    fun share() {
        // Sharing needs a logged-in user; otherwise the click does nothing.
        if (UserDao.getUser() == null) return
        // Day mode shares one "MM/dd" date; other modes share "MM/dd-MM/dd" from beginTime to
        // endTime.
        val dayString = if (mType == 0)
            DateUtil.toString(beginTime * 1000, "MM/dd")
        else
            DateUtil.toString(beginTime * 1000, "MM/dd") + "-" + DateUtil.toString(endTime * 1000, "MM/dd")
        // Passes the on-screen texts, so the shared numbers match the formatted display.
        StepShareActivity.startStepShareActivity(
            mContext,
            dayString,
            mBinding.totalStep.text.toString(),
            mBinding.kcalTv.text.toString(),
            mBinding.distanceTv.text.toString()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCache.clear()
        HealthChangeManager.getInstance().unregisterListener(30001, this)
    }

    fun showChartData(type: Int, healthDataList: List<HealthData>) {
        val list = ArrayList<BarEntry>()
        var yMax = 0
        if (type == 0) {
            // Day mode groups records by hour and keeps each hour's largest "value_step_shallow"
            // with x as the hour; hours whose maximum is not positive get no bar.
            healthDataList.groupBy {
                DateUtil.getHour(it.time)
            }.forEach {
                val key = it.key
                it.value.maxOf { it.getValue("value_step_shallow") }.takeIf { it > 0 }?.let {
                    yMax = yMax.coerceAtLeast(it)
                    list.add(BarEntry(key.toFloat(), it.toFloat()))
                }
            }
        } else if (healthDataList.isNotEmpty() && healthDataList[0].detailList.isNotEmpty()) {
            // Other modes plot each detail entry at its position, keeping zero values.
            healthDataList[0].detailList.forEach {
                val y = it.getValueY("y")
                yMax = yMax.coerceAtLeast(y)
                list.add(BarEntry(it.position.toFloat(), y.toFloat()))
            }
        }
        val step = if (UserDao.hasLogin() && UserDao.getUser().goalNum > 0) {
            UserDao.getUser().goalNum
        } else {
            10000
        }
        mBinding.mNormalBarChart.setBarType(ChartConstants.BAR_TYPE_ROUND_TOP)
        mBinding.mNormalBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.Color_79CBF8))
        mBinding.mNormalBarChart.setHighlightColor(ContextCompat.getColor(mContext, R.color.Color_00A5FE))

        // In non-day modes with every bar below the goal, the axis top is the goal itself;
        // otherwise yMax is raised to the next multiple of 40 above it, e.g. 1234 → 308 → 30 → 31
        // → 1240, and 0 gives 40, so the quarter labels are whole multiples of 10.
        val max = if (yMax < step && type != 0) {
            step
        } else {
            ((yMax / 4 / 10 + 1) * 10 * 4)
        }
        mBinding.mNormalBarChart.clearRangeFill()
        // The goal line from 0 to step is drawn only in non-day modes.
        if (type != 0) {
            val rangeFill = RangeFill(
                0f,
                step,
                ContextCompat.getColor(mContext, R.color.Color_1883F3),
                0
            )
            rangeFill.lineStyle = 1
            mBinding.mNormalBarChart.addRangFill(rangeFill)
        }
        mBinding.mNormalBarChart.setValueRange(0f, max.toFloat())
        // Five labels at 0, ¼, ½, ¾ and the full axis maximum.
        mBinding.mNormalBarChart.setCustomLabel(
            floatArrayOf(
                0f,
                max.toFloat() / 4,
                (max * 2).toFloat() / 4,
                (max * 3).toFloat() / 4,
                max.toFloat()
            )
        )
        mBinding.mNormalBarChart.setType(type, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, list))
        // Selects the bar with the largest x; with no bars it falls back to 23 for day, 7 for
        // week, 12 for year, or the day count from beginTime for month.
        val maxOfX = list.map { it.x }.maxOrNull()
        mBinding.mNormalBarChart.selectIndex(maxOfX?.toInt() ?: when (type) {
            0 -> 23
            1 -> 7
            3 -> 12
            else -> TimeUtils2.getDayCount(beginTime)
        })
    }

    override fun onSelect(index: Int, entry: BarEntry) {
        when (mType) {
            // Day bars are hours, e.g. index 7 shows "07:00".
            0 -> mBinding.tvTime.text = String.format(Locale.ENGLISH, "%02d:00", index)
            1 -> {
                // Week and month indexes are turned into a date through DateUtil relative to
                // currentTime.
                val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                mBinding.tvTime.text = DateUtils.formatDateTime(
                    mContext,
                    timeByWeekIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                )
            }
            2 -> {
                val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                mBinding.tvTime.text = DateUtils.formatDateTime(
                    mContext,
                    timeByMonthIndex * 1000,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                )
            }
            3 -> mBinding.tvTime.text = "$index" + getString(R.string.Month)
        }
        // A zero bar shows "--" instead of 0.
        mBinding.tvStep.text = if (entry.y == 0f) "--" else "${entry.y.toInt()}"
    }

    private fun checkLastTime(currentTime: Long) {
        // The "next" arrow is hidden while the current period is shown
        mBinding.ivRight.visibility = if (when (mType) {
            0 -> HealthUtils.isThisDay(currentTime)
            1 -> HealthUtils.isThisWeek(currentTime)
            2 -> HealthUtils.isThisMonth(currentTime)
            3 -> HealthUtils.isThisYear(currentTime)
            else -> false
        }) View.INVISIBLE else View.VISIBLE
    }

    private fun setProcess(process: Int) {
        // Animates from 0 to the target over 500 ms on every call, so each refresh replays the
        // fill from empty.
        val loadingAnim = ValueAnimator.ofInt(0, process)
        loadingAnim.setDuration(500)
        loadingAnim.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            mBinding.progress.setProgress(value)
        }
        loadingAnim.start()
    }

    companion object {
        /**
         * Stores the mode under "type", which initData reads back.
         */
        fun newInstance(type: Int): StepFragment2 {
            val fragment = StepFragment2()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDataChange(type: Int) {
        // Only change code 30001 reloads, and it reloads the period currently shown.
        if (type == 30001) {
            loadData()
        }
    }

    /**
     * Data type code sent with every request in getStepListByHttp.
     */
    private val mDataType = 10000
}
