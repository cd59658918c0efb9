/*
 * Tests the user info screen with a StandInWatch connected. signIn registers a fresh account and
 * stores it with a filled-in profile; connect enables Bluetooth, binds BleConnectionService by
 * hand and links the device service to the advertising watch. One test picks a new sex through a
 * for-result screen and waits for it on the watch, the server and the local user. The other feeds
 * a picture through the picker's callback and the cropper, then waits for the uploaded avatar to
 * come back. tearDown drops the watch and the service after each test.
 */
package app.onboarding

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import app.ble.BleConnectionService
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.torrono.com.R
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commponent.ServiceManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watch.StandInWatch
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    /**
     * Each round moves the main looper clock 50 ms forward, so delayed work also falls due, then
     * sleeps 20 ms for other threads. 500 rounds give 25 seconds of looper time before the test
     * fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * These stay null until connect runs; tearDown reaches both through safe calls.
     */
    private var service: BleConnectionService? = null
    private var watch: StandInWatch? = null

    @After
    fun tearDown() {
        val app = RuntimeEnvironment.getApplication()
        watch?.disconnect()
        // One second on the looper lets the disconnect's callbacks run before the service goes
        // away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the process-wide device manager lets go of this test's service, as when the service dies
        for (connection in shadowOf(app).boundServiceConnections) {
            connection.onServiceDisconnected(ComponentName(app, BleConnectionService::class.java))
        }
        service?.onDestroy()
    }

    private fun signIn() {
        val user = runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("p${System.nanoTime()}@mail.example", "22", "pw", "150706", "0")).data
        }
        // These values are set on the returned user before it is stored locally.
        user.gender = 1
        user.height = 170
        user.weight = 60f
        user.goalNum = 8000
        UserDao.saveUser(user)
    }

    /** The stand-in watch connected as the device tab connects it. */
    private fun connect(): StandInWatch {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // The service is kept in the field so tearDown can destroy it.
        val service = Robolectric.setupService(BleConnectionService::class.java).also { service = it }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleConnectionService::class.java),
            service.onBind(Intent(app, BleConnectionService::class.java)))
        val watch = StandInWatch(app, "C0:FF:EE:00:00:02", "TW01").also { watch = it }
        watch.advertise()
        ServiceManager.getDeviceService().init()
        // The device service gets one second for init and two for the connect before the link is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ServiceManager.getDeviceService().connectDevice(watch.mac)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(watch.isConnected())
        return watch
    }

    private fun serverProfile() = runBlocking {
        RetrofitManager.getInstance().apiUser().getUserInfo((System.currentTimeMillis() / 1000).toString()).data
    }

    @Test
    fun aNewSexReachesTheServerAndTheWatch() {
        signIn()
        val watch = connect()
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        page.findViewById<android.view.View>(R.id.ll_sex)!!.performClick()
        val ask = shadowOf(page).nextStartedActivityForResult
        val sex = Robolectric.buildActivity(SetSexActivity::class.java, ask.intent).setup().get()
        // The girl choice is stored as gender 2, replacing the 1 set in signIn.
        sex.findViewById<android.view.View>(R.id.iv_girl)!!.performClick()
        sex.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        // The sex screen's result is handed back to the info screen, as the system would deliver
        // it.
        shadowOf(page).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(sex).resultIntent)

        // the user-info frame (0x74): ..., goal (4 bytes), gender, energy unit
        idleUntil { watch.settings[0x74]?.let { it[it.size - 2].toInt() == 2 } == true }
        // The server and the local user are checked only after the watch has received the new
        // value.
        assertEquals(2, serverProfile().gender)
        assertEquals(2, UserDao.getUser().gender)
        assertEquals(page.getString(com.torrono.commonui.R.string.Girl), page.findViewById<TextView>(R.id.tv_sex)!!.text.toString())
    }

    @Test
    fun aNewAvatarIsCroppedUploadedAndShown() {
        signIn()
        connect()
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // A 40 by 30 PNG, not square, is written to the cache as the picture to pick.
        val picture = File(page.cacheDir, "me.png")
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        picture.writeBytes(png.toByteArray())
        var shown: String? = null
        // Records each value posted, so the test can wait for the avatar to be announced.
        GlobalLiveDataManager.getInstance().headImgLiveData.observeForever { shown = it }

        // PictureSelector takes a tap only 800 ms after the clock's start (it ignores double taps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<android.view.View>(R.id.ll_avatar)!!.performClick()
        // the user picks the picture in PictureSelector's gallery
        val picked = LocalMedia.generateLocalMedia(picture.path, "image/png").apply { realPath = picture.path }
        // The result listener set in the picker's config is called directly, with the file as the
        // only item.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // then the cropper answers with the square it cut
        val crop = shadowOf(page).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // The cropper's own result code and intent go back to the info screen unchanged.
        shadowOf(page).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // The server is polled until it holds an avatar, and only then is the screen's
        // announcement awaited.
        idleUntil { serverProfile().avatar != null }
        // the app's answer comes back on OkHttp's thread, after the server has stored the avatar
        idleUntil { shown != null }
        val avatar = serverProfile().avatar
        assertTrue(avatar, avatar.startsWith("https://example-avatar-bucket.oss.example/cdn/app_image/cropped_"))
        // The URL on the server, the URL posted and the URL stored locally must all match.
        assertEquals(avatar, shown)
        assertEquals(avatar, UserDao.getUser().avatar)
    }
}
