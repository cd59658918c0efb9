/*
 * Lets the user pick the first day of the last period on a calendar limited to 1 January 1990
 * through today, then passes the entity on to MenstrualCycleActivity. initViews reads menuEntity,
 * which is set in initData, so initData must run first. initData loads the stored entity, or a
 * zeroed one if none exists, and seeds calendarTime with the stored start or with today. The
 * month-change listener keeps calendarTime and the header in step, and the right arrow dims when
 * calendarTime is in the current month. The screen closes itself whenever MenstrualSyncManager
 * invokes its callback.
 */
package app.menstrual

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import app.share.TopBar
import com.torrono.com.databinding.ActivityMenstrualSetStartBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.MenstrualManager
import com.torrono.common.config.model.MenstrualEntity
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.health.MenstrualUtils
import java.util.Calendar

class MenstrualSetStartActivity : BaseActivity<BaseViewModel, ActivityMenstrualSetStartBinding>() {

    private var calendarTime: Long = 0
    private var currMonth: Long = 0L
    /**
     * Read once when the activity object is constructed and not refreshed later.
     */
    private val hasData = MenstrualManager.hasData()
    lateinit var menuEntity: MenstrualEntity
    private val handler = Handler(Looper.getMainLooper())
    override fun initData() {
        super.initData()
        MenstrualSyncManager.getInstance().registerCallback(callback)
        // A zero startTime means no start is stored, so the checks below fall back to today.
        menuEntity = if (hasData) MenstrualManager.getData() else MenstrualEntity(0,0,0,0)
        calendarTime = MenstrualUtils.getTime(System.currentTimeMillis() / 1000)
        if (menuEntity.startTime != 0L) {
            calendarTime = menuEntity.startTime
        }
        // Reference point for dimming the right arrow.
        currMonth = MenstrualUtils.getTime(System.currentTimeMillis() / 1000)
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
        })
        mBinding.tvNext.setOnClickListener {
            val selectedCalendar = mBinding.calendarView.selectedCalendar
            // The selected date is converted to seconds. Only the start date changes here; the
            // other fields go on unchanged under the key "entity".
            menuEntity.startTime = MenstrualUtils.getTime((selectedCalendar.timeInMillis / 1000))

            val bundle = Bundle()
            bundle.putSerializable("entity", menuEntity)
            Navigator.start(context, MenstrualCycleActivity::class.java, bundle)
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // setRange takes 1-based months, hence + 1; days after today cannot be picked.
        mBinding.calendarView.setRange(1990,1,1,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1,
            calendar.get(Calendar.DATE)
        )
        mBinding.flLeft.setOnClickListener {
            mBinding.ivRight.setAlpha(1f)
            mBinding.calendarView.scrollToPre()
        }
        // The range bounds forward scrolling; the arrow dims only once calendarTime is in the
        // current month.
        mBinding.flRight.setOnClickListener {
            mBinding.calendarView.scrollToNext()
            if (MenstrualUtils.isSameMonth(calendarTime,currMonth)){
                mBinding.ivRight.setAlpha(0.4f)
            }
        }
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            val calendar = Calendar.getInstance()
            // The day of the month is set to the 1st. Only the year and month feed calendarTime
            // and the header.
            calendar.set(Calendar.DAY_OF_MONTH,1)
            calendar.set(Calendar.MONTH,month-1)
            calendar.set(Calendar.YEAR,year)
            val timeInMillis = calendar.timeInMillis
            calendarTime = MenstrualUtils.getTime(calendar.timeInMillis / 1000)
            refreshTime(timeInMillis)
        }

        if (MenstrualUtils.isSameMonth(calendarTime,currMonth)){
            mBinding.ivRight.setAlpha(0.4f)
        }
        // Jumps to the 1st of the stored month first, then selects the exact day 100 ms later on
        // the main looper.
        if (menuEntity.startTime != 0L){
            refreshTime(menuEntity.startTime*1000)
            val instance = Calendar.getInstance()
            instance.setTimeInMillis(menuEntity.startTime *1000)
            val year = instance[Calendar.YEAR]
            val month = instance[Calendar.MONTH] +1
            val day = instance[Calendar.DAY_OF_MONTH]
            mBinding.calendarView.scrollToCalendar(year,month,1,false);
            handler.postDelayed(Runnable {
                mBinding.calendarView.scrollToCalendar(year,month,day,false);
            },100)
        }else{
            refreshTime(System.currentTimeMillis())
        }

    }

    /**
     * Takes milliseconds, unlike calendarTime, which holds seconds; the header shows year and
     * month only.
     */
    fun refreshTime(timeInMillis: Long) {
        val longTime = DateUtils.formatDateTime(
            context, timeInMillis,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY
        )
        mBinding.tvDate.setText(longTime)
    }

    /**
     * A sync notification ends this screen.
     */
    private val callback = MenstrualSyncManager.Callback {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        MenstrualSyncManager.getInstance().unregisterCallback(callback)
    }
}
