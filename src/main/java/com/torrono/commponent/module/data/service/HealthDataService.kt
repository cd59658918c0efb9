package com.torrono.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData

/** The health record store behind HiDataManager (provider /data/health/api). */
interface HealthDataService : IProvider {
    /** The records that config asks for, or the server's period summary when it asks for statistics. */
    fun queryData(config: HealthConfig): List<HealthData>

    fun saveData(list: List<HealthData>)

    /** Month starts (epoch seconds) from yearStart on that hold records of type; mac "" = any device. */
    fun queryDataMonth(type: Int, yearStart: Long, mac: String): List<Long>

    /** Day starts of the month from monthStart that hold records of type; mac "" = any device. */
    fun queryDataDay(type: Int, monthStart: Long, mac: String): List<Long>

    /** Uploads the records of mac not uploaded yet, of type, or of every type when type is null. */
    fun upload(mac: String, type: Int?)

    /** Fetches the records of type from startTime to endTime (epoch seconds) kept on the server; answers how many were new. */
    fun download(startTime: Long, endTime: Long, type: Int): Int
}
