/*
 * Builds and refreshes the ongoing notification a foreground service shows with step, calorie and
 * progress values. createForegroundNotification has to run first: it registers the channel, keeps
 * the builder and custom RemoteViews in fields, and puts the service into the foreground.
 * updateText then reuses that stored builder and view, writes new values into the view and posts
 * it again under the same notification id. Callers that go through the companion instance share
 * these fields.
 */
package app.share

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.widget.RemoteViews
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.torrono.common.base.BaseApplication
import com.torrono.commonui.R
import com.torrono.commonui.utils.UIHelper

class StepNotifier {
    /**
     * On API 26 and above the notification channel is registered under this id, and the builder is
     * bound to it.
     */
    private val channelId = "101"

    /*在通知已经管理的情况下，该名称给用户看*/
    private val channelName: String by lazy {
        Utils.getApp().getString(R.string.NewMessageNotify)
    }

    /**
     * startForeground and notify both use this id, so each update replaces the foreground
     * notification instead of adding another one.
     */
    private val notificationId = 101
    private var builder: Notification.Builder? = null
    /**
     * Set only when the foreground notification is created; updateText measures elapsed time
     * against it.
     */
    private var notifyUpdateTime: Long = 0
    private var remoteView: RemoteViews? = null

    companion object {
        // 单例模式
        val instance: StepNotifier
            get() = SingletonHolder.instance
    }

    /**
     * The holder object is initialized on first access to instance, so the single StepNotifier is
     * created lazily.
     */
    private object SingletonHolder {
        val instance = StepNotifier()
    }

    fun createForegroundNotification(service: Service) {
        val notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is built with high importance, but importance is lowered to low before
            // createNotificationChannel, so it is registered as low.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            //是否关闭闪灯
            channel.enableLights(false)
            //是否关闭是否开启震动
            channel.enableVibration(false)
            //设置为null，则不会发出声音
            channel.setSound(null, null)
            //提示等级，不会出现在横幅消息中
            channel.importance = NotificationManager.IMPORTANCE_LOW
            notificationManager.createNotificationChannel(channel)
            builder = Notification.Builder(Utils.getApp(), channelId)
                .setExtras(Bundle().apply { this.putBoolean("isClear", true) })//设置可以清除通知
                .setSmallIcon(R.mipmap.iv_launch) //需要有图标
                .setPriority(Notification.PRIORITY_LOW)
                .setOngoing(true)
                .setContentText("stepcounter")
        } else {
            builder = Notification.Builder(Utils.getApp())
                .setExtras(Bundle().apply { this.putBoolean("isClear", true) })//设置可以清除通知
                .setSmallIcon(R.mipmap.iv_launch) //需要有图标
                .setPriority(Notification.PRIORITY_LOW)
                .setOngoing(true)
                .setContentText("stepcounter")
        }
        // setCustomContentView exists from API 24 on, so below that no custom view is attached
        // here and the plain content text is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createRemoteView()
            builder?.setCustomContentView(remoteView)
        }
        // Both branches above assign builder, so the non-null assertion holds here.
        val notification = builder!!.setContentIntent(getClickPendingIntent(Utils.getApp())).build()
        service.startForeground(notificationId, notification)
        notifyUpdateTime = System.currentTimeMillis()
    }

    /**
     * Does nothing beyond taking the wake lock if createForegroundNotification has not stored a
     * builder yet; any exception is swallowed.
     */
    fun updateText(step: String, kcal: String, progress: Int) {
        try {
            val powerManager: PowerManager = BaseApplication.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag")
            // The 100 ms timeout makes the lock expire on its own even if the release below is
            // skipped by an exception.
            wakeLock.acquire(100)
            builder?.apply {
                // For example, if the notification was created at time t and this runs at t+61 s,
                // a fresh RemoteViews is built and attached before the values are written.
                if (System.currentTimeMillis() - notifyUpdateTime > 60 * 1000) {
                    createRemoteView()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        this.setCustomContentView(remoteView)
                    }
                }
                remoteView?.apply {
                    setTextViewText(R.id.tv_step_value, step)
                    setTextViewText(R.id.tv_kcal_value, kcal)
                    setTextViewText(R.id.tv_progress, "$progress%")
                    // The bar's maximum is 100, so progress is a percentage: 45 shows "45%" and a
                    // bar 45/100 full.
                    setProgressBar(R.id.progress, 100, progress, false)
                }
                val notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The notification is rebuilt from the same builder and posted under
                // notificationId, so the displayed one is replaced.
                notificationManager.notify(notificationId, this.build())
            }
            wakeLock.release() // 释放锁
        } catch (e: Exception) {
        }
    }

    /**
     * Picks the layout by ROM name, compared in lowercase. Huawei and Honor get their own layout
     * with 16 dp horizontal and 12 dp vertical padding. Every other ROM gets the standard layout
     * with 16 dp horizontal padding, plus 6 dp vertical padding on Xiaomi and 12 dp elsewhere.
     */
    private fun createRemoteView() {
        val rom = RomUtils.getRomInfo()
        // 华为、荣耀
        when (rom.name.lowercase()) {
            "huawei", "honor" -> {
                // 华为，荣耀
                remoteView = RemoteViews(BaseApplication.getContext().packageName, R.layout.step_notify_hw_layout)//获得自定义的布局视图
                remoteView?.apply {
                    // 设置padding
                    setViewPadding(
                        R.id.rl_step_notify_root,
                        UIHelper.dp2px(16f),
                        UIHelper.dp2px(12f),
                        UIHelper.dp2px(16f),
                        UIHelper.dp2px(12f)
                    )
                }
            }

            else -> {
                val paddingVertical = if (RomUtils.isXiaomi()) {
                    UIHelper.dp2px(6f)
                } else {
                    UIHelper.dp2px(12f)
                }

                val paddingHorizontal = UIHelper.dp2px(16f)
                val paddingHorizontal2 = UIHelper.dp2px(16f)

                remoteView = RemoteViews(BaseApplication.getContext().packageName, R.layout.step_notify_layout)//获得自定义的布局视图
                remoteView?.apply {
                    // 设置padding
                    setViewPadding(
                        R.id.rl_step_notify_root,
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal2,
                        paddingVertical
                    )
                }
            }
        }
    }

    private fun getClickPendingIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("stepcounterpro://stepcounter.example/def"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Tapping the notification opens an activity that handles this URI; FLAG_IMMUTABLE is
        // required for PendingIntents on API 31 and above.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return pendingIntent
    }

}
