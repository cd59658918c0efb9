/*
 * Persists an edited menstrual record and spreads it out. saveMenstrual stamps the update time,
 * stores the entity locally, posts it to the server, pushes a month of day entries to the
 * connected watch, then notifies registered callbacks and sends a health-change signal. The server
 * upload is asynchronous and its result is only logged, so callbacks run before the server
 * answers. Callbacks sit in a plain list held by the single INSTANCE, so each register call needs
 * a matching unregister.
 */
package app.menstrual;

import com.blankj.utilcode.util.GsonUtils;
import com.torrono.common.HealthChangeManager;
import com.torrono.common.config.MenstrualManager;
import com.torrono.common.config.model.MenstrualEntity;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.NetworkScheduler;
import com.torrono.common.net.RetrofitManager;
import com.torrono.common.net.entity.BasicRequest;
import com.torrono.common.utils.ByteUtils;
import com.torrono.common.utils.DateUtil;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.health.MenstrualBean;
import com.torrono.commponent.module.health.MenstrualUtils;

import java.util.ArrayList;
import java.util.List;

public class MenstrualSyncManager {

    private final static String TAG = "HM";
    private static final MenstrualSyncManager INSTANCE = new MenstrualSyncManager();
    /**
     * Called in registration order by saveMenstrual. The list allows duplicates, so registering
     * one callback twice makes it fire twice, and a single unregister removes only one of those
     * entries.
     */
    private final List<Callback> mCallbacks = new ArrayList<>();

    public static MenstrualSyncManager getInstance() {
        return INSTANCE;
    }

    public void saveMenstrual(MenstrualEntity menstrual) {
        // Seconds since the epoch. It is set before the save and before sendMenstrualInfo, whose
        // checksum uses this value, so the stored record and the watch payload carry the same
        // stamp.
        menstrual.setUpdateTime(System.currentTimeMillis() / 1000);
        MenstrualManager.save(menstrual);
        upload(menstrual);
        sendMenstrualInfo(menstrual);
        for (Callback callback : mCallbacks) {
            callback.onComplete();
        }
        HealthChangeManager.getInstance().sendDataChange(30002);
    }

    /**
     * Sends the start time, cycle length and severalDay value. A failure is logged only; it is not
     * retried and callbacks are not told.
     */
    private void upload(MenstrualEntity menstrual) {
        RetrofitManager.Companion.getInstance()
                .apiSystem()
                .menstruation(new BasicRequest.MenstrualQuery(
                        menstrual.getStartTime(),
                        menstrual.getCycle(),
                        menstrual.getSeveralDay()
                ))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.i(TAG, "upload success");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        LogUtils.e(TAG, "upload fail code: " + code, "  msg: " + msg);
                    }
                });
    }

    private void sendMenstrualInfo(MenstrualEntity menstrual) {
        // With no device connected nothing is queued, so the watch only gets the data on a later
        // save while connected.
        if (!ServiceManager.getDeviceService().isConnected()) {
            LogUtils.i(TAG, "未连接设备 不发送");
            return;
        }

        // Checksum input is the update time followed by the month of the point one month back. The
        // list below is built from that same one-month-back timestamp, so the checksum and the
        // payload refer to the same window.
        int crc = CommonUtil.crcTable(ByteUtils.hexStringToBytes(menstrual.getUpdateTime() + "" +
                DateUtil.getMonth(DateUtil.addMonth(System.currentTimeMillis(), -1) / 1000)));
        List<MenstrualBean> menstrualList = MenstrualUtils.createMonth(DateUtil.addMonth(System.currentTimeMillis(), -1) / 1000, menstrual);
        LogUtils.i(TAG, "数据" + GsonUtils.toJson(menstrualList));
        BleOrderManager.getWatchService().sendMenstrualInfo(menstrualList, crc);
    }

    public interface Callback {
        void onComplete();
    }

    public void registerCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }
}
