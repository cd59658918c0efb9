/*
 * Drives firmware updates through the Nordic DFU library and reports their progress on EventBus.
 * start builds a DfuServiceInitiator for the given mac, name and zip path, launches OtaDfuService
 * and marks an install as running. A single progress listener, registered when the singleton is
 * built, updates progress and clears that mark on completion, abort or error. Every OTAEvent
 * carries the object passed to start.
 */
package app.ota;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.torrono.common.base.BaseApplication;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.other.event.OTAEvent;

import java.io.File;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.greenrobot.eventbus.EventBus;

public class OtaManager {
    private static final String TAG = "HO";
    private static final String OUTCOM_OTA = "outcom_ota.bin";
    private static final String OUT_FONT = "outfont.bin";
    private static final String OUT_APP = "outapp.bin";
    private static final String OUT_TINY = "outTINY.bin";
    private static final String OUT_EX = "outex.bin";
    private static final String OUT_RES = "outres.bin";
    private static final String CTRL_PACKET = "ctrl_packet.bin";
    String version = "";

    private static OtaManager instance;
    private Integer checkStatusRetry = 10;
    private int upgradeStatus = -1;
    private int progress;
    private boolean installing;
    private Object object;

    /**
     * Registration happens once per instance, so the single instance from getInstance gets exactly
     * one listener.
     */
    public OtaManager() {
        DfuServiceListenerHelper.registerProgressListener(BaseApplication.getContext(), dfuProgressListener);
    }

    public static synchronized OtaManager getInstance() {
        if (instance == null) {
            instance = new OtaManager();
        }
        return instance;
    }

    public void start(String macAddress, String bluetoothName, String path, Object object) {
        // Only one update runs at a time: a second start while installing is logged and dropped,
        // and object keeps its earlier value.
        if (isInstalling()) {
            LogUtils.i(TAG, "正在OTA中请一个一个来");
            return;
        }
        this.object = object;

        // The settings are fixed: packet receipt notifications every 12 packets, a 400 ms
        // prepare-object delay and an MTU of 517 are passed to the DFU library as they are.
        final DfuServiceInitiator initiator = new DfuServiceInitiator(macAddress)
                .setDeviceName(bluetoothName)
                .setKeepBond(true)
                .setForceDfu(false)
                .setPacketsReceiptNotificationsEnabled(true)
                .setPacketsReceiptNotificationsValue(12)
                .setPrepareDataObjectDelay(400)
                .setCurrentMtu(517)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);

        // Notification channels exist only from Android O onward, so the channel is created only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(BaseApplication.getContext());
        }
        initiator.setZip(Uri.fromFile(new File(path)), path);
        initiator.start(BaseApplication.getContext(), OtaDfuService.class);
        // Set after the service starts, and stays true until the listener sees completion, abort
        // or error, or setInstalling resets it.
        installing = true;
        EventBus.getDefault().post(new OTAEvent(object, "开始OTA"));
        LogUtils.i("开始OTA");
    }

    private final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(
                String deviceAddress,
                int percent,
                float speed,
                float avgSpeed,
                int currentPart,
                int partsTotal
        ) {
            LogUtils.i(TAG, "percent = " + percent);
            // Stored so getProgress can be polled between events.
            progress = percent;
            EventBus.getDefault().post(new OTAEvent(object, "正在OTA", progress));
        }


        @Override
        public void onDfuCompleted(String deviceAddress) {
            LogUtils.i(TAG, "OTA成功    " + deviceAddress);
            EventBus.getDefault().post(new OTAEvent(object, "OTA成功"));
            installing = false;
            // -1 marks that no update is in progress; before the first update, progress is 0.
            progress = -1;
            cancelNotification();
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            LogUtils.i(TAG, "OTA中止    " + deviceAddress);
            EventBus.getDefault().post(new OTAEvent(object, "OTA失败"));
            installing = false;
            progress = -1;
            cancelNotification();
        }

        @Override
        public void onError(
                String deviceAddress,
                int error,
                int errorType,
                String message
        ) {
            LogUtils.e(TAG, "OTA失败    " + deviceAddress + "    error = " + error + "    errorType = " + errorType + "    message = " + message);
            EventBus.getDefault().post(new OTAEvent(object, "OTA失败"));
            installing = false;
            progress = -1;
            cancelNotification();
        }
    };

    private void cancelNotification() {
        // The cancel runs 200 ms after the end event, on a Handler bound to the calling thread's
        // looper, and targets one fixed notification id.
        new Handler().postDelayed(() -> {
            NotificationManager mNotifyMgr = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mNotifyMgr.cancel(283);
            LogUtils.e(TAG, "通知栏取消");
        }, 200);
    }

    public void setInstalling(boolean installing) {
        this.installing = installing;
    }

    public Object getObject() {
        return object;
    }

    public boolean isInstalling() {
        return installing;
    }

    public boolean isInstalling(int category) {
        // True only while installing and when the object passed to start is a DialModel whose id
        // equals category; any other object gives false. Example: an object with id 3 and category
        // 3 while installing gives true.
        if (object instanceof DialModel) {
            return ((DialModel) object).getId() == category && isInstalling();
        }
        return false;
    }

    public int getProgress() {
        return progress;
    }
}
