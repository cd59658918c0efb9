package com.torrono.common.net.entity.device;

/**
 * Body of auth/dialMarketScreen/downDial, as MainApp reports a dial through BleNet.installDial:
 * appTime is the request time in seconds, type 1 downloaded or 2 installed on the watch, then the
 * dial's id, equipmentId, the watch's mac, the dial's price and sourceType.
 */
public class InstallDial {
    private final long appTime;
    private final int id;
    private final int equipmentId;
    private final String mac;
    private final float price;
    private final int sourceType;
    private final int type;

    public InstallDial(long appTime, int id, int equipmentId, String mac,
                       float price, int sourceType, int type) {
        this.appTime = appTime;
        this.id = id;
        this.equipmentId = equipmentId;
        this.mac = mac;
        this.price = price;
        this.sourceType = sourceType;
        this.type = type;
    }
}
