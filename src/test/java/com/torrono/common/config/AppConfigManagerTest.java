/*
 * Checks that the config returned by getConfig only takes effect after AppConfigManager.edit, and
 * that an edited value survives a fresh init. init must run before getConfig. The test reads from
 * a store that starts empty under Robolectric, where consent is false.
 */
package com.torrono.common.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigManagerTest {

    @Test
    public void privacyConsentIsOffUntilEditedAndSurvivesARestart() {
        AppConfigManager.init();
        AppConfigManager.AppConfig config = AppConfigManager.getConfig();
        assertFalse(config.isAgreePrivacy());

        config.setAgreePrivacy(true);
        // an unsaved copy changes nothing
        assertFalse(AppConfigManager.getConfig().isAgreePrivacy());
        AppConfigManager.edit(config);

        // Calling init a second time rereads the stored config, which proves edit wrote it rather
        // than only caching it.
        AppConfigManager.init(); // as at the next start: read back from the store
        assertTrue(AppConfigManager.getConfig().isAgreePrivacy());
    }
}
