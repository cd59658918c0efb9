/*
 * Stores and reads rows of the "health" table keyed by uid, type, mac and time. It also converts
 * between HealthEntity and HealthData through the two JSON converters. The services above call
 * save, query and queryNotUploaded, then setSyncState once an upload has gone through. All reads
 * go through read, and entity picks columns by position, so the column list in read and the
 * indexes in entity must stay in the same order. syncState follows HealthEntity: 0 not uploaded, 1
 * uploaded, 2 downloaded.
 */
package com.torrono.module_data.sync

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.torrono.commponent.module.data.HealthData
import com.torrono.module_data.DataDbHelper
import com.torrono.module_data.entity.HealthEntity
import com.torrono.module_data.entity.convert.JsonArrConverter
import com.torrono.module_data.entity.convert.JsonObjConverter

/** The health table: records stored, read and marked by user, type, device and time. */
object HealthDataDaoManager {
    private val objConverter = JsonObjConverter()
    private val arrConverter = JsonArrConverter()

    /** The record's figure under key as a whole number, 0 when absent. */
    @JvmStatic
    @JvmOverloads
    fun getValue(entity: HealthEntity, key: String = "value"): Int = objConverter.getValue(entity.value)?.optInt(key) ?: 0

    /** The record's figure under "value" as a Float, 0 when absent. */
    @JvmStatic
    fun getValueF(entity: HealthEntity): Float = objConverter.getValue(entity.value)?.optDouble("value", 0.0)?.toFloat() ?: 0f

    /**
     * The uid comes from the caller, not from data. A null valueArray stays null, so the samples
     * column is stored as NULL.
     */
    fun toEntity(uid: Long, data: HealthData): HealthEntity = HealthEntity(
        uid, data.time, data.type, data.mac, objConverter.storeValue(data.valueJson),
        data.valueArray?.let { arrConverter.storeValue(it) }, data.syncState
    )

    /**
     * The uid is dropped, and the last field is always an empty list.
     */
    fun toHealthData(entity: HealthEntity): HealthData = HealthData(
        entity.time, entity.type, entity.mac, objConverter.getValue(entity.value),
        entity.values?.let { arrConverter.getValue(it) }, entity.syncState, emptyList()
    )

    /** Stores each record in place of the one of the same user, type, device and time. */
    fun save(list: List<HealthEntity>) {
        // All rows go into one transaction. If any insert throws, endTransaction runs without
        // setTransactionSuccessful, and the whole list is rolled back.
        val db = DataDbHelper.db()
        db.beginTransaction()
        try {
            list.forEach {
                val row = ContentValues()
                row.put("uid", it.uid)
                row.put("time", it.time)
                row.put("type", it.type)
                row.put("mac", it.mac)
                row.put("value", it.value)
                row.put("samples", it.values)
                row.put("sync_state", it.syncState)
                db.insertWithOnConflict("health", null, row, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Records of type from startTime to endTime (both included), of mac unless it is empty, by time. */
    fun query(uid: Long, type: Int, startTime: Long, endTime: Long, mac: String, isDesc: Boolean, limit: Int): List<HealthEntity> {
        // BETWEEN includes both ends, so a row exactly at endTime counts.
        val args = mutableListOf(uid.toString(), type.toString(), startTime.toString(), endTime.toString())
        var where = "uid = ? AND type = ? AND time BETWEEN ? AND ?"
        if (mac.isNotEmpty()) {
            where += " AND mac = ?"
            args.add(mac)
        }
        // A limit of 0 or less means every row.
        return read(where, args, if (isDesc) "time DESC" else "time ASC", if (limit > 0) limit.toString() else null)
    }

    /** The records of mac and type not uploaded yet. */
    fun queryNotUploaded(uid: Long, mac: String, type: Int): List<HealthEntity> =
        read("uid = ? AND mac = ? AND type = ? AND sync_state = 0", listOf(uid.toString(), mac, type.toString()), "time ASC", null)

    /**
     * Each row is updated on its own, not in a transaction. Rows are matched by the entity's own
     * uid, so entities from queryNotUploaded hit the rows they were read from.
     */
    fun setSyncState(list: List<HealthEntity>, syncState: Int) {
        val row = ContentValues().apply { put("sync_state", syncState) }
        list.forEach {
            DataDbHelper.db().update(
                "health", row, "uid = ? AND type = ? AND mac = ? AND time = ?",
                arrayOf(it.uid.toString(), it.type.toString(), it.mac, it.time.toString())
            )
        }
    }

    private fun read(where: String, args: List<String>, order: String, limit: String?): List<HealthEntity> =
        DataDbHelper.db().query(
            "health", arrayOf("uid", "time", "type", "mac", "value", "samples", "sync_state"),
            where, args.toTypedArray(), null, null, order, limit
        ).use { cursor ->
            val list = mutableListOf<HealthEntity>()
            // Each row becomes an entity through entity, which picks columns by position.
            while (cursor.moveToNext()) list.add(entity(cursor))
            list
        }

    /**
     * The samples column is read as null when the database holds NULL, so entities read back keep
     * a null values field.
     */
    private fun entity(c: Cursor) = HealthEntity(
        c.getLong(0), c.getLong(1), c.getInt(2), c.getString(3), c.getString(4),
        if (c.isNull(5)) null else c.getString(5), c.getInt(6)
    )
}
