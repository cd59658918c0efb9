package com.torrono.module_device.work.analyzer;

import android.app.Service;

import app.ble.BleConnectionService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.other.model.ClockModel;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings as the watch holds them, sent after a change made on the app or on the watch: 0x73 the
 * alarms (index 6 their count, then per alarm status, hour, minute, repeat flags, remind flag),
 * 0x17 the 12-hour clock and 0x18 raise to light, each value at index 6. They are stored with the
 * watch's settings and the service's setting listener is told.
 */
public class RttSettingAnalyzer implements BleOrderAnalyzer {
    private BleConnectionService mService;

    @Override
    public void onMount(Service bleService) {
        mService = (BleConnectionService) bleService;
    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> data) {
        if (data.size() < 7) {
            return;
        }
        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(mac);
        switch (data.get(4)) {
            case 0x73:
                int count = data.get(6);
                if (data.size() < 7 + count * 5) {
                    return;
                }
                List<ClockModel> old = new Gson().fromJson(model.getClockJson(), new TypeToken<List<ClockModel>>() {
                }.getType());
                List<ClockModel> clocks = new ArrayList<>();
                for (int i = 0, at = 7; i < count; i++, at += 5) {
                    String tip = old != null && i < old.size() ? old.get(i).getTip() : "";
                    String repeat = String.format("%8s", Integer.toBinaryString(data.get(at + 3))).replace(' ', '0');
                    clocks.add(new ClockModel(data.get(at) == 1, data.get(at + 1), data.get(at + 2), tip, repeat,
                            data.get(at + 4), false));
                }
                model.setClockJson(new Gson().toJson(clocks));
                break;
            case 0x17:
                model.setIs12H(data.get(6));
                break;
            case 0x18:
                model.setLightScreenControl(data.get(6));
                break;
            default:
                return;
        }
        DeviceSettingDao.save(model);
        if (mService != null && mService.mRttSettingListener != null) {
            mService.mRttSettingListener.onChange();
        }
    }
}
