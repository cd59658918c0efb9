package com.torrono.module_device.lib.scan;

import android.text.TextUtils;

/**
 * What a scan looks for: one device by its MAC (empty = every device) and how long it runs.
 */
public class BleScanRuleConfig {

    private String mDeviceMac = "";
    private long mScanTimeOut = 10000;

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    /** Whether a device with this MAC is one the rule looks for. */
    public boolean matches(String mac) {
        return TextUtils.isEmpty(mDeviceMac) || mDeviceMac.equalsIgnoreCase(mac);
    }

    public static class Builder {
        private String mDeviceMac = "";
        private long mTimeOut = 10000;

        public Builder setDeviceMac(String mac) {
            this.mDeviceMac = mac == null ? "" : mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.mTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mDeviceMac = mDeviceMac;
            config.mScanTimeOut = mTimeOut;
            return config;
        }
    }
}
