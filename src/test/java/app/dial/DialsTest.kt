package app.dial

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ble.BleConnectionService
import app.device.DeviceBinder
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import com.torrono.com.R
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceInfoDao
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceManagerService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watch.StandInWatch
import java.net.URL
import java.time.Duration

/** The dial jobs: the market, installing a dial from its detail, and a custom dial, against the stand-in watch and server. */
@RunWith(RobolectricTestRunner::class)
class DialsTest {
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
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // what Android does on bindService: create the service and hand its binder to the caller
        service = Robolectric.setupService(BleConnectionService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleConnectionService::class.java),
            service.onBind(Intent(app, BleConnectionService::class.java)))
        val downloads = Intent(app, FileDownloadService.SeparateProcessService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.component,
            Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java).onBind(downloads))
        FileDownloader.setupOnApplicationOnCreate(app)
        watch = StandInWatch(app, "C0:FF:EE:00:00:13", "TW02")
        // a new account on the server stand-in, as the Home screen's guest sign-in makes one
        UserDao.saveUser(runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("dial${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data)
        watch.advertise()
        device = ServiceManager.getDeviceService()
        device.init()
        idle(1)
        device.connectDevice(watch.mac)
        idle(2)
        DeviceBinder.getInstance().startBind(object : DeviceBinder.OnBindCallback {
            override fun onSuccess() {}
            override fun onFail(message: String?) {}
        })
        idle(2)
    }

    @After
    fun tearDown() {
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

    /** Runs the main looper while the network and watch answer. */
    private fun idle(seconds: Int) {
        repeat(seconds * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(1)
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun list(activity: Activity, id: Int): RecyclerView = activity.findViewById<RecyclerView>(id)!!

    @Test
    fun theMarketShowsTheServersSectionsAndACategoryPageByPage() {
        val home = open(DialHomeActivity::class.java, Intent()
            .putExtra("deviceModel", DeviceDao.getDevice(watch.mac))
            .putExtra("deviceInfoModel", DeviceInfoDao.getDeviceInfoModel(watch.mac)))
        idleUntil { list(home, R.id.mRecyclerView1).adapter!!.itemCount > 0 }
        for (id in listOf(R.id.mRecyclerView1, R.id.mRecyclerView2, R.id.mRecyclerView4, R.id.mRecyclerView7)) {
            assertEquals(3, list(home, id).adapter!!.itemCount)
        }
        home.findViewById<View>(R.id.ll_rank)!!.performClick()
        val category = open(CA::class.java, shadowOf(home).nextStartedActivity)
        idleUntil { list(category, R.id.mRecyclerView).adapter!!.itemCount > 0 }
        assertEquals(24, list(category, R.id.mRecyclerView).adapter!!.itemCount)
        // pulled up at the end of the list: the next page
        val pull = category.findViewById<View>(R.id.mPullToRefreshLayout)!!
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 1500f,
                android.view.MotionEvent.ACTION_MOVE to 300f, android.view.MotionEvent.ACTION_UP to 300f)) {
            pull.onTouchEvent(android.view.MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        idleUntil { list(category, R.id.mRecyclerView).adapter!!.itemCount > 24 }
        assertEquals(26, list(category, R.id.mRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun installingADialSendsItsFileToTheWatchAndListsItUnderMine() {
        val home = open(DialHomeActivity::class.java, Intent()
            .putExtra("deviceModel", DeviceDao.getDevice(watch.mac))
            .putExtra("deviceInfoModel", DeviceInfoDao.getDeviceInfoModel(watch.mac)))
        idle(2)
        val mine = home.supportFragmentManager.fragments.filterIsInstance<DownloadDialFragment>().single()
        assertEquals(0, mine.downloadList!!.size)
        val detail = open(DialDetailActivity::class.java, Intent().putExtra("id", "2").putExtra("mac", watch.mac)
            .putExtra("fromClass", "CA"))
        val button = detail.findViewById<TextView>(R.id.btn_install)!!
        idleUntil { button.text.toString() == app.getString(com.torrono.commonui.R.string.DownLoads) }
        button.performClick()
        idleUntil { button.text.toString() == app.getString(com.torrono.commonui.R.string.Installed) }
        val served = URL(System.getProperty("torrono.server") + "base/dial/file/2.bin").readBytes()
        assertTrue(served.contentEquals(watch.dialFile.toByteArray()))
        idleUntil { mine.downloadList!!.isNotEmpty() }
        assertEquals(listOf(2), mine.downloadList!!.map { it.id })
    }
}
