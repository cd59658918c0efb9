package com.torrono.commonui.utils

import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.util.Utils
import com.torrono.common.utils.AppPath
import com.torrono.commonui.R
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CommonUtil {
    private fun language(): String = Utils.getApp().resources.configuration.locales[0]?.language
        ?: Locale.getDefault().language

    @JvmStatic
    fun isZh(): Boolean = language() == "zh"

    @JvmStatic
    fun isEn(): Boolean = language() == "en"

    /** Repeat flags written as binary text, e.g. "10000001" gives 129. Bad text gives 0. */
    @JvmStatic
    fun bit2Byte(bits: String?): Int = bits?.trim()?.toIntOrNull(2)?.and(0xFF) ?: 0

    /** Seconds as "HH:mm:ss"; hours are not capped at 24. */
    @JvmStatic
    fun convertSecond(seconds: Int): String = convertSecond(seconds.toLong())

    @JvmStatic
    fun convertSecond(seconds: Long): String {
        val s = maxOf(seconds, 0L)
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** Weekday name, 1 = Monday .. 7 = Sunday. */
    @JvmStatic
    fun getWeekStr(day: Int, context: Context?): String {
        val id = when (day) {
            1 -> R.string.Mon
            2 -> R.string.Tue
            3 -> R.string.Wed
            4 -> R.string.Thu
            5 -> R.string.Fri
            6 -> R.string.Sat
            7 -> R.string.Sun
            else -> return ""
        }
        return (context ?: Utils.getApp()).getString(id)
    }

    /** Formats a duration held in a Date (millis from 0), read in UTC so no zone offset is added. */
    @JvmStatic
    fun toString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** CRC-16/CCITT-FALSE (poly 0x1021, start 0xFFFF) by table. */
    private val table = IntArray(256) { n ->
        var c = n shl 8
        repeat(8) { c = if (c and 0x8000 != 0) (c shl 1) xor 0x1021 else c shl 1 }
        c and 0xFFFF
    }

    @JvmStatic
    fun crcTable(bytes: ByteArray): Int {
        var crc = 0xFFFF
        for (b in bytes) crc = ((crc shl 8) xor table[((crc shr 8) xor (b.toInt() and 0xFF)) and 0xFF]) and 0xFFFF
        return crc
    }

    /** Reads the stream to its end and closes it. */
    @JvmStatic
    fun readStream(input: InputStream?): ByteArray = input?.use { it.readBytes() } ?: ByteArray(0)

    /** Writes [bytes] to a new timestamp-named jpg in [dir]; null on failure. */
    @JvmStatic
    fun createFile(dir: String, bytes: ByteArray?): File? {
        if (bytes == null || bytes.isEmpty()) return null
        return try {
            val folder = File(dir).apply { mkdirs() }
            File(folder, "${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun createFile(bytes: ByteArray?): File? = createFile(AppPath.getAppImageCache(), bytes)

    /** A size in KB as MB with two decimals, or as KB below one MB. */
    @JvmStatic
    fun Kb2Mb(kb: Long): String =
        if (kb >= 1024) String.format(Locale.ENGLISH, "%.2fMB", kb / 1024f)
        else String.format(Locale.ENGLISH, "%.2fKB", kb.toFloat())

    /** Lower-case hex MD5 of the UTF-8 text. */
    @JvmStatic
    fun md5(text: String?): String =
        MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format(Locale.ENGLISH, "%02x", it.toInt() and 0xFF) }

    @JvmStatic
    fun isOpenGPS(context: Context?): Boolean {
        val lm = (context ?: Utils.getApp()).getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
