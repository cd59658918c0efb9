package com.torrono.common.other.model

import java.io.Serializable

/**
 * One alarm of the watch, kept as JSON in the device settings: on/off, time, label, the repeat
 * days as a bit string, whether it reminds, and a delete mark.
 */
data class ClockModel(
    var isOpen: Boolean,
    var hour: Int,
    var min: Int,
    var tip: String,
    var repeat: String,
    var remindFlags: Int,
    var isDelete: Boolean
) : Serializable
