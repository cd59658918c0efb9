package ui.main

import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.ble.BleConnectionService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: the phone as the main screen needs it (Bluetooth LE on, the watch link service bound), and the main screen. */
object MainScreen {
    private var link: BleConnectionService? = null

    fun preparePhone() {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // what Android does on bindService: create the service and hand its binder to the caller
        val service = Robolectric.setupService(BleConnectionService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BleConnectionService::class.java), service.onBind(Intent(app, BleConnectionService::class.java))
        )
        link = service
    }

    fun start(): MainActivity {
        preparePhone()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        return main
    }

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until done holds; answers of the server stand-in arrive from other threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The process-wide watch link lets go of this test's service, as when the service dies. */
    fun release() {
        val app = RuntimeEnvironment.getApplication()
        for (connection in shadowOf(app).boundServiceConnections.toList()) {
            connection.onServiceDisconnected(ComponentName(app, BleConnectionService::class.java))
        }
        link?.onDestroy()
        link = null
    }
}
