/*
 * Drives the Device tab's setting screens against the watch that LinkedWatch links. Each test
 * opens a screen with open(), presses its controls and runs the looper with idle. It then checks
 * the last payload the watch got for each command through sent(), and the model that
 * DeviceSettingDao keeps for the watch address. Sub-screens are reached through next(), which
 * asserts that the screen just started has the expected class. Because sent() holds only the
 * latest payload per command, each check must come before another change sends the same command.
 */
package app.clock

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.recyclerview.widget.RecyclerView
import app.share.TopBar
import com.contrarywind.view.WheelView
import com.torrono.com.R
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceSettingDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Device tab's setting screens: each change reaches the stand-in watch as its order and is kept. */
@RunWith(RobolectricTestRunner::class)
class WatchSettingsTest : LinkedWatch() {

    @Test
    fun otherSettingsWithDoNotDisturbAndSleepModeAreSentAndKept() {
        // The screen is given the watch's stored device record under the "DeviceModel" extra.
        val intent = Intent(app, DeviceOtherSettingActivity::class.java)
            .putExtra("DeviceModel", DeviceDao.getDevice(watch.mac))
        val screen = open(DeviceOtherSettingActivity::class.java, intent)
        screen.click(R.id.mSwitchMeasur)
        screen.click(R.id.mSwitch12H)
        // raise to wake listens to taps only
        screen.tap(R.id.mSwitch)
        idle(1)
        // After one press each, two switches send 1 and raise to wake sends 0, matching the kept
        // fields checked below.
        assertEquals(listOf(1), sent(0x77))
        assertEquals(listOf(1), sent(0x17))
        assertEquals(listOf(0), sent(0x18))
        val kept = DeviceSettingDao.getDeviceSettingModel(watch.mac)
        assertTrue(kept.isHourMeasuringControl)
        assertEquals(1, kept.is12H)
        assertEquals(0, kept.lightScreenControl)

        screen.click(R.id.dnd_mode_layout)
        val dnd = next(screen, NotDisturbModeActivity::class.java)
        dnd.click(R.id.mSwitch)
        dnd.click(R.id.ll_startSit)
        pickTime(23, 30)
        // Only the start time was picked; the end keeps 7:00.
        assertEquals(listOf(1, 23, 30, 7, 0), sent(0x75))
        // Times are kept as minutes since midnight: 23 * 60 + 30 = 1410.
        assertEquals(23 * 60 + 30, DeviceSettingDao.getDeviceSettingModel(watch.mac).disturbStart)

        screen.click(R.id.sleep_mode_layout)
        val sleep = next(screen, SleepModeActivity::class.java)
        sleep.click(R.id.mSwitchtv1)
        sleep.click(R.id.mSwitchtv4)
        sleep.click(R.id.ll_tv3)
        // The range row opens the start picker, and the end picker follows once the first is
        // submitted.
        pickTime(21, 45)
        pickTime(6, 15)
        assertEquals(listOf(1, 0, 1, 0), sent(0x65))
        assertEquals(listOf(1, 21, 45, 6, 15), sent(0x76))
        // The label zero-pads the end hour: 6:15 shows as 06:15.
        assertEquals("21:45-06:15", sleep.text(R.id.tv_intervaltv3))
        // 6 * 60 + 15 = 375.
        assertEquals(6 * 60 + 15, DeviceSettingDao.getDeviceSettingModel(watch.mac).sleepEnd)

        screen.click(R.id.hr_warning_layout)
        // Each sub-screen is taken from the intent the settings screen started last, so the click
        // must come right before next().
        next(screen, HrEarlyWarningActivity::class.java).tap(R.id.mSwitch1)
        screen.click(R.id.physical_training_layout)
        next(screen, PhysicalTrainingActivity::class.java).tap(R.id.mSwitch4)
        screen.click(R.id.time_to_wash_layout)
        next(screen, HandWashTimeActivity::class.java).click(R.id.mSwitchtv1)
        // One pass for all three sub-screens, so their orders have gone out before being read.
        idle(1)
        // heart-rate warning: aerobic on at 130, resting off 50-100, sleeping off 40-100
        assertEquals(listOf(1, 130, 0, 50, 100, 0, 40, 100), sent(0x38))
        // physical training: auto pause off, start and stop prompts on, key pause on
        assertEquals(listOf(0, 1, 1, 1), sent(0x66))
        // the hand-wash timer is kept here only
        assertEquals(1, DeviceSettingDao.getDeviceSettingModel(watch.mac).handWashTimeSwitch)
    }

    /** An alarm added and then edited is sent with its time and weekdays. */
    @Test
    fun anAlarmAddedAndEditedIsSentWithItsTimeAndWeekdays() {
        val list = open(ClockListActivity::class.java)
        // Opens the detail screen from the intent the list asked a result for, sets the wheels,
        // toggles weekday rows by position (0 is Monday) and saves. The result is then handed back
        // to the list as Android would.
        fun edit(start: () -> Unit, minute: Int, days: List<Int>) {
            start()
            val request = shadowOf(list).nextStartedActivityForResult
            val detail = open(ClockDetailActivity::class.java, request.intent)
            // Wheel item 7 stands for hour 7.
            detail.findViewById<WheelView>(R.id.mWheelViewHour)!!.currentItem = 7
            detail.findViewById<WheelView>(R.id.mWheelViewMin)!!.currentItem = minute
            detail.click(R.id.clRepeat)
            idle(1)
            val dialog = detail.supportFragmentManager.findFragmentByTag("repeat_dialog")!!.requireView()
            for (day in days) dialog.findViewById<RecyclerView>(R.id.recyclerView)!!.row(day).performClick()
            dialog.findViewById<android.view.View>(R.id.btnOk)!!.performClick()
            detail.findViewById<TopBar>(R.id.mTopBar)!!.callBack.onClickMenu()
            shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
            idle(1)
        }
        // Monday and Wednesday at 7:30
        edit({ list.findViewById<TopBar>(R.id.mTopBar)!!.callBack.onClickMenu() }, 30, listOf(0, 2))
        // Bit n stands for row n: rows 0 and 2 give 0b101 = 5.
        assertEquals(listOf(0, 1, 7, 30, 0b101, 0), sent(0x73))
        // the same alarm, now at 7:45 and also on Friday
        edit({ list.findViewById<RecyclerView>(R.id.recyclerView)!!.row(0).performClick() }, 45, listOf(4))
        assertEquals(listOf(0, 1, 7, 45, 0b10101, 0), sent(0x73))
        // single() fails if the edit added a second alarm instead of changing the first. The kept
        // string ends with the same low bits as the sent mask.
        assertEquals("00010101", DeviceSettingDao.getDeviceSettingModel(watch.mac).clockJson.let {
            com.google.gson.Gson().fromJson(it, Array<com.torrono.common.other.model.ClockModel>::class.java).single().repeat
        })
    }

    /** A closed alarm list lets go of the link: a later settings change from the watch no longer reloads it. */
    @Test
    fun aClosedAlarmListIsNoLongerReloaded() {
        // Built directly rather than through open(), so the test can destroy it before the change
        // arrives.
        val controller = Robolectric.buildActivity(ClockListActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(0, list.adapter!!.itemCount)
        controller.pause().stop().destroy()
        // An alarm is stored as if the watch had reported it.
        DeviceSettingDao.save(DeviceSettingDao.getDeviceSettingModel(watch.mac).apply {
            clockJson = com.google.gson.Gson().toJson(listOf(com.torrono.common.other.model.ClockModel(true, 7, 0, "", "00000000", 0, false)))
        })
        // Fires the service's settings-change listener, the same hook a live list reloads from.
        service.mRttSettingListener.onChange()
        idle(2)
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** A contact picked from the phone book is sent in its name and number frames. */
    @Test
    fun aPickedContactIsSentInNameAndNumberFrames() {
        // The base class does not register contacts, so this test adds PhoneBook itself.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val screen = open(ContactActivity::class.java)
        screen.findViewById<TopBar>(R.id.mTopBar)!!.callBack.onClickMenu()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked row is the second PhoneBook entry.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.contacts/data/phones/2")))
        idle(2)
        assertEquals(listOf(0, 1), sent(0x33))
        // The name's 12 characters start at byte 3 of its frame, and the number's 7 at byte 3 of
        // its own.
        assertEquals("Bruno Keller", String(watch.settings[0x31]!!, 3, 12))
        assertEquals("5559876", String(watch.settings[0x32]!!, 3, 7))
        assertTrue(DeviceSettingDao.getDeviceSettingModel(watch.mac).contactJson.contains("5559876"))
    }

    /** A reminder switched on and its start time moved are sent with the reminder switches. */
    @Test
    fun healthRemindersAreSentWithTheirTimesAndSwitches() {
        val intent = Intent(app, HealthReminderActivity::class.java)
            .putExtra("deviceSettingModel", DeviceSettingDao.getDeviceSettingModel(watch.mac))
        val screen = open(HealthReminderActivity::class.java, intent)
        screen.click(R.id.mSwitchSit)
        screen.click(R.id.ll_startSit)
        pickTime(10, 30)
        idle(2)
        // sedentary: on, 10:30 to 18:00, every 60 minutes; then the switches, sedentary the lowest bit
        assertEquals(listOf(1, 10, 30, 18, 0, 0, 60), sent(0x36))
        screen.click(R.id.mSwitchEat)
        idle(1)
        // meal (1): on at 12:00, once
        assertEquals(listOf(1, 0, 1, 12, 0, 0x80), sent(0x35))
        // 0b00100001 = 33. Bit 0 is sedentary and bit 5 comes from the meal switch.
        assertEquals(listOf(0b00100001), sent(0xA0))
        val kept = DeviceSettingDao.getDeviceSettingModel(watch.mac)
        assertEquals(10, kept.sedentarinessWarnStartHour)
        assertEquals(1, kept.eatWarnControl)
    }
}
