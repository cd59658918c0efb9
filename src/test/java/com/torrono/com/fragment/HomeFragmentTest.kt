/*
 * Tests the Home tab inside the real main screen. Two private helpers read the Home fragment's
 * card list and the data types of its cards. Each test starts the main screen and waits until the
 * guest sign-in and the card loading have settled before acting. tearDown releases the main screen
 * after every test so the next one starts fresh.
 */
package com.torrono.com.fragment

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bloodoxygen.BloodOxygenActivity
import app.bloodpressure.BloodPressureChartActivity
import app.breathe.BreatheActivity
import app.fatigue.FatigueActivity
import app.heartrate.HeartRateActivity
import app.HealthRecords
import app.menstrual.MenstrualWelcomeActivity
import app.share.TopBar
import app.valid.ValidTabActivity
import app.weight.WeightActivity
import card.CardEditActivity
import com.torrono.com.R
import com.torrono.com.adapter.HealthDataAdapter
import com.torrono.common.config.HomeCardManager
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.HomeCardModel
import com.torrono.common.HealthChangeManager
import com.torrono.common.net.RetrofitManager
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.module_data.DataDbHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sleep.SleepTrendActivity
import ui.main.MainActivity
import ui.main.MainScreen

/** The Home tab: the guest account, its cards, editing them and where each one leads. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @After
    fun tearDown() = MainScreen.release()

    private fun cards(main: MainActivity): RecyclerView =
        (main.fragmentList[0] as HomeFragment).requireView().findViewById<RecyclerView>(R.id.rv_data)!!

    /**
     * Card order here is the adapter's display order, which is what the tests compare against.
     */
    private fun cardTypes(main: MainActivity) = (cards(main).adapter as HealthDataAdapter).data.map { it.dataType }

    @Test
    fun theFirstVisitRegistersAGuestWithTheServerAndStoresItsProfile() {
        // No user is stored before the first start, so Home has to create the guest.
        assertNull(UserDao.getUser())
        MainScreen.start()
        // The guest counts as finished only once its info field reaches 3.
        MainScreen.idleUntil { UserDao.getUser()?.info == 3 }
        val user = UserDao.getUser()!!
        assertTrue(user.email.endsWith("guest@mail.example"))
        assertEquals(5000, user.goalNum)
        // the server keeps the profile that Home sent
        val stored = runBlocking { RetrofitManager.getInstance().apiUser().getUserInfo("0") }.data
        assertEquals(user.uid, stored.uid)
        assertEquals(5000, stored.goalNum)
        assertEquals(170, stored.height)
    }

    @Test
    fun hidingAndMovingACardChangesHome() {
        val main = MainScreen.start()
        // the guest's sign-in reloads Home when it ends: edit after it
        MainScreen.idleUntil { UserDao.getUser()?.info == 3 && cardTypes(main).isNotEmpty() }
        assertEquals(listOf(1, 2, 3, 4, 7, 9, 11, 12), cardTypes(main))

        val footer = (cards(main).adapter as HealthDataAdapter).footerLayout!!
        footer.getChildAt(0).performClick()
        // Home opens the editor for a result; the Intent is kept so the same one can be answered
        // below.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CardEditActivity::class.java.name, intent.component!!.className)
        val editor = Robolectric.buildActivity(CardEditActivity::class.java, intent).setup().get()
        // A single idle pass lets the editor fill both of its lists.
        MainScreen.idle(1)
        val shown = editor.findViewById<RecyclerView>(R.id.recyclerView)!!
        val hidden = editor.findViewById<RecyclerView>(R.id.recyclerview2)!!
        fun click(list: RecyclerView, position: Int) {
            // A RecyclerView only binds rows during layout, so measuring it at a fixed 1000×4000
            // and laying it out makes the row at position exist before its holder is looked up.
            list.requestLayout()
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 4000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.ivDel)!!.performClick()
        }
        // All 8 cards must be in the shown list before the first click, otherwise position 0 could
        // still be empty.
        MainScreen.idleUntil { (shown.adapter?.itemCount ?: 0) == 8 }
        click(shown, 0) // sleep hidden
        click(shown, 0) // heart rate hidden
        // Trace: [1,2,3,4,7,9,11,12] loses 1 and then 2; restoring 1 from the hidden list appends
        // it, giving [3,4,7,9,11,12,1].
        click(hidden, 0) // sleep shown again, now last
        editor.findViewById<TopBar>(R.id.mTopBar)!!.tvMenu.performClick()
        assertTrue(editor.isFinishing)
        // Answering the Intent Home started for a result with RESULT_OK is what makes Home reload
        // its cards.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent())

        MainScreen.idleUntil { cardTypes(main) == listOf(3, 4, 7, 9, 11, 12, 1) }
        // a watch's cards, read for the first time, leave the edited cards of the phone as they are
        HomeCardManager.getInstance().getShowCards("C0:FF:EE:00:00:01", false)
        assertEquals(listOf(3, 4, 7, 9, 11, 12, 1), HomeCardManager.getInstance().getShowCards("", false).map { it.type })
    }

    @Test
    fun eachCardOpensItsOwnScreen() {
        // the blood oxygen card as well, which only some watches offer
        val cards = HomeCardManager.getInstance().getShowCards("", false) + HomeCardModel(5, 9)
        // forceSave writes the nine cards before the main screen starts, so Home loads them on its
        // first pass.
        HomeCardManager.getInstance().forceSave("", cards)
        val main = MainScreen.start()
        MainScreen.idleUntil { cardTypes(main).size == 9 }
        val screens = mapOf(
            1 to SleepTrendActivity::class.java, 2 to HeartRateActivity::class.java, 3 to WeightActivity::class.java,
            4 to BloodPressureChartActivity::class.java, 5 to BloodOxygenActivity::class.java,
            7 to FatigueActivity::class.java, 9 to BreatheActivity::class.java, 11 to ValidTabActivity::class.java,
            12 to MenstrualWelcomeActivity::class.java
        )
        // Lookup is by card type, not by position, so the map does not depend on card order; an
        // unmapped type fails on the !! below.
        cardTypes(main).forEachIndexed { position, type ->
            cards(main).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // nextStartedActivity consumes each Intent, so every pass checks only the screen its
            // own click opened.
            assertEquals("card $type", screens[type]!!.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aWeightOnTheServerIsFetchedOnceAndShownOnItsCard() {
        HealthRecords.signIn()
        HealthRecords.save(10011, System.currentTimeMillis() / 1000 - 60, "value" to 61.5)
        // get() blocks until the upload has finished, so the server holds the weight before the
        // local rows are deleted.
        HiDataManager.startUpload("").get()
        // a new phone: the server holds the weight, the phone's store nothing
        DataDbHelper.db().delete("health", null, null)
        var announced = 0
        // The counter records every change announced for that record type while Home loads.
        HealthChangeManager.getInstance().registerListener(10011) { announced++ }

        val main = MainScreen.start()
        // The weight card is found by its type 3; if it has not been bound yet, the lookup yields
        // null and the wait goes on.
        fun weightCard() = cards(main).findViewHolderForAdapterPosition(cardTypes(main).indexOf(3))
            ?.itemView?.findViewById<TextView>(R.id.tv_value1)?.text?.toString()
        MainScreen.idleUntil { weightCard() == "61.5 kg" }
        // a fetch that stored it is announced (two loads at the start may both store it); fetching it again stores nothing new
        repeat(50) { MainScreen.idle(0); Thread.sleep(100) }
        assertTrue("announced $announced times", announced in 1..2)
    }
}
