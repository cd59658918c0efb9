/*
 * Checks that connecting a watch makes Home pull its records into the cards and upload them to the
 * server. The watch is advertised with heart rate and sleep support, and its last-sync time is set
 * one day back so that there is a day of records to fetch. Both waits use waitFor, which lets the
 * main looper's clock and real time both move forward together.
 */
package com.torrono.com.fragment

import android.Manifest
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.torrono.com.R
import com.torrono.com.adapter.HealthDataAdapter
import com.torrono.common.DeviceFeatures
import com.torrono.common.PreferencesUtils
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.other.model.DeviceKeyInfo
import com.torrono.commponent.ServiceManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.main.MainScreen
import watch.StandInWatch
import java.time.Duration

/** Home syncs the watch's records on a new link, shows them in the cards and uploads them. */
@RunWith(RobolectricTestRunner::class)
class HomeSyncTest {

    @After
    fun tearDown() = MainScreen.release()

    /** Runs the main looper, its clock going on, until done holds: the watch link's timers and the server's answers. */
    private fun waitFor(done: () -> Boolean) {
        // The 30 s limit is in real time, because each pass also sleeps for real.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            // Each pass sleeps 20 ms in real time and moves the looper 100 ms, so timers and
            // background replies both get a chance to land.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun syncingTheWatchFillsTheCardsAndUploadsTheRecords() {
        val app = RuntimeEnvironment.getApplication()
        // Scanning for and connecting to the watch need these Bluetooth permissions granted first.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val main = MainScreen.start()
        val cards = (main.fragmentList[0] as HomeFragment).requireView().findViewById<RecyclerView>(R.id.rv_data)!!
        // Connecting before the guest exists would leave no user to sync or upload for.
        MainScreen.idleUntil { UserDao.getUser()?.info == 3 }
        val watch = StandInWatch(app, "C0:FF:EE:00:00:12", "TW12")
        watch.supports.addAll(listOf(DeviceFeatures.HEARTRATE, DeviceFeatures.SLEEP)) // heart rate and sleep
        watch.advertise()
        // the last sync was a day ago
        val since = System.currentTimeMillis() / 3600_000L * 3600_000L - 86400_000L
        // The key is built per watch address, so only this watch's sync starts from that time.
        PreferencesUtils.putLong(app, DeviceKeyInfo.getLastRefreshBandTimestampKey(watch.mac), since)
        ServiceManager.getDeviceService().connectDevice(watch.mac)
        waitFor {
            (cards.adapter as HealthDataAdapter).data.firstOrNull { it.dataType == 2 }?.entity?.isNotEmpty() == true
        }
        waitFor {
            runBlocking {
                // The server query takes seconds, so both ends of the window are divided by 1000.
                RetrofitManager.getInstance().apiHealth().getHeartbeatList(since / 1000, System.currentTimeMillis() / 1000, 1)
            }.data?.list?.isNotEmpty() == true
        }
    }
}
