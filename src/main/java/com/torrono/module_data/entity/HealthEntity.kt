package com.torrono.module_data.entity

/**
 * One health record as the store's table and the server's day files hold it: the figures as JSON
 * text (value, see JsonObjConverter), the raw samples as JSON array text or null (values, see
 * JsonArrConverter). time is in epoch seconds; syncState 0 not uploaded, 1 uploaded, 2 downloaded.
 */
data class HealthEntity(
    var uid: Long = 0,
    var time: Long = 0,
    var type: Int = 0,
    var mac: String = "",
    var value: String = "{}",
    var values: String? = null,
    var syncState: Int = 0
)
