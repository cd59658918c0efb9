package com.torrono.common.other;

import com.torrono.common.utils.SystemUtils;

public class LanguageBiz {

    /** The app's language code, such as "en" or "tr". */
    public static String getLanguage() {
        return SystemUtils.getLanguage().getLanguage();
    }
}
