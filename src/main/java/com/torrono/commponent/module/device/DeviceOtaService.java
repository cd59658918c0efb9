package com.torrono.commponent.module.device;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Dial and firmware installs, reached through ARouter at "/device/ota/api".
 */
public interface DeviceOtaService extends IProvider {

    boolean isInstalling();

    /**
     * True while installing the dial whose id is given.
     */
    boolean isInstalling(int dialId);

    int getProgress();

    Object getObject();

    void setInstalling(boolean installing);

    void start(String macAddress, String bluetoothName, String path, Object object);

    void registerDfuLocalBroadCast(Context context);

    void unRegisterLocalBroadCastReceiver(Context context);
}
