package com.torrono.commponent.module.data

import org.json.JSONObject
import java.io.Serializable

/**
 * One slot of a period summary from the server (an hour, a day or a month): position is the
 * slot's x on the chart, and the JSON holds its figures under the keys WakeDownloadHandler writes
 * ("y", "minY", "maxY", "deepY", "averageSystolicY", ...). The JSON is kept as text so the item
 * stays Serializable.
 */
class HealthItem(x: Int, value: JSONObject) : Serializable {
    val position: Float = x.toFloat()
    private val valueText: String = value.toString()

    @Transient
    private var json: JSONObject? = null

    private fun json(): JSONObject = json ?: JSONObject(valueText).also { json = it }

    /** The figure under key as a whole number (a fraction is cut off), 0 when absent. */
    fun getValueY(key: String): Int = json().optInt(key)

    /** The figure under key as a Float, 0 when absent. */
    fun getValueF(key: String): Float = json().optDouble(key, 0.0).toFloat()

    override fun toString() = "HealthItem(x=$position, $valueText)"
}
