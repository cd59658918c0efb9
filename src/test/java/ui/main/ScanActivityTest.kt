/*
 * Tests the scan page by feeding its camera view a drawn frame that holds a QR code. scan returns
 * the page's result code and intent. opened passes that result to QRHandler.analysis with a bare
 * host activity and polls for the intent the host starts. The tests check the started page and its
 * extras.
 */
package ui.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import app.device.DeviceConnectActivity
import app.web.H5Activity
import com.huawei.hms.hmsscankit.RemoteView
import com.king.zxing.util.CodeUtils
import com.torrono.com.R
import com.torrono.commponent.module.temp.QRHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    /** Shows text as a QR code to the scan page's camera view; what the page returns, as the main screen hands it on. */
    private fun scan(text: String): ActivityResult {
        val page = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // The camera view must be the first child of the rim layout; otherwise this cast throws.
        val camera = page.findViewById<FrameLayout>(R.id.rim)!!.getChildAt(0) as RemoteView
        // a camera frame of the screen's size with the code in the middle of the scan box
        val dm = page.resources.displayMetrics
        val frame = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        // The code's side is 200 dp in pixels, so 400 px at density 2.
        val code = CodeUtils.createQRCode(text, (200 * dm.density).toInt())
        Canvas(frame).apply {
            drawColor(Color.WHITE)
            // Centring puts a 400 px code in a 1080 px wide frame at left edge 340.
            drawBitmap(code, (frame.width - code.width) / 2f, (frame.height - code.height) / 2f, null)
        }
        camera.onFrame(frame)
        // One frame must be enough for the page to finish, so its result is final when it is read.
        assertEquals(true, page.isFinishing)
        return ActivityResult(shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    /** The page that the main screen (host) opens for a scanned code. */
    private fun opened(text: String): android.content.Intent {
        // A plain activity takes the main screen's place as the receiver of analysis.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        QRHandler.analysis(host, scan(text))
        // The wait is up to 500 rounds of 20 ms sleep, about ten seconds, because the page can be
        // started after work off the main thread.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(host).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no page opened")
    }

    @Test
    fun aPairingCodeOpensTheConnectPageForItsWatch() {
        val started = opened("https://app.example/bind?Mac=C0:FF:EE:00:00:05&Name=TW01")
        assertEquals(DeviceConnectActivity::class.java.name, started.component!!.className)
        assertEquals("C0:FF:EE:00:00:05", started.getStringExtra("mac"))
        assertEquals("TW01", started.getStringExtra("bleName"))
        assertEquals(true, started.getBooleanExtra("isScan", false))
    }

    @Test
    fun aHelpCodeOpensThePageTheServerNames() {
        // The expected URL holds this code's type and tag under the help host.
        val started = opened("""{"type":"JKGL","tag":"KC0001"}""")
        val page = Robolectric.buildActivity(H5Activity::class.java, started).setup().get()
        assertEquals("https://help.example/h5/JKGL/KC0001",
            shadowOf(page.findViewById<WebView>(com.torrono.commonui.R.id.webView)!!).lastLoadedUrl)
    }
}
