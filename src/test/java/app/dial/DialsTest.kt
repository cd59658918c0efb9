/*
 * Runs the dial screens with Robolectric on top of the linked watch that DialWatch sets up. Each
 * test opens an activity, or the one a click started, taps views and polls with idleUntil until
 * the screen changes. The outcome is then checked against the server's data, the bytes the watch
 * received or its stored settings. item lays a list out at phone size so that its rows exist and
 * can be read or tapped.
 */
package app.dial

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImageActivity
import androidx.viewpager2.widget.ViewPager2
import com.torrono.com.R
import com.torrono.com.adapter.DeviceDialAdapter
import com.torrono.com.adapter.DeviceFeaturesAdapter
import com.torrono.common.DeviceFeatures
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceInfoDao
import com.torrono.common.net.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.main.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

/** The dial jobs: the market, installing a dial from its detail, and a custom dial, against the stand-in watch and server. */
@RunWith(RobolectricTestRunner::class)
class DialsTest : DialWatch() {

    /**
     * setClass retargets the intent, so a captured started intent or a bare Intent() opens the
     * named type; setup runs create, start and resume.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun list(activity: Activity, id: Int): RecyclerView = activity.findViewById<RecyclerView>(id)!!

    /** The view of the item at position, the list laid out on a phone's screen. */
    private fun item(list: RecyclerView, position: Int): View {
        // Robolectric does no layout by itself, so without this measure and layout pass no holder
        // is bound and the !! below throws.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** TW02's model has the wallet (62) and custom dial (36) features: the tab shows the wallet tile, the market Customize. */
    @Test
    fun theDeviceTabsDialStripAndTheMarketShowTheServersDialsAndACategoryPageByPage() {
        // the Device tab: its dial strip, then the whole market
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 is the Device tab; false switches to it without the smooth-scroll animation.
        main.findViewById<ViewPager2>(R.id.viewPage)!!.setCurrentItem(2, false)
        idle(1)
        val deviceTab = main.fragmentList[2].requireView()
        val strip = deviceTab.findViewById<RecyclerView>(R.id.rv_dial)!!.adapter as DeviceDialAdapter
        // Entries without a name don't count, so the wait lasts until the strip holds named dials.
        idleUntil { strip.data.any { it.name != null } }
        assertEquals(listOf("Ocean", "Pixel Cat", "Neon"), strip.data.map { it.name })
        assertTrue((deviceTab.findViewById<RecyclerView>(R.id.rv_features)!!.adapter as DeviceFeaturesAdapter).data.any { it.type == DeviceFeatures.QIAN_BAO })
        deviceTab.findViewById<View>(R.id.total_dial_layout)!!.performClick()
        // nextStartedActivity takes the intent the click started, and open launches it for real.
        val home = open(DialHomeActivity::class.java, shadowOf(main).nextStartedActivity)
        idleUntil { list(home, R.id.mRecyclerView1).adapter!!.itemCount > 0 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_customize)!!.visibility)
        // Each of these four market sections holds exactly 3 dials.
        for (id in listOf(R.id.mRecyclerView1, R.id.mRecyclerView2, R.id.mRecyclerView4, R.id.mRecyclerView7)) {
            assertEquals(3, list(home, id).adapter!!.itemCount)
        }
        home.findViewById<View>(R.id.ll_rank)!!.performClick()
        val category = open(CA::class.java, shadowOf(home).nextStartedActivity)
        idleUntil { list(category, R.id.mRecyclerView).adapter!!.itemCount > 0 }
        // The first page of the category holds 24 dials.
        assertEquals(24, list(category, R.id.mRecyclerView).adapter!!.itemCount)
        // most installed first: a free dial offers its install, the paid one (5th) its price
        fun tip(position: Int) = item(list(category, R.id.mRecyclerView), position).findViewById<TextView>(R.id.tv_tip)!!.text.toString()
        assertEquals(app.getString(com.torrono.commonui.R.string.Install), tip(0))
        assertEquals("＄ 1.99", tip(4))
        // pulled up at the end of the list: the next page
        val pull = category.findViewById<View>(R.id.mPullToRefreshLayout)!!
        // One timestamp serves all three events: a press at y 1500, a move to 300 and a release
        // there, an upward drag of 1200 px that the layout takes as a pull-up at the end of the
        // list.
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 1500f,
                android.view.MotionEvent.ACTION_MOVE to 300f, android.view.MotionEvent.ACTION_UP to 300f)) {
            pull.onTouchEvent(android.view.MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        idleUntil { list(category, R.id.mRecyclerView).adapter!!.itemCount > 24 }
        // 26 is the first page's 24 plus the 2 dials of the second page.
        assertEquals(26, list(category, R.id.mRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun installingADialSendsItsFileToTheWatchAndListsItUnderMine() {
        // The extras come from the DAOs, which hold this watch after setUp's connect and bind.
        val home = open(DialHomeActivity::class.java, Intent()
            .putExtra("deviceModel", DeviceDao.getDevice(watch.mac))
            .putExtra("deviceInfoModel", DeviceInfoDao.getDeviceInfoModel(watch.mac)))
        idle(2)
        // single() throws unless exactly one DownloadDialFragment is attached.
        val mine = home.supportFragmentManager.fragments.filterIsInstance<DownloadDialFragment>().single()
        assertEquals(0, mine.downloadList!!.size)
        assertEquals("My dials", mine.requireView().findViewById<TextView>(R.id.tv2)!!.text.toString())
        val detail = open(DialDetailActivity::class.java, Intent().putExtra("id", "2").putExtra("mac", watch.mac)
            .putExtra("fromClass", "CA"))
        val button = detail.findViewById<TextView>(R.id.btn_install)!!
        // Download appears once the detail has loaded from the server, so the click waits for it.
        idleUntil { button.text.toString() == "Download" }
        button.performClick()
        idleUntil { button.text.toString() == app.getString(com.torrono.commonui.R.string.Installed) }
        // The file is fetched again from the server's URL; equal bytes mean the watch received the
        // whole file unchanged.
        val served = URL(System.getProperty(Host.SERVER_SETTING) + "base/dial/file/2.bin").readBytes()
        assertTrue(served.contentEquals(watch.dialFile.toByteArray()))
        idleUntil { mine.downloadList!!.isNotEmpty() }
        // After the install, Mine lists exactly one dial, id 2.
        assertEquals(listOf(2), mine.downloadList!!.map { it.id })
    }

    @Test
    fun aPaidDialStaysUnpaidAndItsFileIsRefused() {
        val detail = open(DialDetailActivity::class.java, Intent().putExtra("id", "5").putExtra("mac", watch.mac)
            .putExtra("fromClass", "CA"))
        val button = detail.findViewById<TextView>(R.id.btn_install)!!
        // Dial 5 shows its price instead of Download.
        idleUntil { button.text.toString() == "＄ 1.99" }
        button.performClick()
        // A fixed idle is used instead of a poll, because nothing should change: the label keeps
        // the price and the watch has received 0 bytes.
        idle(3)
        assertEquals("＄ 1.99", button.text.toString())
        assertEquals(0, watch.dialFile.size())
    }

    /** Taps the item at position of the list in a fragment of the page. */
    private fun tap(fragment: androidx.fragment.app.Fragment, position: Int) {
        // The row's rl_main view takes the click; the idle after it lets what the click starts
        // run.
        item(fragment.requireView().findViewById(R.id.mRecyclerView)!!, position).findViewById<View>(R.id.rl_main)!!.performClick()
        idle(1)
    }

    @Test
    fun aCustomDialFromAPickedPictureIsCroppedStyledAndPushedToTheWatch() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // go is called from a plain host activity so the intent it starts can be captured and
        // opened.
        CustomizeDialActivity.go(host, watch.mac)
        val page = open(CustomizeDialActivity::class.java, shadowOf(host).nextStartedActivity)
        // The three pages are destructured in the order the fragment manager holds them:
        // background, style, position.
        idleUntil { page.supportFragmentManager.fragments.size == 3 }
        val (background, style, position) = page.supportFragmentManager.fragments
        // the add tile, then the picture picked in the gallery and the cropper's answer
        val picture = File(page.cacheDir, "beach.png")
        val png = ByteArrayOutputStream()
        // A solid 640×480 picture; PNG is lossless, so the quality of 100 has no effect.
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, png)
        picture.writeBytes(png.toByteArray())
        // Tile 0 is the add tile, which starts the gallery pick for a result; the file's Uri is
        // returned as the pick's answer.
        tap(background, 0)
        val pick = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(page).nextStartedActivityForResult
        // The cropper really runs on the crop intent, and its own result code and intent are
        // handed back to the page.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(page).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        idle(1)
        // The second style and then the third position are chosen.
        tap(style, 1)
        tap(position, 2)
        page.findViewById<View>(R.id.btn_install)!!.performClick()
        // the push starts once the watch has been in high-speed mode for 10 s
        idleUntil { watch.pictureDone }
        // the bar followed the push to its last packet
        assertTrue(page.findViewById<ProgressBar>(R.id.mProgressBar)!!.progress >= 90)
        // The 640×480 picture reaches the watch cropped and scaled to 360×360.
        val pushed = BitmapFactory.decodeByteArray(watch.picture.toByteArray(), 0, watch.picture.size())
        assertEquals(listOf(360, 360), listOf(pushed.width, pushed.height))
        // text colour 255,196,0, font 2, at the bottom
        assertEquals(listOf(255, 196, 0, 2, 3), watch.settings[0x1A]!!.map { it.toInt() and 0xFF })
        // When the push is done, the button reads Install again.
        assertEquals(app.getString(com.torrono.commonui.R.string.Install),
            page.findViewById<TextView>(R.id.btn_install)!!.text.toString())
    }
}
