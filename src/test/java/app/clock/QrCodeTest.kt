package app.clock

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UriUtils
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.torrono.com.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The QR codes put on the watch; pictures are decoded for real. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [GalleryPictures::class])
class QrCodeTest : LinkedWatch() {

    @Test
    fun aPictureOfAPaymentCodeIsDecodedAndSentToTheWatch() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val code = "https://qr.alipay.com/fkx0123456789"
        val picture = File(app.cacheDir, "receive-code.png")
        picture.outputStream().use { CodeUtils.createQRCode(code, 300).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the file provider's answer for the picture (on the JVM its file descriptors can't be closed)
        shadowOf(app.contentResolver).registerInputStreamSupplier(UriUtils.file2Uri(picture)) { picture.inputStream() }

        val list = open(PaymentQrListActivity::class.java)
        list.findViewById<RecyclerView>(R.id.mRecyclerView)!!.row(1).findViewById<android.view.View>(R.id.ll_main)!!.performClick()
        val screen = next(list, SetQrActivity::class.java)
        // PictureSelector takes a tap only 800 ms after the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.click(R.id.rl_image)
        // the user picks the picture in PictureSelector's gallery
        val picked = LocalMedia.generateLocalMedia(picture.path, "image/png").apply { realPath = picture.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        screen.click(R.id.btn_next)
        idle(1)
        // AliPay is the watch's code 7
        assertEquals(7, sent(0xA8)!![0])
        assertEquals(code, String(watch.settings[0xA8]!!, 2, code.length))
        assertEquals(app.getString(com.torrono.commonui.R.string.qr_is_bind), ShadowToast.getTextOfLatestToast())
    }
}
