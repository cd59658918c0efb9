package com.torrono.com.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import org.json.JSONObject

/**
 * Counts steps with the phone's step counter sensor. The sensor gives the steps since the phone
 * started; each hour's steps are saved as that hour's step record of the phone (mac "Phone"), and
 * the Home step panel adds the hours up to the day's steps.
 */
object PhoneStepManager : SensorEventListener {

    private const val MAC = "Phone"
    private const val KEY_HOUR = "phone_step_hour"
    private const val KEY_BASE = "phone_step_base"
    private const val KEY_LAST = "phone_step_last"

    private var started = false

    fun startRecordStep() {
        if (started) return
        val manager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        started = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val count = event.values[0].toLong()
        val now = System.currentTimeMillis() / 1000
        val hour = DateUtil.getDayStartTime(now) + DateUtil.getHour(now) * 3600L
        val sp = SPUtils.getInstance()
        var base = sp.getLong(KEY_BASE, count)
        // A new hour counts from where the last reading of the hour before ended.
        if (sp.getLong(KEY_HOUR, 0L) != hour) {
            base = sp.getLong(KEY_LAST, count)
            sp.put(KEY_HOUR, hour)
        }
        // The counter starts again from 0 when the phone restarts.
        if (count < base) base = 0
        sp.put(KEY_BASE, base)
        sp.put(KEY_LAST, count)
        val json = JSONObject().put("value_step_shallow", count - base)
        HiDataManager.saveData(HealthData(hour, 10000, MAC, json, null, 0, emptyList()))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
