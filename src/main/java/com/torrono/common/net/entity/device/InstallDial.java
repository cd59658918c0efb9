package com.torrono.common.net.entity.device;

/**
 * Body of auth/dialMarketScreen/downDial. appTime is the request time in seconds; time is the
 * caller's value.
 */
public class InstallDial {
    private final long appTime;
    private final int time;
    private final int companyCode;
    private final String appVersionName;
    private final float appVersionCode;
    private final int appCode;
    private final int dialId;

    public InstallDial(long appTime, int time, int companyCode, String appVersionName,
                       float appVersionCode, int appCode, int dialId) {
        this.appTime = appTime;
        this.time = time;
        this.companyCode = companyCode;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.appCode = appCode;
        this.dialId = dialId;
    }
}
