package com.torrono.common.navigationevent

/**
 * What a classified MainNavigationEvent asks the main screen to do.
 */
object MainNavigationClassify {
    /** A watch was just connected: show the Device tab and run its connected steps. */
    const val CLASSIFY_DEVICE_CONNECTED = 1

    /** Start an outdoor walk on the Sport tab. */
    const val CLASSIFY_GO_SPORT = 2

    /** Show the first page of the Sport tab. */
    const val CLASSIFY_GO_KEEP = 3
}
