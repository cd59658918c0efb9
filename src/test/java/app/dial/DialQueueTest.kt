package app.dial

import android.content.Intent
import android.widget.TextView
import com.torrono.com.R
import com.torrono.common.net.Host
import com.torrono.common.net.entity.device.DialModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/** Two dials tapped one after the other are each installed as themselves. A class of its own, so its own JVM: the downloader's static state serves the first test of a run alone. */
@RunWith(RobolectricTestRunner::class)
class DialQueueTest : DialWatch() {

    @Test
    fun aDialTappedWhileAnotherDownloadsLeavesTheFirstToInstallItself() {
        val (first, second) = listOf("2", "3").map { id ->
            val detail = Robolectric.buildActivity(DialDetailActivity::class.java, Intent(app, DialDetailActivity::class.java)
                .putExtra("id", id).putExtra("mac", watch.mac).putExtra("fromClass", "CA")).setup().get()
            detail.findViewById<TextView>(R.id.btn_install)!!.also { button -> idleUntil { button.text.toString() == "Download" } }
        }
        // the second dial's file is already on the phone: it is sent at once, while the first downloads
        File(DialModel().apply { id = 3; packageType = 2 }.filePath).apply { parentFile!!.mkdirs() }
            .writeBytes(URL(System.getProperty(Host.SERVER_SETTING) + "base/dial/file/3.bin").readBytes())
        first.performClick()
        second.performClick()
        // the first download installs the first dial, not the one tapped after it
        idleUntil { first.text.startsWith(app.getString(com.torrono.commonui.R.string.Installing))
            || first.text.toString() == app.getString(com.torrono.commonui.R.string.Installed) }
    }
}
