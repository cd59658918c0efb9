package com.torrono.common.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File

/** System share sheet for images, files and text. */
object ShareUtils {
    @JvmStatic
    fun shareImage(context: Context?, path: String?) = shareFile(context, path, "image/*")

    @JvmStatic
    fun shareFile(context: Context?, path: String?) = shareFile(context, path, "*/*")

    @JvmStatic
    fun shareTextUrl(context: Context?, title: String?, content: String?) {
        if (context == null || TextUtils.isEmpty(content)) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            if (!TextUtils.isEmpty(title)) putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, content)
        }
        start(context, intent, title)
    }

    private fun shareFile(context: Context?, path: String?, mime: String) {
        if (context == null || TextUtils.isEmpty(path)) return
        val file = File(path!!)
        if (!file.exists()) return
        // A content uri of utilcode's file provider, which the read grant opens to the receiver.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mime
            putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        start(context, intent, null)
    }

    private fun start(context: Context, intent: Intent, title: String?) {
        val chooser = Intent.createChooser(intent, title)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
