package com.torrono.common.navigationevent

import android.content.Intent

/**
 * A request to the main screen, posted through GlobalLiveDataManager.mainNavigationLiveData.
 * eventType 1 selects tab [page], 2 starts [intent], any other type is routed by [classify].
 */
class MainNavigationEvent(
    val eventType: Int,
    val page: Int = 0,
    val intent: Intent? = null,
    val classify: Int = 0
) {
    companion object {
        const val TYPE_SELECT_TAB = 1
        const val TYPE_START_ACTIVITY = 2
        const val TYPE_CLASSIFY = 3

        @JvmStatic
        fun createSelectTab(page: Int) = MainNavigationEvent(TYPE_SELECT_TAB, page = page)

        @JvmStatic
        fun createEvent(classify: Int) = MainNavigationEvent(TYPE_CLASSIFY, classify = classify)
    }
}
