package com.torrono.common.net.oss

import android.os.Handler
import android.os.Looper
import com.torrono.common.config.UserDao
import com.torrono.common.net.Host
import java.io.File
import java.io.IOException
import java.net.URLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Stores files (avatars) on the app's server: PUT {service url}oss/{bucket}/{objectKey} with the
 * file as body. The object is then served under the bucket's public address plus its key.
 */
object OssService {
    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Stores text as objectKey, waiting for the answer; whether it was stored. */
    fun putText(objectKey: String, text: String, bucket: String): Boolean =
        client.newCall(request(objectKey, bucket).put(text.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.isSuccessful }

    /** The text stored as objectKey, or null when there is none; waits for the answer. */
    fun getText(objectKey: String, bucket: String): String? =
        client.newCall(request(objectKey, bucket).get().build()).execute().use {
            if (it.isSuccessful) it.body?.string() else null
        }

    private fun request(objectKey: String, bucket: String) =
        Request.Builder().url(Host.getServiceUrl() + "oss/" + bucket + "/" + objectKey).header("token", UserDao.getToken())

    /**
     * Uploads the file at localPath as objectKey. The callback runs on the main thread with
     * (true, objectKey) once stored, or (false, the reason).
     */
    fun asyncPut(objectKey: String, localPath: String, bucket: String, callback: (Boolean, String) -> Unit) {
        val file = File(localPath)
        if (!file.isFile) {
            mainHandler.post { callback(false, "no file at $localPath") }
            return
        }
        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
        val request = request(objectKey, bucket).put(file.asRequestBody(type)).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback(false, e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { it.isSuccessful }
                val code = response.code
                mainHandler.post { callback(ok, if (ok) objectKey else "HTTP $code") }
            }
        })
    }
}
