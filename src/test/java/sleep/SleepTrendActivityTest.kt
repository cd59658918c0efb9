/*
 * Tests SleepTrendActivity's night view with sleep records saved through HealthRecords for a
 * freshly signed-in user. Each screen test finds the SleepFragment whose type argument is 0 and
 * waits until its hour label shows the expected total. It then either pages back a night or opens
 * the share screen from the top bar menu. The last test calls
 * HealthDataDescmUtils.getSleepDayScore directly.
 */
package sleep

import android.Manifest
import android.view.View
import android.widget.TextView
import app.HealthRecords
import app.share.TopBar
import com.torrono.com.R
import com.torrono.common.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SleepTrendActivityTest {

    @Test
    fun lastNightShowsItsSleepMovesToTheNightBefore() {
        HealthRecords.signIn()
        val today = DateUtil.getDayStartTime()
        // from 01:00: 90 min light, 120 min deep, 10 min awake, 60 min light
        listOf(1 to 90, 2 to 120, 3 to 10, 1 to 60).fold(today + 3600) { time, (type, minutes) ->
            HealthRecords.save(10005, time, "value_sleep_type" to type, "value_duration" to minutes)
            time + minutes * 60
        }
        val page = Robolectric.buildActivity(SleepTrendActivity::class.java).setup().get()
        val night = page.supportFragmentManager.fragments.filterIsInstance<SleepFragment>().first { it.requireArguments().getInt("type") == 0 }.requireView()
        val text = { id: Int -> night.requireViewById<TextView>(id).text.toString() }

        // deep and light count as sleep: 270 min
        HealthRecords.until { text(R.id.tv_selectHour) == "04" }
        // 270 minutes is 4 h 30 min, shown as hour 04 and minute 30.
        assertEquals("30", text(R.id.tv_selectMin))
        assertEquals(View.VISIBLE, night.requireViewById<View>(R.id.mSleepBarDayChart).visibility)

        val shownNight = text(R.id.tvTime)
        night.requireViewById<View>(R.id.iv_last).performClick()
        // The night before has no records, so the no-data view appears and the date label changes.
        HealthRecords.until { night.requireViewById<View>(R.id.no_data).visibility == View.VISIBLE && text(R.id.tvTime) != shownNight }
    }

    @Test
    fun lastNightIsSharedAsAnImage() {
        HealthRecords.signIn()
        val today = DateUtil.getDayStartTime()
        // A single 150-minute deep stretch, which shows as hour 02.
        HealthRecords.save(10005, today + 3600, "value_sleep_type" to 2, "value_duration" to 150)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = Robolectric.buildActivity(SleepTrendActivity::class.java).setup().get()
        val night = page.supportFragmentManager.fragments.filterIsInstance<SleepFragment>().first { it.requireArguments().getInt("type") == 0 }.requireView()
        HealthRecords.until { night.requireViewById<TextView>(R.id.tv_selectHour).text.toString() == "02" }
        page.requireViewById<TopBar>(R.id.mTopBar).ivMenu.performClick()
        // The menu's first entry starts SleepShareActivity, as the intent below shows.
        HealthRecords.chooseMenu(0)

        val share = Robolectric.buildActivity(SleepShareActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, share.requireViewById<View>(R.id.sleep_list_layout).visibility)
        assertTrue(HealthRecords.sharedImage(share).length() > 0)
    }

    @Test
    fun aNightInTheFirstWeekOfAMonthIsScoredFromTheTable() {
        // Noon on 1 December 2026, in seconds.
        val firstOfDecember = java.util.Calendar.getInstance().apply { set(2026, java.util.Calendar.DECEMBER, 1, 12, 0) }.timeInMillis / 1000
        // 7 h 30 min in week 1, not the (50, 40) kept for a week the table lacks
        assertEquals(76 to 64, com.torrono.com.utils.HealthDataDescmUtils.getSleepDayScore(450, firstOfDecember))
    }
}
