/*
 * Implements DeviceManagerService as a thin adapter over the object that
 * BleDeviceManager.getInstance returns. Scanning, connecting, sending orders and listener
 * registration are all passed straight through. Connection state and listeners are therefore held
 * by that manager, not by this class. Two calls differ from a plain pass-through: addAnalyzer
 * reaches a method with another name, and init(Context) does nothing, unlike init().
 */
package com.torrono.module_device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.ble.BleDeviceManager;

import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.ble.BleOrderModel;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceManagerService;
import com.torrono.commponent.module.device.DeviceScanCallback;
import com.torrono.commponent.module.device.DeviceSettingUpListener;
import com.torrono.commponent.module.device.DeviceStateListener;

import java.util.List;

public class DeviceServiceImpl implements DeviceManagerService {

    /**
     * Set in the instance initializer, which runs before any constructor body, so every method
     * sees it already assigned.
     */
    private final BleDeviceManager mManager;

    {
        mManager = BleDeviceManager.getInstance();
    }


    @Override
    public void init() {
        // Only this overload reaches mManager.init(); init(Context) below is empty.
        mManager.init();
    }

    @Override
    public void scanDevice(List<String> macList, DeviceScanCallback callback) {
        // macList and callback go through unchanged, and the manager decides how they are used.
        mManager.scanDevice(macList, callback);
    }

    @Override
    public void stopScanDevice() {
        mManager.stopScanDevice();
    }

    @Override
    public void connectDevice(String address) {
        mManager.connectDevice(address);
    }

    @Override
    public void scanAndConnectDevice(String address) {
        mManager.scanAndConnectDevice(address);
    }

    @Override
    public void autoConnect(String mac) {
        mManager.autoConnect(mac);
    }

    @Override
    public void disconnectDevice(String address) {
        mManager.disconnectDevice(address);
    }

    @Override
    public void disconnectDevice() {
        mManager.disconnectDevice();
    }

    @Override
    public BleDevice getConnectedDevice() {
        return mManager.getConnectedDevice();
    }

    @Override
    public String getConnectingMac() {
        return mManager.getConnectingMac();
    }

    @Override
    public String getCurrentDeviceMac() {
        return mManager.getCurrentDeviceMac();
    }

    @Override
    public boolean isConnected(String mac) {
        return mManager.isConnected(mac);
    }

    @Override
    public boolean isConnected() {
        return mManager.isConnected();
    }

    @Override
    public int getDeviceState() {
        return mManager.getDeviceState();
    }

    /**
     * A call with one order resolves to this fixed-arity overload, because Java chooses
     * non-varargs methods before varargs ones. The varargs version takes two or more orders, or an
     * explicit array.
     */
    @Override
    public void sendData(BleOrderModel order) {
        mManager.sendData(order);
    }

    @Override
    public void sendData(BleOrderModel... order) {
        // The orders arrive as a single array and are handed over as that array.
        mManager.sendData(order);
    }

    @Override
    public void sendData(BleOrderModel order, boolean shouldDelay) {
        mManager.sendData(order, shouldDelay);
    }

    @Override
    public void registerStateChangeListener(DeviceStateListener listener) {
        mManager.registerStateChangeListener(listener);
    }

    @Override
    public void unregisterStateChangeListener(DeviceStateListener listener) {
        mManager.unregisterStateChangeListener(listener);
    }

    @Override
    public void registerSettingChangeListener(DeviceSettingUpListener l) {
        mManager.registerSettingChangeListener(l);
    }

    @Override
    public void unregisterSettingChangeListener(DeviceSettingUpListener l) {
        mManager.unregisterSettingChangeListener(l);
    }

    @Override
    public void setSplitWriteNum(int splitWriteNum) {
        mManager.setSplitWriteNum(splitWriteNum);
    }

    @Override
    public void refreshBle(BluetoothDevice device) {
        mManager.refreshBle(device);
    }

    @Override
    public void setPauseAutoConnect(boolean pause) {
        mManager.setPauseAutoConnect(pause);
    }

    @Override
    public void cancelConnect() {
        mManager.cancelConnect();
    }

    @Override
    public void addAnalyzer(BleOrderAnalyzer analyzer) {
        // Forwarded under a different name, addBleAnalyzer.
        mManager.addBleAnalyzer(analyzer);
    }

    /**
     * Empty; it does not call mManager.init(), so only init() initialises the manager.
     */
    @Override
    public void init(Context context) {

    }
}
