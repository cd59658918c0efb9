package app.clock

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.ble.BleConnectionService
import app.device.DeviceBinder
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

/**
 * Base of the watch-setting tests (app.clock): a signed-in account on the server stand-in and the stand-in
 * watch linked and bound through the app's own link service, as the Device tab leaves them.
 */
abstract class LinkedWatch {
    protected lateinit var app: Application
    protected lateinit var watch: StandInWatch
    protected lateinit var device: DeviceManagerService
    protected lateinit var service: BleConnectionService

    @Before
    fun link() {
        app = RuntimeEnvironment.getApplication()
        app.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        service = Robolectric.setupService(BleConnectionService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleConnectionService::class.java),
            service.onBind(Intent(app, BleConnectionService::class.java)))
        watch = StandInWatch(app, "C0:FF:EE:00:00:12", "TW12")
        UserDao.saveUser(runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("c${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data)
        watch.advertise()
        device = ServiceManager.getDeviceService()
        device.init()
        idle(1)
        device.connectDevice(watch.mac)
        idle(2)
        DeviceBinder.getInstance().startBind(object : DeviceBinder.OnBindCallback {
            override fun onSuccess() {}
            override fun onFail(message: String?) = throw AssertionError(message)
        })
        idle(2)
        watch.received.clear()
        watch.settings.clear()
    }

    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Starts a screen; it is closed after the test, so that it leaves no listener on the link. */
    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens.add(controller)
        return controller.get()
    }

    @After
    fun unlink() {
        screens.reversed().forEach { it.pause().stop().destroy() }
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

    /** Runs the main looper while the network and IO threads answer. */
    protected fun idle(seconds: Int) {
        repeat(seconds * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Starts the screen that this one started last, as Android would. */
    protected fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    /** The data of the last order of this command that the watch received. */
    protected fun sent(command: Int): List<Int>? = watch.settings[command]?.map { it.toInt() and 0xFF }

    /** Turns the wheels of the open time picker to the hour and minute and presses its submit button. */
    protected fun pickTime(hour: Int, minute: Int) {
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup
        val wheels = mutableListOf<com.contrarywind.view.WheelView>()
        val texts = mutableListOf<android.widget.TextView>()
        fun walk(v: android.view.View) {
            if (v is com.contrarywind.view.WheelView) wheels.add(v)
            if (v is android.widget.TextView) texts.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        wheels[0].currentItem = hour
        wheels[1].currentItem = minute
        texts[1].performClick()
        idle(1)
    }

    protected fun Activity.click(id: Int) {
        findViewById<android.view.View>(id)!!.performClick()
    }

    /** A tap as the user makes it: switches that ignore changes made in code check isPressed. */
    protected fun Activity.tap(id: Int) {
        findViewById<android.view.View>(id)!!.apply { isPressed = true; performClick() }
    }

    protected fun Activity.text(id: Int) = findViewById<android.widget.TextView>(id)!!.text.toString()

    /** The row of the list at this position, laid out as on a phone screen. */
    protected fun androidx.recyclerview.widget.RecyclerView.row(position: Int): android.view.View {
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The id, type and text of the last notice (0x72) the watch was sent. */
    protected fun lastNotice(): Triple<Int, Int, String>? {
        val d = watch.settings[0x72] ?: return null
        return Triple(d[0].toInt(), d[1].toInt(), if (d.size > 2) String(d, 3, d[2].toInt() and 0xFF) else "")
    }
}
