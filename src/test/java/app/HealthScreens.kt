package app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Test helpers of the health screens: a signed-in user, a finger drag, waiting for background work. */
object HealthScreens {

    /** The view of the screen with this id (it must be there). */
    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** A new account on the server stand-in (a man of 170 cm), signed in as the app stores it. */
    fun signIn() {
        val user = runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("u${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data
        user.gender = 1
        user.height = 170
        UserDao.saveUser(user)
        HiDataManager.setUid(user.uid)
    }

    /** A horizontal drag of dx pixels across the middle of view. */
    fun drag(view: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + dx, MotionEvent.ACTION_UP to x + dx)) {
            val event = MotionEvent.obtain(t, t, action, at, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Runs the main looper until value gives non-null (view models query on IO threads). */
    fun <T> await(value: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
