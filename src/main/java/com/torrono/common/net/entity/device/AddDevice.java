package com.torrono.common.net.entity.device;

/**
 * Body of user/auth/device/connect. The keys match the query keys of user/auth/device/untie; they
 * are named after what DeviceBinder hands in (Bluetooth name, product code, MAC, firmware version,
 * features), not after BleNet.addDevice's parameter names.
 */
public class AddDevice {
    private final String bluetoothName;
    private final String code;
    private final String locale;
    private final String mac;
    private final String version;
    private final String supports;

    public AddDevice(String bluetoothName, String code, String locale, String mac, String version,
                     String supports) {
        this.bluetoothName = bluetoothName;
        this.code = code;
        this.locale = locale;
        this.mac = mac;
        this.version = version;
        this.supports = supports;
    }
}
