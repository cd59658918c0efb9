package com.torrono.commponent.module.device.work

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrono.common.Constants
import com.torrono.common.config.DeviceSettingDao
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.DeviceInfoModel
import com.torrono.common.config.model.DeviceSettingModel
import com.torrono.common.other.event.WeatherEvent
import com.torrono.common.other.model.ClockModel
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import org.greenrobot.eventbus.EventBus

/** The groups of orders that bring the watch up to date with what the app keeps. */
object GetDeviceDataBiz {

    /**
     * Everything a bound watch is sent when it connects (or right after binding): the clock, the
     * user, its settings, reminders, alarms and the weather.
     */
    @JvmStatic
    fun deviceInfoBiz(info: DeviceInfoModel?) {
        if (info == null) return
        val service = ServiceManager.getDeviceService()
        val watch = BleOrderManager.getWatchService()
        service.sendData(watch.setTimeSync())
        UserDao.getUser()?.let {
            service.sendData(
                watch.sendUserInfo(
                    it.unit, it.temperatureUnit, it.birthday * 1000L, it.height, it.weight, it.goalNum, it.gender,
                    SPUtils.getInstance().getInt(Constants.SPKey.SELECT_ENERGY_UNIT, 0)
                )
            )
        }
        val settings = DeviceSettingDao.getDeviceSettingModel(info.mac)
        service.sendData(watch.set12HourSystem(settings.is12H))
        service.sendData(watch.setUpHandLightScreen(settings.lightScreenControl))
        setRemind(settings)
        setClock(Gson().fromJson(settings.clockJson, object : TypeToken<List<ClockModel>>() {}.type) ?: emptyList())
        weatherOrder(info)
    }

    /** Sends every reminder of the settings: sedentary, drink water, heart rate, look far, and the four timed ones. */
    @JvmStatic
    fun setRemind(m: DeviceSettingModel) {
        val service = ServiceManager.getDeviceService()
        val watch = BleOrderManager.getWatchService()
        val control = DeviceSettingDao.getControlStr(m)
        service.sendData(
            *watch.setSedentaryWarn(
                control, m.sedentarinessWarnControl, m.sedentarinessWarnStartHour, m.sedentarinessWarnStartMinute,
                m.sedentarinessWarnEndHour, m.sedentarinessWarnEndMinute, m.sedentarinessWarnInterval
            )
        )
        service.sendData(
            *watch.setDrinkWater(
                control, m.drinkWaterControl, m.drinkWaterStartHour, m.drinkWaterStartMinute,
                m.drinkWaterEndHour, m.drinkWaterEndMinute, m.drinkWaterInterval
            )
        )
        service.sendData(*watch.heartReminder(control, 1, m.hrWarn))
        service.sendData(*watch.heartReminder(control, 2, m.lookInterval))
        // the timed reminders by number: 0 sport, 1 eat, 2 book, 3 walk
        val timed = listOf(
            Triple(m.sportWarnControl, m.sportWarnTimestamp, m.sportRepeat),
            Triple(m.eatWarnControl, m.eatWarnTimestamp, m.eatRepeat),
            Triple(m.bookWarnControl, m.bookWarnTimestamp, m.bookRepeat),
            Triple(m.walkWarnControl, m.walkWarnTimestamp, m.walkRepeat)
        )
        timed.forEachIndexed { type, (on, time, repeat) ->
            val hm = DateUtil.toString(time, "HH:mm").split(":")
            service.sendData(*watch.setRemind(control, type, 0, on, hm[0].toInt(), hm[1].toInt(), CommonUtil.bit2Byte(repeat)))
        }
    }

    /** Sends the alarms, numbered by their place in the list. */
    @JvmStatic
    fun setClock(list: List<ClockModel>) {
        val service = ServiceManager.getDeviceService()
        val watch = BleOrderManager.getWatchService()
        list.forEachIndexed { id, clock ->
            service.sendData(
                watch.setAlertClock(id, if (clock.isOpen) 1 else 0, clock.hour, clock.min, CommonUtil.bit2Byte(clock.repeat), clock.remindFlags)
            )
        }
    }

    /** Asks for the weather of the watch's place to be sent to it (MainActivity locates the phone and sends it). */
    @JvmStatic
    fun weatherOrder(info: DeviceInfoModel?) {
        if (info == null || !DeviceSettingDao.getDeviceSettingModel(info.mac).isWeatherControl) return
        EventBus.getDefault().post(WeatherEvent())
    }
}
