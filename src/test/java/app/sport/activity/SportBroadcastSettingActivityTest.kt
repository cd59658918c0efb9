/*
 * Checks the voice broadcast settings. A choice made in the frequency dialog and a tap on the
 * switch must reach BroadcastManager, and must show again on a newly built screen.
 */
package app.sport.activity

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.contrarywind.view.WheelView
import com.torrono.feature.sport.R
import com.torrono.feature.sport.manager.BroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The voice broadcast frequency and switch chosen on the settings screen are kept. */
@RunWith(RobolectricTestRunner::class)
class SportBroadcastSettingActivityTest {

    @Test
    fun theChosenFrequencyAndSwitchAreKept() {
        val screen = Robolectric.buildActivity(SportBroadcastSettingActivity::class.java).setup().get()
        screen.findViewById<android.view.View>(R.id.broadcast_layout)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Index 1 on the first wheel and index 2 on the second give frequency type 1 with a value
        // of 15, as the asserts below expect.
        dialog.findViewById<WheelView>(R.id.options1)!!.currentItem = 1
        dialog.findViewById<WheelView>(R.id.options2)!!.currentItem = 2
        dialog.findViewById<TextView>(R.id.sure)!!.performClick()
        // One tap leaves the switch off, as asserted below, so the switch starts on.
        screen.findViewById<SwitchCompat>(R.id.broadcast_switch)!!.performClick()

        assertEquals(1, BroadcastManager.getInstance().broadcastFrequencyType)
        assertEquals(15f, BroadcastManager.getInstance().broadcastFrequencyData)
        assertFalse(BroadcastManager.getInstance().broadcastFrequencySwitch)

        // A second screen reads the kept values back: type 1 shows as 15 minutes, and the switch
        // is off.
        val again = Robolectric.buildActivity(SportBroadcastSettingActivity::class.java).setup().get()
        assertEquals("15" + again.getString(com.torrono.commonui.R.string.Minute), again.findViewById<TextView>(R.id.broadcast_content_tv)!!.text.toString())
        assertFalse(again.findViewById<SwitchCompat>(R.id.broadcast_switch)!!.isChecked)
    }
}
