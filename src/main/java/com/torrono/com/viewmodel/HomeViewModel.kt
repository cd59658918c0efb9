/*
 * Drives the home screen's health cards and the account steps behind it. `load` posts one
 * placeholder card per shown type into `dataLiveData`. `getHealthData` then pulls fresh records
 * for the chosen cards and posts only the changed positions through `notifyDataLiveData`.
 * Registration chains three calls: `register`, then `refreshUserInfo`, then `userAllInfoUpdate`,
 * whose outcome appears in `userAllInfoUpdateResult`. Step history reaches `stepLiveData` through
 * the lazily built `HealthProxy`, which card loading also uses.
 */
package com.torrono.com.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ble.BleDeviceManager

import com.torrono.com.entity.HealthMultiItemEntity
import com.torrono.common.HealthChangeManager
import com.torrono.common.SingleLiveEvent
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.HomeCardManager
import com.torrono.common.config.MenstrualManager
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.MenstrualEntity
import com.torrono.common.config.model.UserModel
import com.torrono.common.log.LogUtils
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.user.UpdateUserResult
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.utils.ErrorTool
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.health.MenstrualUtils

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Network calls go through `launchOnlyResult` from `BaseViewModel`, with a block for success and
 * an optional one for errors; data loads run in `viewModelScope` on `Dispatchers.IO`.
 */
class HomeViewModel : BaseViewModel() {//小卡片数据
    /**
     * Card list in display order, used as the index space for `notifyDataLiveData`.
     */
    var dataLiveData: MutableLiveData<List<HealthMultiItemEntity>> =
        MutableLiveData<List<HealthMultiItemEntity>>()
    var stepLiveData: MutableLiveData<List<HealthData>> =
        MutableLiveData<List<HealthData>>()
    var deviceRefreshData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Each pair gives a card's position in `dataLiveData` and its replacement entity, so the
     * screen can redraw single cards.
     */
    var notifyDataLiveData: SingleLiveEvent<List<Pair<Int, HealthMultiItemEntity>>> =
        SingleLiveEvent<List<Pair<Int, HealthMultiItemEntity>>>()
    private val homeProxy by lazy {
        HealthProxy()
    }

    //注册登录
    fun register(account: String, code: String, pwd: String, areaId: Int) {
        // The request carries the current time in whole seconds as a string, for example
        // 1700000000123 ms becomes "1700000000".
        launchOnlyResult({
            val apiAccount = RetrofitManager.getInstance().apiAccount()
            apiAccount.register(
                BasicRequest.Register(
                    account,
                    areaId.toString(),
                    pwd,
                    code,
                    (Date().time / 1000).toString()
                )
            )
        }, { u ->
            LogUtils.e("TAG", "---->>> success")
            // The user is stored before `refreshUserInfo`, so that call runs with the saved
            // session.
            UserDao.saveUser(u)
            refreshUserInfo()
        }, fun(error) {
            LogUtils.e("TAG", "---->>> failed ${error.code} ${error.errMsg}")
            ErrorTool.showToast(error.code)
        })
    }

    //刷新用户数据
    fun refreshUserInfo() {
        launchOnlyResult({
            val apiUser = RetrofitManager.getInstance().apiUser()
            apiUser.getUserInfo(
                (System.currentTimeMillis() / 1000).toString()
            )
        }, { v ->
            v.gender = 1
            v.birthday = DateUtil.getDayStartTime()
            v.height = 170
            v.weight = 60f
            v.goalNum = 5000
            v.areaId = 22
            v.goalExerciseCount = 12
            v.goalExerciseTime = 30
            v.token = UserDao.getToken()
            userAllInfoUpdate(v, 1)
        }, fun(error) {
            ErrorTool.showToast(error.code)
        })
    }

    /**需要更新的的数据为全部数据，*/
    private fun userAllInfoUpdate(userModel: UserModel, type: Int) {
        // `isShowDialog` is true for this call, and both outcomes post to
        // `userAllInfoUpdateResult` with the same `type`, so observers can match the result to the
        // request.
        launchOnlyResult({
            val param = userModel.toChangeString(type)// 转换成字符串
            val requestBody = param.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            RetrofitManager.getInstance().apiUser().userAllInfoUpdate(requestBody)
        }, {
            // On success the local user is updated, and a type 10011 record holding the model's
            // weight is saved against the current device MAC with a timestamp in seconds.
            userModel.info = 3
            UserDao.editUser(userModel)
            HiDataManager.saveData(
                HealthData.create(
                    10011,
                    System.currentTimeMillis() / 1000,
                    ServiceManager.getDeviceService().currentDeviceMac,
                    userModel.weight
                )
            )
            LogUtils.i(TAG, "开始请求")
            UserDao.saveUserByInfo(userModel)
            userAllInfoUpdateResult.postValue(UpdateUserResult(true, type))
        }, {
            LogUtils.e("info", it.code)
            userAllInfoUpdateResult.postValue(UpdateUserResult(false, type))
        }, isShowDialog = true)
    }

    /**
     * Declared below its first use; property initializers run at construction, so it exists before
     * any network callback.
     */
    val userAllInfoUpdateResult = MutableLiveData<UpdateUserResult>()

    fun load() {
        // Cards are posted before the step load starts, but `postValue` delivers later, so a
        // `getHealthData` call made right after may still see the earlier list.
        initCardData()
        getStepList()
    }

    /**
     * 初始化卡片展示
     */
    fun initCardData() {
        val deviceMac = DeviceDao.getLastDeviceMac()
        val list =
            HomeCardManager.getInstance().getShowCards(deviceMac, BleDeviceManager.getInstance().isConnected)
        // Every card starts as `NONE_LAYOUT`; `getHealthData` swaps in real layouts once data is
        // loaded.
        val l: MutableList<HealthMultiItemEntity> = ArrayList()
        for (item in list) {
            l.add(
                HealthMultiItemEntity(item.type, HealthMultiItemEntity.NONE_LAYOUT)
            )
        }
        dataLiveData.postValue(l)
    }

    /*小卡片end*/

    /**
     * 保存步数到服务器
     */
    fun saveStep(userId: Int, stepNum: Int, dayNo: Int) {
        launchOnlyResult({
            // There is no error block, so a failed save leaves nothing in this class.
            RetrofitManager.getInstance().apiHealth()
                .saveHealthStep(BasicRequest.SaveStep(userId, stepNum, dayNo))
        }, {
            Log.i(TAG, "step save success")
        })
    }

    fun getStepList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = homeProxy.loadStepData()
            stepLiveData.postValue(result)
        }
    }

    fun getHealthData(vararg cardTypeArray: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no card list has been delivered yet, nothing is loaded.
            val value = dataLiveData.value ?: return@launch
            val result = ArrayList<Pair<Int, HealthMultiItemEntity>>()
            for (cardType in cardTypeArray) {
                // Negative card types and types missing from the current list are skipped, so only
                // cards on screen are refreshed.
                if (cardType < 0) {
                    continue
                }
                val position = value.indexOfFirst { it.dataType == cardType }
                if (position < 0) {
                    continue
                }
                val originEntity = value[position]
                // The remote download comes first, so `loadHealthData` reads after the latest data
                // has been pulled; card types with no mapping pass -1.
                homeProxy.downloadOssData(cardTypeToDataType(cardType))//尝试拉取最新的数据
                val list = homeProxy.loadHealthData(cardType, cardTypeToDataType(cardType))
                // The menstrual card is decided by `MenstrualManager` rather than `list`, so its
                // data is fetched first to make the check below see it.
                if (cardType == 12) {
                    loadMenstrual()
                }
                val layoutType = when (cardType) {
                    1 -> {
                        if (list.isEmpty()) {
                            HealthMultiItemEntity.NONE_LAYOUT
                        } else {
                            HealthMultiItemEntity.SLEEP_LAYOUT
                        }
                    }
                    5, 7 -> {
                        if (list.isEmpty()) {
                            HealthMultiItemEntity.NONE_LAYOUT
                        } else {
                            HealthMultiItemEntity.COLUMNAR_LAYOUT
                        }
                    }
                    6 -> {
                        if (list.isEmpty()) {
                            HealthMultiItemEntity.NONE_LAYOUT
                        } else {
                            HealthMultiItemEntity.BLOOD_SUGAR_LAYOUT
                        }
                    }
                    11 -> {
                        if (list.isEmpty()) {
                            HealthMultiItemEntity.NONE_LAYOUT
                        } else {
                            HealthMultiItemEntity.VALID_LAYOUT
                        }
                    }
                    12 -> {
                        if (MenstrualManager.getData() == null) {
                            HealthMultiItemEntity.NONE_LAYOUT
                        } else {
                            HealthMultiItemEntity.MENSTRUAL_LAYOUT
                        }
                    }
                    else -> {
                        if (list.isEmpty()) {
                            HealthMultiItemEntity.NONE_LAYOUT
                        } else {
                            HealthMultiItemEntity.NORMAL_LAYOUT
                        }
                    }
                }
                //前后部一致,则不刷新
                if (layoutType != HealthMultiItemEntity.NONE_LAYOUT || originEntity.type != HealthMultiItemEntity.NONE_LAYOUT) {
                    LogUtils.i(
                        TAG,
                        "cardType = $cardType ; layoutType = $layoutType ; list size = ${list.size} ; position = $position"
                    )
                    result.add(Pair(position, HealthMultiItemEntity(cardType, layoutType, list.toMutableList())))
                }
            }
            // An empty result posts nothing, so observers are not woken for a pass with no
            // changes.
            if (result.isNotEmpty()) {
                notifyDataLiveData.postValue(result)
            }
        }
    }

    private suspend fun loadMenstrual() {
        // Cached data is kept, so the server is asked only when nothing is stored.
        if (MenstrualManager.hasData()) {
            return
        }
        // The request sends the current month as "yyyy-MM" and the time in seconds as an Int; a
        // network exception ends the call without saving.
        val result = try {
            //yyyy-MM
            RetrofitManager.getInstance().apiSystem().getMenstruation(
                DateUtil.toString(System.currentTimeMillis(), "yyyy-MM"),
                (System.currentTimeMillis() / 1000).toInt()
            )
        } catch (e: Exception) {
            return
        }
        try {
            // Only a successful response is saved, with its last date turned into a time and
            // stamped with the current seconds; parsing errors are ignored.
            if (result.isSuccess()) {
                val model = result.data
                val entity = MenstrualEntity(
                    MenstrualUtils.getTime(model.lastDate),
                    model.len,
                    model.intervals,
                    System.currentTimeMillis() / 1000
                )
                MenstrualManager.save(entity)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Maps a card type to a health data type. Types 6, 8, 10, 12 and any unlisted value give -1,
     * for example 5 gives 10003 and 12 gives -1.
     */
    private fun cardTypeToDataType(cardType: Int): Int {
        return when (cardType) {
            1 -> 10005
            2 -> 10001
            3 -> 10011
            4 -> 10002
            5 -> 10003
            7 -> 10006
            9 -> 10008
            11 -> 10010
            else -> -1
        }
    }

    /**
     * Mostly the reverse of `cardTypeToDataType`; it also maps `TYPE_MENSTRUAL` to card 12, and
     * unknown values give 10 rather than -1.
     */
    fun datatypeToCardType(dateType: Int): Int {
        return when (dateType) {
            10005 -> 1
            10006 -> 7
            10008 -> 9
            HealthChangeManager.TYPE_MENSTRUAL -> 12
            10010 -> 11
            10011 -> 3
            10001 -> 2
            10002 -> 4
            10003 -> 5
            else -> 10
        }
    }
}
