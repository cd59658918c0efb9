/*
 * Sends a single contact to the watch over BLE as a name write followed by a phone write, and can
 * separately send an SOS slot and contact-count write. Unlike the list uploader, it uses no
 * timeouts. start registers the shared instance for BleWriteResultEvent and must come before
 * setRttContact, because the phone write is sent only from the event handler once the name write
 * reports success. mContactModel and mType carry the pending contact between those two steps, and
 * setNull clears the model and unregisters.
 */
package com.torrono.commponent.module.device.work;

import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.BleWriteResultEvent;
import com.torrono.common.other.model.ContactModel;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.ble.WatchBleOrder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>类说明: 设置联系人
 */
public class SetRttContactUtil {
    private static final String TAG = "SetRttContactUtil";

    private static SetRttContactUtil instance;

    public static synchronized SetRttContactUtil getInstance() {
        if (instance == null) {
            instance = new SetRttContactUtil();
        }
        return instance;
    }

    /**
     * Holds the type passed to setRttContact so that the later phone write uses the same value as
     * the name write.
     */
    private int mType = 0;

    private ContactModel mContactModel;

    /**
     * 正在发送的位置
     */
    private int index;

    private boolean isStart;

    public void start() {
        // The check prevents a repeated start from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setSos(List<ContactModel> contactList) {
        // Uses the same choice as the list uploader: the first SOS-flagged index, otherwise 0.
        // Success is only logged, and a failure result ends things through onFail.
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
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setContactNum(sos, size));
    }

    /**
     * 接收蓝牙写入结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectResultEvent(BleWriteResultEvent event) {
        switch (event.getDeviceOrder()) {
            case WatchBleOrder.SET_CONTACT_NUM_ORDER:
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   成功");

                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   失败");
                    // Failure unregisters through setNull, so later name or phone results are not
                    // received until start is called again.
                    onFail();
                }
                break;
            case WatchBleOrder.SEND_CONTACT_NAME_ORDER:
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置联系人姓名   成功");

                    // The first name ack after setRttContact sends the phone of the model and type
                    // stored there, at the same index.
                    if (mContactModel != null) {
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendContactPhone(index,
                                mContactModel.getPhone(), mType));
                        // Clearing the model turns later name acks into no-ops, so the phone is
                        // sent once per setRttContact call.
                        mContactModel = null;
                    }
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置联系人姓名   失败");
                }
                break;
            case WatchBleOrder.SEND_CONTACT_PHONE_ORDER:
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置联系人电话   成功");

                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置联系人电话   失败");
                }
                break;
            default:
                break;
        }
    }

    public void setRttContact(ContactModel model, int type) {
        LogUtils.i(TAG, "发送RTT联系人姓名");
        mType = type;
        // The model is stored before sending because the handler reads it when the name ack
        // arrives; index is only ever assigned 0 in this class, so both writes target slot 0.
        this.mContactModel = model;
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendContactName(index,
                model.getName(), mType));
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
        EventBus.getDefault().unregister(this);
        mContactModel = null;
        index = 0;
        isStart = false;
    }

    public boolean isStart() {
        return isStart;
    }
}
