package com.torrono.commonui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.torrono.common.utils.AppPath
import java.io.File
import java.io.FileOutputStream

/** Screenshots of views, saved as images in the app image cache. */
object ImageUtils {
    /** Draws [view] at its laid-out size on white; a view not laid out yet is measured first. */
    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** The whole content of a scrolling container, including the parts scrolled out of sight. */
    @JvmStatic
    fun getScrollViewBitmap(scrollView: ViewGroup): Bitmap {
        var height = 0
        for (i in 0 until scrollView.childCount) height += scrollView.getChildAt(i).height
        val bitmap = Bitmap.createBitmap(maxOf(scrollView.width, 1), maxOf(height, scrollView.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Children are drawn at their own offsets, so the scroll position does not matter.
        for (i in 0 until scrollView.childCount) {
            val child = scrollView.getChildAt(i)
            canvas.save()
            canvas.translate(child.left.toFloat(), child.top.toFloat())
            child.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    @JvmStatic
    fun shotNestedScrollView(scrollView: ViewGroup): Bitmap = getScrollViewBitmap(scrollView)

    /** Saves as JPEG (PNG for a ".png" name) under the image cache and returns the path, or an empty string if saving failed. */
    @JvmStatic
    fun saveBitMap(bitmap: Bitmap, fileName: String): String {
        val file = File(AppPath.getAppImageCache(), fileName)
        file.parentFile?.mkdirs()
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        try {
            val saved = FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            if (!saved) {
                file.delete()
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            return ""
        }
        return file.absolutePath
    }

    @JvmStatic
    fun viewSaveToImage(view: View, fileName: String): String = saveBitMap(getBitmapFromView(view), fileName)
}
