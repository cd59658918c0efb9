/*
 * Exposes over-the-air update control through DeviceOtaService by passing each call to the object
 * that OtaManager.getInstance returns. The installing flag, progress and the started update are
 * therefore held there, not in this class. The three hooks that take a Context do nothing.
 */
package com.torrono.module_device;

import android.content.Context;

import app.ota.OtaManager;

import com.torrono.commponent.module.device.DeviceOtaService;

public class DeviceOtaServiceImpl implements DeviceOtaService {

    @Override
    public boolean isInstalling() {
        return OtaManager.getInstance().isInstalling();
    }

    @Override
    public boolean isInstalling(int percent) {
        // percent is passed on unchanged, and OtaManager decides what it means for the result.
        return OtaManager.getInstance().isInstalling(percent);
    }

    @Override
    public int getProgress() {
        return OtaManager.getInstance().getProgress();
    }

    @Override
    public Object getObject() {
        return OtaManager.getInstance().getObject();
    }

    @Override
    public void setInstalling(boolean installing) {
        OtaManager.getInstance().setInstalling(installing);
    }

    /**
     * All four arguments go straight to OtaManager.start, with no checks here.
     */
    @Override
    public void start(String filePath, String address, String btName, Object device) {
        OtaManager.getInstance().start(filePath, address, btName, device);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerDfuLocalBroadCast(Context context) {

    }

    @Override
    public void unRegisterLocalBroadCastReceiver(Context context) {

    }
}
