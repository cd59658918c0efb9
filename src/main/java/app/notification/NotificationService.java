/*
 * Forwards phone notifications to a connected watch. onNotificationPosted runs each notification
 * through a chain of filters: cleared or ongoing ones, a missing title or text, no connected
 * device or master switch off, repeats within three seconds, the system SMS app, and per-app
 * switches from the device settings. A notification that passes is shortened and sent with a type
 * code taken from the app-notice map, or from a fallback package list loaded in onCreate.
 * Notifications from this app itself skip the SMS and per-app checks. Any exception along the way
 * is caught and logged.
 */
package app.notification;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.config.CacheManager;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.AppMessageModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.utils.IOUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationService extends NotificationListenerService {
    /**
     * Public and static, so it can be read without an instance; onCreate sets it to true and
     * onDestroy sets it to false.
     */
    public static boolean isCreate;/**开启通知读取的时候才设置为ture*/
    /**
     * Resolved the first time a notification reaches the SMS check, then kept for the life of the
     * service.
     */
    private String smsPackageName = "";//短信app的包名 系统自带的短信的包名
    /**
     * Fallback list filled by initOtherPackage. An app missing from the app-notice map is
     * forwarded only if its package appears here.
     */
    private final List<String> otherPackageName = new ArrayList<>();
    public static String TAG = "MyNotificationListenerService";
    /**
     * Maps the md5 of each shortened message to the time it was last seen, in milliseconds. It is
     * created on first use and entries are never removed, so it grows with each distinct message.
     */
    private Map<String, Long> mMap = null;

    public NotificationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.i(TAG, "onCreate");
        isCreate = true;
        initOtherPackage();
    }

    @Override
    public void onListenerConnected() {
        LogUtils.i(TAG, "onListenerConnected");
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            /*
             * 当接收到系统发来的通知时就会回调此方法
             * sbn.getNotification().tickerText 通知栏标题
             * sbn.getNotification().extras.getString(Notification.EXTRA_TITLE); 获取通知信息的标题
             * sbn.getNotification().extras.getString(Notification.EXTRA_TEXT);获取通知信息的内容
             * sbn.getPackageName() 获取app的包名
             * */
            Notification notification = sbn.getNotification();
            String pn = sbn.getPackageName();
            /**通知的标题*/
            String notificationTitle = "";
            /**通知的消息*/
            String notificationText = "";
            Bundle extras = notification.extras;
            if (extras.getCharSequence(Notification.EXTRA_TITLE) != null) {
                notificationTitle = extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            }
            if (extras.getCharSequence(Notification.EXTRA_TEXT) != null) {
                notificationText = extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            }
            // A notification whose extras carry "isClear" as true is ignored.
            boolean isClear = extras.getBoolean("isClear", false);
            if (isClear) {
                return;
            }
            if (sbn.isOngoing()) {
                return;
            }

            LogUtils.i(TAG, "onNotificationPosted 包名:"+ pn);
            //进行后续操作
            if (TextUtils.isEmpty(notificationTitle) || TextUtils.isEmpty(notificationText)) {
                return;
            }
            // Settings are read again for the current device MAC on every notification, so a
            // settings change applies to the next one.
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac());
            if (!isSettingOpen(deviceSettingModel)) {
                return;
            }
            // Example: title "Team" and text "Meeting moved to three" give "Team:Meeting moved to
            // three" (27 characters), which is cut to "Team:Meeting moved t...". The repeat check
            // runs on this shortened text, so two messages that share their first 20 characters
            // count as repeats.
            String content = notificationTitle + ":" + notificationText;
            if (content.length() > 20) {
                content = content.substring(0, 20) + "...";
            }
            if (checkRepeat(content)) {
                return;
            }
            //本应用自身发出的通知
            if (getPackageName().equals(pn)) {
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(34, 2, content));
                return;
            }
            //获取系统短信包名
            if (TextUtils.isEmpty(smsPackageName)) {
                Uri smsToUri = Uri.parse("smsto:10086");//为了保证能获取到结果 创建虚拟的号码
                Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                // Asks which app handles an SMS send intent; if no app does, the fixed package
                // name is used instead.
                ResolveInfo resolveInfo = getPackageManager().resolveActivity(mIntent, 0);
                if (null != resolveInfo) {
                    smsPackageName = resolveInfo.activityInfo.packageName;
                    LogUtils.i(TAG, "隐式包名 = " + smsPackageName);
                } else {
                    smsPackageName = "com.android.mms";
                    LogUtils.i(TAG, "固定包名 = " + smsPackageName);
                }
            }
            // Notifications from the SMS app are dropped here. SmsReceiver forwards incoming SMS
            // on its own path.
            if (!TextUtils.isEmpty(smsPackageName) && pn.equals(smsPackageName)) {
                return;
            }
            if (!isOpen(pn, deviceSettingModel)) {
                return;
            }
            // Maps a package name to the watch type code for that app. A mapped app uses its own
            // code; an unmapped app uses the shared code only if it is in otherPackageName, and
            // otherwise nothing is sent.
            Map<String, Integer> appNoticeMap = DeviceDao.getAppNoticeMap(deviceSettingModel.getMac());
            if (appNoticeMap.containsKey(pn)) {
                int i = appNoticeMap.get(pn);
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(i, 2, content));
            } else { //除了自带包名 的 其他 包名发过来的通知
                if (otherPackageName.contains(pn)) {
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(33, 2, content));
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "读取通知消息错误：" + e.getMessage());
        }
    }

    /**
     * 重复消息过滤 3秒内不重复提醒
     */
    private boolean checkRepeat(String content) {
        content = CommonUtil.md5(content);
        if (null == mMap) {
            mMap = new HashMap<>();
        }
        if (mMap.containsKey(content)) {
            Long oldTime = mMap.get(content);
            if (null != oldTime) {
                Long nowTime = System.currentTimeMillis();
                // Example: a message seen at t=0 and again at t=2500 ms is suppressed, and its
                // time is refreshed to 2500, so a third copy at t=5000 is suppressed too. A
                // message only goes through after a gap of more than 3000 ms.
                if ((nowTime - oldTime) <= 3000L) {
                    mMap.put(content, nowTime);
                    return true;
                }
            }
        }
        // Reached on a first sighting or a stale entry: the time is recorded and sending is
        // allowed.
        mMap.put(content, System.currentTimeMillis());
        return false;
    }

    /**
     * app手机设置是否打开
     */
    private boolean isSettingOpen(DeviceSettingModel deviceSettingModel) {
        // Checks run in order: connection, then settings present, then master switch. Each failure
        // is logged and blocks sending.
        if (!ServiceManager.getDeviceService().isConnected()) {
            LogUtils.e(TAG, "没连接设备");
            return false;
        }
        if (null == deviceSettingModel) {
            LogUtils.e(TAG, "没发现设置信息");
            return false;
        }
        if (!deviceSettingModel.isNoticeControl()) {
            LogUtils.e(TAG, "没有打开总开关");
            return false;
        }
        return true;
    }

    /**
     * 当app在设置里找不到 就按"Other"项决定是否推送
     */
    private boolean isOpen(String pn, DeviceSettingModel deviceSettingModel) {
        try {
            Gson gson = new Gson();
            AppMessageModel appMessageModel = null;
            AppMessageModel otherAppMessageModel = null;
            boolean currentOpen = true;

            // The notice JSON is a list of per-app entries. An entry whose package name equals pn
            // decides; if several match, the last one in the list wins. With no match the "Other"
            // entry decides, and with neither the app is allowed.
            List<AppMessageModel> appMessageModels = gson.fromJson(deviceSettingModel.getNoticeJson(), new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType());
            for (AppMessageModel temp : appMessageModels) {
                String pkName = temp.getPackageName();
                if (pkName.equals(pn)) {
                    appMessageModel = temp;
                }
                if (pkName.equals("Other")) {
                    otherAppMessageModel = temp;
                }
            }
            if (null != otherAppMessageModel && null == appMessageModel) {
                currentOpen = otherAppMessageModel.isOpen();
            }
            if (null != appMessageModel) {
                currentOpen = appMessageModel.isOpen();
            }
            if (!currentOpen) {
                LogUtils.e(TAG, "没打开通知:" + pn);
            }
            return currentOpen;
        } catch (Exception e) {
            LogUtils.e(TAG, "消息通知异常：" + e.getMessage());
        }
        return true;
    }

    /**
     * 读取其他应用的包名列表 缓存中没有时读取 res/raw/other_package_name
     */
    private void initOtherPackage() {
        // A cached list comes first; the raw resource is read only when the cache entry is empty.
        // Either source must be a JSON array of package names.
        String appList = CacheManager.INSTANCE.getString("notify_other_package_name_list");
        if (TextUtils.isEmpty(appList)) {
            InputStream inputStream = getResources().openRawResource(R.raw.other_package_name);
            appList = IOUtils.streamToString(inputStream);
        }
        Gson gson = new Gson();
        List<String> temp = gson.fromJson(appList, new TypeToken<List<String>>() {
        }.getType());
        otherPackageName.addAll(temp);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        //通知被移除时回调该方法
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        // Clears the static flag that onCreate set.
        isCreate = false;
    }
}
