package com.torrono.commponent.module.data

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * One health record, or one period summary computed by the server (then detailList holds its
 * slots, see WakeDownloadHandler).
 *
 * time is in epoch seconds; type is the data type: 10000 steps, 10001 heart rate, 10002 blood
 * pressure, 10003 blood oxygen, 10005 sleep, 10006 fatigue, 10008 breathing, 10010 activity (MET),
 * 10011 weight. mac is the source device ("Phone" for entries made on the phone). The figures sit
 * in a JSON object: "value" for single-value types (weight in kg as a fraction), "value_*" keys for
 * the others ("value_systolic", "value_diastolic", "value_pulse"; "value_sleep_type",
 * "value_duration" in minutes; "value_step_shallow", ...), summary keys for server summaries.
 * values is an optional JSON array of raw samples. syncState: 0 not uploaded yet, 1 uploaded,
 * 2 downloaded from the server. The JSON is kept as text so the record stays Serializable.
 */
class HealthData(
    val time: Long,
    val type: Int,
    mac: String?,
    value: JSONObject?,
    values: JSONArray?,
    val syncState: Int,
    val detailList: List<HealthItem>
) : Serializable {
    val mac: String = mac ?: ""
    private val valueText: String = value?.toString() ?: "{}"
    private val valuesText: String? = values?.toString()

    @Transient
    private var json: JSONObject? = null

    private fun json(): JSONObject = json ?: JSONObject(valueText).also { json = it }

    /** A copy of the record's figures. */
    val valueJson: JSONObject get() = JSONObject(valueText)

    /** A copy of the raw samples, or null. */
    val valueArray: JSONArray? get() = valuesText?.let { JSONArray(it) }

    /** The figure under "value" as a whole number (heart rate, SpO2, fatigue, breathing ...). */
    fun getValue(): Int = getValue(KEY_VALUE)

    @get:JvmName("value")
    val value: Int get() = getValue()

    /** The figure under "value" as a Float (weight). */
    val valueF: Float get() = getValueF(KEY_VALUE)

    /** The figure under key as a whole number (a fraction is cut off), 0 when absent. */
    fun getValue(key: String): Int = json().optInt(key)

    /** The figure under key as a Float, 0 when absent. */
    fun getValueF(key: String): Float = json().optDouble(key, 0.0).toFloat()

    /** The figure under key as T: Int, Long, Float, Double, Boolean or String. */
    inline fun <reified T : Any> getValue(key: String): T = valueAs(key, T::class.javaObjectType) as T

    @PublishedApi
    internal fun valueAs(key: String, cls: Class<*>): Any = when (cls) {
        java.lang.Float::class.java -> getValueF(key)
        java.lang.Double::class.java -> json().optDouble(key, 0.0)
        java.lang.Long::class.java -> json().optLong(key)
        java.lang.Boolean::class.java -> json().optBoolean(key)
        String::class.java -> json().optString(key)
        else -> getValue(key)
    }

    override fun toString() = "HealthData(time=$time, type=$type, mac=$mac, $valueText, details=${detailList.size})"

    companion object {
        private const val KEY_VALUE = "value"

        /** A single-value record made on the phone (weight in kg), not uploaded yet. */
        @JvmStatic
        fun create(type: Int, time: Long, mac: String?, value: Float): HealthData =
            HealthData(time, type, mac, JSONObject().put(KEY_VALUE, value.toString().toDouble()), null, 0, emptyList())

        /** A blood-pressure record in mmHg; a pulse of 0 means none was entered. */
        @JvmStatic
        fun createBP(type: Int, time: Long, mac: String?, diastolic: Int, systolic: Int, pulse: Int): HealthData {
            val json = JSONObject().put("value_diastolic", diastolic).put("value_systolic", systolic)
                .put("value_pulse", pulse)
            return HealthData(time, type, mac, json, null, 0, emptyList())
        }
    }
}
