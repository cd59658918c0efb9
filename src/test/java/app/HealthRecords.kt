package app

import android.content.Intent
import android.os.Looper
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Test helpers of the health screens: a signed-in user of the server stand-in, records saved, waiting for the screens. */
object HealthRecords {
    fun signIn() {
        val user = runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("u${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data
        UserDao.saveUser(user)
        HiDataManager.setUid(user.uid)
    }

    fun save(type: Int, time: Long, vararg values: Pair<String, Number>) {
        val json = JSONObject()
        values.forEach { json.put(it.first, it.second) }
        HiDataManager.saveData(HealthData(time, type, "", json, null, 0, emptyList()))
    }

    /** Taps item position of the menu dialog just shown (HomeTopDialog). */
    fun chooseMenu(position: Int) {
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            .requireViewById<androidx.recyclerview.widget.RecyclerView>(com.torrono.commonui.R.id.rv_dialog)
        menu.measure(0, 0)
        menu.layout(0, 0, 500, 500)
        menu.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<android.view.View>(com.torrono.commonui.R.id.item_layout).performClick()
    }

    /** Runs the main looper until check holds (the screens load on background threads). */
    fun until(check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(25)
        }
        throw AssertionError("the screen did not show it")
    }

    /** Taps the share button of a share screen; a copy of the image it hands to the share sheet (ACTION_SEND), read as a receiver reads it. */
    fun sharedImage(page: android.app.Activity): java.io.File =
        java.io.File.createTempFile("shared", ".img").apply { writeBytes(shared(page, com.torrono.com.R.id.mTopBar)) }

    /** Taps the share button of the top bar; the bytes of the content uri that the share sheet receives with its read grant. */
    fun shared(page: android.app.Activity, topBar: Int): ByteArray {
        page.requireViewById<app.share.TopBar>(topBar).ivMenu.performClick()
        val send = shadowOf(page).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, send.action)
        org.junit.Assert.assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        org.junit.Assert.assertEquals("content", uri.scheme)
        return page.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }
}
