package com.torrono.commponent.module.temp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.SPUtils;
import com.torrono.common.Constants;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.ScreensaverPushEvent;
import com.torrono.common.other.event.SendImageAnswerEvent;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.ble.BleWatchService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Pushes a custom dial to the watch: the style (text colour, font, position) with sendStyle, then
 * the background scaled to the watch's resolution as a JPEG picture. The picture starts with
 * startSendPic (packet length, CRC, size); the watch answers each step with a 0xAD packet
 * (DialAnalyzer -> SendImageAnswerEvent) naming the packet it wants next, and when it has all of
 * them the closing startSendPic (end 1) finishes the push. The state goes out as
 * ScreensaverPushEvent: 1 started, 2 progress, 3 failed, 4 done.
 */
public class ScreensaverPushBiz {
    private static final String TAG = "ScreensaverPushBiz";
    private static final ScreensaverPushBiz INSTANCE = new ScreensaverPushBiz();

    private volatile boolean installing = false;
    private byte[] picture;
    private int packetSize;
    private int crc;

    public static ScreensaverPushBiz getInstance() {
        return INSTANCE;
    }

    public boolean isInstalling() {
        return installing;
    }

    public void startPush(String bgPath, int[] resolution, int r, int g, int b, int font, Integer location) {
        Bitmap bg = BitmapFactory.decodeFile(bgPath);
        if (bg == null) {
            LogUtils.w(TAG, "startPush    no picture at " + bgPath);
            EventBus.getDefault().post(new ScreensaverPushEvent(3, 0));
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bg, resolution[0], resolution[1], true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        picture = out.toByteArray();
        crc = CommonUtil.crcTable(picture);
        // One byte holds the data length; 4 bytes of each packet are its head.
        packetSize = Math.min(255, SPUtils.getInstance().getInt(Constants.SPKey.DEVICE_MTU, 20) - 4);
        installing = true;
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        EventBus.getDefault().post(new ScreensaverPushEvent(1, 0));
        BleWatchService watch = BleOrderManager.getWatchService();
        ServiceManager.getDeviceService().sendData(watch.sendStyle(r, g, b, font, location == null ? 2 : location));
        ServiceManager.getDeviceService().sendData(watch.startSendPic(packetSize, 0, crc, 0, picture.length));
    }

    @Subscribe
    public void onSendImageAnswerEvent(SendImageAnswerEvent event) {
        if (!installing || picture == null) return;
        if (event.getStatus() != 0) {
            installing = false;
            picture = null;
            EventBus.getDefault().post(new ScreensaverPushEvent(3, 0));
            return;
        }
        int offset = event.getIndex() * packetSize;
        BleWatchService watch = BleOrderManager.getWatchService();
        if (offset >= picture.length) {
            ServiceManager.getDeviceService().sendData(watch.startSendPic(packetSize, 0, crc, 1, picture.length));
            installing = false;
            picture = null;
            EventBus.getDefault().post(new ScreensaverPushEvent(4, 100));
            return;
        }
        EventBus.getDefault().post(new ScreensaverPushEvent(2, offset * 100 / picture.length));
        byte[] data = Arrays.copyOfRange(picture, offset, Math.min(picture.length, offset + packetSize));
        ServiceManager.getDeviceService().sendData(watch.sendImageContent(watch.assemblyImageContent(event.getIndex(), data)));
    }
}
