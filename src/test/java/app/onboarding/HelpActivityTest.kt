/*
 * Checks that feedback from the help screen reaches the live server. The test registers and saves
 * a user, writes a crash log under the app's files, and picks a type from the type list through a
 * for-result round trip. It then fills in and submits the text and waits for the result screen.
 * Using the issue code that screen received, it reads the stored feedback back over HTTP and opens
 * the uploaded log as a zip.
 */
package app.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.torrono.com.R
import com.torrono.common.config.UserDao
import com.torrono.common.net.Host
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import java.io.File
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    /**
     * Drains the main looper up to 500 times, sleeping 20 ms between rounds, and fails the test if
     * done never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * The body is read as ISO-8859-1, which maps each byte to one char, so zip bytes survive the
     * trip through String and back.
     */
    private fun get(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(Host.getServiceUrl() + path).header("token", UserDao.getToken()).build()
    ).execute().use { String(it.body!!.bytes(), Charsets.ISO_8859_1) }

    @Test
    fun feedbackReachesTheServerWithItsTypeAndLog() {
        val user = runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("h${System.nanoTime()}@mail.example", "22", "pw", "150706", "0")).data
        }
        UserDao.saveUser(user)
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // The file goes under filesDir/crash, and its name is checked later as the zip's first
        // entry.
        File(help.filesDir, "crash").apply { mkdirs() }.resolve("20260101_120000.log").writeText("thread: main\nboom")

        // the type comes from the type list, picked as the user taps its first row
        help.findViewById<android.view.View>(R.id.llType)!!.performClick()
        val askType = shadowOf(help).nextStartedActivityForResult
        val types = Robolectric.buildActivity(FeedbackTypeActivity::class.java, askType.intent).setup().get()
        val rows = types.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        // The list has not been laid out under Robolectric, so it is measured and laid out by hand
        // to create the view holder for row 0.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(types.isFinishing)
        // Hands the type screen's result back to the help screen, as the system would deliver it.
        shadowOf(help).receiveResult(askType.intent, Activity.RESULT_OK, shadowOf(types).resultIntent)

        help.findViewById<EditText>(R.id.et_content)!!.setText("The watch lost its link")
        help.findViewById<android.view.View>(R.id.tv_submit)!!.performClick()
        var result: Intent? = null
        // nextStartedActivity removes each intent it returns, so any other screen started in the
        // meantime is passed over until the result screen's intent appears.
        idleUntil { shadowOf(help).nextStartedActivity?.takeIf { it.component?.className == HelpResultActivity::class.java.name }?.also { result = it } != null }

        // the feedback as the server stored it, and the log it names: the zipped crash log
        val form = JSONObject(get("user/auth/feedback/" + result!!.getStringExtra("issueCode"))).getJSONObject("data")
        // The first row of the type list is stored on the server as problem type 5.
        assertEquals("5", form.getString("problemType"))
        assertTrue(form.getString("issue").contains("The watch lost its link"))
        // The log comes back as raw bytes by reversing the ISO-8859-1 decoding done in get.
        val zip = get("oss/example-feedback-bucket/" + form.getString("logFile")).toByteArray(Charsets.ISO_8859_1)
        ZipInputStream(zip.inputStream()).use { assertEquals("20260101_120000.log", it.nextEntry!!.name) }
    }
}
