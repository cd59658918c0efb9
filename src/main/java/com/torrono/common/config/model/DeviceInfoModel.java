package com.torrono.common.config.model;

import java.io.Serializable;

/**
 * What the watch reports about itself in its info frames, saved per watch by DeviceInfoDao.
 * DeviceInfoAnalyzer fills it: from the info frame (opcode 146) the versions, the licence marker
 * and the raw values at indexes 12 and 15 to 18 (-1 when the frame is too short); from the second
 * info frame (opcode 155) the values at indexes 5 to 7 and the equipment code; from the audio
 * frames the classic Bluetooth (audio) MAC and its state. Serializable, since screens pass it in
 * intent extras.
 */
public class DeviceInfoModel implements Serializable {
    private String mac;
    /** Firmware build number, used by the server to pick dials and updates. */
    private int bandVersionCode;
    /** Firmware version text, e.g. "1.05". */
    private String otaVersionCode;
    /** "1" while the licence is being asked for, then the licence number; null when none is needed. */
    private String license;
    /** Equipment code of new firmware (second info frame). */
    private String equipmentCode;
    private int byte12 = -1;
    private int byte15 = -1;
    private int byte16 = -1;
    private int byte17 = -1;
    private int byte18 = -1;
    private int info2Byte5 = -1;
    private int info2Byte6 = -1;
    private int info2Byte7 = -1;
    /** MAC of the watch's classic Bluetooth (audio) side, "AA:BB:..", or null. */
    public String audioMac;
    public boolean isAudioDeviceConnected;
    public boolean isAudioDeviceOpen;
    /** Kept so that setOta on the result of analyzeByte11 holds for this instance. */
    private transient Byte11Model byte11Model;

    public String getMac() { return mac; }

    public void setMac(String mac) { this.mac = mac; }

    public int getBandVersionCode() { return bandVersionCode; }

    public void setBandVersionCode(int bandVersionCode) { this.bandVersionCode = bandVersionCode; }

    public String getOtaVersionCode() { return otaVersionCode; }

    public void setOtaVersionCode(String otaVersionCode) { this.otaVersionCode = otaVersionCode; }

    public String getLicense() { return license; }

    public void setLicense(String license) { this.license = license; }

    public String getEquipmentCode() { return equipmentCode; }

    public void setEquipmentCode(String equipmentCode) { this.equipmentCode = equipmentCode; }

    public void setByte12(int byte12) { this.byte12 = byte12; byte11Model = null; }

    public void setByte15(int byte15) { this.byte15 = byte15; }

    public void setByte16(int byte16) { this.byte16 = byte16; }

    public void setByte17(int byte17) { this.byte17 = byte17; }

    public void setByte18(int byte18) { this.byte18 = byte18; }

    public void setInfo2Byte5(int info2Byte5) { this.info2Byte5 = info2Byte5; }

    public void setInfo2Byte6(int info2Byte6) { this.info2Byte6 = info2Byte6; }

    public void setInfo2Byte7(int info2Byte7) { this.info2Byte7 = info2Byte7; }

    /**
     * The watch's state. Index 11 of the info frame tells how to treat the watch (1 new firmware,
     * 2 licence needed); the state bits follow it at index 12, and bit 0 there is set while the
     * watch runs its OTA loader instead of its firmware (an update was cut off). The result is
     * made once per instance, so setOta(false) after an update holds until the next info frame.
     */
    public Byte11Model analyzeByte11() {
        if (byte11Model == null) byte11Model = new Byte11Model(byte12 > 0 && (byte12 & 1) == 1);
        return byte11Model;
    }

    /**
     * The features the watch names in its info frame, as DeviceModel keeps them ("16,18"): bit n
     * of the three support bytes at indexes 15 to 17 stands for feature n (0 to 23).
     */
    public String getSupports() {
        int[] bytes = {byte15, byte16, byte17};
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < 24; n++) {
            int b = bytes[n / 8];
            if (b > 0 && (b >> (n % 8) & 1) == 1) sb.append(sb.length() == 0 ? "" : ",").append(n);
        }
        return sb.toString();
    }

    /** The screen, from index 18 of the info frame; see Byte18Model. */
    public Byte18Model analyzeByte18() {
        return new Byte18Model(byte18);
    }

    public static class Byte11Model {
        private boolean ota;

        Byte11Model(boolean ota) { this.ota = ota; }

        /** True while the watch waits in its OTA loader for firmware. */
        public boolean isOta() { return ota; }

        public void setOta(boolean ota) { this.ota = ota; }
    }

    /**
     * Index 18 of the info frame: bits 0-1 the screen shape (0 round, 1 square, 2 rectangle),
     * bit 2 set when the watch takes a custom dial background (screensaver), bits 3-7 the index of
     * the resolution in RESOLUTIONS. A missing value (-1) reads as a round screen of unknown
     * resolution {0, 0} without custom backgrounds.
     */
    public static class Byte18Model {
        /** Width and height in pixels, by index. */
        static final int[][] RESOLUTIONS = {{240, 240}, {240, 280}, {240, 296}, {320, 380}, {360, 360},
                {368, 448}, {390, 450}, {410, 502}, {454, 454}, {466, 466}};
        private final int screenType;
        private final int[] resolution;
        private final boolean hasScreensaver;

        Byte18Model(int value) {
            boolean known = value >= 0;
            int index = known ? (value >> 3) & 0x1F : -1;
            screenType = known ? value & 3 : 0;
            hasScreensaver = known && (value & 4) != 0;
            resolution = index >= 0 && index < RESOLUTIONS.length ? RESOLUTIONS[index].clone() : new int[]{0, 0};
        }

        /** 0 round, 1 square, 2 rectangle. */
        public int getScreenType() { return screenType; }

        /** {width, height} in pixels; {0, 0} when unknown. */
        public int[] getResolution() { return resolution; }

        /** The watch takes a custom dial background. */
        public boolean isHasScreensaver() { return hasScreensaver; }
    }

    @Override
    public String toString() {
        return "DeviceInfoModel{mac=" + mac + ", bandVersionCode=" + bandVersionCode + ", otaVersionCode=" + otaVersionCode
                + ", license=" + license + ", equipmentCode=" + equipmentCode + ", byte12=" + byte12 + ", byte15=" + byte15
                + ", byte16=" + byte16 + ", byte17=" + byte17 + ", byte18=" + byte18 + ", info2=" + info2Byte5 + "/"
                + info2Byte6 + "/" + info2Byte7 + ", audioMac=" + audioMac + "}";
    }
}
