package com.torrono.common.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileInputStream

/** App folders; each path ends with "/" and exists once returned. */
object AppPath {
    private fun dir(name: String): String {
        val app = Utils.getApp()
        val root = app.getExternalFilesDir(null) ?: app.filesDir
        val dir = File(root, name)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    @JvmStatic
    fun getAppCache(): String = dir("cache")

    @JvmStatic
    fun getAppImageCache(): String = dir("image")

    @JvmStatic
    fun getAppOTACache(): String = dir("ota")

    @JvmStatic
    fun getTrainVideoCache(): String = dir("video")

    /** Copies a private image into the shared DCIM folder; returns its uri, or null on failure. */
    @JvmStatic
    fun copyPrivateToDownload(context: Context, path: String): Uri? {
        val src = File(path)
        if (!src.exists() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, src.name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (src.name.endsWith(".png")) "image/png" else "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            resolver.openOutputStream(uri)?.use { out -> FileInputStream(src).use { it.copyTo(out) } }
            uri
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            null
        }
    }
}
