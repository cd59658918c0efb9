/*
 * Tests RankActivity with accounts made through RetrofitManager. Each account is registered, saved
 * locally, given a nickname and sent the day's steps. The account created last is the one saved as
 * signed in, so the screen's own row shows it. Each test polls the main looper until the adapter
 * holds the expected rows. It then checks the order by steps, that a like reaches the server and
 * is seen by another account, and that sharing opens RankingShareActivity with an image.
 */
package rank

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrono.com.R
import com.torrono.com.adapter.RankAdapter
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.UserModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.utils.DateUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RankActivityTest {
    /**
     * Today as a yyyyMMdd integer, for example 20260302 for 2 March 2026, the form the day's steps
     * are sent with.
     */
    private val today = DateUtil.toString(Date(), "yyyyMMdd").toInt()

    /** A signed-in account on the server stand-in with a nickname and the day's steps, saved as Home saves them. */
    private fun user(nick: String, steps: Int): UserModel = runBlocking {
        val api = RetrofitManager.getInstance()
        val user = api.apiAccount()
            .register(BasicRequest.Register("r${System.nanoTime()}@mail.example", "22", "pw", "150706", "0")).data
        // Each call saves its own account, replacing the last, so the latest account created is
        // the signed-in one.
        UserDao.saveUser(user)
        user.nickname = nick
        api.apiUser().userAllInfoUpdate(user.toChangeString(2).toRequestBody("application/json".toMediaType()))
        api.apiHealth().saveHealthStep(BasicRequest.SaveStep(user.uid.toInt(), steps, today))
        user
    }

    private fun idleUntil(done: () -> Boolean) {
        // At most 500 rounds of 20 ms, about ten seconds, before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    @Test
    fun theRankingListsTheUsersByStepsAndCountsALike() {
        val walker = user("Walker", 9000)
        user("Runner", 12000)
        user("Me", 3000)
        val rank = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val list = rank.findViewById<RecyclerView>(R.id.recyclerview)!!
        val adapter = list.adapter as RankAdapter
        idleUntil { adapter.data.any { it.nickName == "Me" } }

        // Filtered to the three names, because the ranking can hold other accounts too.
        val names = adapter.data.map { it.nickName }.filter { it in listOf("Walker", "Runner", "Me") }
        // Sorted by steps, highest first: 12000, 9000, 3000.
        assertEquals(listOf("Runner", "Walker", "Me"), names)
        assertEquals("Me", rank.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // The screen's own row shows the signed-in account, the last one created.
        assertEquals("3000", rank.findViewById<TextView>(R.id.tv_stepCount)!!.text.toString())

        val row = adapter.data.indexOfFirst { it.userId.toLong() == walker.uid }
        // The list needs measuring and laying out before it creates view holders. Without that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.ll_like)!!.performClick()
        // Waits until the adapter's row reflects the like.
        idleUntil { adapter.getItem(row).isPraise == 1 }
        assertEquals(1, adapter.getItem(row).praiseCount)
        // the server counted it: another user sees the like
        user("Other", 1)
        val seen = runBlocking { RetrofitManager.getInstance().apiRank().rank("1").data }
        // The new account sees Walker's count of 1 but isPraise 0, because the like was given by
        // another account.
        assertTrue(seen.globalRanking.any { it.userId.toLong() == walker.uid && it.praiseCount == 1 && it.isPraise == 0 })
    }

    @Test
    fun theRankingIsSharedAsAnImage() {
        user("Me", 4000)
        val rank = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val adapter = rank.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter as RankAdapter
        idleUntil { adapter.data.any { it.nickName == "Me" } }
        rank.findViewById<View>(R.id.btnShare)!!.performClick()
        // the list is drawn 50 ms after it is trimmed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The share screen is built from the intent the ranking screen started.
        val card = Robolectric.buildActivity(RankingShareActivity::class.java, shadowOf(rank).nextStartedActivity).setup().get()
        assertTrue(app.HealthRecords.shared(card, R.id.topBar).isNotEmpty())
    }
}
