/*
 * Holds a fixed table of selectable languages and looks one up by its numeric id. Each entry pairs
 * a Chinese label, a label written in that language and an id stored as a string; the ids follow
 * no list order, so callers find an entry through getLanguageById rather than by its position.
 */
package com.torrono.com.viewmodel

import com.torrono.com.entity.device.Language
import com.torrono.common.base.BaseViewModel

class SetLanguageViewModel : BaseViewModel() {
    /**
     * Ids run from 0 to 24, but 16, 18, 21 and 22 have no entry, so lookups for them find nothing.
     */
    val languageList = arrayListOf(
        Language(
            "简体中文",
            "简体中文",
            "0"
        ),
        Language(
            "繁體中文",
            "繁體中文",
            "7"
        ),
        Language(
            "英语",
            "English",
            "1"
        ),
        Language(
            "法语",
            "Français",
            "13"
        ),
        Language(
            "德语",
            "Deutsch",
            "8"
        ),
        Language(
            "韩语",
            "한국인",
            "9"
        ),
        Language(
            "日语",
            "日本",
            "6"
        ),
        Language(
            "西班牙语",
            "Español",
            "3"
        ),
        Language(
            "意大利语",
            "Italiano",
            "2"
        ),
        Language(
            "俄语",
            "P\u0443\u0441\u0441\u043a\u0438\u0439",
            "5"
        ),
        Language(
            "葡萄牙语",
            "Português",
            "4"
        ),
        Language(
            "土耳其语",
            "Türk",
            "12"
        ),
        Language(
            "越南语",
            "Tiếng Việt",
            "24"
        ),
        Language(
            "泰语",
            "ไทย",
            "10"
        ),
        Language(
            "阿拉伯语",
            "عربي",
            "11"
        ),
        Language(
            "波兰语",
            "Polskie",
            "14"
        ),
        Language(
            "荷兰语",
            "Nederlands",
            "23"
        ),
        Language(
            "希伯来语",
            "עִברִית",
            "19"
        ),
        Language(
            "波斯语",
            "فارسی",
            "17"
        ),
        Language(
            "印尼语",
            "Bahasa Indonesia",
            "15"
        ),
        Language(
            "捷克语",
            "čeština",
            "20"
        )
    )
    /**
     * Converts the id to text and compares it exactly, so 1 matches only "1", never "13"; 13
     * returns the Français entry, while an absent id such as 16 returns null.
     */
    fun getLanguageById(languageId: Int) = languageList.firstOrNull { languageId.toString().contentEquals(it.languageId) }
}
