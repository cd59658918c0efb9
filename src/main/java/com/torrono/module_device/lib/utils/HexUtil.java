/*
 * Turns a byte array into lowercase hex, two digits per byte, optionally space-separated, and
 * returns null for a null or empty array.
 */
package com.torrono.module_device.lib.utils;

/**
 * 16进制表现形式工具，默认为小写格式化，且拼接中间无分隔符
 */
public class HexUtil {

    public static String formatHexString(byte[] buf) {
        return formatHexString(buf, false);
    }


    public static String formatHexString(byte[] buf, boolean spilt) {
        if (buf == null || buf.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xFF keeps negative bytes to two digits, e.g. -1 gives ff, and
            // one-digit results such as a for 0x0a get a leading zero.
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex);
            if (spilt) {
                sb.append(" ");
            }
        }
        // trim drops the space appended after the last byte when splitting is on.
        return sb.toString().trim();
    }

}
