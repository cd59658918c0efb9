/*
 * Static logging helpers for write-queue orders and received bytes under one tag. Send and success
 * logs are skipped for order names in FILTER_LIST, while failures and received bytes are always
 * logged.
 */
package app.ble;

import com.torrono.common.log.LogUtils;
import com.torrono.common.utils.ByteUtils;
import com.torrono.module_device.WriteQueue;
import com.torrono.module_device.lib.exception.BleException;

import java.util.ArrayList;
import java.util.List;

public class BleOrderLogger {

    private BleOrderLogger(){}

    private static final String TAG = "Ble_Order";

    /**
     * Order names are matched with List.contains, that is exact String.equals against
     * WriteModel.order; the list is filled only in the static block.
     */
    private static final List<String> FILTER_LIST = new ArrayList<>();

    static {
        FILTER_LIST.add("发送表盘序号");
        FILTER_LIST.add("发送表盘市场序号");
        FILTER_LIST.add("核酸码包");
    }

    public static void printSendOrder(WriteQueue.WriteModel order){
        if(FILTER_LIST.contains(order.order)){
            return;
        }
        LogUtils.i(TAG,"writeBytes " + order.order + " >>>>>> " + ByteUtils.bytesToHexStr(order.datas));
    }

    public static void printSendResultSuccess(WriteQueue.WriteModel order,int current,int total){
        if(FILTER_LIST.contains(order.order)){
            return;
        }
        // Progress appears only for split orders with more than one part; a split order with total
        // 1 logs a plain success line.
        if(order.isSplit && total > 1){
            LogUtils.i(TAG,"writeBytes " + order.order + " success  current = " + current + "    total = " + total);
        }else{
            LogUtils.i(TAG,"writeBytes " + order.order + " success");
        }
    }

    /**
     * No filter check here, so failures of filtered orders are still logged.
     */
    public static void printSendResultFail(WriteQueue.WriteModel order, BleException exception){
        LogUtils.i(TAG,"writeBytes " + order.order + " fail = " + exception.getCode() + "   exception = " + exception.getDescription());
    }

    public static void printReceive(byte[] bytes){
        LogUtils.i(TAG,"receive bytes <<<<<< " + ByteUtils.bytesToHexStr(bytes));
    }

}
