/*
 * Dispatches incoming device packets, given as a list of byte values, on the command value at
 * index 4. Each known command becomes a side effect: stored preferences or device settings, an
 * EventBus post, find-phone control, a bond attempt, or a connect request sent back through the
 * device service. Packets with fewer than five values are dropped, and several branches also
 * require at least seven values before reading index 6. Commands 0x20 and 0x21 share one path into
 * sendConnectRequestType. They skip it when a bond is started, when the 0x21 reply reports
 * failure, or when that reply carries an unlisted status.
 */
package com.torrono.module_device.work.analyzer;

import android.app.Service;
import android.util.Log;

import app.ble.AutoConnectManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.config.CacheManager;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.CheckPhoneBiz;
import com.torrono.common.other.event.BleDeviceBatteryEvent;
import com.torrono.common.other.event.DeviceTakePictureEvent;
import com.torrono.common.other.event.GetOTAMacEvent;
import com.torrono.common.other.event.SetQrResultEvent;
import com.torrono.common.other.model.DeviceKeyInfo;
import com.torrono.common.utils.ByteUtils;
import com.torrono.common.utils.ClsUtils;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.ble.BleOrderModel;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceManagerService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "CommonAnalyzer";

    /**
     * Nothing is prepared on mount; the analyzer keeps no state besides its log tag.
     */
    @Override
    public void onMount(Service bleService) {

    }

    @Override
    public void analyzeOrder(String targetMac, byte[] packageBytes, List<Integer> list) {
        // Index 4 holds the command, so a shorter list leaves nothing to dispatch.
        if (list.size() < 5) {
            return;
        }
        int order = list.get(4); // 命令标识
        if (order == 0x91) {
            getBattery(targetMac, list);
        } else if (order == 0xC9) {
            // 行业版应用
            if (list.size() < 7) {
                LogUtils.e(TAG, "0xc9 data error: " + ByteUtils.bytesToHexStr(packageBytes));
                return;
            }
            int d6 = list.get(6);
            // Bits 0 to 6 of byte 6 are each stored as 0 or 1 under their own key, e.g. d6 = 0x05
            // stores 1 for application1 and application3 and 0 for the rest. Bit 6 goes to key
            // market_application10, and bit 7 is not stored.
            PreferencesUtils.putInt("market_application1", d6 >> 0 & 1);
            PreferencesUtils.putInt("market_application2", d6 >> 1 & 1);
            PreferencesUtils.putInt("market_application3", d6 >> 2 & 1);
            PreferencesUtils.putInt("market_application4", d6 >> 3 & 1);
            PreferencesUtils.putInt("market_application5", d6 >> 4 & 1);
            PreferencesUtils.putInt("market_application6", d6 >> 5 & 1);
            PreferencesUtils.putInt("market_application10", d6 >> 6 & 1);
        } else if (order == 0xA0) {
            if (list.size() < 7) {
                LogUtils.e(TAG, "0xA0 data error: " + ByteUtils.bytesToHexStr(packageBytes));
                return;
            }
            // Bits 0 to 7 of byte 6 each switch one reminder. The stored settings for this device
            // are loaded, updated and saved back.
            int d6 = list.get(6);
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(targetMac);
            //久坐
            deviceSettingModel.setSedentarinessWarnControl(d6 >> 0 & 1);
            //喝水
            deviceSettingModel.setDrinkWaterControl(d6 >> 1 & 1);
            //心率预警
            deviceSettingModel.setHrWarnControl(d6 >> 2 & 1);
            //用眼提醒
            deviceSettingModel.setLookWarnControl(d6 >> 3 & 1);
            //运动提醒
            deviceSettingModel.setSportWarnControl(d6 >> 4 & 1);
            //吃饭提醒
            deviceSettingModel.setEatWarnControl(d6 >> 5 & 1);
            deviceSettingModel.setBookWarnControl(d6 >> 6 & 1);
            //走路提醒
            deviceSettingModel.setWalkWarnControl(d6 >> 7 & 1);
            DeviceSettingDao.save(deviceSettingModel);
        } else if (order == 0xA8) {
            // 二维码设置结果
            if (list.size() < 7) {
                LogUtils.e(TAG, "0xA8 data error: " + ByteUtils.bytesToHexStr(packageBytes));
                return;
            }
            // Bytes 5 and 6 are passed unchanged as the two fields of the QR result event.
            int d5 = list.get(5);
            int d6 = list.get(6);
            EventBus.getDefault().post(new SetQrResultEvent(d5, d6));
        } else if (order == 0x79) {
            // No byte after the command is read; only an event with no fields is posted.
            EventBus.getDefault().post(new DeviceTakePictureEvent());
        } else if (order == 0x7d) {
            // Find-phone requests are ignored unless DeviceDao.isSupport(DeviceFeatures.FIND_PHONE) holds.
            if (!DeviceDao.isSupport(DeviceFeatures.FIND_PHONE)) {
                return;
            }
            // 查找手机
            findPhone(list);
        } else if (order == 0x28) {

            // 返回mac地址
            String result = ByteUtils.bytesToHexStr(packageBytes);
            // The hex string is split on spaces, and the tokens from index 9 to the end are
            // appended from last to first, with colons between them. For example, tokens 9 to 14
            // reading aa bb cc dd ee ff give FF:EE:DD:CC:BB:AA after upper-casing.
            String[] strings = result.split(" ");
            StringBuilder mac = new StringBuilder();
            for (int i = strings.length - 1; i >= 9; i--) {
                Log.i(TAG, strings[i]);
                mac.append(strings[i]);
                // Index 9 is appended last, so no colon follows it.
                if (i != 9) {
                    mac.append(":");
                }
            }
            String ispMac = mac.toString().toUpperCase();
            LogUtils.i(TAG, "ispMac：" + ispMac);
            EventBus.getDefault().post(new GetOTAMacEvent(ispMac));
        } else if (order == 0x20) {
            getPairingType(list,targetMac);
        } else if (order == 0x21) {
            bleRequestType(targetMac, list);
        } else if (order == 0xE0) {
            getDisConnectInfo(list);
        }
    }

    /**
     * The battery level is read from index 7. It is stored under the key for this mac and posted
     * for the current device mac.
     */
    private static void getBattery(String mac, List<Integer> list) {
        int battery = list.get(7);
        LogUtils.i(TAG, "获取电池电量:" + battery);
        //更新设备电量标识
        PreferencesUtils.putInt(DeviceKeyInfo.getBatteryKey(mac), battery);
        DeviceManagerService deviceService = ServiceManager.getDeviceService();
        EventBus.getDefault().post(new BleDeviceBatteryEvent(deviceService.getCurrentDeviceMac(), battery));
    }

    /**
     * Byte 6 equal to 1 starts the find-phone alert; any other value, 0 included, stops it.
     */
    private static void findPhone(List<Integer> list) {
        int d6 = list.get(6);
        LogUtils.i(TAG, "查找手机:" + d6);
        if (d6 == 1) {
            CheckPhoneBiz.getInstance().startFindPhone();
        } else {
            CheckPhoneBiz.getInstance().stopFindPhone();
        }
    }

    /**
     * 收到0X20指令查询配对方式
     *
     * @param list
     * @param mac 手环mac地址
     */
    private void getPairingType(List<Integer> list, String mac) {
        //是否配对(0否/1是)
        int d7 = list.get(7);
        // Only bit 0 of byte 7 decides bonding, e.g. d7 = 0x03 counts as bonded.
        boolean isBond = ((d7 >> 0) & 1) == 1;
        if (isBond) {
            int d6 = list.get(6);
            // When bonding is requested and byte 6 is not 1, a system bond with the connected
            // device is started through ClsUtils. No connect request is sent on that path, and any
            // exception is only logged. When byte 6 is 1, or when bonding is not requested, the
            // code goes straight to the connect request.
            if (d6 != 1) {
                LogUtils.i(TAG, "getPairingType open");
                BleDevice bleDevice = ServiceManager.getDeviceService().getConnectedDevice();
                try {
                    boolean bondResult = ClsUtils.createBond(bleDevice.getDevice().getClass(), bleDevice.getDevice());
                    LogUtils.i(TAG, "getPairingType bondResult: " + bondResult);
                } catch (Exception e) {
                    LogUtils.i(TAG, "getPairingType Exception");
                }
            } else {
                bleRequestType(mac,null);
            }
        } else {
            bleRequestType(mac,null);
        }
    }

    /**
     * 手表状态应答
     * @param mac
     * @param list
     */
    private void bleRequestType(String mac,List<Integer> list) {
        // A null list, as passed from getPairingType, sends the connect request at once. Otherwise
        // byte 6 is the watch's pairing answer: 0 and 2 send the request, 1 only logs, and any
        // other value does nothing.
        if(list != null){
            int d6 = list.get(6);
            switch (d6){
                case 0:
                    LogUtils.i(TAG, "手表状态应答配对成功");
                    sendConnectRequestType(mac);
                    break;
                case 1:
                    LogUtils.i(TAG, "手表状态应答配对失败");
                    break;
                case 2:
                    LogUtils.i(TAG, "手表状态应答已配对");
                    sendConnectRequestType(mac);
                    break;
            }
        }else{
            sendConnectRequestType(mac);
        }
    }

    /**
     * 发送连接请求
     * @param mac 手环mac地址
     */
    private void sendConnectRequestType(String mac) {
        // pairingState is 1 only when the mac maps to a stored device that is not temporary, and 0
        // otherwise. It is sent together with the phone model.
        String model = DeviceUtils.getModel();
        int pairingState = 0;
        DeviceModel data = DeviceDao.getDevice(mac);
        if(data == null || data.isTemp()){
            pairingState = 0;
            LogUtils.e(TAG, "deviceModel is null");
        }else{
            pairingState = 1;
        }
        // The watch service builds the order from the pairing state and the model, and the device
        // service transmits it.
        BleOrderModel sendBleOrderModel = BleOrderManager.getWatchService().sendConnectRequestType(pairingState, model);
        ServiceManager.getDeviceService().sendData(sendBleOrderModel);
    }

    /**
     * Byte 6 reports the outcome of the connection. Only 0 and 3 change state: 0 saves
     * ConnectState 0, and 3 pauses auto-connect and saves ConnectState 3. Values 1, 2 and 4 are
     * only logged, and other values are ignored.
     */
    private void getDisConnectInfo(List<Integer> list) {
        if (list.size() < 7) {
            LogUtils.i(TAG, "EO指令长度不对");
        } else {
            int d6 = list.get(6);
            if (d6 == 0) {
                LogUtils.i(TAG, "接收连接");
                CacheManager.INSTANCE.saveInt("ConnectState", 0);
            }else if (d6 == 1) {
                LogUtils.i(TAG, "拒绝连接");
            }else if (d6 == 2) {
                LogUtils.i(TAG, "超时未确认");
            }else if (d6 == 3) {
                LogUtils.i(TAG, "手表未绑定");
                AutoConnectManager.getInstance().setPauseAutoConnect(true);
                CacheManager.INSTANCE.saveInt("ConnectState", 3);
            } else if (d6 == 4) {
                //账号不匹配
                LogUtils.i(TAG, "账号不匹配");
            }
        }
    }
}
