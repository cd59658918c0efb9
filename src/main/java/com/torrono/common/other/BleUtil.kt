package com.torrono.common.other

import com.torrono.common.utils.ByteUtils

/** Byte helpers for the watch's frames. */
object BleUtil {
    /** Each byte as an unsigned value 0..255: {0xAB, 0x01} gives [171, 1]. */
    @JvmStatic
    fun bytesToArrayList(bytes: ByteArray): MutableList<Int> = bytes.mapTo(ArrayList(bytes.size)) { it.toInt() and 0xFF }

    @JvmStatic
    fun bytesToHexStr(bytes: ByteArray?): String = ByteUtils.bytesToHexStr(bytes)

    @JvmStatic
    fun subBytes(src: ByteArray, begin: Int, count: Int): ByteArray = ByteUtils.subBytes(src, begin, count)
}
