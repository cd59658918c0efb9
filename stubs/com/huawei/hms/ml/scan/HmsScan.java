// Stand-in for HMS Scan Kit (com.huawei.hms:scan, not served), written from the app's calls:
// a decoded code's text in originalValue, and the scan-type flags the app passes to the options.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 3;

    /** The decoded text of the code. */
    public String originalValue;
    /** The type flag of the code found (one of the *_SCAN_TYPE values). */
    public int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }
}
