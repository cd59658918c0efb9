package com.torrono.module_device.work.analyzer;

import android.app.Service;

import com.torrono.common.log.LogUtils;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.data.HealthData;
import com.torrono.commponent.module.data.HiDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Stores what the watch measured on request (setOnceOrRealTimeMeasure, answered by 0x3C): index 6
 * what was measured (1 heart rate, 2 blood pressure: systolic at 7 and diastolic at 8, 3 blood
 * oxygen), the value at 7. The record is taken at the time the answer came.
 */
public class RequestHealthAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "RequestHealthAnalyzer";

    @Override
    public void onMount(Service bleService) {

    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> data) {
        if (data.size() < 8 || data.get(4) != 0x3C) {
            return;
        }
        int kind = data.get(6);
        long now = System.currentTimeMillis() / 1000;
        try {
            HealthData record;
            if (kind == 1 || kind == 3) {
                JSONObject value = new JSONObject().put("value", data.get(7));
                record = new HealthData(now, kind == 1 ? 10001 : 10003, mac, value, null, 0, Collections.emptyList());
            } else if (kind == 2 && data.size() > 8) {
                record = HealthData.createBP(10002, now, mac, data.get(8), data.get(7), 0);
            } else {
                return;
            }
            LogUtils.i(TAG, "measured: " + record);
            HiDataManager.saveData(record);
        } catch (JSONException e) {
            LogUtils.e(TAG, "measure: " + e.getMessage());
        }
    }
}
