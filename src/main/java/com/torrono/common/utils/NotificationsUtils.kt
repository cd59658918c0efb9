package com.torrono.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils

object NotificationsUtils {
    /** Whether one of this app's notification listeners is enabled. */
    @JvmStatic
    fun isNotificationListenersEnabled(context: Context?): Boolean {
        val ctx = context ?: return false
        val flat = Settings.Secure.getString(ctx.contentResolver, "enabled_notification_listeners")
        if (TextUtils.isEmpty(flat)) return false
        return flat.split(":").any { it.substringBefore('/') == ctx.packageName }
    }

    /** Opens the system page where notification access is granted. */
    @JvmStatic
    fun requestNotifyListeners(context: Context?) {
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
