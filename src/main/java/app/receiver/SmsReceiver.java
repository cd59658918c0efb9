/*
 * Forwards incoming SMS to the connected watch. onReceive first checks through isOpen that a
 * device is connected, that the master switch is on and that the "Messages" entry in the device
 * notice settings is switched on. It then decodes the PDUs from the broadcast, puts the sender's
 * contact name or number in front of the body, and sends the result with a fixed type code.
 * getDisplayNameByNumber is static and uses the application context, so it needs no receiver
 * instance.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.AppMessageModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.log.LogUtils;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import app.MainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统短信广播接收器
 */
public class SmsReceiver extends BroadcastReceiver {

    private final String TAG = "EB";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e(TAG, "短信来了");
        if (!isOpen()) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        /**
         * Object数组，存的是从运营商发来的短信<br>
         * 解析出来有多少条短信就有多少个数组元素<br>
         */
        Object[] smsObjs = (Object[]) bundle.get("pdus");

        // Every PDU is decoded and the parts are joined, so a message split into several parts
        // forwards whole.
        SmsMessage sms = SmsMessage.createFromPdu((byte[]) smsObjs[0]);
        StringBuilder body = new StringBuilder();
        for (Object smsObj : smsObjs) {
            body.append(SmsMessage.createFromPdu((byte[]) smsObj).getMessageBody());
        }

        final String phoneNumber = sms.getDisplayOriginatingAddress();
        final String displayName = getDisplayNameByNumber(phoneNumber);

        // Example: a sender saved as the contact "Office" with the body "Call back" gives
        // "Office:Call back"; for an unknown sender the number takes the place of the name. Unlike
        // NotificationService, the text is not cut to a length limit.
        String content;
        if (TextUtils.isEmpty(displayName)) {
            content = phoneNumber + ":" + body;
        } else {
            content = displayName + ":" + body;
        }
        LogUtils.e(TAG, "短信 不发了 短信内容 = " + content);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(3, 2, content));
    }

    /**
     * Returns the empty string when no contact matches or the query throws, for example when
     * contacts permission is missing. The cursor is closed in finally on every path.
     */
    public static String getDisplayNameByNumber(String phone) {
        String name = "";
        Cursor cursor = null;
        try {
            //按号码查询系统联系人
            Uri phonesUri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon().appendPath(phone).build();
            Context context = MainApp.getContext();
            cursor = context.getContentResolver().query(phonesUri, new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
            //若查询有电话联系人，则将该电话对应的人的信息存入name变量中
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching contact row is used.
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    /**
     * Runs the same connection, settings and master-switch checks as the notification listener,
     * then looks for the entry named "Messages". If that entry is absent, or the notice JSON
     * cannot be parsed, the result is false, so SMS forwarding defaults to off, while
     * NotificationService.isOpen defaults to on.
     */
    public boolean isOpen() {
        try {
            if (!ServiceManager.getDeviceService().isConnected()) {
                LogUtils.e(TAG, "没连接设备");
                return false;
            }
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac());
            if (null == deviceSettingModel) {
                LogUtils.e(TAG, "没发现设置信息");
                return false;
            }
            if (!deviceSettingModel.isNoticeControl()) {
                LogUtils.e(TAG, "没有打开总开关");
                return false;
            }
            Gson gson = new Gson();
            boolean smsOrMsn = false;
            List<AppMessageModel> appMessageModels = gson.fromJson(deviceSettingModel.getNoticeJson(), new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType());
            for (AppMessageModel appMessageModel : appMessageModels) {
                if (appMessageModel.getPackageName().equals("Messages")) {
                    smsOrMsn = appMessageModel.isOpen();
                    break;
                }
            }
            if (!smsOrMsn) {
                LogUtils.e(TAG, "没打开短信通知");
            }
            return smsOrMsn;
        } catch (Exception e) {
            LogUtils.e(TAG, "消息通知异常：" + e.getMessage());
        }
        return false;
    }
}
