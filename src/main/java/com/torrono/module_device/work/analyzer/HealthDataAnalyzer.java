package com.torrono.module_device.work.analyzer;

import android.app.Service;

import com.torrono.common.help.TimeOutBiz;
import com.torrono.common.log.LogUtils;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.data.HealthData;
import com.torrono.commponent.module.data.HiDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores the records the watch sends for a sync (0x51 after setSyncDataHr, 0x52 after
 * syncSleepData). Each frame holds samples of one kind: index 6 the kind, 7-10 the first sample's
 * time (epoch seconds), 11 the minutes between samples, 12 their count, then the samples. Kinds and
 * sample widths: 1 steps of the period (2 bytes), 2 heart rate (1), 3 blood pressure (systolic,
 * diastolic), 4 blood oxygen (1), 5 sleep stage (stage, then minutes in 2 bytes; each stage starts
 * where the one before ended). Every frame keeps the sync's end off (TimeOutBiz).
 */
public class HealthDataAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "HealthDataAnalyzer";
    private static final int[] TYPES = {0, 10000, 10001, 10002, 10003, 10005};
    private static final int[] WIDTHS = {0, 2, 1, 2, 1, 3};

    @Override
    public void onMount(Service bleService) {

    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> data) {
        if (data.size() < 13 || (data.get(4) != 0x51 && data.get(4) != 0x52)) {
            return;
        }
        TimeOutBiz.getInstance().setWake();
        int kind = data.get(6);
        int count = data.get(12);
        if (kind < 1 || kind >= TYPES.length || data.size() < 13 + count * WIDTHS[kind]) {
            LogUtils.e(TAG, "bad record frame kind: " + kind + " count: " + count);
            return;
        }
        long time = (long) data.get(7) << 24 | data.get(8) << 16 | data.get(9) << 8 | data.get(10);
        long interval = data.get(11) * 60L;
        List<HealthData> list = new ArrayList<>();
        try {
            for (int i = 0, at = 13; i < count; i++, at += WIDTHS[kind]) {
                JSONObject value = new JSONObject();
                long sampleTime = time;
                switch (kind) {
                    case 1:
                        value.put("value_step_shallow", data.get(at) << 8 | data.get(at + 1));
                        break;
                    case 3:
                        value.put("value_systolic", data.get(at)).put("value_diastolic", data.get(at + 1)).put("value_pulse", 0);
                        break;
                    case 5:
                        int minutes = data.get(at + 1) << 8 | data.get(at + 2);
                        value.put("value_sleep_type", data.get(at)).put("value_duration", minutes);
                        time += minutes * 60L;
                        break;
                    default:
                        value.put("value", data.get(at));
                }
                if (kind != 5) {
                    time += interval;
                }
                list.add(new HealthData(sampleTime, TYPES[kind], mac, value, null, 0, Collections.emptyList()));
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "record: " + e.getMessage());
            return;
        }
        LogUtils.i(TAG, "records type " + TYPES[kind] + ": " + list.size());
        for (HealthData healthData : list) {
            HiDataManager.saveData(healthData);
        }
    }
}
