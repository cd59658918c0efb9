/*
 * Mutable holder for one sport upload: file location, day, sport metadata and modification state;
 * every field defaults to zero or empty.
 */
package com.torrono.common.net.sport

open class SportUploadBatchRecord {
    var filePath: String = ""
    var dayNo: Int = 0
    // sport metadata
    var sportType: Int = 0
    var sourceType: Int = 0
    var startingTime: Long = 0L
    var repeated: Int = 0
    // 修改运动相关
    var modified: Int = 0               // 是否修改了此条记录
    var modifiedFilePath: String = ""   // 修改后新的文件名
    var modifiedDayNo: Int = 0
    var unusually: Int = 0  // 是否有异常记录数
}
