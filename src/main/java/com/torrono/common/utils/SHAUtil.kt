package com.torrono.common.utils

import android.util.Base64
import java.net.URLEncoder
import java.security.MessageDigest

object SHAUtil {
    /** SHA-1 of the UTF-8 text, Base64-encoded without line breaks. */
    @JvmStatic
    fun encodeSha1ToBase64(text: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    /** Makes a value safe for an HTTP header: drops line breaks, URL-encodes if any char is not printable ASCII. */
    @JvmStatic
    fun getValueEncoded(value: String?): String {
        if (value == null) return "null"
        val v = value.replace("\n", "")
        return if (v.any { it <= '\u001f' || it >= '\u007f' }) URLEncoder.encode(v, "UTF-8") else v
    }
}
