/*
 * Checks the blood pressure screens with a fresh signed-in user. Readings are entered on the add
 * screen by dragging its two ScaleViews and tapping save. today queries the type 10002 records
 * between the start and end of the current day. The first test stores 133/84, sees it on the chart
 * screen and opens the share screen. The second test sets the diastolic value equal to the
 * systolic one and expects a refusal toast, an unfinished screen and no record.
 */
package app.bloodpressure

import android.widget.TextView
import app.HealthScreens
import app.HealthScreens.view
import app.widget.ScaleView
import com.torrono.com.R
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HiDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BloodPressureScreensTest {

    @Before
    fun signIn() = HealthScreens.signIn()

    /**
     * Only today's records of type 10002 are returned.
     */
    private fun today() = HiDataManager.queryData(
        HealthConfig.Builder(10002).setStartTime(DateUtil.getDayStartTime()).setEndTime(DateUtil.getDayEndTime()).build()
    )

    @Test
    fun anAddedReadingIsStoredAndShownOnTheDayChartAndShared() {
        val add = Robolectric.buildActivity(BloodPressureAddActivity::class.java).setup().get()
        // from 128/88: systolic 5 ticks up, diastolic 4 ticks down
        HealthScreens.drag(add.view<ScaleView>(R.id.scale_view_high), -40f)
        // The drags show 8 pixels per tick, with leftward drags raising the value: 128 + 5 = 133
        // and 88 - 4 = 84.
        HealthScreens.drag(add.view<ScaleView>(R.id.scale_view_low), 32f)
        add.view<TextView>(R.id.tv_save).performClick()
        // A successful save closes the add screen.
        assertTrue(add.isFinishing)
        // Exactly one reading is stored, with both values.
        assertEquals(listOf(133 to 84), today().map { it.getValue("value_systolic") to it.getValue("value_diastolic") })

        val chart = Robolectric.buildActivity(BloodPressureChartActivity::class.java).setup().get()
        val value = chart.view<TextView>(R.id.tv_bp_value)
        // The chart loads off the main thread; await runs the looper until the value replaces
        // "--".
        HealthScreens.await { value.text.toString().takeIf { it != "--" } }
        assertEquals("133/84", value.text.toString())

        // Sharing the first fragment's entry starts the share screen.
        chart.fragments[0].share(0)
        assertEquals(BloodPressureShareActivity::class.java.name, shadowOf(chart).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDiastolicValueNotBelowTheSystolicOneIsRefused() {
        val add = Robolectric.buildActivity(BloodPressureAddActivity::class.java).setup().get()
        // diastolic from 88 up to 128, equal to the systolic value
        HealthScreens.drag(add.view<ScaleView>(R.id.scale_view_low), -320f)
        add.view<TextView>(R.id.tv_save).performClick()
        // The refusal toast is compared by its exact text.
        assertEquals("输入有误,低压不能大于高压", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // The refused reading leaves today's records empty.
        assertEquals(0, today().size)
    }
}
