/*
 * Tests the step screens using records saved through HealthRecords. The history test checks the
 * day's total, the goal lines and the selected hour, then moves to the previous day and back
 * again. The goal test sets a goal on the seek bar and checks the activity result, the local user
 * and the server profile. It also checks that no record of type 10011 was written. The share test
 * runs with CopyingBitmapShadow, opens the share screen from the top bar, and checks that the
 * saved image has the share layout's width.
 */
package app.step

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.CopyingBitmapShadow
import app.HealthRecords
import app.share.TopBar
import com.torrono.com.R
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepHistoryActivityTest {

    @Test
    fun theDayShowsItsStepsAndMovesToThePreviousDay() {
        HealthRecords.signIn()
        val today = DateUtil.getDayStartTime()
        // two readings in one hour (the larger counts) and one the next hour
        HealthRecords.save(10000, today + 60, "value_step_shallow" to 300)
        // Both readings fall in the first hour, so only 1200 counts; adding the 800 from the next
        // hour gives a day total of 2000.
        HealthRecords.save(10000, today + 600, "value_step_shallow" to 1200)
        HealthRecords.save(10000, today + 3700, "value_step_shallow" to 800)
        val page = Robolectric.buildActivity(StepHistoryActivity::class.java).setup().get()
        // The history screen's first fragment is the day page.
        val day = page.fragments[0].requireView()
        val total = { day.requireViewById<TextView>(R.id.total_step).text.toString() }

        HealthRecords.until { total() == "2000" }
        // a new account has no goal of its own: the page takes 10000
        assertEquals("Goal: 10000 steps", day.requireViewById<TextView>(R.id.step_goal).text.toString())
        // 10000 − 2000 = 8000 steps left.
        assertEquals("8000 steps to go", day.requireViewById<TextView>(R.id.step_goal_desc).text.toString())
        // the hour selected is the latest with steps
        assertEquals("800", day.requireViewById<TextView>(R.id.tvStep).text.toString())

        val shownDay = day.requireViewById<TextView>(R.id.tvDay).text.toString()
        // iv_last moves back one day, where no steps are saved and the total reads 0; iv_right
        // then returns to today.
        day.requireViewById<View>(R.id.iv_last).performClick()
        HealthRecords.until { total() == "0" }
        assertNotEquals(shownDay, day.requireViewById<TextView>(R.id.tvDay).text.toString())
        day.requireViewById<View>(R.id.iv_right).performClick()
        HealthRecords.until { total() == "2000" }
    }

    @Test
    fun theStepGoalIsSavedAndReachesTheServer() {
        HealthRecords.signIn()
        val page = Robolectric.buildActivity(SetStepTargetActivity::class.java).setup().get()
        // A progress of 11 shows a goal of 12000.
        page.requireViewById<SeekBar>(R.id.seek_bar).progress = 11
        assertEquals("12000", page.requireViewById<TextView>(R.id.stepGoal).text.toString())
        page.requireViewById<View>(R.id.save).performClick()

        // The checks run only after the save has finished the screen.
        HealthRecords.until { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(12000, UserDao.getUser().goalNum)
        val onServer = runBlocking { RetrofitManager.getInstance().apiUser().getUserInfo("0") }.data
        assertEquals(12000, onServer.goalNum)
        // a step goal records no weight
        assertEquals(0, HiDataManager.queryData(HealthConfig.Builder(10011).setStartTime(0).setEndTime(DateUtil.getDayEndTime()).build()).size)
    }

    @Test
    @Config(shadows = [CopyingBitmapShadow::class])
    fun theDayIsSharedAsASavedImage() {
        HealthRecords.signIn()
        HealthRecords.save(10000, DateUtil.getDayStartTime() + 60, "value_step_shallow" to 1500)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val history = Robolectric.buildActivity(StepHistoryActivity::class.java).setup().get()
        HealthRecords.until { history.fragments[0].requireView().requireViewById<TextView>(R.id.total_step).text.toString() == "1500" }
        // The top bar's menu icon starts the share screen directly, with no menu entry to choose.
        history.requireViewById<TopBar>(R.id.mTopBar).ivMenu.performClick()

        val page = Robolectric.buildActivity(StepShareActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        assertEquals("1500", page.requireViewById<TextView>(R.id.step_tv).text.toString())
        val image = BitmapFactory.decodeFile(HealthRecords.sharedImage(page).path)
        // The decoded width must equal the layout's width, so the image is that layout rendered at
        // its on-screen size.
        assertEquals(page.requireViewById<View>(R.id.share_layout).width, image.width)
    }
}
