/*
 * On each broadcast it reads the current minute of the hour and sends a time-sync command to the
 * watch at minutes 02, 10, 20, 30, 40 and 50; at other minutes it does nothing. Both case groups
 * send the same command.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSyncReceiver extends BroadcastReceiver {

    /**
     * Created on the first broadcast and reused after that. The "mm" pattern gives the two-digit
     * minute, so 14:05 yields "05".
     */
    private SimpleDateFormat dateFormat;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == dateFormat) {
            dateFormat = new SimpleDateFormat("mm");
        }
        String min = dateFormat.format(new Date(System.currentTimeMillis()));
        switch (min) {
            case "02":
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setTimeSync());
                break;
            case "10":
            case "20":
            case "30":
            case "40":
            case "50":
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setTimeSync());
                break;
        }
    }

}
