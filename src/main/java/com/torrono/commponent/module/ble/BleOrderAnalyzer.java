/*
 * onMount receives the hosting Service; analyzeOrder receives a device MAC, the raw bytes and a
 * list of integer byte values.
 */
package com.torrono.commponent.module.ble;

import android.app.Service;

import java.util.List;

/**
 * 与固件配对的ble接口
 */
public interface BleOrderAnalyzer {
    void onMount(Service bleService);

    void analyzeOrder(String targetMac, byte[] originData, List<Integer> orderBytes);
}
