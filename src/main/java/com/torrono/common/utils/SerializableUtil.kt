package com.torrono.common.utils

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** Java-serialized objects kept in files under the app's files dir. */
object SerializableUtil {
    /** The stored object, or null when the file is missing or unreadable. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readSerializable(context: Context, fileName: String): T {
        val file = File(context.filesDir, fileName)
        return try {
            if (!file.exists()) null as T
            else file.inputStream().buffered().use { ObjectInputStream(it).readObject() as T }
        } catch (e: Exception) {
            e.printStackTrace()
            null as T
        }
    }

    /** Writes [data]; false when it cannot be serialized or written. */
    @JvmStatic
    fun saveSerializable(context: Context, data: Any?, fileName: String): Boolean {
        val file = File(context.filesDir, fileName)
        val tmp = File(context.filesDir, "$fileName.tmp")
        return try {
            ObjectOutputStream(tmp.outputStream().buffered()).use { it.writeObject(data) }
            tmp.renameTo(file)
        } catch (e: Exception) {
            e.printStackTrace()
            tmp.delete()
            false
        }
    }
}
