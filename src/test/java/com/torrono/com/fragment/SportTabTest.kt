/*
 * Runs the Sport tab's workouts from the GO button through to their detail, history, share and
 * trail screens. Android's service binding is reproduced by hand: newService creates a service and
 * registers its binder before every GO, and leave or unbind tear it down. Activity controllers are
 * kept in a map so that any open workout screen can be destroyed after each test. Time only
 * advances on demand: tick moves the service's own ticker looper, and fix sends a GPS fix and then
 * ticks, so each fix adds one second to the workout.
 */
package com.torrono.com.fragment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import app.HealthRecords
import app.sport.activity.DynamicTrailActivity
import app.sport.activity.SportActivity
import app.sport.activity.SportDetailActivity
import app.sport.activity.SportExperienceActivity
import app.sport.activity.SportListActivity
import app.sport.activity.SportShareActivity
import com.torrono.com.fragment.sport.BaseSportFragment
import com.torrono.com.fragment.sport.IndoorRunFragment
import com.torrono.com.fragment.sport.RunFragment
import com.torrono.common.base.BaseCallback
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportConfig
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commponent.module.sport.util.LocationUtil
import com.torrono.feature.sport.R
import com.torrono.feature.sport.dialog.SportInnovationRecordDialog
import com.torrono.feature.sport.framgent.SportInfoFragment
import com.torrono.feature.sport.framgent.SportTrailFragment
import com.torrono.feature.sport.manager.SportServiceManger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import kotlin.math.roundToInt

/** The Sport tab's jobs, from the tab's GO button in a plain host activity, with the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SportTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private lateinit var host: AppCompatActivity
    /**
     * The service created for the current workout; null when none is bound.
     */
    private var service: pedometer.SportService2? = null
    /**
     * Fix timestamps start at test creation and step by 1000 ms, so successive fixes are always
     * one second apart.
     */
    private var fixTime = System.currentTimeMillis()
    /**
     * Maps each built screen to its controller so that leave can destroy it.
     */
    private val controllers = HashMap<Activity, ActivityController<*>>()
    /**
     * The workout screens that are still open, that is, not yet left.
     */
    private val workouts get() = controllers.keys.filterIsInstance<SportActivity>()

    @Before
    fun openSportTab() {
        HealthRecords.signIn()
        // Step counting and GPS tracking are refused without these permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SportFragment()).commitNow()
        idle()
    }

    @After
    fun close() {
        // Workouts that a test leaves open are closed here, so no service is still bound when the
        // next test starts.
        workouts.forEach { leave(it) }
    }

    /** The workout screen goes (as a finished one does, or when the app is closed), then the service its last client left. */
    private fun leave(sport: SportActivity) {
        // remove returns null for a screen that was never tracked, and the safe call then skips
        // destroy.
        controllers.remove(sport)?.destroy()
        unbind()
    }

    private fun unbind() {
        SportServiceManger.getInstance().unBindSportService()
        // as Android does once its last client has gone (a service that no screen bound has nothing to end)
        if (shadowOf(app).registeredReceivers.any { it.broadcastReceiver.javaClass.name.startsWith("pedometer.SportService2") }) {
            service?.onUnbind(Intent())
        }
        service = null
    }

    /** What Android does on bindService: a new workout service whose binder goes to the caller. */
    private fun newService() {
        unbind()
        // create() runs the service's onCreate, which is what a real bind would do first.
        val created = Robolectric.buildService(pedometer.SportService2::class.java).create().get()
        // the phone's step counter
        shadowOf(created.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        // Any bindService aimed at this component is handed this service's binder, so newService
        // has to run before GO binds.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, pedometer.SportService2::class.java), created.onBind(Intent()))
        service = created
    }

    private fun idle() = HealthRecords.until { true }

    private fun <T : BaseSportFragment> page(type: Class<T>): T = host.supportFragmentManager.fragments.filterIsInstance(type).first()

    /** The screen that `from` started last, created. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // peek leaves the Intent in place, so the wait does not consume it before it is used
        // below.
        HealthRecords.until { shadowOf(from).peekNextStartedActivity()?.component?.className == T::class.java.name }
        // The Intent is consumed here, and the screen is built from it and carried through its
        // setup lifecycle.
        val controller = Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Taps GO on the page and waits for the workout to start. */
    private fun go(type: Class<out BaseSportFragment>): SportActivity {
        newService()
        page(type).getMBinding().btnGO.performClick()
        val sport = next<SportActivity>(host)
        // the workout service's ticker is set (after its sensor and GPS listeners)
        HealthRecords.until { shadowOf(ticker()).nextScheduledTaskTime > Duration.ZERO }
        // One second passes before the first fix.
        tick()
        return sport
    }

    /** The workout service's ticker (the newest: those of earlier services are ending). */
    private fun ticker() = ShadowLooper.getAllLoopers().filter { it.thread.name == "count_sport" }.maxBy { it.thread.id }

    /** One second of the workout service's ticker. */
    private fun tick() {
        shadowOf(ticker()).idleFor(Duration.ofSeconds(1))
        idle()
    }

    private fun fix(lat: Double) {
        fixTime += 1000
        // Longitude stays at 120.0, so only latitude changes and the distance between two fixes
        // depends on their latitude alone.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = 120.0
            time = fixTime
            // The fix's elapsed time is set to the present so it is not treated as stale.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // A 5 m accuracy marks the fix as precise.
            accuracy = 5f
        })
        idle()
        tick()
    }

    /** Pause, then hold the stop button until it fills. */
    private fun stop(sport: SportActivity) {
        sport.requireViewById<View>(R.id.iv_pause).performClick()
        // Only ACTION_DOWN is sent, so the button is held down; one second of the main looper then
        // lets the hold fill and finish the workout.
        sport.requireViewById<View>(R.id.iv_stop).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Uses the app's own distance formula, so the expected value is computed the same way the app
     * computes it.
     */
    private fun metres(a: Double, b: Double) = LocationUtil.getDistance(LocationEntity(a, 120.0), LocationEntity(b, 120.0))

    private fun stored(): List<SportData> =
        HiDataManager.querySportData(SportConfig.Builder(0, 0, System.currentTimeMillis() / 1000).setQueryOss(false).build())

    /** An outdoor run over the fixes, stopped: its detail screen. */
    private fun run(vararg lats: Double): SportDetailActivity {
        val sport = go(RunFragment::class.java)
        lats.forEach { fix(it) }
        stop(sport)
        return next(sport)
    }

    @Test
    fun aRunFromGoToStopIsRecordedFromTheFixesShownAndListed() {
        val detail = run(30.000, 30.001, 30.002)

        // Each leg is 0.001° of latitude, roughly 111 m, so the total is about 222 m and shows as
        // 0.22.
        val distance = (metres(30.000, 30.001) + metres(30.001, 30.002)).roundToInt()
        val info = detail.supportFragmentManager.fragments.filterIsInstance<SportInfoFragment>().first()
        assertEquals(distance, info.sportData.distance)
        assertEquals("%.2f".format(distance / 1000f), info.getMBinding().tvDistance.text.toString())
        // one second a fix, and the seconds before the first
        assertTrue(info.sportData.duration in 4..5)
        // Exactly one workout is stored, with the same distance and duration as the detail screen
        // shows.
        assertEquals(listOf(distance to info.sportData.duration), stored().map { it.distance to it.duration })
        // the tab's total, once the server has taken the workout
        HealthRecords.until { page(RunFragment::class.java).getMBinding().tvValue.text.toString() == "%.2f".format(distance / 1000f) }

        page(RunFragment::class.java).getMBinding().llSportTip.performClick()
        val history = next<SportListActivity>(host)
        val list = history.requireViewById<RecyclerView>(R.id.recyclerView)
        HealthRecords.until { list.adapter!!.itemCount == 2 }
        // The list is laid out at 1080×1920 so that its rows bind, since only laid-out rows have
        // view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row at position 1 is the month summary, which carries the month's total distance.
        val month = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("%.2f".format(distance / 1000f), month.requireViewById<TextView>(R.id.all_type_data_distance).text.toString())
        month.requireViewById<View>(R.id.month_layout).performClick()
        // Clicking the month opens its detail list, which holds this one workout.
        HealthRecords.until { month.requireViewById<RecyclerView>(R.id.detail_recyclerView).adapter?.itemCount == 1 }
    }

    @Test
    fun anIndoorRunCountsTheStepSensorsSteps() {
        val sport = go(IndoorRunFragment::class.java)
        val sensors = service!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // The step counter reports a running total, so 5000 → 5250 counts 250 steps; a tick
        // follows each reading so that it is taken in.
        for (total in listOf(5000f, 5100f, 5250f)) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(total)).build())
            tick()
        }
        stop(sport)
        // the calibration: the distance the runner knows, in km (the steps gave 250 × 0.765 m)
        val calibration = ShadowDialog.getLatestDialog()
        val entry = calibration.requireViewById<android.widget.EditText>(R.id.content_edt)
        // A lone "." is not a number, so the confirm button stays disabled.
        entry.setText(".")
        assertFalse(calibration.requireViewById<View>(R.id.sure).isEnabled)
        entry.setText("0.2")
        calibration.requireViewById<View>(R.id.sure).performClick()
        val detail = next<SportDetailActivity>(sport)

        assertEquals(250, detail.sportData.step)
        // Trace: 250 steps × 0.765 m is about 191 m, but the 0.2 km entered overrides it, so 200 m
        // is stored.
        assertEquals(listOf(250 to 200), stored().map { it.step to it.distance })
    }

    @Test
    fun shareOpensWithTheWorkoutAndItsFeelingIsSent() {
        val detail = run(30.000, 30.001)
        detail.requireViewById<View>(com.torrono.commonui.R.id.menu_img).performClick()
        // The share screen is handed the same workout, as matched by its start time.
        assertEquals(detail.sportData.startTime, next<SportShareActivity>(detail).sportData.startTime)

        // the server took the workout: its personal bests show
        HealthRecords.until { ShadowDialog.getLatestDialog() is SportInnovationRecordDialog }
        detail.requireViewById<View>(com.torrono.commonui.R.id.back_img).performClick()
        val feel = next<SportExperienceActivity>(detail)
        feel.requireViewById<View>(R.id.run_feel_layout_2).performClick()
        // Choosing a feeling closes the screen once it has been sent.
        HealthRecords.until { feel.isFinishing }
    }

    @Test
    fun anUnfinishedWorkoutOffersResumeAndDiscardDeletesIt() {
        val left = go(RunFragment::class.java)
        fix(30.000)
        // The workout is paused and then left without stop, so it stays stored as unfinished.
        left.requireViewById<View>(R.id.iv_pause).performClick()
        leave(left)
        val unfinished = stored().single()
        // An unfinished record has bit 0x40 set in its sync state.
        assertEquals(0x40, unfinished.syncState and 0x40)

        newService()
        page(RunFragment::class.java).getMBinding().btnGO.performClick()
        HealthRecords.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // btn_right resumes the unfinished workout.
        ShadowDialog.getLatestDialog().requireViewById<View>(com.torrono.commonui.R.id.btn_right).performClick()
        next<SportActivity>(host)
        HealthRecords.until { SportServiceManger.getInstance().getSportData()!!.startTime == unfinished.startTime }
        // the record goes on from where it was left
        assertTrue(unfinished.duration > 0 && SportServiceManger.getInstance().getSportData()!!.duration >= unfinished.duration)
        leave(workouts.single())

        page(RunFragment::class.java).getMBinding().btnGO.performClick()
        HealthRecords.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // btn_left discards: the record is deleted and a fresh workout starts.
        ShadowDialog.getLatestDialog().requireViewById<View>(com.torrono.commonui.R.id.btn_left).performClick()
        assertEquals(emptyList<SportData>(), stored())
        assertEquals(SportActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTrailPageOpensTheTrailVideoOfTheWorkoutWhichAsksToRecordTheScreen() {
        val detail = run(30.000, 30.001, 30.002)
        val page = detail.supportFragmentManager.fragments.filterIsInstance<SportTrailFragment>().first()
        page.getMBinding().tvTrail.performClick()
        val video = next<DynamicTrailActivity>(detail)

        // The trail screen receives the workout as a Parcelable extra.
        assertEquals(detail.sportData.startTime, video.intent.getParcelableExtra("sportData", SportData::class.java)!!.startTime)
        assertEquals("%.2f".format(detail.sportData.distance / 1000f), video.requireViewById<TextView>(R.id.tv_km).text.toString())
        // the trail is fitted into view, then the loading mask goes: the whole trail is drawn in the trail colour
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, video.requireViewById<View>(R.id.mask_view2).visibility)
        var picture: Bitmap? = null
        // picture is read straight after this call, so the callback has to run before getMapBitmap
        // returns.
        video.fragment.getMapBitmap(object : BaseCallback<Bitmap>() {
            override fun callback(code: Int, t: Bitmap) { picture = t }
        })
        val pixels = IntArray(picture!!.width * picture!!.height).also { picture!!.getPixels(it, 0, picture!!.width, 0, 0, picture!!.width, picture!!.height) }
        // More than 100 pixels in the trail colour shows that the trail was drawn.
        assertTrue(pixels.count { it == Color.parseColor("#FF7300") } > 100)

        // play asks the user to let the screen be recorded (the recording itself needs a granted MediaProjection, which Robolectric has not)
        video.requireViewById<View>(R.id.ll_play).performClick()
        val consent = (app.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
        // filterEquals compares action, data, type, component and categories but not extras, so
        // this matches the system's consent Intent.
        assertTrue(consent.filterEquals(shadowOf(video).nextStartedActivityForResult.intent))
    }
}
