package app.clock

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import app.onboarding.TemperatureUnitActivity
import com.torrono.com.R
import com.torrono.common.config.DeviceSettingDao
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.other.event.WeatherEvent
import com.torrono.module_device.work.weather.WeatherManager
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The weather switch and temperature unit, and the weather push to the watch. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeatherTest.Places::class])
class WeatherTest : LinkedWatch() {

    /** The phone's geocoder: the town at a place. */
    @Implements(Geocoder::class)
    class Places {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.FRANCE).apply { locality = if (latitude > 45.5 && longitude < 5) "Lyon" else "Elsewhere" })
    }

    class Requests {
        var count = 0

        @Subscribe
        fun on(event: WeatherEvent) {
            count++
        }
    }

    @Test
    fun theWeatherSwitchIsKeptAndAsksForWeatherAndTheUnitReachesTheWatch() {
        val requests = Requests()
        // Registered before the screen opens so that no request is missed, and unregistered before
        // counting so that later posts do not add to it.
        EventBus.getDefault().register(requests)
        val screen = open(WeatherPushActivity::class.java, Intent(app, WeatherPushActivity::class.java).putExtra("mac", watch.mac))
        screen.click(R.id.mSwitch)
        assertFalse(DeviceSettingDao.getDeviceSettingModel(watch.mac).isWeatherControl)
        screen.click(R.id.mSwitch)
        assertTrue(DeviceSettingDao.getDeviceSettingModel(watch.mac).isWeatherControl)
        EventBus.getDefault().unregister(requests)
        // Switching off then on asks for weather just once.
        assertEquals(1, requests.count)
        assertEquals("℃", screen.text(R.id.tv_temperature))

        // the unit page, as the route "/appPage/temperatureUnit" opens it
        val unit = open(TemperatureUnitActivity::class.java, Intent(app, TemperatureUnitActivity::class.java).putExtra("title", "Unit"))
        unit.click(R.id.ll_temperature)
        idle(2)
        assertEquals(1, UserDao.getUser().temperatureUnit)
        // user info: unit, temperature unit, ...
        assertEquals(1, sent(0x74)!![1])
        // The label changes on the screen opened earlier, without reopening it.
        assertEquals("℉", screen.text(R.id.tv_temperature))
    }

    @Test
    fun theWeatherPushSendsTheServersWeatherForThePlace() {
        // where MainActivity's location request lands
        WeatherManager.sendWeather(45.76, 4.84, 0.0)
        idle(2)
        // temperatures go as signed bytes
        val days = runBlocking { RetrofitManager.getInstance().apiWeather().weatherAllInfo("45.76", "4.84") }.data.dailyVoList
        // The town name's 4 characters start at byte 1.
        assertEquals("Lyon", String(watch.settings[0x44]!!, 1, 4))
        assertEquals(listOf(1, days[0].code, days[0].tempMax, days[0].tempMin), watch.settings[0x42]!!.map { it.toInt() })
        // The 0x43 frame is a day count of 5, then code, high and low temperature for each day: 16
        // bytes.
        assertEquals(listOf(5) + days.take(5).flatMap { listOf(it.code, it.tempMax, it.tempMin) }, watch.settings[0x43]!!.map { it.toInt() })
        // Pressure is split into a high and a low byte: 1013 gives 3 and 245. sent() reads bytes
        // unsigned because such halves can pass 127.
        assertEquals(listOf(days[0].pressure shr 8, days[0].pressure and 0xFF, days[0].uv), sent(0x45))
        // nearer the equator it is warmer
        val south = runBlocking { RetrofitManager.getInstance().apiWeather().weatherAllInfo("5.0", "4.84") }.data.dailyVoList
        assertTrue(south[0].tempMax > days[0].tempMax)
    }
}
