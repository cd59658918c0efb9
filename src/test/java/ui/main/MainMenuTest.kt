package ui.main

import android.Manifest
import android.location.LocationManager
import android.view.View
import app.device.DeviceConnectActivity
import com.torrono.com.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's top menu. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @After
    fun tearDown() = MainScreen.release()

    @Test
    fun addDeviceOpensTheConnectPage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val main = MainScreen.start()
        main.fragmentList[0].requireView().findViewById<View>(R.id.iv_menu_more)!!.performClick()
        val menu = ShadowDialog.getLatestDialog()
        menu.findViewById<androidx.recyclerview.widget.RecyclerView>(com.torrono.commonui.R.id.rv_dialog)!!.let {
            it.measure(0, 0); it.layout(0, 0, 1000, 1000)
            it.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.torrono.commonui.R.id.item_layout)!!.performClick()
        }
        MainScreen.idle(1)
        assertEquals(DeviceConnectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
