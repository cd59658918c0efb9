/*
 * Tests MainActivity through the MainScreen helpers, which start and idle the screen and are
 * released after each test. One test opens the home menu and picks its second item. One feeds
 * readings from a simulated step counter and checks today's steps stored under "Phone" and the
 * home panel's remaining count. One goes from SplashActivity through the privacy consent to the
 * ranking and the workout history. One presses back twice.
 */
package ui.main

import android.Manifest
import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.view.KeyEvent
import android.widget.TextView
import com.torrono.com.fragment.HomeFragment
import com.torrono.common.config.UserDao
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.common.utils.DateUtil
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import android.view.View
import app.device.DeviceConnectActivity
import app.sport.activity.SportListActivity
import com.torrono.com.fragment.sport.RunFragment
import com.torrono.com.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rank.RankActivity

/** The main screen: its top menu, and the phone's own step counter it starts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = MainScreen.release()

    @Test
    fun addDeviceOpensTheConnectPage() {
        val app = RuntimeEnvironment.getApplication()
        // Bluetooth and location permissions and an enabled location service are set before the
        // screen starts, so the connect page is reached without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val main = MainScreen.start()
        main.fragmentList[0].requireView().findViewById<View>(R.id.iv_menu_more)!!.performClick()
        val menu = ShadowDialog.getLatestDialog()
        menu.findViewById<androidx.recyclerview.widget.RecyclerView>(com.torrono.commonui.R.id.rv_dialog)!!.let {
            // The menu list has to be measured and laid out before its view holders exist.
            // Position 1 is the item that opens DeviceConnectActivity.
            it.measure(0, 0); it.layout(0, 0, 1000, 1000)
            it.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.torrono.commonui.R.id.item_layout)!!.performClick()
        }
        MainScreen.idle(1)
        assertEquals(DeviceConnectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** With the activity permission, the main screen counts the phone's steps into today's step panel. */
    @Test
    fun thePhoneCountsStepsIntoToday() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensors = app.getSystemService(SensorManager::class.java)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        // The counter sensor is registered before the screen starts, so the screen finds it when
        // it looks for one.
        shadowOf(sensors).addSensor(counter)
        val main = MainScreen.start()
        // Events are only sent once the saved user's info field reaches 3.
        MainScreen.idleUntil { UserDao.getUser()?.info == 3 }
        // the counter counts from the phone's start: only what is walked from now on is today's
        for (count in listOf(1000f, 1042f)) {
            // The first reading, 1000, sets the starting point, and the second adds 1042 − 1000 =
            // 42 steps.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(count)).build())
        }
        // Today's records stored under the mac "Phone".
        val today = HealthConfig.Builder(10000).setMac("Phone").setStartTime(DateUtil.getDayStartTime()).setEndTime(DateUtil.getDayEndTime()).build()
        assertEquals(42, HiDataManager.queryData(today).sumOf { it.valueJson.optInt("value_step_shallow") })
        val left = (main.fragmentList[0] as HomeFragment).requireView().findViewById<TextView>(R.id.tv_sport_different_step)!!
        // The panel shows the goal minus the 42 counted steps.
        MainScreen.idleUntil { left.text.contains((UserDao.getUser()!!.goalNum - 42).toString()) }
    }

    /** From the launcher, privacy accepted as at a first start: Mine → Ranking and Sport → a page's total → history show their lists' refresh header. */
    @Test
    fun afterTheFirstStartTheRankingAndTheWorkoutHistoryOpen() {
        MainScreen.preparePhone()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // tvBlue accepts the privacy dialog that the splash screen shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBlue)!!.performClick()
        // The main screen is built from the intent the splash screen started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        MainScreen.idle(1)
        fun pullHint(screen: Activity) =
            screen.findViewById<TextView>(com.scwang.smart.refresh.header.classics.R.id.srl_classics_title)!!.text.toString()

        main.selectPage(3)
        main.fragmentList[3].requireView().findViewById<View>(R.id.rl_paihangbang)!!.performClick()
        val rank = Robolectric.buildActivity(RankActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The refresh header's idle text shows the ranking list is in place.
        assertEquals("Pull down to refresh", pullHint(rank))

        main.selectPage(1)
        MainScreen.idle(1)
        // The workout tip on the run page opens the workout history.
        main.supportFragmentManager.fragments.filterIsInstance<RunFragment>().first().getMBinding().llSportTip.performClick()
        val history = Robolectric.buildActivity(SportListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Pull down to refresh", pullHint(history))
    }

    /** Back once only warns; a second back within two seconds leaves. */
    @Test
    fun backTwiceLeaves() {
        val main = MainScreen.start()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(main.isFinishing)
        // Sent straight after the first, well within two seconds.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
