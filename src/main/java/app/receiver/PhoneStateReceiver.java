/*
 * Every broadcast this receiver gets just asks the shared PhoneStateUtil to listen; the intent's
 * action and extras are ignored.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrono.com.utils.PhoneStateUtil;

public class PhoneStateReceiver extends BroadcastReceiver {
    public PhoneStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PhoneStateUtil.getInstance().listen();
    }

}
