/*
 * Shows a month calendar built from the stored menstrual settings. It marks period days and
 * fertile days, and a panel shows the status of the chosen day. Every time value is in seconds
 * since the epoch and is multiplied by 1000 only at java.util.Calendar and DateUtils calls.
 * calendarTime is the shared selection: start-up, month changes and day taps each set it, then
 * call refreshData, refreshCalendar and refreshTime in that order. A callback registered with
 * MenstrualSyncManager in initData and removed in onDestroy reruns the first two whenever the
 * manager invokes it.
 */
package app.menstrual

import android.text.format.DateUtils
import app.share.TopBar
import com.haibin.calendarview.Calendar
import com.torrono.com.databinding.ActivityMenstrualBinding
import com.torrono.com.viewmodel.HealthBaseViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.MenstrualManager
import com.torrono.common.config.model.MenstrualEntity
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.R
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.health.MenstrualType
import com.torrono.commponent.module.health.MenstrualUtils

class MenstrualCalendarActivity : BaseActivity<HealthBaseViewModel, ActivityMenstrualBinding>() {
    /**
     * Seconds for this moment one month ahead; the right arrow stops once the shown month matches
     * it.
     */
    private var nextMonth: Long = 0L
    private var calendarTime: Long = 0
    override fun initData() {
        super.initData()
        // The selection in seconds, passed through MenstrualUtils.getTime; it starts at now.
        calendarTime = MenstrualUtils.getTime(System.currentTimeMillis() / 1000)
        MenstrualSyncManager.getInstance().registerCallback(callback)
        nextMonth = DateUtil.addMonth(System.currentTimeMillis(), 1) / 1000
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                val dataList = listOf(
                    HomeTopDialog.MenuBean(getString(R.string.menstrual_set), 0),
                    HomeTopDialog.MenuBean(getString(R.string.Directions), 0)
                )
                // which is the tapped row index: 0 opens the start-date setup and 1 opens
                // MenstrualSettingActivity; any other value does nothing.
                HomeTopDialog(context, dataList) { which ->
                    when (which) {
                        0 -> {
                            Navigator.start(
                                context,
                                MenstrualSetStartActivity::class.java
                            )
                        }

                        1 -> {
                            Navigator.start(
                                context,
                                MenstrualSettingActivity::class.java
                            )
                        }
                    }
                }.showMenuDialog()
            }
        })

        // Swiping between months is turned off, so the arrow buttons below are how months change
        // on this screen.
        mBinding.calendarView.setMonthViewScrollable(false)
        mBinding.tvReset.setOnClickListener {
            Navigator.start(context, MenstrualSetStartActivity::class.java)
        }
        mBinding.ivLeft.setOnClickListener {
            // Going back always leaves a later month to return to, so the forward arrow is shown
            // fully opaque again.
            mBinding.ivRight.setAlpha(1f)
            mBinding.calendarView.scrollToPre()
        }

        mBinding.ivRight.setOnClickListener {
            // Refuses to go past the month after the current one, and 0.4 alpha marks the arrow as
            // at its limit. Example: in May nextMonth falls in June, so once June is shown further
            // taps return early.
            if (MenstrualUtils.isSameMonth(calendarTime, nextMonth)) {
                return@setOnClickListener
            }
            mBinding.calendarView.scrollToNext()
            if (MenstrualUtils.isSameMonth(calendarTime, nextMonth)) {
                mBinding.ivRight.setAlpha(0.4f)
            }
        }
        // The library reports months 1 to 12 while java.util.Calendar uses 0 to 11, hence month -
        // 1. Day is pinned to 1, so the selection becomes the first of the shown month. All three
        // fields are set before timeInMillis is read, so today's day (for example the 31st with
        // February) causes no rollover.
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            val calendar = java.util.Calendar.getInstance()
            calendar[java.util.Calendar.YEAR] = year
            calendar[java.util.Calendar.MONTH] = month - 1
            calendar[java.util.Calendar.DAY_OF_MONTH] = 1
            calendarTime = MenstrualUtils.getTime(calendar.timeInMillis / 1000)
            refreshData(calendarTime)
            refreshCalendar(calendarTime)
            refreshTime(calendarTime)
        }
        mBinding.calendarView.setOnCalendarSelectListener(object :
            com.haibin.calendarview.CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Same conversion as the month listener, but it keeps the tapped day.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                val instance = java.util.Calendar.getInstance()
                instance.set(java.util.Calendar.MONTH, calendar.month - 1)
                instance.set(java.util.Calendar.YEAR, calendar.year)
                instance.set(java.util.Calendar.DAY_OF_MONTH, calendar.day)
                calendarTime = MenstrualUtils.getTime(instance.timeInMillis / 1000)
                refreshData(calendarTime)
                refreshCalendar(calendarTime)
                refreshTime(calendarTime)
            }
        })
        // Fills the panel, the marks and the header for the initial selection of today.
        refreshData(calendarTime)
        refreshCalendar(calendarTime)
        refreshTime(calendarTime)
    }

    /**
     * Shows the stored cycle length and checks whether the selection lies past the last period day
     * of the stored start. Example: a start on the 1st with severalDay 5 makes the 5th the last
     * day, so the 6th and later count as forecast.
     */
    private fun refreshData(selectTime: Long) {
        val menstrualEntity = MenstrualManager.getData()
        mBinding.tvCycleValue.setText(menstrualEntity.cycle.toString())

        val isForecast =selectTime >DateUtil.addDay(menstrualEntity.startTime * 1000, menstrualEntity.severalDay - 1)/1000
        refreshDataView(MenstrualUtils.calculationType(selectTime,menstrualEntity), isForecast)

    }

    /**
     * type chooses the title and tip: 1 gives the period title (or the forecast title when
     * forecast is set), 2 the pregnancy title, and anything else the security title. diffDay is
     * shown in every case.
     */
    private fun refreshDataView(menstrualType: MenstrualType, forecast: Boolean) {
        val type = menstrualType.type
        val diffTime = menstrualType.diffDay
        when (type) {
            1 -> {
                mBinding.tvMenstrualTitle.setText(if (forecast) getString(R.string.menstrual_forecast) else getString(R.string.menstrual_title))
                mBinding.tvTips.setText(getString(R.string.menstrual_tips1))
            }

            2 -> {
                mBinding.tvMenstrualTitle.setText(getString(R.string.menstrual_pregnancy))
                mBinding.tvTips.setText(getString(R.string.menstrual_tips2))
            }

            else -> {
                mBinding.tvMenstrualTitle.setText(getString(R.string.menstrual_security))
                mBinding.tvTips.setText(getString(R.string.menstrual_tips3))
            }
        }
        mBinding.tvMenstrualValue.setText(diffTime.toString())
    }

    /**
     * Clears every mark, then redraws five cycles around the one that MenstrualUtils.calculation
     * returns for time: two cycles back, one back, that cycle, one ahead and two ahead. Each is
     * shifted by multiples of cycle through addCycle.
     */
    private fun refreshCalendar(time: Long) {
        mBinding.calendarView.clearSchemeDate()
        val menstrualEntity = MenstrualManager.getData()
        val startTime = menstrualEntity.startTime
        val instance = MenstrualUtils.calculation(MenstrualUtils.getTime(System.currentTimeMillis() / 1000), menstrualEntity.startTime
            ,menstrualEntity.cycle)
        val lastCycle = MenstrualUtils.addCycle(instance, menstrualEntity.cycle *2)
        val calculation = MenstrualUtils.calculation(time, startTime,menstrualEntity.cycle)

        calculationScheme((menstrualEntity ), MenstrualUtils.addCycle(calculation,-(menstrualEntity.cycle *2)),instance, lastCycle)
        calculationScheme((menstrualEntity ), MenstrualUtils.addCycle(calculation,-(menstrualEntity.cycle )),instance, lastCycle)
        calculationScheme((menstrualEntity ), calculation, instance,lastCycle)
        calculationScheme((menstrualEntity ), MenstrualUtils.addCycle(calculation, (menstrualEntity.cycle )),instance,lastCycle)
        calculationScheme((menstrualEntity ), MenstrualUtils.addCycle(calculation,  menstrualEntity.cycle *2),instance,lastCycle)

    }

    /**
     * Marks severalDay days from startTime as period days, then a 10-day window that starts 19
     * days before the next cycle. Period days are tagged "1" when the cycle starts no later than
     * the stored start and "3" otherwise; window days are tagged "2".
     */
    private fun calculationScheme(menstrualEntity: MenstrualEntity, startTime: Long, now: Long, lastCycle: Long) {
        val curTime = startTime * 1000
        val severalDay = menstrualEntity.severalDay
        val menstrualEnd = DateUtil.addDay(curTime, severalDay - 1) / 1000
        val menstrual = mutableListOf<Long>()
        val calendar = java.util.Calendar.getInstance()
        for (i in 0 until severalDay) {
            calendar.setTimeInMillis(curTime)
            calendar.add(java.util.Calendar.DAY_OF_MONTH, i)
            menstrual.add(calendar.timeInMillis / 1000)
        }
        addScheme(menstrual,if (startTime <= menstrualEntity.startTime)"1" else "3")
        //计算易孕期
        calendar.setTimeInMillis(curTime)
        // With cycle 28 the window runs from day 9 to day 18 after startTime.
        calendar.add(java.util.Calendar.DAY_OF_MONTH, menstrualEntity.cycle)
        calendar.add(java.util.Calendar.DAY_OF_MONTH, -19)
        val eggTime = calendar.timeInMillis / 1000

        val egg = mutableListOf<Long>()
        for (i in 0 until 10) {
            calendar.setTimeInMillis(eggTime * 1000)
            calendar.add(java.util.Calendar.DAY_OF_MONTH, i)
            val dayTime = calendar.timeInMillis / 1000
            // Window days inside the period are dropped. With severalDay 12 the period ends on day
            // 11, so days 9 to 11 are skipped and 7 days remain.
            if (dayTime > menstrualEnd) {
                egg.add(dayTime)
            }
        }
        addScheme(egg,  "2")
    }

    /**
     * Turns second timestamps into library Calendar objects with 1-based months. Keys are the
     * Calendar's toString, so a repeated day within one list keeps a single entry. Each call adds
     * to the marks that refreshCalendar cleared.
     */
    private fun addScheme(list: MutableList<Long>,  type: String) {
        val map = LinkedHashMap<String,Calendar>()
        list.forEach { scheme ->
            val mCalendar = java.util.Calendar.getInstance()
            mCalendar.setTimeInMillis(scheme * 1000)
            val calendar = Calendar()
            calendar.year = mCalendar.get(java.util.Calendar.YEAR)
            calendar.month = mCalendar.get(java.util.Calendar.MONTH) + 1
            calendar.day = mCalendar.get(java.util.Calendar.DAY_OF_MONTH)
            calendar.scheme = type
            map[calendar.toString()] = calendar
        }
        mBinding.calendarView.addSchemeDate(map)
    }

    /**
     * The header shows year and month only; calendarTime is in seconds, hence * 1000.
     */
    private fun refreshTime(calendarTime: Long) {
        val longTime = DateUtils.formatDateTime(
            context, calendarTime * 1000,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY
        )
        mBinding.tvDate.setText(longTime)
    }

    override fun loadData() {

    }

    override fun addObserve() {
        super.addObserve()

    }

    /**
     * Runs on sync notifications and leaves the header alone, since the selection does not change.
     */
    private val callback = MenstrualSyncManager.Callback {
        refreshData(calendarTime)
        refreshCalendar(calendarTime)
    }

    override fun onDestroy() {
        super.onDestroy()
        MenstrualSyncManager.getInstance().unregisterCallback(callback)
    }

}
