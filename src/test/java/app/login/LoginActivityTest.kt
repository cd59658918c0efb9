/*
 * Tests the login screen against the live account service. The test registers a fresh account and
 * reaches the login screen through the navigator route. A wrong password must leave the screen
 * open, show an error toast and log nobody in. The right password must then close the screen and
 * store the user with that email.
 */
package app.login

import android.os.Looper
import android.widget.EditText
import com.torrono.com.R
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commponent.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Drains the main looper up to 500 times, sleeping 20 ms between rounds, which is about ten
     * seconds of real time. This lets work posted by network threads run. The test fails if done
     * never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        // nanoTime makes the address unique on every run, so registration never meets an existing
        // account.
        val account = "l${System.nanoTime()}@mail.example"
        runBlocking {
            RetrofitManager.getInstance().apiAccount().register(BasicRequest.Register(account, "22", "secret", "150706", "0"))
        }
        // reached as the weight screens reach it when no one is logged in
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        Navigator.start(host, "/loginPage/login")
        // The login screen is built from the intent that the route started.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        login.findViewById<EditText>(R.id.et_account)!!.setText(account)
        login.findViewById<EditText>(R.id.et_password)!!.setText("wrong")
        login.findViewById<android.view.View>(R.id.btn_login)!!.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        // A refused password shows the NetWorkError toast, the same text a network failure would
        // show.
        assertEquals(login.getString(com.torrono.commonui.R.string.NetWorkError), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(UserDao.hasLogin())

        login.findViewById<EditText>(R.id.et_password)!!.setText("secret")
        login.findViewById<android.view.View>(R.id.btn_login)!!.performClick()
        // The screen finishing is the sign that login went through; the user checks run only after
        // it.
        idleUntil { login.isFinishing }
        assertTrue(UserDao.hasLogin())
        assertEquals(account, UserDao.getUser().email)
    }
}
