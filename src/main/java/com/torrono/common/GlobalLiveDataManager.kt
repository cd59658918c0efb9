package com.torrono.common

import androidx.lifecycle.MutableLiveData
import com.torrono.common.config.model.UserModel
import com.torrono.common.navigationevent.MainNavigationEvent

/**
 * Process-wide LiveData that screens use to tell each other about changes (settings, profile,
 * navigation requests, sport state from the watch). One instance lives for the whole process.
 */
class GlobalLiveDataManager private constructor() {

    /** Requests to the main screen: select a tab, start a page, or a classified action. */
    val mainNavigationLiveData = MutableLiveData<MainNavigationEvent>()

    /** Distance unit changed (UserModel.unit). */
    val unitLivedata = MutableLiveData<Int>()

    /** Temperature unit changed (UserModel.temperatureUnit). */
    val temperatureUnitLivedata = MutableLiveData<Int>()

    /** Daily step goal changed. */
    val goalNumLivedata = MutableLiveData<Int>()

    /** Body weight changed. */
    val weightLiveData = MutableLiveData<Float>()

    /** The stored user was replaced (login, server profile); null when signed out. */
    val userInfoLiveData = MutableLiveData<UserModel?>()

    /** Audio (classic Bluetooth) state of the watch changed: audio MAC, connected, open. */
    val repeatBtLiveData = MutableLiveData<com.torrono.common.config.model.DeviceInfoModel>()

    /** New avatar url or path. */
    val headImgLiveData = MutableLiveData<String>()

    /** A sport record of this sport type was saved or uploaded. */
    val alnoTiaLiveData = MutableLiveData<Int>()

    /** Page of the Sport tab to show. */
    val sportIndexLiveData = MutableLiveData<Int>()

    /** A course was started from the H5 course page. */
    val courseH5ClickLiveData = MutableLiveData<Int>()

    private val sportResponseLiveData = MutableLiveData<Pair<Int, Int>>()
    private val sportStatusLiveData = MutableLiveData<Int>()
    private val sportDisConnectStatusLiveData = MutableLiveData<Int>()

    /** Sport frames from the watch as (kind, value); kind 2 asks the app to answer. */
    fun getSportResponseLiveData(): MutableLiveData<Pair<Int, Int>> = sportResponseLiveData

    /** Sport state set on the watch (DeviceSportStatus values: continue, pause, stop). */
    fun getSportStatusLiveData(): MutableLiveData<Int> = sportStatusLiveData

    /** Watch link state during a sport: 1 when it connected again. */
    fun getSportDisConnectStatusLiveData(): MutableLiveData<Int> = sportDisConnectStatusLiveData

    companion object {
        @get:JvmName("instance")
        val instance: GlobalLiveDataManager by lazy { GlobalLiveDataManager() }

        @JvmStatic
        fun getInstance(): GlobalLiveDataManager = instance
    }
}
