/*
 * Sport control states sent to or answered from the device, each mapped to the code 0x01 to 0x05
 * that getStatus returns.
 */
package com.torrono.commponent.module.ble;

public enum DeviceSportStatus {
    /**
     * 运动状态
     */
    START_SPORT(0x01),

    STOP_SPORT(0x02),

    PAUSE_SPORT(0x03),

    CONTINUE_SPORT(0x04),
    // APP回复设备请求
    APP_ANSWER(0x05);

    private final int status;

    public int getStatus() {
        return status;
    }

    DeviceSportStatus(int status) {
        this.status = status;
    }
}
