/*
 * Completes one queued write. It records the outcome and publishes a BleWriteResultEvent with code
 * 1 for success or 2 for failure. It then tells the write's own callback, if there is one, and
 * asks the service to send the next queued write, so the queue advances whether the write
 * succeeded or not.
 */
package com.torrono.module_device.work.connect;

import app.ble.BleConnectionService;
import app.ble.BleOrderLogger;

import com.torrono.common.Constants;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.BleWriteResultEvent;
import com.torrono.commponent.module.ble.WatchBleOrder;
import com.torrono.module_device.WriteQueue;
import com.torrono.module_device.lib.callback.BleWriteCallback;
import com.torrono.module_device.lib.exception.BleException;

import org.greenrobot.eventbus.EventBus;

public class WatchWriteHandler extends BleWriteCallback {

    private final WriteQueue.WriteModel mWriteModel;
    private final BleConnectionService mService;

    public WatchWriteHandler(BleConnectionService mService, WriteQueue.WriteModel model) {
        this.mService = mService;
        this.mWriteModel = model;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        BleOrderLogger.printSendResultSuccess(mWriteModel, current, total);
        // Success is reported per chunk; with total 3, the calls for chunks 1 and 2 return here
        // and only chunk 3 finishes the write.
        if (current < total) {
            return;
        }
        // Constants.mHighSpeedModeTimestamp records when the high-speed switch order finished
        // sending and is reset to null by the low-speed order.
        if (mWriteModel.order.equals(WatchBleOrder.HIGH_SPEED_SWITCH_ORDER)) {
            LogUtils.d("进入高速模式");
            Constants.mHighSpeedModeTimestamp = System.currentTimeMillis();
        } else if (mWriteModel.order.equals(WatchBleOrder.LOW_SPEED_SWITCH_ORDER)) {
            LogUtils.d("退出高速模式");
            Constants.mHighSpeedModeTimestamp = null;
        }
        EventBus.getDefault().post(new BleWriteResultEvent(mWriteModel.order, 1));
        if (mWriteModel.callback != null) {
            mWriteModel.callback.onWriteResult(true);
        }
        // 发送下一条
        mService.loopExecWrite();
    }

    @Override
    public void onWriteFailure(BleException exception) {
        BleOrderLogger.printSendResultFail(mWriteModel, exception);
        EventBus.getDefault().post(new BleWriteResultEvent(mWriteModel.order, 2));
        if (mWriteModel.callback != null) {
            mWriteModel.callback.onWriteResult(false);
        }
        // 开始发送下一条
        mService.loopExecWrite();
    }
}
