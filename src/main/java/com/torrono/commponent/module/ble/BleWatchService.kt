/*
 * Declares the command builders for a Bluetooth watch, reached through
 * BleOrderManager.getWatchService(), which resolves the provider once by BLE_WATCH_SERVICE and
 * caches it lazily. Most methods take plain ints, strings or raw bytes and return a BleOrderModel
 * for the caller to handle. Four reminder setters return an array of models, assemblyImageContent
 * returns a raw byte array, and sendMenstrualInfo returns nothing. The interface checks no ranges,
 * so argument meanings and limits depend on the implementation behind the route.
 */
package com.torrono.commponent.module.ble

import com.alibaba.android.arouter.facade.template.IProvider
import com.torrono.common.net.entity.other.WeatherAllInfo
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.health.MenstrualBean

/**
 * Extends ARouter's IProvider so an implementation can be registered under a route path and
 * fetched by ServiceManager.getService.
 */
interface BleWatchService: IProvider {
    /**
     * The status is passed through as a plain int. The interface places no range on it.
     */
    fun sendSwitchResponse(status: Int): BleOrderModel
    /**
     * Pairs a DeviceSportStatus value with an int sport type in one command, so a caller must
     * supply both.
     */
    fun sendSportStatus(status: DeviceSportStatus, sportType: Int): BleOrderModel
    /**
     * Takes no arguments, so the command's content is fixed by the implementation.
     */
    fun setResetBand(): BleOrderModel

    /**
     * Also argument-free, like setResetBand. It returns a model rather than acting directly.
     */
    fun unbind(): BleOrderModel


    ///时间同步  -1
    fun setTimeSync(): BleOrderModel


    ///设置语言设置
    fun setSetLanguageSettings(language: Int): BleOrderModel

    ///查找手环
    fun findBand(): BleOrderModel

    ///支持语言
    fun setBandLanguage(language: Int): BleOrderModel

    ///设置主屏风格  --6
    fun sendStyle(
        firstValue: Int,
        secondValue: Int,
        thirdValue: Int,
        style: Int,
        location: Int
    ): BleOrderModel
    /**
     * 发送 联系人姓名到手环  联系人显示样式为 小头像
     *
     */
    fun sendContactName(id: Int, name: String, type: Int): BleOrderModel
        /**
     * 发送 联系人电话到手环  联系人显示样式为 小头像
     *
     */
    fun sendContactPhone(id: Int, phone: String, type: Int): BleOrderModel
        /**
     * 发送 联系人数量到手环  联系人显示样式为 小头像
     * @param id 页码
     * @Param num 全部数量
     */
    fun setContactNum(id: Int, num: Int):BleOrderModel
        /**
         * 设置喝水提醒  ----10
         *
         */
        fun setDrinkWater(
        controlStr: String,
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ): Array<BleOrderModel>
        /**
         * Unlike setAlertClock, which yields one model, this setter returns an array. Callers must
         * handle every element, not only the first.
         */
        fun setRemind(
        controlStr: String,
        type: Int,
        index: Int,
        control: Int,
        hour: Int,
        min: Int,
        other: Int
    ): Array<BleOrderModel>
        /**
         * 设置久坐提醒  ----11
         *
         */
        fun setSedentaryWarn(
        controlStr: String,
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): Array<BleOrderModel>

        /**
         * Like setDrinkWater, setRemind and setSedentaryWarn, this returns an array of models and
         * takes controlStr as its first argument.
         */
        fun heartReminder(controlStr: String, type: Int, num: Int): Array<BleOrderModel>
        /**
         *  设置开启或关闭所有闹钟指令 --12
         *
         */
        fun reminderSwitch(controlStr: String): BleOrderModel
        /**
         * 设置闹钟 --12
         *
         */
        fun setAlertClock(
        id: Int,
        status: Int,
        hour: Int,
        minute: Int,
        repeat: Int,
        remindFlags: Int
    ): BleOrderModel
        /**
     * 发送城市天气 --13
     *
     */
        fun sendCityWeather(weatherAllInfo: WeatherAllInfo): BleOrderModel

    /**
     * 设置心率预警
     *
     */
    fun setHrEarlyWarning(
        aerobicFitnessNotificationControl: Int,
        aerobicFitnessNotificationVal: Int,
        control: Int,
        restingHrNotificationMinVal: Int,
        restingHrNotificationMaxVal: Int,
        sleepHrNotificationControl: Int,
        sleepHrNotificationMinVal: Int,
        sleepHrNotificationMaxVal: Int
    ): BleOrderModel

    /**
     * 设置女生助手相关数据      --17
     *
     */
    fun sendMenstrualInfo(list: List<MenstrualBean>, crc: Int)

    /**
     * 同步表盘请求报文 --21
     *
     */
    fun sendDialReq(
        dataLength: Int,
        req: Int,
        crc: Int,
        status: Int,
        fileSize: Int
    ): BleOrderModel

    /**
     * 发送表盘文件 --21
     *
     */
    fun sendDialData(bytes: ByteArray): BleOrderModel

    /**
     * 发送图片文件
     *
     */
    fun sendImageContent(data: ByteArray): BleOrderModel


    /**
     * 发送图片集合内容
     *
     * @param seq: 发送第几包
     * @param data: 表盘包组装类的返回结果
     */
    fun assemblyImageContent(seq: Int,data:ByteArray): ByteArray

    /**
     * 开始发送图片文件(RTT 开始发送图片报文) --25
     *
     */
    fun startSendPic(
        dataLength: Int,
        req: Int,
        crc: Int,
        end: Int,
        fileSize: Long
    ): BleOrderModel

    /**
     * Takes a single int count and returns a single model.
     */
    fun numberOfActivities(times: Int): BleOrderModel

    /**
     * A single int switches the time format. Its accepted values are not constrained here.
     */
    fun set12HourSystem(control: Int): BleOrderModel

    /**
     * 发送 男女数据 用于发送下次推送内容 crc32 --29
     *
     */
    fun setSendUserinfoRequest(imageCrc: Int, name: String): BleOrderModel

    /**
     * 血氧检测控制模块 SPO2 --35
     *
     */
    fun setOnceOrRealTimeMeasure(status: Int, control: Int): BleOrderModel

    /**
     * 设置天气信息
     *
     */
    fun sendWeatherInfo(weatherAllInfo: WeatherAllInfo): BleOrderModel

    /**
     * 设置城市信息
     *
     */
    fun sendCityName(cityName: String): BleOrderModel

    /**
     * 设置气压和紫外线
     *
     */
    fun sendAirPressureAndUV(weatherAllInfo: WeatherAllInfo): BleOrderModel

    /**
     * 拍照指令
     * @param control 0：退出拍照 1：拍照
     */
    fun setSharkTakePhoto(control: Int): BleOrderModel

    /**
     * 设置今日/明日和5日天气信息
     * @param weatherAllInfo
     */
    fun sendFiveDayWeather(weatherAllInfo: WeatherAllInfo): BleOrderModel

    /**
     * 表盘自定义主题 --47
     */
    fun sendRTTAvatarImgWithIndex(friendIndex: Int, imageCrc: Int): BleOrderModel

    /**
     * 设置勿扰 -48
     *
     */
    fun notDisturbMode(allDay: Int, sportDisturb: Int): BleOrderModel

    /**
     * 应用安装(市场)
     */
    fun marketInstall(typeId: Int, data: Int): BleOrderModel

    /**
     * 运动时长
     *
     */
    fun exerciseDuration(data: Int): BleOrderModel

    /**
     * 手环连接请求类型
     */
    fun sendConnectRequestType(connectType: Int, deviceModel: String): BleOrderModel

    /**
     * 用户信息
     */
    fun sendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Int,
        energyUnit: Int
    ): BleOrderModel

    /**
     * 同步心率时间
     */
    fun setSyncDataHr(timeInMillis: Long): BleOrderModel

    //获取经典蓝牙mac手环端返回 --65
    fun getClassicMac(): BleOrderModel

    /**
     * Pairs with smartWarnNoContent. Both take the same messageId and type, and only this one
     * carries a text body.
     */
    fun setSmartWarnCarryContent(messageId: Int, type: Int, content: String): BleOrderModel

    /**
     * The content-free form of setSmartWarnCarryContent, for messages that need only an id and a
     * type.
     */
    fun smartWarnNoContent(messageId: Int, type: Int): BleOrderModel

    /**
     * Takes the QR text together with an int type.
     */
    fun setQr(qr: String, type: Int): BleOrderModel

    /**
     * Start and end times are given as separate hour and minute ints with no ordering enforced. An
     * overnight window such as 22:00 to 07:00 is passed as 22, 0, 7, 0. This is separate from
     * notDisturbMode, which takes all-day and sport flags instead.
     */
    fun setDisturbanceModel(
        isOpen: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): BleOrderModel

    /**
     * Uses the same split hour and minute form as setDisturbanceModel, with sleep time first and
     * wake time second.
     */
    fun setSleepTimeRange(
        control: Int,
        sleepHour: Int,
        sleepMinute: Int,
        soberHour: Int,
        soberMinute: Int
    ): BleOrderModel
    /**
     * 设置连续血压模式开关
     */
    fun setOnTimeMeasure(control: Int): BleOrderModel
    /**
     * Takes one control int, like setOnTimeMeasure.
     */
    fun bodyTempMeasure(control: Int): BleOrderModel

    /**
     * The only builder here that takes a SportData object, so its payload comes from that object
     * rather than from loose ints.
     */
    fun sendSportData(sportData: SportData): BleOrderModel

    /**
     * Takes no arguments, so the command is a fixed query.
     */
    fun checkSportDisConnectStatus(): BleOrderModel
    /**
     * Four independent int switches go into one command. All four must be supplied on every call,
     * even to change only one.
     */
    fun setSleepMode(
        autoOpen: Int,
        sleepMode: Int,
        sleepTracking: Int,
        chargeMind: Int
    ): BleOrderModel

    /**
     * As with setSleepMode, all four switches travel together in one model.
     */
    fun setPhysicalTraining(
        autoPauseResume: Int,
        startPrompt: Int,
        stopPrompt: Int,
        keyPauseResume: Int
    ): BleOrderModel
    /**
     * Takes a single control int.
     */
    fun switchSpeed(control: Int): BleOrderModel
    /**
     *  高频运动开关
     */
    fun   postDataForHighFrequency(on: Boolean?): BleOrderModel

    /**
     * Two CRC values travel alongside the sync type, so the caller must track both the checked and
     * the new value.
     */
    fun synchronousRequest(syncType: Int, checkCrc: Int, newCrc: Int): BleOrderModel
    /**
     *  设置提醒翻腕亮屏
     */
    fun setUpHandLightScreen(control: Int): BleOrderModel
    /**
     *  同步睡眠数据
     */
    fun syncSleepData(timeInMillis: Long): BleOrderModel
    /**
     * Three independent int flags go into one model.
     */
    fun mesNotifyPush(iconPrompt: Int, notifyDisplay: Int, hideNotifyDetail: Int): BleOrderModel

    /**
     *  血糖
     */
    fun sendGlucose(data:ByteArray): BleOrderModel

    /**
     * Takes an already encoded ByteArray, as does setSendWeight. The caller builds the payload
     * bytes itself.
     */
    fun sendWeight(data:ByteArray): BleOrderModel
    /**
     *  设置体重
     */
    fun setSendWeight(data:ByteArray): BleOrderModel
    /**
     * Like sendGlucose and sendWeight, this accepts pre-built bytes rather than typed fields.
     */
    fun sendBreathe(data:ByteArray): BleOrderModel
    /**
     *  设置肌肉量
     */
    fun setSendMuscleMass(rate: Int,flag: Int,state: Int,muscleMass7Integer: Int): BleOrderModel
    /**
     *  根据身高体重 设置BMI
     */
    fun setSendBmi(bytes: ByteArray): BleOrderModel
    /**
     * 根据不同机器获取机器专业的 MTU
     */
    fun getMtu(type:Int): BleOrderModel
    /**
     * Combines a separately supplied altitude int with a WeatherAllInfo, so altitude need not come
     * from the weather object.
     */
    fun sendAltitudeAndPressure(altitude:Int,weatherInfo: WeatherAllInfo): BleOrderModel

    /**
     * 设置体脂率
     */
    fun setSendBodyFatRate(rate: Int,flag: Int,state: Int,fatRate7Integer: Int): BleOrderModel
     /**
     * 获取音频 mac
     */
    fun getAudioBleMac(): BleOrderModel
    /**
     * 设置音频蓝牙
     */
    fun sendAudioBle(open: Boolean): BleOrderModel

    /**
     * Two int settings go in one model, so both are sent together.
     */
    fun setWakeUpScreenSettings(knobTwiddleUp: Int, backToHome: Int): BleOrderModel

    /**
     * The like count is passed as a plain int.
     */
    fun getShortVideoLikeNumOrder(likes:Int): BleOrderModel
    /**
     * 获取手环硬件信息
     */
    fun getDeviceInfoData(): BleOrderModel

    /**
     * 设置清除手环数据
     */
    fun setClearData(): BleOrderModel
    /**
     * 发送手机系统信息给手环端
     */
    fun setSendPhoneSystem(): BleOrderModel
    /**
     * Takes no arguments, so any content comes from the implementation.
     */
    fun setSendLicenseNum(): BleOrderModel
}
