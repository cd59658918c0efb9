package com.torrono.common.utils

import android.graphics.Bitmap
import java.util.Locale

/** Pixel packing for images sent to the watch. */
object BitmapUtils {
    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        if (bitmap.width == width && bitmap.height == height) bitmap
        else Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** The first [length] ARGB pixels as RGB565, four hex digits each (high byte first). */
    @JvmStatic
    fun getHexPixels(pixels: IntArray, length: Int): String {
        val sb = StringBuilder(length * 4)
        for (i in 0 until minOf(length, pixels.size)) {
            val p = pixels[i]
            val r = (p shr 16) and 0xFF
            val g = (p shr 8) and 0xFF
            val b = p and 0xFF
            val rgb565 = ((r shr 3) shl 11) or ((g shr 2) shl 5) or (b shr 3)
            sb.append(String.format(Locale.ENGLISH, "%04x", rgb565))
        }
        return sb.toString()
    }

    /** Cuts hex text into two-digit byte strings: "a1b2" gives ["a1", "b2"]. */
    @JvmStatic
    fun hexString_16_to_8(hex: String): List<String> = hex.chunked(2)

    /** Cuts [list] into pieces of at most [size] entries. */
    @JvmStatic
    fun <T> split(list: List<T>, size: Int): List<List<T>> = list.chunked(size).map { ArrayList(it) }
}
