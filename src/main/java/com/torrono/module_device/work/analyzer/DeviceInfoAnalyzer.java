/*
 * Parses the band's device-information replies and drives the follow-up exchange. analyzeOrder
 * picks a handler by the opcode at entry 4 of the parsed value list. The version reply builds and
 * saves a new DeviceInfoModel. The second info reply, the license reply and the audio replies
 * reload that saved model by mac through DeviceInfoDao, so the version reply must arrive first.
 * Once the model is complete, handleDeviceInfo forwards it to DeviceInfoHandler and asks the band
 * for its audio Bluetooth address. onMount must run before that, because it supplies the service
 * handed along.
 */
package com.torrono.module_device.work.analyzer;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import app.ble.BleConnectionService;
import app.ble.BleDeviceManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.torrono.common.Constants;
import com.torrono.common.GlobalLiveDataManager;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.config.CacheManager;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.BleUtil;
import com.torrono.common.utils.ByteUtils;
import com.torrono.common.utils.ClsUtils;
import com.torrono.common.utils.RxTimerUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.module_device.work.process.DeviceInfoHandler;

import java.util.List;
import java.util.Locale;

/**
 * describe:version number管理
 */
public class DeviceInfoAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "DeviceInfoAnalyze";
    /**
     * Set by onMount and passed to DeviceInfoHandler; it stays null until the analyzer is mounted.
     */
    private BleConnectionService mService;
    /**
     * Pending delayed audio-address task, kept so that a newer 0xa1 reply can cancel it.
     */
    private MyRunnable myRunnable;

    @Override
    public void onMount(Service service) {
        this.mService = (BleConnectionService) service;
    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> result) {
        // Every branch depends on the opcode at entry 4, so shorter replies are dropped.
        if (result.size() < 5) {
            return;
        }
        switch (result.get(4)) {
            case 146:
                analyzeInfo(mac, result, bytes);
                break;
            case 155:
                analyzeInfo2(mac, result, bytes);
                break;
            case 203:
                getLicenseNum(mac, bytes);
                break;
            case 0x20:
                getIsSupportAudio(result, mac);
                break;
            case 0xa6:
                // 0xa6 replies are parsed only when the flag last saved from a 0x20 reply is true.
                if (CacheManager.INSTANCE.getBoolean("isSupportAudi")) {
                    toAnalyzeAudioMac(mac, result, bytes);
                }
                break;
            case 0xa1:
                // Debounce: each 0xa1 reply cancels the pending task and schedules a new one 2 s
                // later on the main thread. A burst of replies is therefore parsed once, with the
                // data of the last one.
                if (myRunnable != null) {
                    ThreadUtils.getMainHandler().removeCallbacks(myRunnable);
                }
                myRunnable = new MyRunnable(mac, bytes, result);
                ThreadUtils.getMainHandler().postDelayed(myRunnable, 2000L);
                break;
        }
    }

    private void getIsSupportAudio(List<Integer> datas, String mac) {
        if (datas.size() >= 9) {
            // Uses bit 1 of entry 7; for example, entry 7 = 0x06 gives (6 >> 1) & 1 = 1, so audio
            // is supported.
            boolean isSupport = ((datas.get(7) >> 1) & 1) == 1;
            CacheManager.INSTANCE.saveBoolean("isSupportAudi", isSupport);
        } else {
            // A reply that is too short stores false rather than keeping an earlier value.
            CacheManager.INSTANCE.saveBoolean("isSupportAudi", false);
        }
    }

    private void analyzeInfo(String mac, List<Integer> result, byte[] bytes) {
        boolean isNewFlag = false;
        // Entry 11 = 1 marks new firmware, stored as "0". Any other value, including 2 for the
        // license case, stores "1"; analyzeInfo2 later checks for "0".
        if (result.size() > 11 && result.get(11) == 1) {
            // 新版本
            PreferencesUtils.putString(Constants.isNewFirmware, "0");
            isNewFlag = true;
        } else { // 旧版本
            PreferencesUtils.putString(Constants.isNewFirmware, "1");
        }
        DeviceInfoModel deviceInfoModel = getBandVersionInfo(mac, result, bytes);
        LogUtils.i(TAG, "analyzeInfo: " + deviceInfoModel);
        // License is "1" only when getBandVersionInfo saw entry 11 = 2 and has already sent the
        // license request. In that case handleDeviceInfo waits for the license reply in
        // getLicenseNum.
        if ("1".equals(deviceInfoModel.getLicense())) {
            // 需要执行license 交互
            DeviceInfoDao.save(deviceInfoModel);
        } else {
            // 不需要执行license交互
            deviceInfoModel.setLicense(null);
            DeviceInfoDao.save(deviceInfoModel);
            // 旧版本手环获取设备信息后执行
            if (!isNewFlag) {
                // New firmware defers handleDeviceInfo to analyzeInfo2, which adds the equipment
                // code first.
                handleDeviceInfo(deviceInfoModel);
            }
        }

    }

    private void analyzeInfo2(String mac, List<Integer> result, byte[] bytes) {
        // Reloads the model saved by analyzeInfo; if no version reply came first, there is nothing
        // to update.
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) {
            LogUtils.e(TAG, "analyzeInfo2 deviceInfoModel is null");
            return;
        }
        deviceInfoModel.setInfo2Byte5(result.size() > 5 ? result.get(5) : -1);
        deviceInfoModel.setInfo2Byte6(result.size() > 6 ? result.get(6) : -1);
        deviceInfoModel.setInfo2Byte7(result.size() > 7 ? result.get(7) : -1);

        try {
            // Only when analyzeInfo recorded new firmware ("0") is the equipment code extracted,
            // the model saved and handleDeviceInfo run.
            if (PreferencesUtils.getString(Constants.isNewFirmware).equals("0")) {
                String dataStr = ByteUtils.bytesToHexStr(bytes);
                // The equipment code is characters 16 to 27 of the hex text, so the text must be
                // at least 28 characters long.
                if (dataStr.length() >= 28) {
                    String equipmentCode = dataStr.substring(16, 28);
                    LogUtils.i(TAG, "新固件 equipmentCode =" + equipmentCode);
                    deviceInfoModel.setEquipmentCode(equipmentCode);
                    LogUtils.i(TAG, "手环版本信息2:" + deviceInfoModel);
                    DeviceInfoDao.save(deviceInfoModel);
                    handleDeviceInfo(deviceInfoModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static DeviceInfoModel getBandVersionInfo(String mac, List<Integer> result, byte[] bytes) {
        DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
        deviceInfoModel.setMac(mac);
        int intValue;
        if (result.size() > 7) {
            // The whole part comes from entry 6 and the hundredths from entry 7; entries 3 and 5
            // give "3.05". Locale.ENGLISH keeps the dot as the separator.
            double otaCode = result.get(6) + result.get(7) / 100.0d;
            String otaVersionCode = String.format(Locale.ENGLISH, "%.2f", otaCode);
            deviceInfoModel.setOtaVersionCode(otaVersionCode);
        }
        // If raw bytes 9 and 10 are both zero, the version is entry 8 alone. Otherwise the low
        // seven bits of byte 9 form the high part and entry 10 the low part; for example, byte 9 =
        // 0x81 and entry 10 = 32 give 1 * 256 + 32 = 288.
        if (bytes.length > 10) {
            if (bytes[9] == 0 && bytes[10] == 0) {
                intValue = result.get(8);
                deviceInfoModel.setBandVersionCode(intValue);
            } else {
                byte newbyte = (byte) (bytes[9] & 0x7f);
                intValue = (newbyte) * 256 + result.get(10);
                deviceInfoModel.setBandVersionCode(intValue);
            }
        } else if (result.size() > 8) {
            intValue = result.get(8);
            deviceInfoModel.setBandVersionCode(intValue);
        } else {
            deviceInfoModel.setBandVersionCode(0);
        }

        // Marks the model and asks for the license at once; getLicenseNum handles the reply.
        if (result.size() > 11 && result.get(11) == 2) {
            // 需要license 交互
            LogUtils.i(TAG, "需要获取license号");
            deviceInfoModel.setLicense("1");
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSendLicenseNum());
        }

        // Trailing entries that are missing from a shorter reply are stored as -1.
        deviceInfoModel.setByte12(result.size() > 12 ? result.get(12) : -1);
        deviceInfoModel.setByte15(result.size() > 15 ? result.get(15) : -1);

        deviceInfoModel.setByte16(result.size() > 16 ? result.get(16) : -1);
        deviceInfoModel.setByte17(result.size() > 17 ? result.get(17) : -1);
        deviceInfoModel.setByte18(result.size() > 18 ? result.get(18) : -1);
        return deviceInfoModel;
    }

    private void getLicenseNum(String mac, byte[] bytes) {
        String licenseString;
        // The license is raw bytes 5 to 12, written as hex with spaces removed and upper-cased.
        byte[] licenseByten = new byte[]{bytes[5], bytes[6], bytes[7], bytes[8], bytes[9], bytes[10], bytes[11], bytes[12]};
        licenseString = ByteUtils.bytesToHexStr(licenseByten);
        final String replace_license_string = licenseString.replace(" ", "");
        licenseString = replace_license_string.toUpperCase(Locale.ROOT);
        LogUtils.i(TAG, "获取设备 LICENSE---" + licenseString);
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) {
            LogUtils.w(TAG, "getLicenseNum deviceInfoModel is null");
            return;
        }
        deviceInfoModel.setLicense(licenseString);
        DeviceInfoDao.save(deviceInfoModel);
        handleDeviceInfo(deviceInfoModel);
    }


    /**
     * Last step of every info path: it hands the completed model to DeviceInfoHandler with the
     * mounted service, then requests the audio Bluetooth address.
     */
    private void handleDeviceInfo(DeviceInfoModel deviceInfoModel) {
        DeviceInfoHandler.handleDeviceInfo(mService, deviceInfoModel);
        // 获取音频设备的mac地址
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getAudioBleMac());
    }


    // 解析音频蓝牙mac地址（字节倒序），然后发起配对
    private void analyzeAudioMac(String mac, List<Integer> result, byte[] bytes) {
        ThreadUtils.getFixedPool(5).execute(() -> {
            // Six bytes from offset 6 are written in reverse order as colon-separated hex; for
            // example, 11 22 33 44 55 66 becomes "66:55:44:33:22:11".
            byte[] macByes = BleUtil.subBytes(bytes, 6, 6);
            StringBuilder audioMac = new StringBuilder();
            for (int i = macByes.length - 1; i >= 0; i--) {
                audioMac.append(ByteUtils.byteToHex(macByes[i]));
                audioMac.append(":");
            }
            // Removes the trailing colon left by the loop.
            audioMac.deleteCharAt(audioMac.length() - 1);

            String mac1 = audioMac.toString().toUpperCase();
            LogUtils.i(TAG, " audioMac:" + mac1);
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
            if (deviceInfoModel != null && !TextUtils.isEmpty(mac1)) {
                deviceInfoModel.audioMac = mac1;
                DeviceInfoDao.save(deviceInfoModel);
            }

            // Runs even if the model was not updated, since pairAudioBle loads its own model.
            pairAudioBle();

        });
    }

    private void pairAudioBle() {
        // Looks up the mac that BleDeviceManager is currently connecting, not the mac of the
        // reply.
        String macAddress = BleDeviceManager.getInstance().getConnectingMac();
        // 判断是否配对音频蓝牙设备
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(macAddress);
        // Pairing is attempted only when a stored audio address exists, and the bond request is
        // issued after a 2 s timer.
        if (deviceInfoModel != null && !TextUtils.isEmpty(deviceInfoModel.audioMac)) {
            // 需要配对音频设备
            new RxTimerUtil().timer(2000L, timerEvent -> {
                //去发起配对，这时候系统就会去处理配对的流程了。
                DeviceInfoDao.save(deviceInfoModel);
                try {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    BluetoothDevice btDevice = bluetoothAdapter.getRemoteDevice(deviceInfoModel.audioMac);
                    // A device that is already bonded or bonding is left alone, so a second bond
                    // request is not started.
                    if (btDevice.getBondState() == BluetoothDevice.BOND_BONDED || btDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
                        LogUtils.i(TAG, "音频蓝牙已配对过:" + btDevice.getAddress()+" bondState："+btDevice.getBondState());
                    } else {
                        LogUtils.i(TAG, "未配对过调起音频蓝牙配对:" + btDevice.getAddress());
                        ClsUtils.createBond(btDevice.getClass(), btDevice);
                    }
                } catch (Exception e) {
                    // Any failure is only logged, for example no default adapter or an address
                    // that getRemoteDevice rejects.
                    LogUtils.e(TAG, "调起音频蓝牙配对失败:" + e.getLocalizedMessage());
                }
            });
        } else {
            LogUtils.i(TAG, "音频蓝牙不需要发起配对");
        }

    }

    /**
     * Parses the 0xa6 audio status reply on the CPU pool. Entry 6 is the connected flag and the
     * six bytes from offset 7 are the reversed address. Entry 13 is the open flag, read as 0 when
     * the reply has fewer than 14 entries.
     */
    private void toAnalyzeAudioMac(String mac, List<Integer> result, byte[] bytes) {
        ThreadUtils.getCpuPool().execute(() -> {
            int isConnect = result.get(6);
            byte[] macByes = BleUtil.subBytes(bytes, 7, 6);
            int isOpen = result.size() >= 14 ? result.get(13) : 0;

            StringBuilder audioMac = new StringBuilder();
            for (int i = macByes.length - 1; i >= 0; i--) {
                audioMac.append(ByteUtils.byteToHex(macByes[i]));
                audioMac.append(":");
            }
            audioMac.deleteCharAt(audioMac.length() - 1);

            String mac1 = audioMac.toString().toUpperCase();
            LogUtils.i(TAG, "isConnect:" + isConnect + " audioMac:" + mac1 + " isOpen:" + isOpen);
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
            if (deviceInfoModel != null && !TextUtils.isEmpty(mac1)) {
                deviceInfoModel.audioMac = mac1;
                // For both flags, only the value 1 counts as true.
                deviceInfoModel.isAudioDeviceConnected = isConnect == 1;
                deviceInfoModel.isAudioDeviceOpen = isOpen == 1;
                DeviceInfoDao.save(deviceInfoModel);
                // postValue is used because this code runs on a pool thread.
                GlobalLiveDataManager.Companion.getInstance().getRepeatBtLiveData().postValue(deviceInfoModel);
            }
        });
    }


    /**
     * Holds the data of the last 0xa1 reply and replays it through analyzeAudioMac when the
     * debounce delay ends.
     */
    private final class MyRunnable implements Runnable {
        private String mac;
        private byte[] bytes;
        private List<Integer> datas;

        public MyRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            analyzeAudioMac(mac, datas, bytes);
        }
    }
}
