package com.torrono.common.net.entity.other;

/**
 * A help page behind a QR code: type 1 means content is HTML, otherwise it is a URL. title may be
 * empty. Callers read the fields directly.
 */
public class QrCodeInfo {
    public int type;
    public String title;
    public String content;
}
