package com.torrono.common.config;

/**
 * The app's own settings (so far the privacy consent), kept as JSON in CacheManager.
 */
public final class AppConfigManager {
    private static final String KEY = "app_config";
    private static AppConfig config;

    private AppConfigManager() {
    }

    /** Loads the stored config; called once from the Application. */
    public static synchronized void init() {
        AppConfig stored = CacheManager.getData(KEY, AppConfig.class);
        config = stored != null ? stored : new AppConfig();
    }

    /** A copy of the current config: changes take effect through edit(). */
    public static synchronized AppConfig getConfig() {
        if (config == null) {
            init();
        }
        AppConfig copy = new AppConfig();
        copy.agreePrivacy = config.agreePrivacy;
        return copy;
    }

    public static synchronized void edit(AppConfig newConfig) {
        config = newConfig;
        CacheManager.saveData(KEY, newConfig);
    }

    public static class AppConfig {
        private boolean agreePrivacy;

        public boolean isAgreePrivacy() {
            return agreePrivacy;
        }

        public void setAgreePrivacy(boolean agreePrivacy) {
            this.agreePrivacy = agreePrivacy;
        }
    }
}
