package app.device

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.ble.BleConnectionService
import app.ota.OtaDfuService
import com.torrono.com.R
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceInfoDao
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceManagerService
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
import org.robolectric.Shadows.shadowOf
import watch.StandInWatch
import java.io.File
import java.time.Duration

/** The Device tab's jobs against the stand-in watch and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceTabTest {
    private lateinit var app: Application
    private lateinit var service: BleConnectionService
    private lateinit var watch: StandInWatch
    private lateinit var device: DeviceManagerService

    @Before
    fun setUp() {
        com.torrono.common.log.LogUtils.init()
        org.robolectric.shadows.ShadowLog.stream = System.out
        app = RuntimeEnvironment.getApplication()
        app.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        service = Robolectric.setupService(BleConnectionService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleConnectionService::class.java),
            service.onBind(Intent(app, BleConnectionService::class.java)))
        watch = StandInWatch(app, "C0:FF:EE:00:00:02", "TW02")
        // a new account on the server stand-in, as the Home screen's guest sign-in makes one
        UserDao.saveUser(runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("d${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data)
        watch.advertise()
        device = ServiceManager.getDeviceService()
        device.init()
        idle(1)
    }

    @After
    fun tearDown() {
        // the link is process-wide: drop it without a reconnect, so the next test starts unlinked
        device.setPauseAutoConnect(true)
        device.disconnectDevice()
        watch.disconnect()
        idle(1)
        for (connection in shadowOf(app).boundServiceConnections) {
            connection.onServiceDisconnected(ComponentName(app, BleConnectionService::class.java))
        }
        service.onDestroy()
        device.setPauseAutoConnect(false)
    }

    /** Runs the main looper while the network and scan threads answer. */
    private fun idle(seconds: Int) {
        repeat(seconds * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun connect() {
        device.connectDevice(watch.mac)
        idle(2)
    }

    private fun bind(): String? {
        var failure: String? = "none"
        DeviceBinder.getInstance().startBind(object : DeviceBinder.OnBindCallback {
            override fun onSuccess() {
                failure = null
            }

            override fun onFail(message: String?) {
                failure = message
            }
        })
        idle(2)
        return failure
    }

    @Test
    fun scanFindsTheWatchAndConnectsItFromTheList() {
        val controller = Robolectric.buildActivity(DeviceConnectActivity::class.java).setup()
        val activity = controller.get()
        idle(3)
        val list = activity.findViewById<RecyclerView>(R.id.rv_scan_device)!!
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_connect)!!.performClick()
        idle(3)
        assertTrue(watch.isConnected())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.device_connect_success)!!.visibility)
        assertTrue(DeviceDao.getDevice(watch.mac).isTemp)
        controller.destroy()
    }

    @Test
    fun bindingSavesTheWatchOnTheServerAndHere() {
        connect()
        assertNull(bind())
        val bound = DeviceDao.getDevice(watch.mac)
        assertFalse(bound.isTemp)
        assertTrue(bound.supportList.contains(16))
        val onServer = runBlocking { RetrofitManager.getInstance().apiDevice().getUserDeviceList("en") }.data
        assertEquals(listOf(watch.mac), onServer.map { it.mac })
    }

    @Test
    fun aWatchThatAsksForALicenceIsRefusedAndRemoved() {
        watch.askLicence = true
        connect()
        val licence = DeviceInfoDao.getDeviceInfoModel(watch.mac).license
        assertTrue(licence.length > 1)
        assertEquals(licence, bind())
        assertNull(DeviceDao.getDevice(watch.mac))
        assertFalse(watch.isConnected())
    }

    @Test
    fun otaDownloadsTheFirmwareStartsTheDfuServiceAndFollowsItsProgress() {
        connect()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DeviceUpdateActivity.open(host, watch.mac)
        val controller = Robolectric.buildActivity(DeviceUpdateActivity::class.java,
            shadowOf(host).nextStartedActivity).setup()
        idle(2)
        val screen = controller.get()
        assertEquals("V1.1.0", screen.findViewById<TextView>(R.id.tvValue)!!.text.toString())
        screen.findViewById<View>(R.id.btn_updata)!!.performClick()
        idle(2)
        val dfu = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == OtaDfuService::class.java.name }
        assertEquals(watch.mac, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        val file = File(dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!)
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
}
