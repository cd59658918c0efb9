/*
 * Loads the user's avatar through Glide with a circle crop, rescales it, turns its pixels into
 * byte chunks and computes a CRC over the first chunk. pushClient stores the user model and the
 * received value list, and the asynchronous load later calls checkAvatarCrc. That method compares
 * the computed CRC with one built from two entries of the list. Only when they match is the user
 * info, with that CRC and the nickname, sent to the device; a mismatch or a cleared load sends
 * nothing.
 */
package app.ble;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrono.common.base.BaseApplication;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.utils.BitmapUtils;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import java.util.List;

public class AvatarSyncManager {

    private static final String TAG = "HV";

    private static AvatarSyncManager mInstance;

    public static synchronized AvatarSyncManager getInstance() {
        if (mInstance == null) {
            mInstance = new AvatarSyncManager();
        }
        return mInstance;
    }

    public static synchronized void destroy() {
        mInstance.onDestroy();
        mInstance = null;
    }

    private UserModel mUserModel;
    private List<Integer> mIntegerList;

    /**
     * 加载头像并与设备端校验值比对，一致时同步用户信息
     */
    public void pushClient(UserModel userModel, List<Integer> list) {
        // Both values live in fields because the Glide callback reads them after pushClient has
        // returned; a second call before the first load finishes replaces them for both loads.
        mUserModel = userModel;
        mIntegerList = list;
        String url = mUserModel.getAvatar();
        LogUtils.i(TAG, "头像---" + url);
        Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(url)
                .transform(new CircleCrop())
                .into(new CustomTarget<Bitmap>(78, 78) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        LogUtils.i(TAG, "图标加载成功");
                        // The final size depends on DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA): 68×68 when it
                        // returns true, otherwise 40×40.
                        if (DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
                            bitmap = BitmapUtils.scale(bitmap, 68, 68);
                        } else {
                            bitmap = BitmapUtils.scale(bitmap, 40, 40);
                        }
                        checkAvatarCrc(bitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Only a warning is logged on this path, so checkAvatarCrc is not reached
                        // and no user info is sent.
                        LogUtils.w(TAG, "图标加载异常");
                    }
                });
    }

    /**
     * Holds the CRC from the most recent checkAvatarCrc call; it is also what gets sent with the
     * user info on a match.
     */
    private int mHostCrc;

    private void checkAvatarCrc(Bitmap bitmap) {
        List<List<String>> list = getSourceList(bitmap, bitmap.getWidth(), bitmap.getHeight());
        // Only chunk 0, the first group of 4 * 1024 entries from getSourceList, goes into the CRC,
        // so pixel data past that group does not affect it.
        byte[] firstChunkBytes = getShouldSend(list, 0);
        mHostCrc = CommonUtil.crcTable(firstChunkBytes);
        Log.e(TAG, "hostCrc===============" + mHostCrc);
        int receiverCrc = 0;
        if (mIntegerList != null) {
            // Entries 6 and 7 are joined as high and low byte; for example 0x12 and 0x34 give
            // (0x12 << 8) + 0x34 = 0x1234 = 4660. With a null list the value stays 0.
            receiverCrc = (mIntegerList.get(6) << 8) + mIntegerList.get(7);
        }

        Log.e(TAG, "receiverCrc===============" + receiverCrc);
        if (receiverCrc == mHostCrc) {
            Log.e(TAG, "不需要上传头像");
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService()
                    .setSendUserinfoRequest(mHostCrc, mUserModel.getNickname()));
        }
    }

    /**
     * 图片位图转消息队列不同byte
     */
    private List<List<String>> getSourceList(Bitmap bitmap, int bitmapWidth, int bitmapHeight) {
        // pix holds one ARGB int per pixel, row by row, with a stride equal to the bitmap width.
        int[] pix = new int[bitmapWidth * bitmapHeight];
        bitmap.getPixels(pix, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        String hexString = BitmapUtils.getHexPixels(pix, pix.length);
        List<String> allSource = BitmapUtils.hexString_16_to_8(hexString);
        // The hex strings from BitmapUtils are grouped into lists sized by 4 * 1024; getShouldSend
        // later picks one group by index.
        List<List<String>> allSourceList = BitmapUtils.split(allSource,
                4 * 1024);
        return allSourceList;
    }


    /**
     * 转成数据格式
     */
    private byte[] getShouldSend(List<List<String>> list, int num) {
        List<String> slist = list.get(num);
        byte[] bytes = new byte[slist.size()];
        for (int i = 0; i < slist.size(); i++) {
            // Each entry is read as base 16 and narrowed to a byte, so "ff" parses to 255 and is
            // stored as -1.
            bytes[i] = (byte) Integer.parseInt(slist.get(i), 16);
        }
        return bytes;
    }

    /**
     * Called by destroy just before the static instance is cleared; it does nothing.
     */
    private void onDestroy() {

    }
}
