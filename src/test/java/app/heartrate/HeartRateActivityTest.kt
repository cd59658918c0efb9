/*
 * Robolectric tests of the heart rate screen, fed with records saved through HealthRecords for
 * today. The first test opens the screen an hour into the day and reads the high, low and average
 * cards and the selected reading from the day page. It then steps back one day and expects the
 * values to fall back to "--". The second test rebuilds the screen and waits for the selected
 * reading. It then opens the share screen through the top bar menu and checks that the shared
 * image file has content.
 */
package app.heartrate

import android.content.Intent
import android.widget.TextView
import app.HealthRecords
import app.share.TopBar
import com.torrono.com.R
import com.torrono.common.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeartRateActivityTest {

    @Test
    fun theDayShowsItsHeartRatesMovesToThePreviousDay() {
        HealthRecords.signIn()
        val today = DateUtil.getDayStartTime()
        // Readings land 60, 660 and 1260 seconds after the day's start, so 80 is the latest one,
        // and the average card's 80 is (60 + 100 + 80) / 3.
        listOf(60, 100, 80).forEachIndexed { i, bpm -> HealthRecords.save(10001, today + 60 + i * 600, "value" to bpm) }
        // The lastTime extra is an hour into today, after all three readings, so the day page
        // opens on today.
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartRateActivity::class.java).putExtra("lastTime", today + 3600)
        val page = Robolectric.buildActivity(HeartRateActivity::class.java, intent).setup().get()
        // The day page is the first HeartRateDayFragment the activity holds, and its root view
        // contains the cards.
        val day = page.supportFragmentManager.fragments.filterIsInstance<HeartRateDayFragment>().first().requireView()
        // Each card is an included layout, so its value is the tv_value found inside the card with
        // the given id.
        val value = { id: Int -> day.requireViewById<android.view.View>(id).requireViewById<TextView>(R.id.tv_value).text.toString() }

        // Only this first check goes through until; once the high card shows 100, the other cards
        // are read directly.
        HealthRecords.until { value(R.id.card_heart_high) == "100" }
        assertEquals("60", value(R.id.card_heart_low))
        assertEquals("80", value(R.id.card_heart_ave))
        // the latest reading is selected
        assertEquals("80", day.requireViewById<TextView>(R.id.tvValue).text.toString())

        // The day's label is kept so the test can show that the click changed the day on screen.
        val shownDay = day.requireViewById<TextView>(R.id.tvDay).text.toString()
        day.requireViewById<android.view.View>(R.id.iv_left).performClick()
        HealthRecords.until { day.requireViewById<TextView>(R.id.tvValue).text.toString() == "--" }
        assertNotEquals(shownDay, day.requireViewById<TextView>(R.id.tvDay).text.toString())
        // the cards show no reading of the day before
        assertEquals("--", value(R.id.card_heart_high))
    }

    @Test
    fun theDayIsSharedAsAnImage() {
        HealthRecords.signIn()
        val today = DateUtil.getDayStartTime()
        listOf(70, 90).forEachIndexed { i, bpm -> HealthRecords.save(10001, today + 60 + i * 600, "value" to bpm) }
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartRateActivity::class.java).putExtra("lastTime", today + 3600)
        val screen = Robolectric.buildActivity(HeartRateActivity::class.java, intent).setup()
        // the screen is rebuilt, as on a rotation: the pager brings back its own pages
        screen.recreate()
        val page = screen.get()
        // The fragment is looked up after the rebuild, so the test uses the page the pager
        // restored, not the one built before it.
        val day = page.supportFragmentManager.fragments.filterIsInstance<HeartRateDayFragment>().first().requireView()
        HealthRecords.until { day.requireViewById<TextView>(R.id.tvValue).text.toString() == "90" }
        page.requireViewById<TopBar>(R.id.mTopBar).ivMenu.performClick()
        // The share action is the first entry of the menu that the top bar opens.
        HealthRecords.chooseMenu(0)

        // The share screen is built from the intent the heart rate screen started, so it gets that
        // screen's extras.
        val share = Robolectric.buildActivity(HeartRateShareActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(share.requireViewById<TextView>(R.id.heart_range).text.contains("90"))
        assertTrue(HealthRecords.sharedImage(share).length() > 0)
    }
}
