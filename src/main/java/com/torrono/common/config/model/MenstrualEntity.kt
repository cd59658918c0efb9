package com.torrono.common.config.model

import java.io.Serializable

/**
 * The user's menstrual settings, stored as JSON by MenstrualManager and passed between screens as
 * a Serializable extra. startTime and updateTime are in seconds; a startTime of 0 means unset.
 *
 * @param cycle      cycle length in days
 * @param severalDay period length in days
 */
data class MenstrualEntity(
    var startTime: Long,
    var cycle: Int,
    var severalDay: Int,
    var updateTime: Long
) : Serializable
