package com.torrono.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.torrono.common.net.sport.SportUploadRecordResponse
import com.torrono.commponent.module.data.SportConfig
import com.torrono.commponent.module.data.SportData

/** The workout store behind HiDataManager (provider /data/sport/api). */
interface SportDataService : IProvider {
    fun querySportData(config: SportConfig): List<SportData>

    /** Stores the workout in place of the one with the same start time and type. */
    fun replaceSportData(data: SportData)

    fun deleteSportData(list: List<SportData>)

    /** Workouts still marked unfinished (syncState flag 0x40), newest first. */
    fun queryUncompleted(): List<SportData>

    /** Uploads one workout; the server's answer, or null when the upload failed. */
    fun uploadSportData(data: SportData): SportUploadRecordResponse?

    /** Uploads every finished workout not uploaded yet. */
    fun uploadAll()
}
