package ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.torrono.com.dialog.PrivacyAgreementTipDialog;
import com.torrono.common.config.AppConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The privacy policy at the first start; accepting opens the main screen, declining leaves. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void phone() {
        MainScreen.INSTANCE.preparePhone();
    }

    private PrivacyAgreementTipDialog startAndShowDialog(SplashActivity[] out) {
        out[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (PrivacyAgreementTipDialog) dialog;
    }

    @Test
    public void acceptingOpensTheMainScreenAndIsRemembered() {
        SplashActivity[] splash = new SplashActivity[1];
        PrivacyAgreementTipDialog dialog = startAndShowDialog(splash);
        dialog.findViewById(com.torrono.com.R.id.tvBlue).performClick();
        Intent next = shadowOf(splash[0]).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash[0].isFinishing());
        assertTrue(AppConfigManager.getConfig().isAgreePrivacy());

        // the next start goes straight on, without asking again
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningLeavesTheApp() {
        SplashActivity[] splash = new SplashActivity[1];
        startAndShowDialog(splash).findViewById(com.torrono.com.R.id.tvRed).performClick();
        assertTrue(splash[0].isFinishing());
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
        assertFalse(AppConfigManager.getConfig().isAgreePrivacy());
    }
}
