/*
 * Stores each workout of the current user as one JSON row in the "sport" table. The uid,
 * start_time, type and sync_state columns are there only for filtering and keying. Reads always
 * parse the data column, so every write goes through replaceSportData to keep the columns and the
 * JSON in step. Uploads first put the workout's file in the "sport" bucket, then send a record
 * that names that file. A successful upload sets the UPLOADED bit and writes the row again.
 * Downloads go the other way: the server lists files per day, and each file fetched is stored with
 * UPLOADED set.
 */
package com.torrono.module_data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.torrono.common.config.UserDao
import com.torrono.common.log.LogUtils
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.oss.OssService
import com.torrono.common.net.sport.SportUploadBatchRecord
import com.torrono.common.net.sport.SportUploadRecordResponse
import com.torrono.common.net.sport.SportUploadSingleRecord
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportConfig
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.data.service.SportDataService
import kotlinx.coroutines.runBlocking

/**
 * The workout store: each workout of a user kept whole (as JSON) in the phone's database. An
 * upload puts the workout's file on the server's object store and submits its record, which names
 * that file. syncState flags: 0x40 not finished yet, 0x01 uploaded.
 */
class SportDataServiceImpl : SportDataService {
    private val gson = Gson()

    override fun init(context: Context?) {}

    override fun querySportData(config: SportConfig): List<SportData> {
        var list = query(config)
        // Download failures are logged and swallowed. The local query simply runs again, and it
        // may still be empty.
        if (list.isEmpty() && config.queryOss && UserDao.hasLogin() && config.endTime - config.startTime <= 31 * DAY) {
            try {
                download(config.startTime, config.endTime)
            } catch (e: Exception) {
                LogUtils.e(TAG, "download of ${config.startTime}..${config.endTime}: $e")
            }
            list = query(config)
        }
        return list
    }

    /** Stores the workouts the server lists for each day from startTime to endTime, read from their files. */
    private fun download(startTime: Long, endTime: Long) {
        var day = DateUtil.getDayStartTime(startTime)
        while (day <= endTime) {
            // Example: a start time that falls on the fifth of a month in a year Y becomes the
            // number Y*10000 + month*100 + 5, in DateUtil's format.
            val dayNo = DateUtil.toString(day * 1000, "yyyyMMdd").toInt()
            val result = runBlocking { RetrofitManager.getInstance().apiSport().getHistoryList(null, dayNo) }
            // An unsuccessful listing skips the day quietly. A record whose file cannot be read is
            // skipped as well.
            if (result.isSuccess()) result.data.forEach { record ->
                OssService.getText(record.filePath, BUCKET)?.let {
                    /**
                     * The row is stored under the current uid, and the UPLOADED bit is set so
                     * uploadAll will not send it back.
                     */
                    replaceSportData(gson.fromJson(it, SportData::class.java).apply { syncState = syncState or UPLOADED })
                }
            }
            day = DateUtil.addDay(day * 1000, 1) / 1000
        }
    }

    private fun query(config: SportConfig): List<SportData> {
        val args = mutableListOf(HiDataManager.getUid().toString(), config.startTime.toString(), config.endTime.toString())
        var where = "uid = ? AND start_time BETWEEN ? AND ?"
        // A 0 anywhere in types means every type. Example: types [1, 3] add "type IN (?,?)" with
        // the arguments "1" and "3".
        if (0 !in config.types) {
            where += " AND type IN (" + config.types.joinToString(",") { "?" } + ")"
            args.addAll(config.types.map { it.toString() })
        }
        return read(where, args, if (config.isDesc) "start_time DESC" else "start_time ASC", config.limit)
    }

    override fun replaceSportData(data: SportData) {
        // The uid is set before the serialising, so the stored JSON carries the current user as
        // well. An existing row with the same uid, start_time and type is replaced.
        data.uid = HiDataManager.getUid()
        val row = ContentValues()
        row.put("uid", data.uid)
        row.put("start_time", data.startTime)
        row.put("type", data.type)
        row.put("mac", data.mac)
        row.put("sync_state", data.syncState)
        row.put("data", gson.toJson(data))
        DataDbHelper.db().insertWithOnConflict("sport", null, row, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun deleteSportData(list: List<SportData>) {
        list.forEach {
            // Rows are matched by the current uid, start time and type only. The workout's own uid
            // and its mac play no part.
            DataDbHelper.db().delete(
                "sport", "uid = ? AND start_time = ? AND type = ?",
                arrayOf(HiDataManager.getUid().toString(), it.startTime.toString(), it.type.toString())
            )
        }
    }

    /**
     * Any state with bit 0x40 set counts as unfinished, e.g. 0x41, whether it is uploaded or not.
     */
    override fun queryUncompleted(): List<SportData> =
        read("uid = ? AND (sync_state & ?) != 0", listOf(HiDataManager.getUid().toString(), UNFINISHED.toString()), "start_time DESC", 0)

    /**
     * Any exception, including a refused file, is logged and gives null. Only a successful
     * response marks the workout as uploaded and returns the server's data.
     */
    override fun uploadSportData(data: SportData): SportUploadRecordResponse? = try {
        val record = putFile(data, SportUploadSingleRecord()).apply {
            kcal = data.kcal
            totalTime = data.duration
            distance = data.distance
            slowPace = data.otherEntity.slowPace
            fastSpeed = data.otherEntity.fastSpeed
        }
        val result = runBlocking { RetrofitManager.getInstance().apiSport().uploadSingleSport(now(), record) }
        if (result.isSuccess()) result.data.also { markUploaded(data) } else null
    } catch (e: Exception) {
        LogUtils.e(TAG, "upload of ${data.startTime}: $e")
        null
    }

    override fun uploadAll() {
        // Only rows with neither bit set are sent. Example: 0x00 is sent, while 0x01, 0x40 and
        // 0x41 are not.
        val pending = read(
            "uid = ? AND (sync_state & ?) = 0", listOf(HiDataManager.getUid().toString(), (UNFINISHED or UPLOADED).toString()),
            "start_time ASC", 0
        )
        if (pending.isEmpty()) return
        // All files are put before the batch call. If one is refused, the exception stops
        // everything before the batch is sent. Files already put stay on the server.
        val records = pending.map { putFile(it, SportUploadBatchRecord()) }
        val result = runBlocking { RetrofitManager.getInstance().apiSport().uploadBatchSport(now(), records) }
        // A refused batch throws before any workout is marked, so every one of them is retried
        // next time.
        if (!result.isSuccess()) throw IllegalStateException("workouts refused: ${result.msg}")
        pending.forEach { markUploaded(it) }
    }

    /** Stores the workout's file on the server and fills record with what names it. */
    private fun <T : SportUploadBatchRecord> putFile(data: SportData, record: T): T {
        val key = "${HiDataManager.getUid()}/${data.type}/${data.startTime}.json"
        if (!OssService.putText(key, gson.toJson(data), BUCKET)) throw IllegalStateException("file $key refused")
        return record.apply {
            filePath = key
            dayNo = DateUtil.toString(data.startTime * 1000, "yyyyMMdd").toInt()
            sportType = data.type
            sourceType = data.otherEntity.sourceType
            startingTime = data.startTime
            repeated = data.otherEntity.repeated
            unusually = data.otherEntity.unusually
        }
    }

    private fun markUploaded(data: SportData) {
        // Uses OR so that other bits, such as UNFINISHED, are kept.
        data.syncState = data.syncState or UPLOADED
        replaceSportData(data)
    }

    /**
     * A limit of 0 or less means no LIMIT clause. Only the data column is read, so rows whose JSON
     * does not parse throw from Gson.
     */
    private fun read(where: String, args: List<String>, order: String, limit: Int): List<SportData> =
        DataDbHelper.db().query(
            "sport", arrayOf("data"), where, args.toTypedArray(), null, null, order, if (limit > 0) limit.toString() else null
        ).use { cursor ->
            val list = mutableListOf<SportData>()
            while (cursor.moveToNext()) list.add(gson.fromJson(cursor.getString(0), SportData::class.java))
            list
        }

    /**
     * The upload calls take the current time in epoch seconds.
     */
    private fun now() = System.currentTimeMillis() / 1000

    companion object {
        private const val TAG = "SportDataService"
        private const val BUCKET = "sport"
        private const val UNFINISHED = 0x40
        private const val UPLOADED = 0x01
        private const val DAY = 24 * 3600L
    }
}
