/*
 * Looks up a city name and weather for a coordinate and forwards both to the connected watch as
 * BLE commands. sendWeather works on the IO dispatcher: reverse geocoding runs first, and any
 * failure there is only printed. The weather request follows, and every device send switches to
 * the main dispatcher. After a successful weather send it records the time, which refreshTime can
 * also set and sendTime reads.
 */
package com.torrono.module_device.work.weather

import android.hardware.SensorManager
import android.location.Geocoder
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.torrono.common.base.BaseApplication
import com.torrono.common.log.LogUtils
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.other.WeatherAllInfo
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WeatherManager {

    const val TAG = "WeatherManager"
    /**
     * Milliseconds of the last weather send; stays 0 until the first success or refreshTime call.
     */
    private var lastSendTime = 0L

    @JvmStatic
    fun sendWeather(lat: Double, lng: Double, altitude: Double) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(BaseApplication.getContext())
                // At most one address is requested, and only its locality is sent, which may be
                // null.
                val addrList = geocoder.getFromLocation(lat, lng, 1)
                if (CollectionUtils.isNotEmpty(addrList)) {
                    val address = addrList!![0]
                    val cityName = address.locality
                    LogUtils.i(TAG, "geocoder cityName: $cityName")
                    withContext(Dispatchers.Main) {
                        ServiceManager.getDeviceService().sendData(
                            BleOrderManager.getWatchService().sendCityName(cityName)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even when geocoding threw, so weather still reaches the watch without a city
            // name.
            val info = getWeather(lat, lng)
            withContext(Dispatchers.Main) {
                // Truncation means any altitude below 1 m, such as 0.7, becomes 0 and is then
                // replaced by the pressure estimate below.
                var alt = altitude.toInt()
                if (null != info) {
                    ServiceManager.getDeviceService().sendData(
                        BleOrderManager.getWatchService().sendWeatherInfo(info)
                    )
                    ServiceManager.getDeviceService().sendData(
                        BleOrderManager.getWatchService().sendFiveDayWeather(info)
                    )
                    ServiceManager.getDeviceService().sendData(
                        BleOrderManager.getWatchService().sendCityWeather(info)
                    )
                    ServiceManager.getDeviceService().sendData(
                        BleOrderManager.getWatchService().sendAirPressureAndUV(info)
                    )
                    if (alt == 0) {
                        // Uses the first daily entry's pressure as the measured value.
                        alt = getAltitude(info.dailyVoList[0].pressure.toFloat()).toInt()
                    }
                    ServiceManager.getDeviceService().sendData(
                        BleOrderManager.getWatchService().sendAltitudeAndPressure(alt, info)
                    )
                    // Only reached when info is non-null, so a failed fetch keeps the previous
                    // time.
                    lastSendTime = System.currentTimeMillis()
                }
            }
        }
    }

    fun refreshTime() {
        lastSendTime = System.currentTimeMillis()
    }

    val sendTime: Long
        get() = lastSendTime

    /**
     * Yields the data only when the result reports success; an unsuccessful result or any
     * exception is logged and gives null.
     */
    private suspend fun getWeather(lat: Double, lng: Double): WeatherAllInfo? {
        LogUtils.i(TAG, "start getWeather")
        try {
            val apiService = RetrofitManager.getInstance().apiWeather()
            val result = apiService.weatherAllInfo(lat.toString(), lng.toString())
            if (result.isSuccess()) {
                LogUtils.i(TAG, "getWeather success" + Gson().toJson(result.data))
                return result.data
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getWeather error: " + e.message)
        }
        LogUtils.i(TAG, "getWeather fail")
        return null
    }

    private fun getAltitude(p: Float): Float {
        // Compares against standard sea-level pressure, 1013.25 hPa: that value gives 0 m, while
        // 900 hPa gives about 989 m.
        return SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, p)
    }
}
