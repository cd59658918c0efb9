/*
 * Filters scan results down to devices whose names are in an allow-list and relays scan progress
 * to a single DeviceScanCallback. A device is only reported after setBleNameList has supplied its
 * name, since an empty list lets none through. With no callback set, results are dropped. Every
 * scan start, successful or not, first moves the service to the searching state.
 */
package com.torrono.module_device.work.connect;

import android.text.TextUtils;

import app.ble.BleConnectionService;

import com.blankj.utilcode.util.CollectionUtils;
import com.torrono.common.log.LogUtils;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceScanCallback;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.ScanDevice;
import com.torrono.module_device.lib.callback.BleScanCallback;

import java.util.ArrayList;
import java.util.List;

public class DeviceScanHandler extends BleScanCallback {

    private static final String TAG = "Ble_Log";

    private final BleConnectionService mService;
    private DeviceScanCallback mCallback;
    /**
     * Exact names accepted by onScanning; the whole list is replaced by each setBleNameList call.
     */
    private final List<String> mBleNameList = new ArrayList<>();

    public DeviceScanHandler(BleConnectionService mService) {
        this.mService = mService;
    }

    @Override
    public void onScanStarted(boolean success) {
        LogUtils.i(TAG, "scanDevice start：" + success);
        mService.stateChange(DeviceState.create(DeviceState.STATE_SEARCHING));
        if (!success) {
            if (mCallback != null) {
                mCallback.onScanFail();
            }
        }
    }

    @Override
    public void onScanning(BleDevice result) {
        if (TextUtils.isEmpty(result.getName()) || TextUtils.isEmpty(result.getMac())) {
            return;
        }
        // Matching compares whole names with equals, so a name differing only in case or suffix is
        // ignored.
        if (!mBleNameList.contains(result.getName())) {
            return;
        }
        if (mCallback != null) {
            mCallback.onScanIng(new ScanDevice(result.getMac(), result.getName(), result.getRssi()));
        }
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        LogUtils.i(TAG, "scanDevice finish size: " + (CollectionUtils.isEmpty(scanResultList) ? 0 : scanResultList.size()));
        // A null or empty result list is treated as a scan failure, so each call ends in either
        // onScanFail or onScanEnd, not both.
        if (CollectionUtils.isEmpty(scanResultList)) {
            LogUtils.w(TAG, "无法搜索到任何设备并且当前没有连接设备，请求打开重启蓝牙弹窗");
            if (mCallback != null) {
                mCallback.onScanFail();
            }
        } else {
            if (mCallback != null) {
                mCallback.onScanEnd();
            }
        }
    }

    public void setCallback(DeviceScanCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setBleNameList(List<String> nickList) {
        mBleNameList.clear();
        mBleNameList.addAll(nickList);
    }
}
