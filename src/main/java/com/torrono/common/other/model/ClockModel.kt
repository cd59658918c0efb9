package com.torrono.common.other.model

import java.io.Serializable

/**
 * One alarm of the watch, as the clock screens edit it and DeviceSettingModel.clockJson keeps it.
 * repeat is 8 flags: the first set means no weekday is chosen, the other seven are the weekdays,
 * the last one weekday 1; remindFlags 1 asks the watch to remind as well. isSelect marks the alarm
 * in the list.
 */
data class ClockModel(
    var isOpen: Boolean,
    var hour: Int,
    var min: Int,
    var tip: String,
    var repeat: String,
    var remindFlags: Int,
    var isSelect: Boolean
) : Serializable
