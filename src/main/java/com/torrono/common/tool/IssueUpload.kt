package com.torrono.common.tool

import com.blankj.utilcode.util.Utils
import com.torrono.common.config.UserDao
import com.torrono.common.net.oss.OssService
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.resume

/**
 * Uploads what a feedback carries through OssService: the app's logs (the crash logs that
 * CrashHandler keeps in files/crash/, zipped) and the chosen pictures. Each answer is the stored
 * object key, which the feedback sends to the server.
 */
object IssueUpload {
    private const val BUCKET = "example-feedback-bucket"

    /** The key of the zipped logs, or "" when there are none or the upload fails. */
    suspend fun startUploadLog(): String {
        val logs = File(Utils.getApp().filesDir, "crash").listFiles()?.filter { it.isFile }.orEmpty()
        if (logs.isEmpty()) return ""
        val zip = File(Utils.getApp().cacheDir, "log_${UserDao.getUid()}_${System.currentTimeMillis()}.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            logs.forEach { log ->
                out.putNextEntry(ZipEntry(log.name))
                log.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        val key = upload("cdn/app_log/" + zip.name, zip.path)
        zip.delete()
        return key
    }

    /** The keys of the pictures that were stored, joined by commas ("" for none). */
    suspend fun startUploadImg(paths: List<String>): String =
        paths.map { path -> upload("cdn/feedback_image/" + System.currentTimeMillis() + "_" + File(path).name, path) }
            .filter { it.isNotEmpty() }
            .joinToString(",")

    private suspend fun upload(key: String, path: String): String = suspendCancellableCoroutine { cont ->
        OssService.asyncPut(key, path, BUCKET) { isOk, s -> cont.resume(if (isOk) s else "") }
    }
}
