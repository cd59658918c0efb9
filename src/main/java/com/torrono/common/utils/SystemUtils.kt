package com.torrono.common.utils

import com.blankj.utilcode.util.Utils
import java.util.Locale

object SystemUtils {
    /** The locale the app's resources use. */
    @JvmStatic
    fun getLanguage(): Locale = Utils.getApp().resources.configuration.locales[0] ?: Locale.getDefault()
}
