package com.torrono.module_data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.torrono.common.base.BaseApplication

/**
 * The database of the health and sport records, one row per record and user. A health record is
 * unique by user, type, device and time; a workout by user, start time and type, its whole record
 * kept as JSON in data.
 */
class DataDbHelper private constructor(val context: Context) : SQLiteOpenHelper(context, "health_data.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE health (uid INTEGER NOT NULL, time INTEGER NOT NULL, type INTEGER NOT NULL, " +
                "mac TEXT NOT NULL, value TEXT NOT NULL, samples TEXT, sync_state INTEGER NOT NULL DEFAULT 0, " +
                "PRIMARY KEY (uid, type, mac, time))"
        )
        db.execSQL(
            "CREATE TABLE sport (uid INTEGER NOT NULL, start_time INTEGER NOT NULL, type INTEGER NOT NULL, " +
                "mac TEXT NOT NULL, sync_state INTEGER NOT NULL DEFAULT 0, data TEXT NOT NULL, " +
                "PRIMARY KEY (uid, start_time, type))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private var helper: DataDbHelper? = null

        /** The database of the running application. */
        @Synchronized
        fun db(): SQLiteDatabase {
            val context = BaseApplication.getContext()
            val current = helper?.takeIf { it.context === context } ?: DataDbHelper(context).also { helper = it }
            return current.writableDatabase
        }
    }
}
