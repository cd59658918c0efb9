package com.torrono.common.config.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A watch bound to this phone, as the server lists it (device list, add device) and as DeviceDao
 * stores it. A watch that is connected but not yet bound on the server is kept as a temp record.
 * Serializable, since screens pass it in intent extras.
 */
public class DeviceModel implements Serializable {
    private String mac;
    /** Name shown in the device list. */
    private String name;
    /** The name the watch advertises over BLE. */
    private String bluetoothName;
    /** The main model's BLE name when this watch is a variant of it; dials and firmware follow it. */
    private String motherBluetoothName;
    /** Product code. */
    private String code;
    /** Firmware version text. */
    private String version;
    /** Picture of the watch. */
    private String url;
    /** Numbers of the features the watch supports, comma separated, e.g. "3,5,7,123". */
    private String supports;
    /** Connected but not bound on the server yet. */
    private boolean temp;

    public String getMac() { return mac; }

    public String getName() { return name; }

    public String getBluetoothName() { return bluetoothName; }

    public String getMotherBluetoothName() { return motherBluetoothName; }

    public String getCode() { return code; }

    public String getVersion() { return version; }

    public String getUrl() { return url; }

    public String getSupports() { return supports; }

    /** The feature numbers of getSupports(); entries that are not numbers are skipped. */
    public List<Integer> getSupportList() {
        List<Integer> list = new ArrayList<>();
        if (TextUtils.isEmpty(supports)) return list;
        for (String s : supports.split(",")) {
            try {
                list.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return list;
    }

    /** A watch connected but not bound on the server yet, as its info frame describes it. */
    public static DeviceModel temp(String mac, String bluetoothName, String version, String supports) {
        DeviceModel model = new DeviceModel();
        model.mac = mac;
        model.name = bluetoothName;
        model.bluetoothName = bluetoothName;
        model.version = version;
        model.supports = supports;
        model.temp = true;
        return model;
    }

    public boolean isTemp() { return temp; }

    public void setTemp(boolean temp) { this.temp = temp; }
}
