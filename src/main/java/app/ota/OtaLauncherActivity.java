package app.ota;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Target activity for the DFU notification; it finishes right away.
 */
public class OtaLauncherActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTaskRoot()) {
            // The intent is built but never started
            final Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Finishes in every case, so tapping the DFU notification never leaves a screen of its own
        // open.
        finish();
    }
}
