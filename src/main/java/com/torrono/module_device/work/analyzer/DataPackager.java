/*
 * Reassembles a length-prefixed message that may arrive in several chunks. Bytes 1 and 2 of the
 * first chunk give a big-endian payload length, and a buffer of that length plus three header
 * bytes is allocated. Each later chunk has its first byte dropped before the rest is appended at
 * index. packageData returns true once the buffer is exactly full, and getBuffer then returns a
 * copy. Buffer and index persist between calls, so without clear the next chunk is treated as a
 * continuation of the finished message.
 */
package com.torrono.module_device.work.analyzer;

import com.torrono.common.log.LogUtils;
import com.torrono.common.utils.ByteUtils;

public class DataPackager {
    private static final String TAG = "DataPackager";

    private byte[] buffer;
    private int index;


    /**
     * 打包数据
     *
     * @param bytes : 待打包的数据
     * @return 成功打包返回true , 否则返回false
     */
    public boolean packageData(byte[] bytes) {
        boolean result = false;
        if (buffer == null) {
            // Example: bytes[1] = 0x01 and bytes[2] = 0x04 give length 260, so the buffer holds
            // 263 bytes. A first chunk longer than the declared length plus three starts nothing:
            // buffer stays null and false is returned.
            int length = bytes[1] << 8 & 0xFF00;
            length |= bytes[2] & 0xFF;
            if (bytes.length - 3 <= length) {
                // 只有当该组数据不超过声明长度时才进行打包
                length += 3;
                buffer = new byte[length];
                System.arraycopy(bytes, 0, buffer, 0, bytes.length);
                index = bytes.length;
                LogUtils.i(TAG, "packageData is need append: " + (index < buffer.length) + "");
            }
        } else {
            // A chunk that would overflow the buffer discards the whole partial message and
            // returns false. For example, with a 20-byte buffer at index 18, a 4-byte chunk adds 3
            // and is rejected.
            if (bytes.length - 1 + index > buffer.length) {
                LogUtils.w(TAG, "packageData append error clear");
                clear();
                return false;
            }
            LogUtils.i(TAG, "packageData append index = " + index + " ; bytes.length: " + bytes.length);
            System.arraycopy(bytes, 1, buffer, index, bytes.length - 1);
            index += bytes.length - 1;
        }
        LogUtils.i(TAG, "packageData index = " + index + " ; buffer = " + ByteUtils.bytesToHexStr(buffer));
        // Completion needs index to land exactly on the buffer end. A first chunk that already
        // fills it completes at once, e.g. a 7-byte chunk that declares length 4.
        if (buffer != null && index == buffer.length) {
            result = true;
        }
        return result;
    }

    /**
     * Stays true after a message completes, until clear is called.
     */
    public boolean isPackageIng() {
        return buffer != null;
    }

    /**
     * 获取打包之后的数据
     *
     * @return : 打包数据的副本
     */
    public byte[] getBuffer() {
        // Requires a started message, since buffer is read without a null check.
        byte[] b = new byte[buffer.length];
        System.arraycopy(buffer, 0, b, 0, buffer.length);
        return b;
    }

    /**
     * 清除数据缓存的打包物
     */
    public void clear() {
        buffer = null;
        index = 0;
    }
}
