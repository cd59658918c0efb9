/*
 * Relays phone call state to a connected watch over BLE. listen() registers one PhoneStateListener
 * with TelephonyManager. Each callback first asks isOpen(), which requires a connected device, a
 * stored settings model for its MAC, the master notice switch, and an enabled call entry in the
 * notice JSON. Ringing sends the caller's display name or number, while idle and off-hook send the
 * same no-content command. Nothing reaches the watch until listen() has run on the instance from
 * getInstance(), which owns the listener.
 */
package com.torrono.com.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.receiver.SmsReceiver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.Constants;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.AppMessageModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.log.LogUtils;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceManagerService;

import app.MainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 来电状态监听
 */
public class PhoneStateUtil {
    private final static String TAG = "PhoneStateUtil";
    /**
     * Synchronized on the class, so concurrent first calls still create only one instance; the
     * field is assigned inside the expression and then returned.
     */
    public static synchronized PhoneStateUtil getInstance() {
        return instance == null ? (instance = new PhoneStateUtil()) : instance;
    }
    private static PhoneStateUtil instance;

    //通话状态监听
    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            LogUtils.i(TAG,state+"来电");
            // The gate runs before the switch, so when the watch is disconnected or call notices
            // are off, no state reaches the device, hang-up included.
            if(!isOpen()){
                return;
            }
            DeviceManagerService deviceManagerService = ServiceManager.getDeviceService();

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: // 空闲状态(挂断)
                    LogUtils.i(TAG,"挂断");
                    deviceManagerService.sendData(BleOrderManager.INSTANCE.getWatchService().smartWarnNoContent(2,2));
                    break;
                // Answering and hanging up send the identical smartWarnNoContent(2,2) payload, so
                // the watch gets the same message for either outcome.
                case TelephonyManager.CALL_STATE_OFFHOOK: // 接听状态
                    LogUtils.i(TAG,"接听");
                    deviceManagerService.sendData(BleOrderManager.INSTANCE.getWatchService().smartWarnNoContent(2,2));
                    break;
                case TelephonyManager.CALL_STATE_RINGING: // 响铃状态
                    String name = SmsReceiver.getDisplayNameByNumber(incomingNumber);
                    LogUtils.i(TAG,"响铃:来电号码"+incomingNumber+"  来电姓名"+name);
                    // A name wins over the number: number "123" with no resolved name sends "123",
                    // and with name "Home" it sends "Home".
                    String sendStr = TextUtils.isEmpty(name) ? incomingNumber : name;
                    // An empty number overrides any name, so a hidden caller is sent as an empty
                    // string.
                    if (TextUtils.isEmpty(incomingNumber)) sendStr = "";
                    deviceManagerService.sendData(BleOrderManager.INSTANCE.getWatchService().setSmartWarnCarryContent(1,2,sendStr));
                    break;
            }
        }
    };
    /**
     * Held only in memory, so it resets when the process restarts, unlike the preference written
     * in listen().
     */
    private boolean mRegistered;
    /**
     * Registers at most once per process: once registered, later calls return before touching
     * TelephonyManager.
     */
    public void listen() {
        if (mRegistered){
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) MainApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Returning before the flag is set lets a later listen() call try again.
        if (telephonyManager == null) {
            LogUtils.w(TAG,"telephonyManager == null");
            return;
        }
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        mRegistered = true;
        // Written only after registration succeeded, never on the early returns above.
        PreferencesUtils.putBoolean(MainApp.getContext(),Constants.IS_PHONE_STATE,true);
    }
    private boolean isOpen(){
        try {
            DeviceManagerService deviceService = ServiceManager.getDeviceService();
            // Each failing check logs its own reason and returns false before the more costly
            // settings lookup and JSON parsing run.
            if (!deviceService.isConnected()){
                LogUtils.w(TAG,"没连接设备");
                return false;
            }
            DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(deviceService.getCurrentDeviceMac());
            if (model == null){
                LogUtils.w(TAG,"没发现设置信息");
                return false;
            }
            if (!model.isNoticeControl()){
                LogUtils.w(TAG,"没有打开总开关");
                return false;
            }
            // Gson returns null for null JSON, so the loop below throws and the catch turns that
            // into false, as it does for an entry whose package name is null.
            List<AppMessageModel> list = new Gson().fromJson(model.getNoticeJson(),new TypeToken<ArrayList<AppMessageModel>>() {}.getType()) ;
            boolean isOpen = false;
            for (AppMessageModel appMessageModel : list) {
                // Only the first entry matching APP_NOTICE_CALL counts; with no match the result
                // stays false.
                if (appMessageModel.getPackageName().equals(Constants.APP_NOTICE_CALL)) {
                    isOpen = appMessageModel.isOpen();
                    break;
                }
            }
            if (!isOpen){
                LogUtils.w(TAG,"没打开电话通知");
            }
            return isOpen;
        }catch (Exception e){
            LogUtils.e(TAG,"消息通知异常："+ e.getMessage());
            return false;
        }
    }
}
