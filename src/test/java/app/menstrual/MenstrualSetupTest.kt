/*
 * Walks through the period setup screens with a StandInWatch connected over the shadowed Bluetooth
 * stack. setUp signs in, enables the adapter, grants the scan, connect and location permissions,
 * binds BleConnectionService by hand, and connects the device service to the advertising watch;
 * tearDown undoes this in reverse. The test steps through the welcome, start-day, cycle and
 * calendar screens using next. It then checks the calendar's marks, the frame the watch received
 * and the forecast the server returns. key turns a day offset into the calendar's key for that
 * day.
 */
package app.menstrual

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.ble.BleConnectionService
import com.torrono.commponent.ServiceManager
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.After
import org.robolectric.RuntimeEnvironment
import watch.StandInWatch
import android.widget.NumberPicker
import android.widget.TextView
import app.HealthScreens
import app.HealthScreens.view
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.torrono.com.R
import com.torrono.common.net.RetrofitManager
import com.torrono.common.utils.DateUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MenstrualSetupTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: BleConnectionService
    private lateinit var watch: StandInWatch

    /** A signed-in user whose watch is connected, as the device screen leaves them. */
    @Before
    fun setUp() {
        HealthScreens.signIn()
        // The adapter must be on, and the permissions and the LE feature present, before init, so
        // the device service can scan.
        app.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        service = Robolectric.setupService(BleConnectionService::class.java)
        // Robolectric does not start bound services itself, so binds to this component get the
        // binder of the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleConnectionService::class.java),
            service.onBind(Intent(app, BleConnectionService::class.java)))
        watch = StandInWatch(app, "C0:FF:EE:00:00:02", "TW01")
        watch.advertise()
        val device = ServiceManager.getDeviceService()
        device.init()
        // Each idle advances the main looper clock; the connect gets two seconds so the link is up
        // before the check.
        idle()
        device.connectDevice(watch.mac)
        idle(2)
        assertTrue(device.isConnected())
    }

    @After
    fun tearDown() {
        // The watch drops first, and the looper runs its callbacks before the connections are told
        // the service is gone and the service is destroyed.
        watch.disconnect()
        idle()
        shadowOf(app).boundServiceConnections.forEach {
            it.onServiceDisconnected(ComponentName(app, BleConnectionService::class.java))
        }
        service.onDestroy()
    }

    /**
     * Advances the main looper's clock by the given number of seconds, running everything that
     * falls due in that span.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Clicks the button, takes the intent the screen started, and checks that it targets the
     * expected class before returning it to build the next screen.
     */
    private fun next(from: android.app.Activity, button: Int, expected: Class<*>): Intent {
        from.view<TextView>(button).performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return intent
    }

    private fun key(daysFromToday: Int): String {
        // java.util.Calendar counts months from 0 while the calendar view's Calendar counts from
        // 1, so a java month of 0 becomes month 1.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, daysFromToday) }
        return Calendar().apply {
            year = day[java.util.Calendar.YEAR]
            month = day[java.util.Calendar.MONTH] + 1
            this.day = day[java.util.Calendar.DAY_OF_MONTH]
        }.toString()
    }

    @Test
    fun theSetupReachesTheCalendarWithTheForecastMarkedAndSendsTheCycleToTheServer() {
        val welcome = Robolectric.buildActivity(MenstrualWelcomeActivity::class.java).setup().get()
        val setStart = Robolectric.buildActivity(MenstrualSetStartActivity::class.java,
            next(welcome, R.id.tv_next, MenstrualSetStartActivity::class.java)).setup().get()
        // the calendar opens on today, which stays picked as the first day of the last period
        val cycleScreen = Robolectric.buildActivity(MenstrualCycleActivity::class.java,
            next(setStart, R.id.tv_next, MenstrualCycleActivity::class.java)).setup().get()
        // These set a cycle length of 30 days and a period length of 6 days; the marks and the
        // watch frame below follow from them.
        cycleScreen.view<NumberPicker>(R.id.mWheelView1).value = 30
        cycleScreen.view<NumberPicker>(R.id.mWheelView2).value = 6
        val calendar = Robolectric.buildActivity(MenstrualCalendarActivity::class.java,
            next(cycleScreen, R.id.tv_next, MenstrualCalendarActivity::class.java)).setup().get()
        // Moving on from the cycle screen also finishes the start-day screen behind it.
        assertTrue(setStart.isFinishing)

        assertEquals("30", calendar.view<TextView>(R.id.tv_cycle_value).text.toString())
        assertEquals(calendar.getString(com.torrono.commonui.R.string.menstrual_title), calendar.view<TextView>(R.id.tv_menstrual_title).text.toString())
        assertEquals("1", calendar.view<TextView>(R.id.tv_menstrual_value).text.toString())
        // The view keeps its marks in a private schemes map keyed by each day's string, read here
        // by reflection.
        val marks = ReflectionHelpers.getField<Map<String, Calendar>>(calendar.view<CalendarView>(R.id.calendarView), "schemes")
        // today and 5 more days of period, the fertile window from day 12, the forecast period in 30 days
        assertEquals(listOf("1", "1", null, "2", "2", null, "3", "3", "3", null),
            listOf(0, 5, 6, 11, 20, 21, 30, 31, 35, 36).map { marks[key(it)]?.scheme })

        val start = DateUtil.getDayStartTime()
        // the watch got the periods and fertile windows (type, first day, days) after the cycle's crc and count
        idle()
        // In this frame, byte 4 is the segment count, and 6-byte segments follow from byte 5. Each
        // segment holds a type byte, a 4-byte big-endian start in seconds, and a day count;
        // segment 1, for example, spans bytes 11 to 16.
        val sent = watch.settings[0x39]!!
        val segments = (0 until (sent[4].toInt() and 0xFF)).map { i ->
            val at = 5 + i * 6
            Triple(sent[at].toInt(), ByteBuffer.wrap(sent, at + 1, 4).int.toLong(), sent[at + 5].toInt())
        }
        assertTrue(segments.toString(), Triple(1, start, 6) in segments)
        // The fertile segment starts 11 days after today, in seconds, and lasts 10 days, matching
        // the scheme 2 marks.
        assertTrue(segments.toString(), Triple(2, DateUtil.addDay(start * 1000, 11) / 1000, 10) in segments)
        val forecast = HealthScreens.await {
            runBlocking {
                // The query names the current month and an end 31 days from today, so it covers
                // the forecast period that starts on day 30.
                RetrofitManager.getInstance().apiSystem().getMenstruation(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM"),
                    (DateUtil.addDay(start * 1000, 31) / 1000).toInt())
            }.data
        }
        // The server's forecast starts 30 days on, one cycle after today, and its len and
        // intervals are the 30 and 6 chosen on the wheels.
        assertEquals(Triple(DateUtil.addDay(start * 1000, 30) / 1000, 30, 6), Triple(forecast.lastDate, forecast.len, forecast.intervals))
    }
}
