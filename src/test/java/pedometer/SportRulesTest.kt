/*
 * Drives SportService2 through its binder: setup binds it, registers the status listener, starts
 * location tracking and waits for onSportDataCreate. Each test then feeds GPS fixes on the main
 * looper and advances the service's count_sport looper one second at a time. After stopping the
 * workout, it checks what the listener received and what HiDataManager stored. Duration checks are
 * relative to base, the ticks already run before the first fix. Distances are checked against
 * LocationUtil.getDistance along longitude 120, where 0.001 degrees of latitude is about 111 m.
 */
package pedometer

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.google.gson.Gson
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.UserModel
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportConfig
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commponent.module.sport.util.LocationUtil
import com.torrono.module.step.ISportInterface
import com.torrono.module.step.ISportStatusListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import kotlin.math.roundToInt

/**
 * The rules a workout rests on, through the workout service as SportActivity drives it: distance
 * from the GPS fixes, stretch by stretch; duration without the paused time; pace; the workout too
 * short to keep; distance units.
 */
@RunWith(RobolectricTestRunner::class)
class SportRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var binder: ISportInterface
    private lateinit var service: SportService2
    /**
     * Set by onFinishData. It stays null when the workout is rejected as too short.
     */
    private var finished: SportData? = null
    /**
     * Set by onUnreasonableData.
     */
    private var tooShort = false
    private var created = false
    private var base = 0
    /**
     * Fix timestamp in milliseconds, advanced by 1000 before each fix, so consecutive fixes are
     * one second apart.
     */
    private var fixTime = 1_700_000_000_000L

    private val status = object : ISportStatusListener.Stub() {
        override fun onSportCreate() {}
        override fun onSportDataCreate(data: SportData) {
            created = true
        }
        override fun onUnreasonableData() {
            tooShort = true
        }
        override fun onFinishData(data: SportData) {
            finished = data
        }
        override fun onSportContinue() {}
        override fun onSportPause() {}
    }

    @Before
    fun startOutdoorRun() {
        // The saved user's uid matches the setUid below. Its unit is switched to 2 later in a
        // test.
        UserDao.saveUser(Gson().fromJson("{\"uid\":7001,\"unit\":1}", UserModel::class.java))
        HiDataManager.setUid(7001)
        // Location permission and an enabled GPS provider come before startLocation, so simulated
        // fixes reach the service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        service = Robolectric.buildService(SportService2::class.java).create().get()
        binder = ISportInterface.Stub.asInterface(service.onBind(Intent(app, SportService2::class.java)))
        binder.forceForeground()
        binder.registerSportStatus(status)
        // 256 is the same type used when the stored workout is queried.
        binder.startLocation(256, 0)
        waitUntil { created }
        // ticks already due when the workout started, before any fix
        shadowOf(ticker()).idle()
        // Duration already counted before any movement.
        base = binder.sportData.duration
    }

    /** The ticker of this test's service (those of earlier tests have quit). */
    private fun ticker() = ShadowLooper.getAllLoopers().first { it.thread.name == "count_sport" && it.thread.isAlive }

    @After
    fun stopService() {
        // Every test builds its own service, which is unbound here.
        service.onUnbind(Intent(app, SportService2::class.java))
    }

    private fun waitUntil(condition: () -> Boolean) {
        // A five-second deadline. The assertion after the loop turns a timeout into a failure.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun fix(lat: Double) {
        fixTime += 1000
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = 120.0
            time = fixTime
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            accuracy = 5f
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        // Idling the main looper delivers the fix to the service's listener.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** One second of the service's ticker. */
    private fun tick() {
        // Runs the ticker tasks that fall due within the next second.
        shadowOf(ticker()).idleFor(Duration.ofSeconds(1))
    }

    private fun metres(a: Double, b: Double) =
        LocationUtil.getDistance(LocationEntity(a, 120.0), LocationEntity(b, 120.0))

    @Test
    fun distanceComesFromTheStretchesAndPausedTimeIsLeftOut() {
        fix(30.000); tick()
        fix(30.001); tick()
        binder.pauseSport()
        // These three ticks fall inside the pause and add no duration.
        tick(); tick(); tick()
        // moved while paused: the way from the last fix to the next one is not counted
        fix(30.005)
        binder.continueSport()
        tick()
        fix(30.006); tick()
        binder.stopSport()

        val data = finished
        assertNotNull("too short: $tooShort, ${binder.sportData} ${binder.sportData.mLocationList.map { it.statisticsList }}", data)
        // Two stretches of about 111 m each, roughly 222 m. The jump from 30.001 to 30.005, about
        // 445 m, lies across the pause and is excluded.
        val distance = (metres(30.000, 30.001) + metres(30.005, 30.006)).roundToInt()
        assertEquals("${data!!.mLocationList.map { it.statisticsList }}", distance, data.distance)
        // Two ticks before the pause and two after continuing give base + 4.
        assertEquals(base + 4, data.duration)
        // The pause splits the track into two location lists.
        assertEquals(2, data.mLocationList.size)
        // Pace is duration times 1000 over distance in metres. With base 0 and 222 m, 4000 / 222
        // gives 18 in integer division.
        assertEquals((base + 4) * 1000 / distance, data.otherEntity.averagePace)
        val stored = HiDataManager.querySportData(SportConfig.Builder(256, data.startTime, data.startTime).setQueryOss(false).build())
        // The finished workout is stored with the 0x40 bit of syncState clear.
        assertEquals(listOf(distance to 0), stored.map { it.distance to (it.syncState and 0x40) })

        UserDao.saveUser(UserDao.getUser().apply { unit = 2 })
        // Km2Mile takes kilometres, so distance / 1000 km becomes distance / 1609.344 miles.
        assertEquals(distance / 1609.344f, UnitConvertUtils.Km2Mile(data.distance / 1000f), 0.001f)
    }

    @Test
    fun aWorkoutOfOneHundredMetresOrLessIsNotKept() {
        fix(30.0000); tick()
        // 0.0005 degrees of latitude is about 56 m, under the 100 m limit.
        fix(30.0005); tick()
        binder.stopSport()

        // onUnreasonableData fires in place of onFinishData.
        assertTrue(tooShort)
        assertEquals(null, finished)
        binder.stopUnreasonableSport()
        // After stopUnreasonableSport nothing of type 256 is stored in the whole range.
        assertEquals(0, HiDataManager.querySportData(SportConfig.Builder(256, 0, Long.MAX_VALUE / 2).setQueryOss(false).build()).size)
    }
}
