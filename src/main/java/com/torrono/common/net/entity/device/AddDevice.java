package com.torrono.common.net.entity.device;

/**
 * Body of user/auth/device/connect. The keys match the query keys of user/auth/device/untie.
 */
public class AddDevice {
    private final String mac;
    private final String version;
    private final String locale;
    private final String bluetoothName;
    private final String code;
    private final String motherBluetoothName;

    public AddDevice(String mac, String version, String locale, String bluetoothName, String code,
                     String motherBluetoothName) {
        this.mac = mac;
        this.version = version;
        this.locale = locale;
        this.bluetoothName = bluetoothName;
        this.code = code;
        this.motherBluetoothName = motherBluetoothName;
    }
}
