/*
 * Checks the settings screen. Choosing the second unit on the unit screen must change the stored
 * user, the server profile and the settings label. The clean entry must delete one file from the
 * image cache and one from the app cache, then confirm with a toast. BleConnectionService is bound
 * by hand before the screen is built.
 */
package app.onboarding

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.HealthRecords
import app.ble.BleConnectionService
import com.torrono.com.R
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.utils.AppPath
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun theUnitChangeIsKeptAndTheCachesAreCleared() {
        HealthRecords.signIn()
        // the watch-link service, bound as Android binds it (Robolectric does not start bound services)
        val app = RuntimeEnvironment.getApplication()
        // Binds to this component get this service's binder, because Robolectric does not start
        // bound services.
        val link = Robolectric.setupService(BleConnectionService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleConnectionService::class.java),
            link.onBind(Intent(app, BleConnectionService::class.java)))
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val unitLabel = settings.requireViewById<TextView>(R.id.tvSetUnit)
        assertEquals(settings.getString(com.torrono.commonui.R.string.unit_k), unitLabel.text.toString())

        settings.requireViewById<View>(R.id.llUnit).performClick()
        // The unit screen is built from the intent that the settings screen started.
        val units = Robolectric.buildActivity(UnitSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        units.requireViewById<View>(R.id.llItem2).performClick()
        // The local user is checked first, then the server is queried, and the label is waited for
        // last.
        HealthRecords.until { UserDao.getUser().unit == 2 }
        val onServer = runBlocking { RetrofitManager.getInstance().apiUser().getUserInfo("0") }.data
        assertEquals(2, onServer.unit)
        HealthRecords.until { unitLabel.text.toString() == settings.getString(com.torrono.commonui.R.string.unit_m) }

        // There is one file in each cache folder, so the clean must reach both.
        val cached = listOf(File(AppPath.getAppImageCache(), "share.png"), File(AppPath.getAppCache(), "log.txt"))
        cached.forEach { it.writeText("x") }
        settings.requireViewById<View>(R.id.llClean).performClick()
        // The files are checked right after the click with no wait, so they must already be gone
        // when the click returns.
        cached.forEach { assertFalse(it.exists()) }
        assertEquals(settings.getString(com.torrono.commonui.R.string.ClearFinish), ShadowToast.getTextOfLatestToast())
    }
}
