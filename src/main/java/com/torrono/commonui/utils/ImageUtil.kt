/*
 * Loads images into ImageViews with Glide after checking the view and its owning Activity. alive
 * unwraps ContextWrapper layers until it reaches an Activity or a non-wrapper, and treats a
 * finishing or destroyed Activity as dead. Every load method returns early in that case, or when
 * the view is null.
 */
package com.torrono.commonui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Glide loading of urls, paths, files and resource ids into image views. */
object ImageUtil {
    private fun alive(context: Context?): Boolean {
        var c = context
        // Example: a ContextThemeWrapper around an Activity unwraps once to the Activity. An
        // application context never reaches an Activity, so it counts as alive.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }

    @JvmStatic
    fun load(view: ImageView?, model: Any?) {
        if (view == null || !alive(view.context)) return
        Glide.with(view).load(model).into(view)
    }

    @JvmStatic
    fun load(context: Context?, model: Any?, view: ImageView?) {
        if (view == null) return
        // Glide loads into views on the main thread only; a network callback may call from another.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            view.post { load(context, model, view) }
            return
        }
        val ctx = context ?: view.context
        if (!alive(ctx)) return
        Glide.with(ctx).load(model).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, model: Any?) = load(view, model)

    @JvmStatic
    fun loadImageWithCircleCrop(view: ImageView?, model: Any?) {
        if (view == null || !alive(view.context)) return
        Glide.with(view).load(model).apply(RequestOptions.circleCropTransform()).into(view)
    }
}
