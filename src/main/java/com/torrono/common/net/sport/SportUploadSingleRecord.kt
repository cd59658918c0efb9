/*
 * Adds one session's totals to the batch record: calories, time, distance, pace and speed.
 */
package com.torrono.common.net.sport

class SportUploadSingleRecord : SportUploadBatchRecord() {
    var kcal: Float = 0f
    var totalTime: Int = 0
    var distance: Int = 0
    var slowPace: Int = 0
    var fastSpeed: Float = 0f
}
