/*
 * Receives notification setup results and incoming characteristic data for the connected watch.
 * Once notifications are open, a 15 second check disconnects the device if no DeviceInfoDao record
 * has appeared for its MAC. A notify failure is retried up to three times, five seconds apart,
 * before disconnecting. Incoming bytes are reassembled by a DataPackager when they form a
 * multi-packet frame. The complete frame is then handed to every BleOrderAnalyzer added in the
 * constructor or through addBleAnalyzer, in the order they were added.
 */
package com.torrono.module_device.work.connect;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ble.BleConnectionService;
import app.ble.BleOrderLogger;

import com.blankj.utilcode.util.CollectionUtils;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.BleUtil;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.module_device.lib.BleManager;
import com.torrono.module_device.lib.callback.BleNotifyCallback;
import com.torrono.module_device.lib.exception.BleException;
import com.torrono.module_device.work.analyzer.CommonAnalyzer;
import com.torrono.module_device.work.analyzer.DataPackager;
import com.torrono.module_device.work.analyzer.DeviceInfoAnalyzer;
import com.torrono.module_device.work.analyzer.DialAnalyzer;
import com.torrono.module_device.work.analyzer.HealthDataAnalyzer;
import com.torrono.module_device.work.analyzer.MusicControlAnalyzer;
import com.torrono.module_device.work.analyzer.RequestHealthAnalyzer;
import com.torrono.module_device.work.analyzer.RttSettingAnalyzer;

import java.util.ArrayList;
import java.util.List;

public class WatchNotifyHandler extends BleNotifyCallback {

    private static final String TAG = "Ble_Log";

    private final DataPackager mDataPackager = new DataPackager();

    /**
     * Receives each complete frame in the order the analyzers were added.
     */
    private final List<BleOrderAnalyzer> analyzerList = new ArrayList<>();

    public final BleConnectionService mService;

    /**
     * Counts notify retries across calls; it returns to zero only through clearRetryCount.
     */
    private int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Posts to the main thread; clearHandlerMsg removes the pending 15 second check along with
     * anything else queued here.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());


    public WatchNotifyHandler(BleConnectionService mService) {
        this.mService = mService;
        addBleAnalyzer(new CommonAnalyzer());
        addBleAnalyzer(new DeviceInfoAnalyzer());
        addBleAnalyzer(new RequestHealthAnalyzer());
        addBleAnalyzer(new MusicControlAnalyzer());
        addBleAnalyzer(new DialAnalyzer());
        addBleAnalyzer(new HealthDataAnalyzer());
        addBleAnalyzer(new RttSettingAnalyzer());
    }

    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.i(TAG, "openNotify success mac: " + mac);
        // Disconnect if no device info arrived within 15 seconds
        mHandler.postDelayed(() -> {
            if (DeviceInfoDao.getDeviceInfoModel(mac) == null) {
                LogUtils.w(TAG, "openNotify success check deviceInfoModel is null");
                mService.disconnectDevice(null);
                mService.stateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION).setData(mac));
            }
        }, 15000);
    }

    @Override
    public void onNotifyFailure(String mac, BleException exception) {
        LogUtils.i(TAG, "openNotify fail " + " mac = " + mac + " desc: " + exception.toString());
        // With MAX_RETRY_COUNT at 3, failures one to three raise the count to 1, 2 and 3, and each
        // schedules a retry; the fourth failure finds the count at 3 and disconnects.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            LogUtils.i(TAG, "openNotify fail restart retryCount: " + retryCount);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The device is looked up again after the delay because it may no
                            // longer be connected, in which case the retry is dropped.
                            BleDevice bleDevice = BleManager.getInstance().getConnectedDevice(mac);
                            if (bleDevice == null) {
                                return;
                            }
                            mService.openNotify(bleDevice, false);
                        }
                    },
                    5000);
        } else {
            LogUtils.i(TAG, "openNotify fail retryCount: " + retryCount + " disconnect");
            mService.disconnectDevice(null);
            mService.stateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION).setData(mac));
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        BleOrderLogger.printReceive(data);
        if (data == null || data.length == 0) {
            return;
        }
        // 只处理已连接设备信息
        String mac = BleManager.getInstance().getCurrentDeviceMac();
        if (TextUtils.isEmpty(mac)) {
            return;
        }

        // 在这里面开始分析
        List<Integer> intData = BleUtil.bytesToArrayList(data);
        // A frame starting with 0xAB, or any packet arriving while a frame is still being
        // assembled, goes to the packager. Nothing is analyzed until packageData reports the frame
        // complete; the assembled buffer then replaces data and the packager is cleared for the
        // next frame.
        if (intData.get(0) == 0xAB || mDataPackager.isPackageIng()) {
            boolean canAnalyze = mDataPackager.packageData(data);
            if (!canAnalyze) {
                return;
            }
            data = mDataPackager.getBuffer();
            intData = BleUtil.bytesToArrayList(data);
            mDataPackager.clear();
        }

        if (CollectionUtils.isEmpty(intData)) {
            return;
        }

        LogUtils.d(TAG, "收到的数据：" + BleUtil.bytesToHexStr(data));

        for (BleOrderAnalyzer analyzer : analyzerList) {
            analyzer.analyzeOrder(mac, data, intData);
        }
    }


    /**
     * Without this call, a later connection starts with its retries already used up.
     */
    public void clearRetryCount() {
        retryCount = 0;
    }

    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        // The analyzer is given the service before it can receive any frame.
        analyzer.onMount(mService);
        analyzerList.add(analyzer);
    }

    public void clearHandlerMsg() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
