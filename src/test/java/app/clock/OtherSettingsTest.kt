package app.clock

import android.widget.CompoundButton
import com.torrono.com.R
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceSettingDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J49: the other watch settings, with do-not-disturb and sleep mode, each sent to the watch and kept. */
@RunWith(RobolectricTestRunner::class)
class OtherSettingsTest : LinkedWatch() {

    @Test
    fun eachSettingIsSentToTheWatchAndKept() {
        val intent = android.content.Intent(app, DeviceOtherSettingActivity::class.java)
            .putExtra("DeviceModel", DeviceDao.getDevice(watch.mac))
        val screen = Robolectric.buildActivity(DeviceOtherSettingActivity::class.java, intent).setup().get()
        screen.click(R.id.mSwitchMeasur)
        screen.click(R.id.mSwitch12H)
        // raise to wake listens to taps only
        screen.findViewById<CompoundButton>(R.id.mSwitch)!!.apply { isPressed = true; performClick() }
        idle(1)
        assertEquals(listOf(1), sent(0x77))
        assertEquals(listOf(1), sent(0x17))
        assertEquals(listOf(0), sent(0x18))
        val kept = DeviceSettingDao.getDeviceSettingModel(watch.mac)
        assertTrue(kept.isHourMeasuringControl)
        assertEquals(1, kept.is12H)
        assertEquals(0, kept.lightScreenControl)

        screen.click(R.id.dnd_mode_layout)
        val dnd = next(screen, NotDisturbModeActivity::class.java)
        dnd.click(R.id.mSwitch)
        dnd.click(R.id.ll_startSit)
        pickTime(23, 30)
        assertEquals(listOf(1, 23, 30, 7, 0), sent(0x75))
        assertEquals(23 * 60 + 30, DeviceSettingDao.getDeviceSettingModel(watch.mac).disturbStart)

        screen.click(R.id.sleep_mode_layout)
        val sleep = next(screen, SleepModeActivity::class.java)
        sleep.click(R.id.mSwitchtv1)
        sleep.click(R.id.mSwitchtv4)
        sleep.click(R.id.ll_tv3)
        pickTime(21, 45)
        pickTime(6, 15)
        assertEquals(listOf(1, 0, 1, 0), sent(0x65))
        assertEquals(listOf(1, 21, 45, 6, 15), sent(0x76))
        assertEquals("21:45-06:15", sleep.text(R.id.tv_intervaltv3))
        assertEquals(6 * 60 + 15, DeviceSettingDao.getDeviceSettingModel(watch.mac).sleepEnd)
    }
}
