/*
 * Runs the Nordic DFU service with OtaLauncherActivity as its notification target and debug mode
 * on.
 */
package app.ota;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class OtaDfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return OtaLauncherActivity.class;
    }

    @Override
    protected boolean isDebug() {
        return true;
    }
}
