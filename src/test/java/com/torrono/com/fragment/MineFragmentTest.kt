/*
 * Hosts the Mine tab in a bare FragmentActivity. It checks that the header shows the signed-in
 * user's id and that each listed row starts its own screen.
 */
package com.torrono.com.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.HealthRecords
import app.onboarding.HelpActivity
import app.onboarding.SettingActivity
import com.torrono.com.R
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.config.UserDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rank.RankActivity

/** The Mine tab in a plain host activity, until the main screen builds. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun theHeaderShowsTheUserAndTheRowsOpenTheirScreens() {
        HealthRecords.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        // commitNow attaches the fragment at once, so requireView is ready on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val tab = mine.requireView()

        val user = UserDao.getUser()
        // The header fills from this shared LiveData, so posting the user is what makes the id
        // appear.
        GlobalLiveDataManager.getInstance().userInfoLiveData.value = user
        assertEquals("ID:" + user.uid, tab.requireViewById<TextView>(R.id.tv_id).text.toString())

        for ((row, screen) in listOf(R.id.rl_paihangbang to RankActivity::class.java,
            R.id.rl_setting to SettingActivity::class.java, R.id.rl_feedtype to HelpActivity::class.java)) {
            tab.requireViewById<android.view.View>(row).performClick()
            // nextStartedActivity consumes the Intent, so each row is checked against only the
            // screen its own click started.
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
    }
}
