package com.torrono.module_ble

import android.content.Context
import android.os.Build
import com.torrono.common.net.entity.other.WeatherAllInfo
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderModel
import com.torrono.commponent.module.ble.BleWatchService
import com.torrono.commponent.module.ble.DeviceSportStatus
import com.torrono.commponent.module.ble.WatchBleOrder
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.health.MenstrualBean
import java.util.Calendar

/**
 * The watch's orders, behind /ble/watch/api. Each order is one frame: 0xAB, the length of what
 * follows the first three bytes (2 bytes, big-endian), 0xFF, the command id, 0x80, then the data;
 * the watch answers in the same layout (CommonAnalyzer, DeviceInfoAnalyzer). Numbers of more than
 * one byte are big-endian, times are epoch seconds, texts UTF-8. The dial and picture transfer
 * packets are the exception: they go out as the caller assembled them.
 */
class BleWatchServiceImpl : BleWatchService {

    override fun init(context: Context?) {}

    override fun sendSwitchResponse(status: Int) = order(WatchBleOrder.SEND_SWITCH_RESPONSE, 0x64, status)

    override fun sendSportStatus(status: DeviceSportStatus, sportType: Int) =
        order(WatchBleOrder.SEND_SPORT_STATUS, 0x63, status.status, sportType)

    override fun setResetBand() = order(WatchBleOrder.SET_RESET_BAND_ORDER, 0x7F)

    override fun unbind() = order(WatchBleOrder.UNBIND_ORDER, 0x7E)

    /** The phone's local time: year (2 bytes), month 1-12, day, hour, minute, second. */
    override fun setTimeSync(): BleOrderModel {
        val c = Calendar.getInstance()
        return order(
            WatchBleOrder.SET_TIME_SYNC_ORDER, 0x93, u16(c.get(Calendar.YEAR)), c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)
        )
    }

    override fun setSetLanguageSettings(language: Int) = order(WatchBleOrder.SET_LANGUAGE, 0x15, language)

    override fun findBand() = order(WatchBleOrder.FIND_BAND_ORDER, 0x71)

    override fun setBandLanguage(language: Int) = order(WatchBleOrder.SET_BAND_LANGUAGE_ORDER, 0x16, language)

    override fun sendStyle(firstValue: Int, secondValue: Int, thirdValue: Int, style: Int, location: Int) =
        order(WatchBleOrder.SEND_STYLE_ORDER, 0x1A, firstValue, secondValue, thirdValue, style, location)

    override fun sendContactName(id: Int, name: String, type: Int) =
        order(WatchBleOrder.SEND_CONTACT_NAME_ORDER, 0x31, id, type, text(name, 32))

    override fun sendContactPhone(id: Int, phone: String, type: Int) =
        order(WatchBleOrder.SEND_CONTACT_PHONE_ORDER, 0x32, id, type, text(phone, 20))

    override fun setContactNum(id: Int, num: Int) = order(WatchBleOrder.SET_CONTACT_NUM_ORDER, 0x33, id, num)

    /** The setting, then the switches of all reminders (controlStr) that it belongs with. */
    override fun setDrinkWater(
        controlStr: String, control: Int, startHour: Int, startMin: Int, endHour: Int, endMin: Int, interval: Int
    ) = arrayOf(
        order(WatchBleOrder.DrinkWater_ORDER, 0x34, control, startHour, startMin, endHour, endMin, u16(interval)),
        reminderSwitch(controlStr)
    )

    override fun setRemind(controlStr: String, type: Int, index: Int, control: Int, hour: Int, min: Int, other: Int) =
        arrayOf(order(WatchBleOrder.REMIND_4, 0x35, type, index, control, hour, min, other), reminderSwitch(controlStr))

    override fun setSedentaryWarn(
        controlStr: String, control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, interval: Int
    ) = arrayOf(
        order(WatchBleOrder.SET_SEDENTARY_WARN_ORDER, 0x36, control, startHour, startMinute, endHour, endMinute, u16(interval)),
        reminderSwitch(controlStr)
    )

    /** type 1 heart rate (num: the limit in bpm), 2 look far (num: the interval in minutes). */
    override fun heartReminder(controlStr: String, type: Int, num: Int) =
        arrayOf(order(WatchBleOrder.HEART_REMINDER, 0x37, type, u16(num)), reminderSwitch(controlStr))

    /** The eight switches, highest bit first (DeviceSettingDao.getControlStr), as the watch reports them (0xA0). */
    override fun reminderSwitch(controlStr: String) =
        order(WatchBleOrder.REMINDER_SWITCH_ORDER, 0xA0, CommonUtil.bit2Byte(controlStr))

    override fun setAlertClock(id: Int, status: Int, hour: Int, minute: Int, repeat: Int, remindFlags: Int) =
        order(WatchBleOrder.SET_ALERT_CLOCK_ORDER, 0x73, id, status, hour, minute, repeat, remindFlags)

    override fun sendCityWeather(weatherAllInfo: WeatherAllInfo) =
        order(WatchBleOrder.SEND_CITY_WEATHER, 0x41, days(weatherAllInfo, 1))

    override fun setHrEarlyWarning(
        aerobicFitnessNotificationControl: Int, aerobicFitnessNotificationVal: Int, control: Int,
        restingHrNotificationMinVal: Int, restingHrNotificationMaxVal: Int, sleepHrNotificationControl: Int,
        sleepHrNotificationMinVal: Int, sleepHrNotificationMaxVal: Int
    ) = order(
        WatchBleOrder.SEND_HR_PY_WARNING, 0x38, aerobicFitnessNotificationControl, aerobicFitnessNotificationVal, control,
        restingHrNotificationMinVal, restingHrNotificationMaxVal, sleepHrNotificationControl, sleepHrNotificationMinVal,
        sleepHrNotificationMaxVal
    )

    /** Sends the cycle days itself: the CRC (4 bytes), then per entry its type, start time and length in days. */
    override fun sendMenstrualInfo(list: List<MenstrualBean>, crc: Int) {
        val data = ArrayList<Any>()
        data.add(u32(crc.toLong()))
        data.add(list.size)
        list.forEach { data.add(it.type); data.add(u32(it.time)); data.add(it.len) }
        ServiceManager.getDeviceService().sendData(order(WatchBleOrder.SEND_MENSTRUAL_INFO, 0x39, *data.toTypedArray()))
    }

    override fun sendDialReq(dataLength: Int, req: Int, crc: Int, status: Int, fileSize: Int) =
        order(WatchBleOrder.SEND_DIAL_REQ, 0xB0, u16(dataLength), req, u32(crc.toLong()), status, u32(fileSize.toLong()))

    override fun sendDialData(bytes: ByteArray) = BleOrderModel(WatchBleOrder.SEND_DIAL_DATA, bytes)

    override fun sendImageContent(data: ByteArray) = BleOrderModel(WatchBleOrder.SEND_PIC_CONTENT_ORDER, data)

    /** One packet of a picture: 0xAD, the data length, the packet number (2 bytes), the data. */
    override fun assemblyImageContent(seq: Int, data: ByteArray): ByteArray =
        byteArrayOf(0xAD.toByte(), data.size.toByte()) + u16(seq) + data

    override fun startSendPic(dataLength: Int, req: Int, crc: Int, end: Int, fileSize: Long) =
        order(WatchBleOrder.SEND_PIC_ORDER, 0xAD, u16(dataLength), req, u32(crc.toLong()), end, u32(fileSize))

    override fun numberOfActivities(times: Int) = order(WatchBleOrder.SEND_NUM_ACTIVITY, 0x3A, times)

    override fun set12HourSystem(control: Int) = order(WatchBleOrder.SET_12HOUR_SYSTEM_ORDER, 0x17, control)

    override fun setSendUserinfoRequest(imageCrc: Int, name: String) =
        order(WatchBleOrder.SEND_USERINFO_REQUEST, 0x3B, u32(imageCrc.toLong()), text(name, 32))

    /** status: what to measure (1 heart rate, 2 blood pressure, 3 blood oxygen); control 1 starts, 0 stops. */
    override fun setOnceOrRealTimeMeasure(status: Int, control: Int) = order(WatchBleOrder.MEASURE_ORDER, 0x3C, status, control)

    override fun sendWeatherInfo(weatherAllInfo: WeatherAllInfo) =
        order(WatchBleOrder.SEND_WEATHER_INFO_ORDER, 0x42, days(weatherAllInfo, 1))

    override fun sendCityName(cityName: String) = order(WatchBleOrder.SEND_CITY, 0x44, text(cityName, 32))

    override fun sendAirPressureAndUV(weatherAllInfo: WeatherAllInfo): BleOrderModel {
        val today = weatherAllInfo.dailyVoList.firstOrNull()
        return order(WatchBleOrder.SEND_AIR_UV, 0x45, u16(today?.pressure ?: 0), today?.uv ?: 0)
    }

    override fun setSharkTakePhoto(control: Int) = order(WatchBleOrder.SET_SHARK_TAKE_PHOTO_ORDER, 0x79, control)

    override fun sendFiveDayWeather(weatherAllInfo: WeatherAllInfo) =
        order(WatchBleOrder.SET_WEATHER_SYNC_ORDER, 0x43, days(weatherAllInfo, 5))

    override fun sendRTTAvatarImgWithIndex(friendIndex: Int, imageCrc: Int) =
        order(WatchBleOrder.SEND_RTT_SICHE_AVATAR_IMAGE, 0x3D, friendIndex, u32(imageCrc.toLong()))

    override fun notDisturbMode(allDay: Int, sportDisturb: Int) = order(WatchBleOrder.SEND_NOT_DISTURB_MODE, 0x3E, allDay, sportDisturb)

    override fun marketInstall(typeId: Int, data: Int) = order(WatchBleOrder.MARKET_INSTALL, 0xC9, typeId, data)

    override fun exerciseDuration(data: Int) = order(WatchBleOrder.SEND_EXERCISE_DURATION, 0x3F, u16(data))

    /** connectType 1 for a watch bound to this phone, 0 otherwise, and the phone's model name. */
    override fun sendConnectRequestType(connectType: Int, deviceModel: String) =
        order(WatchBleOrder.SEND_BlE_CONNECTION_REQUEST_TYPE, 0xE0, connectType, text(deviceModel, 20))

    /** Birthday as year (2 bytes), month, day; weight in tenths of a kilogram; the goal in steps (4 bytes). */
    override fun sendUserInfo(
        unit: Int, temperatureUnit: Int, birthday: Long, height: Int, weight: Float, goalNum: Int, gender: Int, energyUnit: Int
    ): BleOrderModel {
        val c = Calendar.getInstance().apply { timeInMillis = birthday }
        return order(
            WatchBleOrder.SET_USERINFO_ORDER2, 0x74, unit, temperatureUnit, u16(c.get(Calendar.YEAR)), c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH), height, u16(Math.round(weight * 10)), u32(goalNum.toLong()), gender, energyUnit
        )
    }

    /** Asks for the records (steps, heart rate, blood pressure, blood oxygen) since the time; answered by 0x51 frames. */
    override fun setSyncDataHr(timeInMillis: Long) = order(WatchBleOrder.SYNC_DATA_ORDER2, 0x51, u32(timeInMillis / 1000))

    override fun getClassicMac() = order(WatchBleOrder.GET_CLASSIC_BLE_MAC_ORDER, 0x28)

    override fun setSmartWarnCarryContent(messageId: Int, type: Int, content: String) =
        order(WatchBleOrder.SMART_WARN_NO_CONTENT_CARRY_CONTENT_ORDER, 0x72, messageId, type, text(content, 180))

    override fun smartWarnNoContent(messageId: Int, type: Int) = order(WatchBleOrder.SMART_WARN_NO_CONTENT_ORDER, 0x72, messageId, type)

    /** Answered by 0xA8: the type and 1 when the watch took the code. */
    override fun setQr(qr: String, type: Int) = order(WatchBleOrder.SET_QR, 0xA8, type, text(qr, 255))

    override fun setDisturbanceModel(isOpen: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) =
        order(WatchBleOrder.SET_DISTURBANCE_MODEL_ORDER, 0x75, isOpen, startHour, startMinute, endHour, endMinute)

    override fun setSleepTimeRange(control: Int, sleepHour: Int, sleepMinute: Int, soberHour: Int, soberMinute: Int) =
        order(WatchBleOrder.SET_SLEEP_TIME_RANGE_ORDER, 0x76, control, sleepHour, sleepMinute, soberHour, soberMinute)

    override fun setOnTimeMeasure(control: Int) = order(WatchBleOrder.SET_ON_TIME_MEASURE_ORDER, 0x77, control)

    override fun bodyTempMeasure(control: Int) = order(WatchBleOrder.MEASURING_TEMPERATURE, 0x78, control)

    /** The workout: type, start time, duration (s), distance (m), steps, kcal, heart rate. */
    override fun sendSportData(sportData: SportData) = order(
        WatchBleOrder.SEND_SPORT_DATA, 0x61, u16(sportData.type), u32(sportData.startTime / 1000), u32(sportData.duration.toLong()),
        u32(sportData.distance.toLong()), u32(sportData.step.toLong()), u16(Math.round(sportData.kcal)), sportData.heart
    )

    override fun checkSportDisConnectStatus() = order(WatchBleOrder.SEND_CHECK_SPORT_DISCONNECT_STATUS, 0x62)

    override fun setSleepMode(autoOpen: Int, sleepMode: Int, sleepTracking: Int, chargeMind: Int) =
        order(WatchBleOrder.SEND_SLEEP_SET, 0x65, autoOpen, sleepMode, sleepTracking, chargeMind)

    override fun setPhysicalTraining(autoPauseResume: Int, startPrompt: Int, stopPrompt: Int, keyPauseResume: Int) =
        order(WatchBleOrder.SEND_PHYSICAL_TRAINING, 0x66, autoPauseResume, startPrompt, stopPrompt, keyPauseResume)

    /** control 1 enters the high-speed mode of dial transfers, 0 leaves it (WatchWriteHandler keys on the two names). */
    override fun switchSpeed(control: Int) = order(
        if (control == 1) WatchBleOrder.HIGH_SPEED_SWITCH_ORDER else WatchBleOrder.LOW_SPEED_SWITCH_ORDER, 0x67, control
    )

    override fun postDataForHighFrequency(on: Boolean?) = order(WatchBleOrder.SEND_HIGH_SWITCH, 0x68, if (on == true) 1 else 0)

    override fun synchronousRequest(syncType: Int, checkCrc: Int, newCrc: Int) =
        order(WatchBleOrder.SEND_RTT_SYN_REQUEST, 0x69, syncType, u32(checkCrc.toLong()), u32(newCrc.toLong()))

    override fun setUpHandLightScreen(control: Int) = order(WatchBleOrder.SET_UP_HAND_LIGHT_SCREEN_ORDER, 0x18, control)

    /** Asks for the sleep records since the time; answered by 0x52 frames. */
    override fun syncSleepData(timeInMillis: Long) = order(WatchBleOrder.SYNC_SLEEP_DATA_ORDER, 0x52, u32(timeInMillis / 1000))

    override fun mesNotifyPush(iconPrompt: Int, notifyDisplay: Int, hideNotifyDetail: Int) =
        order(WatchBleOrder.SEND_MES_PUSH, 0x6A, iconPrompt, notifyDisplay, hideNotifyDetail)

    override fun sendGlucose(data: ByteArray) = order(WatchBleOrder.SEND_GLUCOSE, 0x6B, data)

    override fun sendWeight(data: ByteArray) = order(WatchBleOrder.SEND_WEIGHT, 0x6C, data)

    override fun setSendWeight(data: ByteArray) = order(WatchBleOrder.SEND_WEIGHT, 0x6D, data)

    override fun sendBreathe(data: ByteArray) = order(WatchBleOrder.SEND_BREATHE, 0x6E, data)

    override fun setSendMuscleMass(rate: Int, flag: Int, state: Int, muscleMass7Integer: Int) =
        order(WatchBleOrder.SEND_MUSCLE_MASS, 0x6F, rate, flag, state, u16(muscleMass7Integer))

    override fun setSendBmi(bytes: ByteArray) = order(WatchBleOrder.SEND_BMI, 0x70, bytes)

    /** Answered by 0xA7: the MTU (2 bytes) and the watch's major version. */
    override fun getMtu(type: Int) = order(WatchBleOrder.GET_MTU_GET, 0xA7, type)

    override fun sendAltitudeAndPressure(altitude: Int, weatherInfo: WeatherAllInfo) = order(
        WatchBleOrder.SEND_ALTITUDE_PRESSURE, 0x46, u16(altitude), u16(weatherInfo.dailyVoList.firstOrNull()?.pressure ?: 0)
    )

    override fun setSendBodyFatRate(rate: Int, flag: Int, state: Int, fatRate7Integer: Int) =
        order(WatchBleOrder.SEND_BODY_FAT_RATE, 0x7A, rate, flag, state, u16(fatRate7Integer))

    /** Answered by 0xA6: connected flag, the audio MAC (6 bytes, reversed) and the open flag. */
    override fun getAudioBleMac() = order(WatchBleOrder.GET_DEVICE_AUDIO_MAC, 0xA6)

    override fun sendAudioBle(open: Boolean) = order(WatchBleOrder.SEND_DEVICE_AUDIO_COM, 0xA1, if (open) 1 else 0)

    override fun setWakeUpScreenSettings(knobTwiddleUp: Int, backToHome: Int) =
        order(WatchBleOrder.RAISE_YOUR_WRIST_TO_WAKE_UP, 0x19, knobTwiddleUp, backToHome)

    override fun getShortVideoLikeNumOrder(likes: Int) = order(WatchBleOrder.SET_SHORT_VIDEO_LIKE_NUM_ORDER, 0x7B, u32(likes.toLong()))

    /** Answered by the info frame 0x92 (and 0x9B from new firmware). */
    override fun getDeviceInfoData() = order(WatchBleOrder.SEND_DEVICE_INFO, 0x92)

    override fun setClearData() = order(WatchBleOrder.SET_CLEAR_DATA_ORDER, 0x7C)

    /** 1 for Android and its API level; the watch answers with its info frame, as to getDeviceInfoData. */
    override fun setSendPhoneSystem() = order(WatchBleOrder.SEND_PHONE_SYSTEM, 0x94, 1, Build.VERSION.SDK_INT)

    /** Answered by 0xCB with the 8 licence bytes. */
    override fun setSendLicenseNum() = order(WatchBleOrder.SEND_LICENSE_NUM, 0xCB)

    companion object {
        /** The frame of a command: each Int of data is one byte, each ByteArray goes in whole. */
        @JvmStatic
        fun frame(cmd: Int, vararg data: Any): ByteArray {
            var body = byteArrayOf(0xFF.toByte(), cmd.toByte(), 0x80.toByte())
            for (d in data) body += if (d is ByteArray) d else byteArrayOf((d as Int).toByte())
            return byteArrayOf(0xAB.toByte()) + u16(body.size) + body
        }

        private fun order(type: String, cmd: Int, vararg data: Any) = BleOrderModel(type, frame(cmd, *data))

        private fun u16(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())

        private fun u32(v: Long) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())

        /** The text's UTF-8 bytes, its length first, cut to at most max bytes. */
        private fun text(s: String, max: Int): ByteArray {
            val bytes = s.toByteArray(Charsets.UTF_8).let { if (it.size > max) it.copyOf(max) else it }
            return byteArrayOf(bytes.size.toByte()) + bytes
        }

        /** Up to n days: the count, then per day its weather code, highest and lowest temperature (signed). */
        private fun days(info: WeatherAllInfo, n: Int): ByteArray {
            val list = info.dailyVoList.take(n)
            var out = byteArrayOf(list.size.toByte())
            list.forEach { out += byteArrayOf(it.code.toByte(), it.tempMax.toByte(), it.tempMin.toByte()) }
            return out
        }
    }
}
