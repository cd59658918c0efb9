/*
 * Checks that a workout uploaded to the server shows in the workout list. It signs in a new user,
 * uploads one run for today, opens AlnoTiaActivity and runs the main looper until the current
 * month's inner list holds one row. It then checks the distance, converted to miles, and the
 * calories. The outer RecyclerView lists months, and its first child holds the RecyclerView of
 * that month's records.
 */
package alnotia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.HealthRecords
import com.torrono.com.R
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.sport.SportUploadSingleRecord
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.utils.UnitConvertUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlnoTiaActivityTest {

    @Test
    fun theMonthListsTheWorkoutsOnTheServer() {
        HealthRecords.signIn()
        // The run starts 600 after the start of today, so it falls on today and in the current
        // month.
        val start = DateUtil.getDayStartTime() + 600
        val run = SportUploadSingleRecord().apply { startingTime = start; sportType = 1; distance = 5230; totalTime = 1800; kcal = 312f; sourceType = 1 }
        runBlocking { RetrofitManager.getInstance().apiSport().uploadSingleSport(System.currentTimeMillis() / 1000, run) }

        val page = Robolectric.buildActivity(AlnoTiaActivity::class.java).setup().get()
        val months = page.requireViewById<RecyclerView>(R.id.recyclerView)
        // This is a lambda, so each check reads the first month row as it is at that moment; until
        // counts a failing lookup as not yet shown.
        val records = { months.getChildAt(0).requireViewById<RecyclerView>(R.id.recyclerview) }
        // the current month opens with its workouts
        HealthRecords.until { records().childCount == 1 }
        val row = records().getChildAt(0)
        // The 5230 distance is 5.23 km, shown in miles with two decimals; only the text before the
        // first space is compared, because the unit follows it.
        assertEquals(String.format("%.2f", UnitConvertUtils.Km2Mile(5.23f)), row.requireViewById<TextView>(R.id.tv_title).text.toString().substringBefore(" "))
        assertEquals("312 " + page.getString(com.torrono.commonui.R.string.k_cal), row.requireViewById<TextView>(R.id.tv_kcal).text.toString())
    }
}
