/*
 * Routes navigation events posted on a shared LiveData to the main activity. An event can switch
 * tabs, launch an activity, or, for classified events, open the device or sport tab and start work
 * in that tab's fragment. initObserver registers with observeForever, so the observer stays active
 * whatever the lifecycle state until removeObserver is called. The two calls must be paired, or
 * the LiveData keeps a reference to the observer and through it to the activity.
 */
package com.torrono.com.event

import androidx.lifecycle.Observer
import com.torrono.com.fragment.DeviceFragment
import com.torrono.com.fragment.SportFragment
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.navigationevent.MainNavigationClassify
import com.torrono.common.navigationevent.MainNavigationEvent
import ui.main.MainActivity

class NavigationManager(val holder: MainActivity) {
    val observer: Observer<MainNavigationEvent> = Observer { navigationEvent: MainNavigationEvent ->
        when (navigationEvent.eventType) {
            // 1: switch page, 2: push activity
            MainNavigationEvent.TYPE_SELECT_TAB -> holder.selectPage(navigationEvent.page)
            MainNavigationEvent.TYPE_START_ACTIVITY -> holder.startActivity(navigationEvent.intent)
            else -> {
                if (navigationEvent.classify == MainNavigationClassify.CLASSIFY_DEVICE_CONNECTED) {
                    // Position 2 of the activity's fragment list is cast to DeviceFragment; the
                    // tab switch and the connect flow run only while that fragment is attached.
                    val deviceFragment = holder.fragmentList?.get(2) as DeviceFragment
                    if (deviceFragment.isAdded) {
                        holder.selectPage(2)
                        deviceFragment.beginConnectedProcess()
                    }
                } else if (navigationEvent.classify == MainNavigationClassify.CLASSIFY_GO_SPORT) {
                    val sportFragment = holder.fragmentList?.get(1) as SportFragment
                    holder.selectPage(1)
                    sportFragment.checkPage(1)
                    // Passes 259 as the sport type and true as isFromApp. startSport then looks
                    // for the pager page whose sportType equals 259.
                    sportFragment.startSport(259, true)
                } else if (navigationEvent.classify == MainNavigationClassify.CLASSIFY_GO_KEEP) {
                    val sportFragment = holder.fragmentList?.get(1) as SportFragment
                    holder.selectPage(1)
                    // Unlike the go-sport branch, this only shows pager page 0 and starts nothing.
                    sportFragment.checkPage(0)
                }
            }
        }
    }

    fun initObserver() {
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.observeForever(observer)
    }

    fun removeObserver() {
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.removeObserver(observer)
    }

}
