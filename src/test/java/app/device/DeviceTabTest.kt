package app.device

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.clock.DeviceNotifyActivity
import app.ble.AutoConnectManager
import app.ota.OtaDfuService
import app.web.H5Activity
import com.luck.picture.lib.utils.DoubleUtils
import com.torrono.com.R
import com.torrono.com.adapter.DeviceFeaturesAdapter
import com.torrono.com.fragment.DeviceFragment
import com.torrono.common.DeviceFeatures
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.device.AddDevice
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceManagerService
import device.update.DeviceInfoActivity
import device.update.DeviceUpdateActivity
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.main.MainActivity
import ui.main.MainScreen
import watch.StandInWatch
import java.io.File
import java.time.Duration

/** The Device tab of the main screen against the stand-in watch and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceTabTest {
    private lateinit var app: Application
    private lateinit var watch: StandInWatch
    private lateinit var device: DeviceManagerService
    /**
     * Kept so that tearDown can destroy the activity.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // a new account on the server stand-in, as the Home screen's guest sign-in makes one
        UserDao.saveUser(runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("d${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data)
        // as in a new process: the unbind button's double-tap guard keeps its last tap in a static field,
        // while Robolectric's clock starts anew in each test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        watch = StandInWatch(app, "C0:FF:EE:00:00:02", "TW02")
        watch.advertise()
        // Runs before the activity is built; tearDown pairs it with MainScreen.release().
        MainScreen.preparePhone()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        device = ServiceManager.getDeviceService()
        // Initialised after MainActivity is set up.
        device.init()
    }

    @After
    fun tearDown() {
        // the link is process-wide: drop it without a reconnect, so the next test starts unlinked
        device.setPauseAutoConnect(true)
        device.disconnectDevice()
        watch.disconnect()
        idle(1)
        screen.destroy()
        MainScreen.release()
        // Turns auto-connect back on for the next test, after the disconnect has settled.
        AutoConnectManager.getInstance().setPauseAutoConnect(false)
    }

    /** Runs the main looper while the network and scan threads answer. */
    private fun idle(seconds: Int) {
        // Each pass sleeps 20 ms of real time and moves the looper 100 ms. idle(1) is therefore
        // one looper second but only about 0.2 s of sleep for the worker threads.
        repeat(seconds * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Runs the main looper until done holds, as on a slow machine the watch and the server answer late. */
    private fun idleUntil(done: () -> Boolean) {
        // done is checked before each pass, so no looper time runs if it already holds. After 20 s
        // of real time the assertion fails with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(1)
        }
    }

    /**
     * A missing record and a temporary one both count as unbound.
     */
    private fun bound(w: StandInWatch = watch) = DeviceDao.getDevice(w.mac)?.isTemp == false

    private fun openTab(): DeviceFragment {
        // Page 2 of the main pager is the Device tab.
        main.selectPage(2)
        idle(1)
        return main.fragmentList[2] as DeviceFragment
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Laid out at 1080 by 4000 so that rows get view holders; the !! fails for a position with
        // none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun view(tab: DeviceFragment, id: Int): View = tab.requireView().findViewById(id)!!

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(com.torrono.commonui.R.id.btn_right)!!.performClick()
    }

    /**
     * Byte 4 of a frame holds the command. Both sides are compared as bytes, so commands above
     * 0x7F, which turn negative, still match.
     */
    private fun sent(command: Int) = watch.received.count { it.size > 4 && it[4] == command.toByte() }

    /** The watch connected as the scan page connects it; the tab binds it. */
    private fun connectAndBind(tab: DeviceFragment, w: StandInWatch = watch) {
        device.connectDevice(w.mac)
        // Waits both for the stored binding and for the tab to show the unbind button.
        idleUntil { bound(w) && view(tab, R.id.tv_del_device).visibility == View.VISIBLE }
        idle(2) // the settings the app sends once bound go out
    }

    @Test
    fun addingAWatchFromTheTabScansConnectsBindsAndListsIt() {
        val tab = openTab()
        val devices = view(tab, R.id.rv_device) as RecyclerView
        // With no watch saved, row 0 is the add entry.
        item(devices, 0).findViewById<View>(R.id.ll_main)!!.performClick()
        val connect = Robolectric.buildActivity(DeviceConnectActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val found = connect.get().findViewById<RecyclerView>(R.id.rv_scan_device)!!
        idleUntil { found.adapter!!.itemCount > 0 }
        // Exactly one result, since only this watch advertises.
        assertEquals(1, found.adapter!!.itemCount)
        item(found, 0).findViewById<View>(R.id.btn_connect)!!.performClick()
        idleUntil { bound() }
        assertTrue(watch.isConnected())
        assertTrue(DeviceDao.getDevice(watch.mac).supportList.contains(DeviceFeatures.FIND_PHONE))
        val onServer = runBlocking { RetrofitManager.getInstance().apiDevice().getUserDeviceList("en") }.data
        assertEquals(listOf(watch.mac), onServer.map { it.mac })
        assertEquals("TW02", onServer[0].bluetoothName)
        // The same row 0 now shows the bound watch instead of the add entry.
        assertEquals("TW02", item(devices, 0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // "continue" leads to the notification choice of the first setup
        connect.get().findViewById<View>(R.id.device_connect_success)!!.performClick()
        val next = shadowOf(connect.get()).nextStartedActivity
        assertEquals(DeviceNotifyActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFirst", false))
        // Built outside the main screen's controller, so it is destroyed here.
        connect.destroy()
    }

    /** The licence check. */
    @Test
    fun aWatchThatAsksForALicenceIsRefusedAndRemoved() {
        openTab()
        watch.askLicence = true
        device.connectDevice(watch.mac)
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("The licence of this watch is not valid: ") == true }
        // The refused watch leaves no stored record.
        assertNull(DeviceDao.getDevice(watch.mac))
        assertFalse(watch.isConnected())
    }

    @Test
    fun afterPairingTheTabOffersAudioBluetoothThenTheKeepAliveGuide() {
        val tab = main.fragmentList[2] as DeviceFragment // not shown yet
        connectAndBind(tab)
        watch.send(StandInWatch.frame(0x20, 0, 2, 0)) // the watch has audio Bluetooth
        idle(1)
        // The first-setup notification screen, as the connect screen would start it.
        val notify = Robolectric.buildActivity(DeviceNotifyActivity::class.java,
            Intent(app, DeviceNotifyActivity::class.java).putExtra("isFirst", true)).setup().get()
        idle(1)
        notify.findViewById<View>(R.id.device_notify_confirm)!!.performClick()
        idle(1)
        // Confirming returns the main pager to the Device tab.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewPage)!!.currentItem)
        // the tip to give notification access, while the watch asks for audio Bluetooth
        val tip = view(tab, R.id.notify_view)
        assertEquals(View.VISIBLE, tip.visibility)
        tip.findViewById<View>(com.torrono.commonui.R.id.tv_confirm)!!.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // The dialog's confirm sends the 0xA1 order with 1 first and opens the Bluetooth settings.
        confirmDialog()
        idle(1)
        assertEquals(1, watch.settings[0xA1]!![0].toInt())
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // A second dialog's confirm opens the keep-alive guide page in H5Activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        val guide = Robolectric.buildActivity(H5Activity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("https://web.vendor.example/backstage/en/index.html",
            shadowOf(guide.findViewById<android.webkit.WebView>(com.torrono.commonui.R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun aSavedWatchConnectsFromTheListAndShowsItsInfo() {
        // Saved on the server before the tab opens, so the list loads it from there.
        RetrofitManager.getInstance().apiDevice()
            .addDevice(AddDevice("TW02", "", "en", watch.mac, "V1.1.0", "16")).blockingFirst()
        val tab = openTab()
        val devices = view(tab, R.id.rv_device) as RecyclerView
        assertEquals("TW02", item(devices, 0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        item(devices, 0).findViewById<View>(R.id.tv_connect)!!.performClick()
        idleUntil { view(tab, R.id.tv_del_device).visibility == View.VISIBLE }
        assertTrue(watch.isConnected())
        // Tapping the row itself, not its connect button, opens the info screen.
        item(devices, 0).performClick()
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(watch.mac, info.findViewById<TextView>(R.id.tv_device_mac)!!.text.toString())
    }

    /** A second watch added while the first is linked becomes the connected one. */
    @Test
    fun switchingToASecondWatchMakesItTheConnectedOneAndTheFirstReconnects() {
        val tab = openTab()
        connectAndBind(tab)
        val second = StandInWatch(app, "C0:FF:EE:00:00:08", "TW08").apply { advertise() }
        connectAndBind(tab, second)
        assertEquals(second.mac, device.connectedDevice.mac)
        val devices = view(tab, R.id.rv_device) as RecyclerView
        fun row(w: StandInWatch) = (0 until devices.adapter!!.itemCount).map { item(devices, it) }
            .single { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() == w.name }
        fun state(w: StandInWatch) = row(w).findViewById<TextView>(R.id.tv_ble)!!.text.toString()
        // The connected watch's row shows the ConnectDevice text and the other row shows
        // Disconnect.
        assertEquals(app.getString(com.torrono.commonui.R.string.ConnectDevice), state(second))
        assertEquals(app.getString(com.torrono.commonui.R.string.Disconnect), state(watch))
        row(watch).findViewById<View>(R.id.tv_connect)!!.performClick()
        idleUntil { device.connectedDevice?.mac == watch.mac && state(watch) == app.getString(com.torrono.commonui.R.string.ConnectDevice) }
        // Reconnecting the first watch drops the second.
        assertFalse(second.isConnected())
    }

    @Test
    fun unbindingRemovesTheWatchHereAndOnTheServer() {
        val tab = openTab()
        connectAndBind(tab)
        view(tab, R.id.tv_del_device).performClick()
        confirmDialog()
        idleUntil { DeviceDao.getDevice(watch.mac) == null }
        assertFalse(watch.isConnected())
        assertTrue(watch.received.any { it[4] == 0xE0.toByte() && it[6] == 2.toByte() }) // told the watch before the link went
        assertTrue(runBlocking { RetrofitManager.getInstance().apiDevice().getUserDeviceList("en") }.data.isEmpty())
        val devices = view(tab, R.id.rv_device) as RecyclerView
        // With the watch gone, the list falls back to its single add entry.
        assertEquals(1, devices.adapter!!.itemCount)
        assertEquals(View.VISIBLE, item(devices, 0).findViewById<View>(R.id.ll_main)!!.visibility)
    }

    /** What unbind and the card buttons rest on: a connected watch, and an unbind the server no longer knows (30104) still unbinds here. */
    @Test
    fun theButtonsNeedAConnectedWatchAndAWatchTheServerNoLongerHoldsStillUnbinds() {
        val tab = openTab()
        // Without a connected watch both buttons only show the connect-state toast.
        for (id in listOf(R.id.device_update_layout, R.id.device_reset_layout)) {
            view(tab, id).performClick()
            assertEquals(app.getString(com.torrono.commonui.R.string.DeviceConnectState), ShadowToast.getTextOfLatestToast())
        }
        connectAndBind(tab)
        // Removed on the server first, so the unbind meets a watch the server no longer holds.
        RetrofitManager.getInstance().apiDevice().deleteDevice("", "TW02", "", watch.mac).blockingFirst()
        view(tab, R.id.tv_del_device).performClick()
        confirmDialog()
        idleUntil { DeviceDao.getDevice(watch.mac) == null }
        assertFalse(watch.isConnected())
    }

    @Test
    fun resetSendsTheClearThenTheResetOrder() {
        val tab = openTab()
        connectAndBind(tab)
        view(tab, R.id.device_reset_layout).performClick()
        confirmDialog()
        idle(2)
        // After two seconds only the clear has gone out.
        assertEquals(1, sent(0x7C))
        assertEquals(0, sent(0x7F))
        idle(6)
        // The reset follows later, between two and eight looper seconds after the confirm.
        assertEquals(1, sent(0x7F))
        assertTrue(watch.received.indexOfFirst { it[4] == 0x7C.toByte() } < watch.received.indexOfFirst { it[4] == 0x7F.toByte() })
    }

    @Test
    fun otaDownloadsTheFirmwareStartsTheDfuServiceAndFollowsItsProgress() {
        val tab = openTab()
        connectAndBind(tab)
        view(tab, R.id.device_update_layout).performClick()
        val controller = Robolectric.buildActivity(DeviceUpdateActivity::class.java,
            generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == DeviceUpdateActivity::class.java.name }).setup()
        val screen = controller.get()
        idleUntil { screen.findViewById<TextView>(R.id.tvValue)!!.text.toString() == "V1.1.0" }
        assertTrue(screen.findViewById<TextView>(R.id.tv_fileMessage)!!.text.contains("Size:2.00KB"))
        screen.findViewById<View>(R.id.btn_updata)!!.performClick()
        idle(2)
        val dfu = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == OtaDfuService::class.java.name }
        assertEquals(watch.mac, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        val file = File(dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!)
        // The downloaded file must match the stub firmware file in length, a path relative to the
        // working directory.
        assertEquals(File("stubs/server/firmware-placeholder.bin").length(), file.length())
        // what the DFU service reports while it sends the file, then at the end
        val progress = Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, watch.mac)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(progress).putExtra(DfuBaseService.EXTRA_DATA, 40))
        idle(1)
        assertEquals("40%", screen.findViewById<TextView>(R.id.tv_progress)!!.text.toString())
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(progress).putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED))
        idle(1)
        assertFalse(ServiceManager.getOtaService()!!.isInstalling)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_progress)!!.visibility)
    }

    @Test
    fun findingTheWatchSendsTheOrderOnceWithinItsDebounce() {
        val tab = openTab()
        connectAndBind(tab)
        val features = view(tab, R.id.rv_features) as RecyclerView
        // indexOfFirst gives -1 if the tab lists no find entry, which makes item() fail.
        val find = (features.adapter as DeviceFeaturesAdapter).data.indexOfFirst { it.type == DeviceFeatures.FIND_BOND }
        item(features, find).performClick()
        item(features, find).performClick()
        idle(1)
        // Two taps in a row send the find order once.
        assertEquals(1, sent(0x71))
        assertEquals(app.getString(com.torrono.commonui.R.string.tip_0928_1), ShadowToast.getTextOfLatestToast())
    }
}
