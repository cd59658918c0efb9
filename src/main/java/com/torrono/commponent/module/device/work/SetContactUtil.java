/*
 * Pushes a contact list to a connected watch over BLE as a chain of writes. The first write sets
 * the SOS slot and the contact count. Then each contact gets a name write followed by a phone
 * write. The next write is sent only when a BleWriteResultEvent for the previous order reports
 * success, so control moves from start through setSos, the event handler and setContact until the
 * index passes the end of the list. The handler, timeout runnables, list, index and isStart flag
 * hold the state of one run, and setNull clears them on both the success and the failure path.
 */
package com.torrono.commponent.module.device.work;

import android.os.Handler;

import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.BleWriteResultEvent;
import com.torrono.common.other.model.ContactModel;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.ble.BleWatchService;
import com.torrono.commponent.module.ble.WatchBleOrder;
import com.torrono.commponent.module.device.DeviceManagerService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>类说明: 设置联系人
 */
public class SetContactUtil {
    private static final String TAG = "SetContactUtil";

    private static SetContactUtil instance;

    /**
     * The instance is created lazily and the method is synchronized, so concurrent first calls
     * build only one object; every run's state lives on that shared instance.
     */
    public static synchronized SetContactUtil getInstance() {
        if (instance == null) {
            instance = new SetContactUtil();
        }
        return instance;
    }

    /**
     * 集合
     */
    private List<ContactModel> contactList;

    /**
     * 正在发送的位置
     */
    private int index;

    private Handler handler;

    /**
     * Set to true when start accepts a list and reset by setNull; start checks it to reject a
     * second run while one is active.
     */
    private boolean isStart;

    /**
     * Ignores a null list, and ignores any call while a run is in progress. Contacts are sent only
     * after the count/SOS write succeeds. Each count/SOS, name or phone write has its own 5000 ms timeout,
     * and a timeout ends the run through onFail.
     */
    public void start(List<ContactModel> contactList) {


        if (contactList == null) {
            LogUtils.w(TAG, "start 异常：list == null");
            return;
        }
        if (isStart) {
            LogUtils.w(TAG, "start 异常：isStart = " + isStart);
            return;
        }
        isStart = true;
        EventBus.getDefault().register(this);
        this.contactList = contactList;
        // new Handler() binds to the Looper of the calling thread, so start must run on a thread
        // that has one, and the timeout runnables execute there.
        handler = new Handler();
        mSetNameRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.w(TAG, "设置名字超时");
                SetContactUtil.this.onFail();
            }
        };
        mSetPhoneRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.w(TAG, "设置电话超时");
                SetContactUtil.this.onFail();
            }
        };
        mSetSosRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.w(TAG, "设置SOS和联系人数量超时");
                SetContactUtil.this.onFail();
            }
        };
        // Registration and all three runnables must exist before the first write, because both the
        // result event and the timeout path rely on them.
        setSos();
    }

    private Runnable mSetNameRunnable, mSetPhoneRunnable, mSetSosRunnable;

    private void setSos() {
        // Picks the first contact flagged SOS and falls back to slot 0 when none is flagged. For
        // example, three contacts with only the second flagged send sos = 1, size = 3, and an
        // empty list sends sos = 0, size = 0.
        int sos = -1;
        int size = contactList.size();
        for (int i = 0; i < size; i++) {
            if (contactList.get(i).isSos()) {
                sos = i;
                break;
            }
        }
        if (sos == -1) {
            sos = 0;
        }
        LogUtils.i(TAG, "设置SOS和联系人数量：sos = " + sos + "    size = " + size);
        // The timeout is armed before sending, and only a success result for this order cancels
        // it.
        handler.postDelayed(mSetSosRunnable, 5000);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setContactNum(sos, size));
    }

    /**
     * 接收蓝牙写入结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectResultEvent(BleWriteResultEvent event) {
        // Results are dispatched by order code; type 1 is treated as success, type 2 as failure,
        // and any other type is ignored.
        switch (event.getDeviceOrder()) {
            case WatchBleOrder.SET_CONTACT_NUM_ORDER:
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   成功");
                    handler.removeCallbacks(mSetSosRunnable);
                    // Contact writes start from the first list entry only after the count/SOS
                    // write has been acknowledged.
                    index = 0;
                    setContact();
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   失败");
                    onFail();
                }
                break;
            case WatchBleOrder.SEND_CONTACT_NAME_ORDER:
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置联系人姓名   成功");
                    handler.removeCallbacks(mSetNameRunnable);
                    // The phone write for the same index gets its own timeout. The index advances
                    // only after the phone write succeeds, so a contact's name and phone go to the
                    // same slot.
                    handler.postDelayed(mSetPhoneRunnable, 5000);
                    DeviceManagerService deviceService = ServiceManager.getDeviceService();
                    BleWatchService watchService = BleOrderManager.getWatchService();
                    deviceService.sendData(watchService.sendContactPhone(index,
                            contactList.get(index).getPhone(), 0));
                } else if (event.getType() == 2) {
                    // A failed name write only logs here; the name timeout stays armed and ends
                    // the run through onFail after 5000 ms.
                    LogUtils.i(TAG, "设置联系人姓名   失败");
                }
                break;
            case WatchBleOrder.SEND_CONTACT_PHONE_ORDER:
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置联系人电话   成功");
                    handler.removeCallbacks(mSetPhoneRunnable);
                    // With two contacts the sequence is name0, phone0, name1, phone1, then
                    // onSuccess.
                    index++;
                    setContact();
                } else if (event.getType() == 2) {
                    // As with the name write, the phone timeout is left armed, so the run ends
                    // through onFail when it expires.
                    LogUtils.i(TAG, "设置联系人电话   失败");
                }
                break;
            default:
                break;
        }
    }

    private void setContact() {
        // Reaching the list size ends the run, so an empty list succeeds right after the count/SOS
        // write.
        if (index >= contactList.size()) {
            onSuccess();
            return;
        }
        LogUtils.i(TAG, "发送联系人姓名");
        handler.postDelayed(mSetNameRunnable, 5000);
        DeviceManagerService deviceService = ServiceManager.getDeviceService();
        BleWatchService watchService = BleOrderManager.getWatchService();
        deviceService.sendData(watchService.sendContactName(index,
                contactList.get(index).getName(), 0));
    }

    public void onFail() {
        LogUtils.i(TAG, "设置失败");
        setNull();

    }

    public void onSuccess() {
        LogUtils.i(TAG, "设置成功");
        setNull();
    }

    public void setNull() {
        // Pending timeouts are removed before the handler reference is dropped; otherwise a queued
        // timeout could still call onFail after the run has finished.
        handler.removeCallbacks(mSetNameRunnable);
        handler.removeCallbacks(mSetPhoneRunnable);
        handler.removeCallbacks(mSetSosRunnable);
        mSetNameRunnable = null;
        mSetSosRunnable = null;
        mSetPhoneRunnable = null;
        handler = null;
        // Unregistering stops further write results from reaching this object, and clearing
        // isStart lets the next start proceed.
        EventBus.getDefault().unregister(this);
        contactList = null;
        index = 0;
        isStart = false;
    }

    public boolean isStart() {
        return isStart;
    }
}
