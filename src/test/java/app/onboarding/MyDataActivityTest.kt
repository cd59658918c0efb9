/*
 * Checks that the my data screen shows the latest value of each record type saved for today, with
 * its unit strings: heart rate, blood pressure, blood oxygen, fatigue, sleep and steps.
 */
package app.onboarding

import android.widget.TextView
import app.HealthRecords
import com.torrono.com.R
import com.torrono.common.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyDataActivityTest {

    @Test
    fun myDataShowsTheLatestOfEachRecord() {
        HealthRecords.signIn()
        val today = DateUtil.getDayStartTime()
        // Two heart rate readings are saved, and the later one, 75, is the one the screen must
        // show.
        HealthRecords.save(10001, today + 60, "value" to 70)
        HealthRecords.save(10001, today + 120, "value" to 75)
        HealthRecords.save(10002, today + 60, "value_systolic" to 118, "value_diastolic" to 76)
        HealthRecords.save(10003, today + 60, "value" to 97)
        HealthRecords.save(10006, today + 60, "value" to 45)
        // The two sleep records add up to 90 + 60 = 150 minutes, which is shown as 2 hours 30
        // minutes.
        HealthRecords.save(10005, today + 3600, "value_sleep_type" to 2, "value_duration" to 90)
        HealthRecords.save(10005, today + 9000, "value_sleep_type" to 1, "value_duration" to 60)
        HealthRecords.save(10000, today + 60, "value_step_shallow" to 1500)
        val page = Robolectric.buildActivity(MyDataActivity::class.java).setup().get()
        val text = { id: Int -> page.requireViewById<TextView>(id).text.toString() }

        // Once the heart rate line has shown 75, the other fields are read directly.
        HealthRecords.until { text(R.id.tv_heartRateNum) == "75" + page.getString(com.torrono.commonui.R.string.bpm) }
        assertEquals("118/76mmHg", text(R.id.tv_bloodPressureNum))
        assertEquals("97%", text(R.id.tv_bloodOxygenNum))
        assertEquals("45" + page.getString(com.torrono.commonui.R.string.Normal), text(R.id.tv_fatigue))
        assertEquals("2" + page.getString(com.torrono.commonui.R.string.hours) + "30" + page.getString(com.torrono.commonui.R.string.minute), text(R.id.tv_sleepNum))
        assertEquals("1500" + page.getString(com.torrono.commonui.R.string.steps), text(R.id.tvStepNum))
    }
}
