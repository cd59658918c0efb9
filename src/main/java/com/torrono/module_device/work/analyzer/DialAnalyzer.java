/*
 * Turns dial-transfer replies into EventBus events and records the device MTU. analyzeOrder first
 * switches on entry 0: image and dial-data acknowledgements post their event and return. Any other
 * reply is then checked for opcode 0xA7 at entry 4, which carries the MTU and the major version.
 */
package com.torrono.module_device.work.analyzer;

import android.app.Service;

import com.blankj.utilcode.util.SPUtils;
import com.torrono.common.Constants;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.MtuEvent;
import com.torrono.common.other.event.SendDialDataEvent;
import com.torrono.common.other.event.SendImageAnswerEvent;
import com.torrono.common.utils.ByteUtils;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * describe:表盘文件解析类
 */
public class DialAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "DialAnalyzer";

    @Override
    public void onMount(Service service) {

    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> data) {
        switch (data.get(0)) {
            case 0xad:
                int length = data.get(1);
                // The index is entries 2 and 3 joined as decimal text and parsed; for example, 1
                // and 23 give "123", so 123.
                int imageIndex = Integer.parseInt(new StringBuffer().append(data.get(2)).append(data.get(3)).toString());
                int status = data.get(4);
                LogUtils.i(TAG, "length = " + length + "    index = " + imageIndex + "    status = " + status);
                EventBus.getDefault().post(new SendImageAnswerEvent(length, imageIndex, status));
                return;
            case 0xb0:
                int len = data.get(1);
                // The dial index comes from the two raw bytes at offset 2, decoded by byte2Short.
                byte[] b = ByteUtils.subBytes(bytes, 2, 2);
                LogUtils.i(TAG, "bytes = " + ByteUtils.bytesToHexStr(bytes) + "    b = " + ByteUtils.bytesToHexStr(b));
                short index = ByteUtils.byte2Short(b);
                int status2 = data.get(4);
                LogUtils.i(TAG, "length = " + len + "    index = " + index + "    status = " + status2);
                // 发送表盘状态
                EventBus.getDefault().post(new SendDialDataEvent(len, index, status2));
                return;
            default:
                break;
        }
        // The opcode is at entry 4, so shorter replies stop here.
        if (data.size() < 5) {
            return;
        }
        if (data.get(4) == 0xA7) {
            short mMtuSize = ByteUtils.byte2Short(ByteUtils.subBytes(bytes, 6, 2));
            int majorVersion = data.get(8);
            EventBus.getDefault().post(new MtuEvent(mMtuSize, majorVersion));

            // The major version is kept per device under a key prefixed with the mac.
            PreferencesUtils.putInt(mac + "_majorVersion", majorVersion);
            LogUtils.i(TAG, "device mtu = " + mMtuSize);
            // Stores the MTU minus the 3-byte ATT header, the payload room per packet; for
            // example, 247 is saved as 244.
            SPUtils.getInstance().put(Constants.SPKey.DEVICE_MTU, mMtuSize - 3);
        }
    }
}
