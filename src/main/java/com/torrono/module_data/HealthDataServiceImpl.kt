/*
 * Keeps health records in the phone's database per user and syncs them with the server. The server
 * side is one JSON file per user, type and day in the "health" bucket, plus one upload call per
 * type. queryData either asks the server for a period summary or reads local rows. When a
 * logged-in user's local query of a span of at most 31 days comes back empty, it downloads that
 * span first and reads again. upload and download both merge the local rows with the day file
 * through OssUploadHandler. Whatever that merge puts into its fromServer list is stored as
 * downloaded (syncState 2) under the current uid.
 */
package com.torrono.module_data

import android.content.Context
import com.google.gson.Gson
import com.torrono.common.config.UserDao
import com.torrono.common.log.LogUtils
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.oss.OssService
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.service.HealthDataService
import com.torrono.module_data.entity.HealthEntity
import com.torrono.module_data.sync.HealthDataDaoManager
import com.torrono.module_data.sync.download.WakeDownloadHandler
import com.torrono.module_data.sync.upload.OssUploadHandler
import com.torrono.module_data.sync.upload.WakeUploadHandler
import kotlinx.coroutines.runBlocking
import org.json.JSONArray

/**
 * The health record store. Records live in the phone's database per user; an upload writes each
 * day's records of a type into the day file on the server's object store (merged with what the
 * file already held) and posts them as that day's data, from which the server computes the period
 * summaries that statistics queries read. A download reads the day files back.
 */
class HealthDataServiceImpl : HealthDataService {
    private val gson = Gson()

    override fun init(context: Context?) {}

    /**
     * Statistics requests never touch the local table. Any exception from the network calls or the
     * summary handlers is logged, and the result is an empty list. A null summary also gives an
     * empty list.
     */
    override fun queryData(config: HealthConfig): List<HealthData> {
        if (config.isStatistics) {
            return try {
                listOfNotNull(runBlocking { statistics(config) })
            } catch (e: Exception) {
                LogUtils.e(TAG, "statistics of ${config.type}: $e")
                emptyList()
            }
        }
        var list = query(config)
        // The server is consulted only as a fallback. Example: 0 to 31 * 86400 is exactly 31 days,
        // so it qualifies; one second more and only local rows are returned.
        if (list.isEmpty() && config.queryOss && UserDao.hasLogin() && config.endTime - config.startTime <= 31 * DAY) {
            download(config.startTime, config.endTime, config.type)
            list = query(config)
        }
        return list.map { HealthDataDaoManager.toHealthData(it) }
    }

    /** The stored records config asks for; with limitDay, those of its latest limitDay days. */
    private fun query(config: HealthConfig): List<HealthEntity> {
        val list = HealthDataDaoManager.query(
            HiDataManager.getUid(), config.type, config.startTime, config.endTime, config.mac, config.isDesc, config.limit
        )
        // The database limit applies first. limitDay then works only on the rows that came back.
        if (config.limitDay <= 0) return list
        // Example: rows on days D1, D1, D2 and D3 with limitDay 2 give the set {D3, D2}. Both D1
        // rows are then dropped, whatever their order in the list.
        val days = list.map { DateUtil.getDayStartTime(it.time) }.distinct().sortedDescending().take(config.limitDay).toSet()
        return list.filter { DateUtil.getDayStartTime(it.time) in days }
    }

    override fun saveData(list: List<HealthData>) {
        // Every record is stored under the current user, whatever user it came from. A record that
        // matches an existing row's uid, type, device and time replaces it.
        val uid = HiDataManager.getUid()
        HealthDataDaoManager.save(list.map { HealthDataDaoManager.toEntity(uid, it) })
    }

    /**
     * Returns one entry per month of the year that has a record of type on mac. Each entry is the
     * first day of that month, as DateUtil.getFirstDayOfMonth gives it.
     */
    override fun queryDataMonth(type: Int, yearStart: Long, mac: String): List<Long> =
        times(type, yearStart, DateUtil.getEndDayOfYear(yearStart), mac).map { DateUtil.getFirstDayOfMonth(it) }.distinct()

    override fun queryDataDay(type: Int, monthStart: Long, mac: String): List<Long> =
        times(type, monthStart, DateUtil.getEndDayOfMonth(monthStart), mac).map { DateUtil.getDayStartTime(it) }.distinct()

    /**
     * Reads every matching row with no limit, just to collect the times. The order is ascending,
     * so the distinct days and months come out oldest first.
     */
    private fun times(type: Int, startTime: Long, endTime: Long, mac: String) =
        HealthDataDaoManager.query(HiDataManager.getUid(), type, startTime, endTime, mac, false, 0).map { it.time }

    override fun upload(mac: String, type: Int?) {
        val uid = HiDataManager.getUid()
        // A null type syncs all twelve types in TYPES, one after another.
        for (dataType in if (type == null) TYPES else listOf(type)) {
            // Only rows with syncState 0 on this exact mac are picked up.
            val pending = HealthDataDaoManager.queryNotUploaded(uid, mac, dataType)
            if (pending.isEmpty()) continue
            val records = WakeUploadHandler.filterAbnormalData(pending, dataType)
            records.groupBy { DateUtil.getDayStartTime(it.time) }.forEach { (day, dayList) ->
                val key = key(uid, dataType, day)
                val fromServer = mutableListOf<HealthEntity>()
                // The current day file is read fresh for each day, so records that are already on
                // the server are kept in the merged list that gets written back.
                val merged = OssUploadHandler.handlerOssAndDaoIntegration(
                    readDayFile(key), dayList.toMutableList(), dataType, fromServer
                )
                HealthDataDaoManager.save(fromServer.map { it.copy(uid = uid, syncState = 2) })
                // The file is written before the post. If the post fails, the file already holds
                // the merged records.
                val stored = OssService.putText(key, gson.toJson(merged), BUCKET)
                val posted = runBlocking { postDay(dataType, merged) }?.isSuccess() == true
                // The exception leaves this type's pending rows at syncState 0, so a later upload
                // retries them. Types handled earlier in the loop stay marked.
                if (!stored || !posted) throw IllegalStateException("upload of $key refused")
            }
            // records dropped as out of range are not sent and not tried again
            HealthDataDaoManager.setSyncState(pending, 1)
        }
    }

    /**
     * Returns how many records were taken from the server and stored. Exceptions from the store or
     * the parser are not caught here.
     */
    override fun download(startTime: Long, endTime: Long, type: Int): Int {
        val uid = HiDataManager.getUid()
        var stored = 0
        var day = DateUtil.getDayStartTime(startTime)
        while (day <= endTime) {
            // The empty mac matches rows of every device, so the merge sees all of the day's local
            // records.
            val local = HealthDataDaoManager.query(uid, type, day, DateUtil.getDayEndTime(day), "", false, 0)
            val fromServer = mutableListOf<HealthEntity>()
            OssUploadHandler.handlerOssAndDaoIntegration(readDayFile(key(uid, type, day)), local.toMutableList(), type, fromServer)
            HealthDataDaoManager.save(fromServer.map { it.copy(uid = uid, syncState = 2) })
            stored += fromServer.size
            // DateUtil.addDay works in milliseconds, so the day is scaled to milliseconds and back
            // to seconds.
            day = DateUtil.addDay(day * 1000, 1) / 1000
        }
        return stored
    }

    /**
     * A missing file gives an empty list, so a day with nothing on the server adds nothing.
     */
    private fun readDayFile(key: String): List<HealthEntity> =
        OssService.getText(key, BUCKET)?.let { OssUploadHandler.convertList(HealthEntity::class.java, JSONArray(it)) } ?: emptyList()

    /**
     * Example: uid 7, type 10000 and day 86400 give "7/10000/86400.json". The upload and the
     * download build the same key, so they address the same file.
     */
    private fun key(uid: Long, type: Int, day: Long) = "$uid/$type/$day.json"

    /**
     * Any type outside 10000..10011 yields null. In upload, that counts as a refused post and
     * throws.
     */
    private suspend fun postDay(type: Int, list: List<Any>): BaseResult<String>? {
        val api = RetrofitManager.getInstance().apiHealth()
        return when (type) {
            10000 -> api.uploadStepData(list)
            10001 -> api.uploadHeartData(list)
            10002 -> api.uploadBloodPressureData(list)
            10003 -> api.uploadBloodOxygenData(list)
            10004 -> api.uploadBloodGlucoseData(list)
            10005 -> api.uploadSleepData(list)
            10006 -> api.uploadStressData(list)
            10007 -> api.uploadTemperatureData(list)
            10008 -> api.uploadBreatheData(list)
            10009 -> api.uploadImmunityData(list)
            10010 -> api.uploadMetData(list)
            10011 -> api.uploadWeightData(list)
            else -> null
        }
    }

    /** The server's summary of config's period: its hours, days or months by the period's length. */
    private suspend fun statistics(config: HealthConfig): HealthData? {
        val api = RetrofitManager.getInstance().apiHealth()
        val b = config.startTime
        val e = config.endTime
        // The end is inclusive, hence the +1. Example: 0..86399 gives span 86400 = DAY, so p = 1.
        // 0..604799 gives 2; any span up to 31 days gives 3; anything longer gives 4.
        val span = e - b + 1
        val p = if (span <= DAY) 1 else if (span <= 7 * DAY) 2 else if (span <= 31 * DAY) 3 else 4
        // A failed server result becomes null through orNull, so the summary handler is skipped
        // and no summary is returned.
        return when (config.type) {
            10000 -> api.getStepList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeStepData(config, it) }
            10001 -> api.getHeartbeatList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10002 -> api.getBlutdruckList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeBloodPressureData(config, it) }
            10003 -> api.getOxygenList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10004 -> api.getGlucoseList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeBloodSugarData(config, it) }
            10005 -> api.getSleepList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeSleepData(config, it) }
            10006 -> api.getStressList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10007 -> api.getTemperatureList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeCommonFloatData(config, it) }
            10008 -> api.getBreatheList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10009 -> api.getImmunityList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10010 -> api.getMetList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeMetData(config, it) }
            10011 -> api.getWeightList(b, e, p).orNull()?.let { WakeDownloadHandler.dealWakeWeightData(config, it) }
            else -> null
        }
    }

    /**
     * Failure and success are told apart only by isSuccess. data is passed on only on success.
     */
    private fun <T> BaseResult<T>.orNull(): T? = if (isSuccess()) data else null

    companion object {
        private const val TAG = "HealthDataService"
        private const val BUCKET = "health"
        /**
         * Times throughout are in epoch seconds, so a day is 86400.
         */
        private const val DAY = 24 * 3600L
        private val TYPES = (10000..10011).toList()
    }
}
