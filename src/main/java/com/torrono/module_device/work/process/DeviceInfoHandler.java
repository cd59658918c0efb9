package com.torrono.module_device.work.process;

import app.ble.BleConnectionService;

import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.log.LogUtils;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.work.GetDeviceDataBiz;

/**
 * Runs once the watch has told who it is: the link counts as connected from here on. A watch not
 * bound yet is stored as a temp device (bound later by DeviceBinder, which then sends it the
 * settings); a bound one gets its settings at once. Either way it becomes the current device.
 */
public class DeviceInfoHandler {
    private static final String TAG = "DeviceInfoHandler";

    public static void handleDeviceInfo(BleConnectionService service, DeviceInfoModel info) {
        String mac = info.getMac();
        DeviceModel device = DeviceDao.getDevice(mac);
        if (device == null || device.isTemp()) {
            BleDevice bleDevice = service.getConnectedDevice();
            String name = bleDevice == null ? null : bleDevice.getName();
            device = DeviceModel.temp(mac, name, info.getOtaVersionCode(), info.getSupports());
            DeviceDao.addDevice(device);
        }
        DeviceDao.saveLastDeviceMac(mac);
        LogUtils.i(TAG, "device connected: " + mac + " temp: " + device.isTemp());
        service.stateChange(DeviceState.create(DeviceState.STATE_CONNECTED).setData(mac));
        if (!device.isTemp()) {
            GetDeviceDataBiz.deviceInfoBiz(info);
        }
    }
}
