/*
 * Drives the weight screens end to end after a shared sign-in. The first test moves the add
 * screen's ruler, saves, and reads the stored record back from the data manager before opening the
 * day page. The second test saves a goal twice on the target screen: first untouched, which is
 * refused, then after dragging the goal ruler. Both rulers are moved by a pixel drag whose size
 * follows from the test's own numbers, 80 px for ten 0.1 kg ticks, so 8 px a tick.
 */
package app.weight

import android.app.Activity
import android.widget.TextView
import app.HealthScreens
import app.HealthScreens.view
import app.widget.ScaleView
import com.torrono.com.R
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HiDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeightScreensTest {

    @Before
    fun signIn() = HealthScreens.signIn()

    @Test
    fun anAddedWeightIsStoredAndShownOnTheDayPage() {
        val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        // the ruler starts at 60.0 kg for a man; ten ticks to the right of it is 61.0
        HealthScreens.drag(add.view<ScaleView>(R.id.scale_view), -80f)
        // The shown value updates with the drag; if the px-per-tick scale changed, this would read
        // something other than 61.0.
        assertEquals("61.0", add.view<TextView>(R.id.tv_value).text.toString())
        add.view<TextView>(R.id.tv_add).performClick()
        // Saving closes the add screen, so isFinishing is the sign that the click got past any
        // validation.
        assertTrue(add.isFinishing)

        // The query covers only today's start to end, so exactly one record at 61.0 is expected.
        val today = HiDataManager.queryData(
            HealthConfig.Builder(10011).setStartTime(DateUtil.getDayStartTime()).setEndTime(DateUtil.getDayEndTime()).build()
        )
        assertEquals(listOf(61.0f), today.map { it.valueF.toFloat() })

        val page = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        val value = page.view<TextView>(R.id.tv_weight_value)
        // The day page loads asynchronously and shows "--" until data arrives; waiting for any
        // other text avoids reading the placeholder.
        HealthScreens.await { value.text.toString().takeIf { it != "--" } }
        assertEquals("61.0", value.text.toString())
        assertEquals("BMI 21.1 Normal", page.view<TextView>(R.id.tv_mbi_type).text.toString())
    }

    @Test
    fun theTargetIsKeptAndOneEqualToTheStartIsRefused() {
        val screen = Robolectric.buildActivity(WeightTargetActivity::class.java).setup().get()
        screen.view<TextView>(R.id.tv_save).performClick()
        // With both rulers untouched, the target equals the start, so saving is refused with this
        // toast and nothing is stored.
        assertEquals(screen.getString(com.torrono.commonui.R.string.weight_set_target_tip1), ShadowToast.getTextOfLatestToast())
        assertNull(WeightTargetStore.getTarget())

        // start 58.2 kg, target 55.2 kg
        HealthScreens.drag(screen.view<ScaleView>(R.id.scale_view_end), 240f)
        screen.view<TextView>(R.id.tv_save).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val target = WeightTargetStore.getTarget()!!
        // Weights are stored in tenths of a kilogram, so 58.2 and 55.2 become 582 and 552.
        assertEquals(582 to 552, target.first to target.target)
        // The target is below the start, so the goal is a loss and isGain is false.
        assertTrue(!target.isGain())
    }
}
