/*
 * Turns adapter state broadcasts into two callbacks: STATE_ON calls openBlue and STATE_OFF calls
 * closeBlue. The transitional turning states and connection state changes are ignored.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BluetoothStateReceiver extends BroadcastReceiver {
    private final OnBluetoothStateBroadcastReceiveCallBack callBack;
    public BluetoothStateReceiver(OnBluetoothStateBroadcastReceiveCallBack callBack){
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no callback, every broadcast is ignored.
        if(callBack == null){
            return;
        }
        String action = intent.getAction();
        if(action == BluetoothAdapter.ACTION_STATE_CHANGED){
            // A missing extra reads as 0, which matches none of the cases, so nothing is called.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,0);
            switch (blueState){
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
                case BluetoothAdapter.STATE_ON:
                    callBack.openBlue();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                case BluetoothAdapter.STATE_OFF:
                    callBack.closeBlue();
                    break;
            }
        }
        else if(action == BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED){//监听手机上设备的连接状态
        }
    }


    /**
     * Implemented by BleConnectionService, which drops connections on both events.
     */
    public interface OnBluetoothStateBroadcastReceiveCallBack{
        void openBlue();
        void closeBlue();
    }
}
