package com.torrono.commponent.module.data

import com.torrono.common.HealthChangeManager
import com.torrono.common.base.BaseCallback
import com.torrono.common.config.UserDao
import com.torrono.common.log.LogUtils
import com.torrono.common.net.sport.SportUploadRecordResponse
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.constant.HEALTH_DATA_SERVICE
import com.torrono.commponent.constant.SPORT_DATA_SERVICE
import com.torrono.commponent.module.data.service.HealthDataService
import com.torrono.commponent.module.data.service.SportDataService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The app's entry to its health and sport records: the stores behind /data/health/api and
 * /data/sport/api hold them per user on the phone, and upload them to the server and fetch them
 * back. Queries, saves and downloads run on the calling thread; uploads and the callback forms
 * run one after another on a worker thread (the Future they return tells when they are done).
 */
object HiDataManager {
    private const val TAG = "HiDataManager"
    private val worker = Executors.newSingleThreadExecutor { Thread(it, TAG).apply { isDaemon = true } }

    private val health: HealthDataService get() = ServiceManager.getService(HEALTH_DATA_SERVICE)
    private val sport: SportDataService get() = ServiceManager.getService(SPORT_DATA_SERVICE)

    private var uid = 0L

    /** The user whose records are read and written: the one set, else the signed-in user. */
    @JvmStatic
    fun getUid(): Long = if (uid != 0L) uid else UserDao.getUid()

    @JvmStatic
    fun setUid(uid: Long) {
        this.uid = uid
    }

    @JvmStatic
    fun queryData(config: HealthConfig): List<HealthData> = health.queryData(config)

    @JvmStatic
    fun queryData(config: HealthConfig, callback: BaseCallback<List<HealthData>>): Future<*> =
        run { callback.callback(0, queryData(config)) }

    @JvmStatic
    fun queryDataMonth(type: Int, yearStart: Long, mac: String): List<Long> = health.queryDataMonth(type, yearStart, mac)

    @JvmStatic
    fun queryDataDay(type: Int, monthStart: Long, mac: String): List<Long> = health.queryDataDay(type, monthStart, mac)

    /** Stores the record in place of one of the same type, device and time, and tells the listeners of its type. */
    @JvmStatic
    fun saveData(data: HealthData) {
        health.saveData(listOf(data))
        HealthChangeManager.getInstance().sendDataChange(data.type)
    }

    /** Uploads the records of mac not uploaded yet, of every type. */
    @JvmStatic
    fun startUpload(mac: String): Future<*> = run { health.upload(mac, null) }

    @JvmStatic
    fun startUpload(mac: String, type: Int): Future<*> = run { health.upload(mac, type) }

    /** Fetches the records of type from startTime to endTime (epoch seconds) that the server keeps into the store, and tells the listeners of its type when any was new. */
    @JvmStatic
    fun downloadOssData(startTime: Long, endTime: Long, type: Int) {
        if (health.download(startTime, endTime, type) > 0) HealthChangeManager.getInstance().sendDataChange(type)
    }

    @JvmStatic
    fun querySportData(config: SportConfig): List<SportData> = sport.querySportData(config)

    @JvmStatic
    fun querySportData(config: SportConfig, callback: BaseCallback<in MutableList<SportData>>): Future<*> =
        run { callback.callback(0, querySportData(config).toMutableList()) }

    /** Answers the workouts left unfinished, newest first. */
    @JvmStatic
    fun requestUncompletedData(callback: BaseCallback<in MutableList<SportData>>): Future<*> =
        run { callback.callback(0, sport.queryUncompleted().toMutableList()) }

    @JvmStatic
    fun replaceSportData(data: SportData) = sport.replaceSportData(data)

    @JvmStatic
    fun deleteSportData(list: List<SportData>) = sport.deleteSportData(list)

    @JvmStatic
    fun uploadSportData(data: SportData): SportUploadRecordResponse? = sport.uploadSportData(data)

    /** Uploads every finished workout not uploaded yet. */
    @JvmStatic
    fun execUploadDeviceSportData(): Future<*> = run { sport.uploadAll() }

    private fun run(job: () -> Unit): Future<*> = worker.submit {
        try {
            job()
        } catch (e: Exception) {
            LogUtils.e(TAG, "failed: $e")
            throw e
        }
    }
}
