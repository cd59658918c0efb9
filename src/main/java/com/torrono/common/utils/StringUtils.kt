package com.torrono.common.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import java.util.Locale

object StringUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String = Utils.getApp().getString(id, *args)

    /** True when the app runs in Arabic. */
    @JvmStatic
    fun isAr(): Boolean {
        val locale = Utils.getApp().resources.configuration.locales[0] ?: Locale.getDefault()
        return locale.language == "ar"
    }
}
