/*
 * Before each test, builds an app in which the dial screens find a watch already linked. Bluetooth
 * is enabled with its permissions and feature, and both BleConnectionService and the downloader's
 * service are bound through Robolectric's shadows. A newly registered account is saved as the
 * user, and the StandInWatch is advertised, connected and bound through the device service.
 * tearDown unlinks in reverse order; idle and idleUntil let subclasses wait while network calls
 * and watch replies run in real time.
 */
package app.dial

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.ble.BleConnectionService
import app.device.DeviceBinder
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceManagerService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watch.StandInWatch
import java.time.Duration

/** The stand-in watch linked and bound, a new account on the server stand-in and the downloader on its service, as the dial screens find them. */
abstract class DialWatch {
    protected lateinit var app: Application
    protected lateinit var service: BleConnectionService
    protected lateinit var watch: StandInWatch
    protected lateinit var device: DeviceManagerService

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
        // Robolectric's package manager reports this feature only after it is set, so BLE support
        // is declared before anything checks it.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // what Android does on bindService: create the service and hand its binder to the caller
        service = Robolectric.setupService(BleConnectionService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleConnectionService::class.java),
            service.onBind(Intent(app, BleConnectionService::class.java)))
        // The downloader binds its own service; this binder is registered for that exact intent
        // before setupOnApplicationOnCreate below.
        val downloads = Intent(app, FileDownloadService.SeparateProcessService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.component,
            Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java).onBind(downloads))
        FileDownloader.setupOnApplicationOnCreate(app)
        watch = StandInWatch(app, "C0:FF:EE:00:00:13", "TW02")
        watch.screensaver = true // its screen takes a custom background
        // a new account on the server stand-in, as the Home screen's guest sign-in makes one
        UserDao.saveUser(runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("dial${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data)
        watch.advertise()
        device = ServiceManager.getDeviceService()
        device.init()
        // Each step gets looper time to run its callbacks before the next one starts; the bind
        // callbacks are empty because the test only waits.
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
        // Auto-connect is paused so the device service does not relink during teardown, and it is
        // turned back on at the end so the next test does not start with it paused.
        device.setPauseAutoConnect(true)
        device.disconnectDevice()
        watch.disconnect()
        idle(1)
        // Each bound connection, taken from a copy of the list, is told it was disconnected, all
        // under BleConnectionService's component name.
        for (connection in shadowOf(app).boundServiceConnections.toList()) {
            connection.onServiceDisconnected(ComponentName(app, BleConnectionService::class.java))
        }
        service.onDestroy()
        device.setPauseAutoConnect(false)
    }

    /** Runs the main looper while the network and watch answer. */
    protected fun idle(seconds: Int) {
        // Runs ten steps per second, each a 20 ms real sleep and then 100 ms of main-looper time:
        // idle(2) is 20 steps, giving 2 s of looper time and about 0.4 s of wall clock.
        repeat(seconds * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    protected fun idleUntil(done: () -> Boolean) {
        // done is checked before each idle, so a condition that is already true returns at once;
        // once 60 s of wall clock have passed, check throws IllegalStateException with timed out.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(1)
        }
    }
}
