package com.torrono.commponent.module.device.work;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torrono.common.Constants;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.other.event.OTAEvent;
import com.torrono.common.other.event.SendDialDataEvent;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;

/**
 * Installs dial files on the watch, one at a time. The watch is put in high-speed mode, then asked
 * to take the file (SEND_DIAL_REQ: packet length, CRC and size); it answers each step with a 0xB0
 * packet (DialAnalyzer -> SendDialDataEvent) naming the packet it wants next, and each packet goes
 * out as 0xB0, data length, packet number (2 bytes), data. Progress and the result are posted as
 * the OTAEvents the dial screens follow.
 */
public class DialUtil {
    private static final String TAG = "DialUtil";
    private static final DialUtil INSTANCE = new DialUtil();

    /** True while a dial file is being sent to the watch. */
    private volatile boolean start = false;

    private DialModel dialModel;
    private byte[] file;
    private int packetSize;

    public interface OnDialUtilCallBack {
        /** The watch was asked to enter high-speed mode; the transfer starts after inDelay ms. */
        void onEnterHighSpeedModeWait(int inDelay);

        void gotoUpgrade();
    }

    public static DialUtil getInstance() {
        return INSTANCE;
    }

    public boolean isStart() {
        return start;
    }

    /** True while the dial with this id is being sent. */
    public boolean isStart(int id) {
        return start && dialModel != null && dialModel.getId() == id;
    }

    /** Ends the running state (the detail screen calls it when it closes). */
    public void setStart() {
        if (start) finish();
        start = false;
    }

    public void start(String mac, DialModel model, String path, OnDialUtilCallBack callBack) {
        byte[] bytes = FileIOUtils.readFile2BytesByStream(path);
        if (bytes == null || bytes.length == 0) {
            LogUtils.w(TAG, "start    no dial file at " + path);
            EventBus.getDefault().post(new OTAEvent(model, "OTA失败"));
            return;
        }
        dialModel = model;
        file = bytes;
        // One byte holds the data length; 4 bytes of each packet are its head.
        packetSize = Math.min(255, SPUtils.getInstance().getInt(Constants.SPKey.DEVICE_MTU, 20) - 4);
        start = true;
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        EventBus.getDefault().post(new OTAEvent(model, "开始OTA"));
        if (Constants.mHighSpeedModeTimestamp == null) {
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(1));
        }
        if (callBack != null) callBack.onEnterHighSpeedModeWait(0);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService()
                .sendDialReq(packetSize, 0, CommonUtil.crcTable(bytes), 0, bytes.length));
    }

    /** A dial for the RTT watches (package type 4): its file goes over the same transfer. */
    public void goInstallRttDial(Context context, DialModel model) {
        start(model.getMac(), model, model.getFilePath(), null);
    }

    /** The transfer reports through EventBus, so a screen has no broadcast to hook up. */
    public void registerLocalBroadCastReceiver(Activity activity) {
    }

    public void unRegisterLocalBroadCastReceiver(Activity activity) {
    }

    @Subscribe
    public void onSendDialDataEvent(SendDialDataEvent event) {
        if (!start || file == null) return;
        DialModel model = dialModel;
        if (event.getStatus() != 0) {
            finish();
            EventBus.getDefault().post(new OTAEvent(model, "OTA失败"));
            return;
        }
        int offset = event.getIndex() * packetSize;
        if (offset >= file.length) {
            finish();
            EventBus.getDefault().post(new OTAEvent(model, "OTA成功"));
            return;
        }
        EventBus.getDefault().post(new OTAEvent(model, "正在OTA", offset * 100 / file.length));
        byte[] data = Arrays.copyOfRange(file, offset, Math.min(file.length, offset + packetSize));
        byte[] packet = new byte[4 + data.length];
        packet[0] = (byte) 0xB0;
        packet[1] = (byte) data.length;
        packet[2] = (byte) (event.getIndex() >> 8);
        packet[3] = (byte) event.getIndex();
        System.arraycopy(data, 0, packet, 4, data.length);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendDialData(packet));
    }

    private void finish() {
        start = false;
        file = null;
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(0));
    }
}
