package com.torrono.common.net.sport

/**
 * A record of sportRecord/history: the workout's type and start, and filePath, the object-store
 * key of the workout's file.
 */
class SportDownloadRecordBean {
    var filePath: String = ""
    var sportType: Int = 0
    var startingTime: Long = 0L
}
