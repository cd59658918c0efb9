/*
 * Checks that each health chart screen summarises the records of its own type saved for today.
 * Before each test a fresh user signs in. save writes one record per value at successive hours
 * from the start of today. text opens a screen and maps each id to its TextView, or to the
 * tv_value of a card. It waits through HealthScreens.await until none of them shows "--", then
 * returns their texts.
 */
package app

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.HealthScreens.view
import app.bloodoxygen.BloodOxygenActivity
import app.breathe.BreatheActivity
import app.fatigue.FatigueActivity
import app.valid.ValidTabActivity
import com.torrono.com.R
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each chart screen shows the records of its own type saved for today. */
@RunWith(RobolectricTestRunner::class)
class HealthChartScreensTest {
    /**
     * Read when the test instance is built; every record is placed at this time plus whole hours.
     */
    private val today = DateUtil.getDayStartTime()

    @Before
    fun signIn() = HealthScreens.signIn()

    /**
     * A value's index is its hour, so save(t, a, b) puts a at hour 0 and b at hour 1.
     */
    private fun save(type: Int, vararg values: Int) = values.forEachIndexed { hour, v ->
        HiDataManager.saveData(HealthData.create(type, today + hour * 3600L, "AA:BB", v.toFloat()))
    }

    /** The texts of the views with these ids on the screen's first page (a card's value for a card id). */
    private fun <T : Activity> text(screen: Class<T>, vararg ids: Int): List<String> {
        val activity = Robolectric.buildActivity(screen).setup().get()
        // A view that is not a TextView is a card, and its tv_value child is read instead.
        val views = ids.map { activity.view<View>(it).let { v -> v as? TextView ?: v.findViewById(R.id.tv_value)!! } }
        // The lambda returns null while any text is still "--", so await keeps running the looper
        // until every value has loaded.
        HealthScreens.await { views.takeIf { v -> v.none { it.text.toString() == "--" } } }
        return views.map { it.text.toString() }
    }

    @Test
    fun bloodOxygen() {
        save(10003, 95, 98, 96)
        // A record of another type is saved as well, so the test shows it does not enter the blood
        // oxygen figures: 289 / 3 rounds to 96.
        save(10001, 60)
        assertEquals(listOf("98", "95", "96"), text(BloodOxygenActivity::class.java, R.id.tv_max, R.id.tv_min, R.id.tv_avg))
    }

    @Test
    fun breathing() {
        save(10008, 14, 18)
        // From 14 and 18 the range reads 14-18 and the mean is 16.
        assertEquals(listOf("14-18", "16"), text(BreatheActivity::class.java, R.id.card_breathe_range, R.id.card_breathe_rate))
    }

    @Test
    fun fatigue() {
        save(10006, 20, 40, 60)
        // From 20, 40 and 60 the mean is shown with one decimal as 40.0.
        assertEquals(listOf("20-60", "40.0"), text(FatigueActivity::class.java, R.id.card_fatigue_range, R.id.card_fatigue_avg))
    }

    @Test
    fun validActivity() {
        listOf(30, 20).forEachIndexed { hour, met ->
            HiDataManager.saveData(HealthData(today + hour * 3600L, 10010, "AA:BB",
                JSONObject().put("value_total_strength", met), null, 0, emptyList()))
        }
        // get() blocks until the upload finishes, so the screen reads both records; 30 + 20 shows
        // as 50.
        HiDataManager.startUpload("AA:BB", 10010).get()
        assertEquals(listOf("50"), text(ValidTabActivity::class.java, R.id.tv_all))
    }
}
