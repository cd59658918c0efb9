/*
 * Serializable holder for a sport-upload reply: the user's best results for a sport type (longest
 * time, farthest distance, pace, speed, shortest times over set distances) plus counts and
 * timestamps, all defaulting to zero.
 */
package com.torrono.common.net.sport

import java.io.Serializable

class SportUploadRecordResponse : Serializable {
    var bestRecordId: Int = 0
    var userId: Int = 0
    var sportTypeId: Int = 0
    var longestTime: Int = 0
    var farthestDistance: Int = 0
    var bestPace: Int = 0
    var bestSpeed: Float = 0f
    var shortestTimeThreeKm: Int = 0
    var shortestTimeFiveKm: Int = 0
    var shortestTimeTenKm: Int = 0
    var shortestTimeHalfMarathon: Int = 0
    var shortestTimeFullMarathon: Int = 0
    var startingTime: Long = 0L
    var shortestTime: Int = 0
    var refresh: Int = 0
    var sportCount: Int = 0
    var appTime: Long = 0L
}
