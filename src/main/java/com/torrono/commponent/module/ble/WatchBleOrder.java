/*
 * Names BLE commands for the watch with readable Chinese labels rather than numeric opcodes, so
 * the values carry no protocol bytes. Interface fields are implicitly public static final, so any
 * class can read them without an instance. Several commands come as a request and reply pair, and
 * multi-part transfers use separate labels for the header and data parts. SEND_STYLE_ORDER and
 * SEND_STYLE hold the same string, so the two are equal when compared by value.
 */
package com.torrono.commponent.module.ble;

/**
 * 蓝牙指令名称
 */
public interface WatchBleOrder {
    /**
     * 设置中英文切换
     */
    String SET_BAND_LANGUAGE_ORDER = "设置中英文切换";
    /**
     * 设置时间制切换
     */
    String SET_12HOUR_SYSTEM_ORDER = "设置时间制切换";

    /**
     * BLE低速传输
     */
    String LOW_SPEED_SWITCH_ORDER = "BLE低速传输";

    /**
     * BLE高速传输
     */
    String HIGH_SPEED_SWITCH_ORDER = "BLE高速传输";
    /**
     * 单次与实时测量
     */
    String MEASURE_ORDER = "单次与实时测量";
    /**
     * 一键测量
     */
    String ONCE_KEY_MEASURE_ORDER = "一键测量";
    /**
     * 设置整点测量
     */
    String SET_ON_TIME_MEASURE_ORDER = "设置整点测量";
    /**
     * 设置闹钟
     */
    String SET_ALERT_CLOCK_ORDER = "设置闹钟";

    /**
     * 设置心率、远眺提醒
     */
    String HEART_REMINDER = "心率、远眺提醒";

    /**
     * 设置提醒开关
     */
    String REMINDER_SWITCH_ORDER = "设置提醒开关";
    /**
     * 设置久坐提醒
     */
    String SET_SEDENTARY_WARN_ORDER = "设置久坐提醒";
    /**
     * 设置勿扰模式
     */
    String SET_DISTURBANCE_MODEL_ORDER = "设置勿扰模式";
    /**
     * 设置防丢
     */
    String SET_ANTI_LOST_ALERT_ORDER = "设置防丢";
    /**
     * 清除数据指令
     */
    String SET_CLEAR_DATA_ORDER = "清除数据";
    /**
     * 手环恢复出厂设置
     */
    String SET_RESET_BAND_ORDER = "手环恢复出厂设置";
    /**
     * 设置抬腕亮屏指令
     */
    String SET_UP_HAND_LIGHT_SCREEN_ORDER = "设置抬手亮屏";
    /**
     * 设置睡觉时间指令
     */
    String SET_SLEEP_TIME_RANGE_ORDER = "设置睡眠范围";
    /**
     * 设置同步时间指令
     */
    String SET_TIME_SYNC_ORDER = "设置同步时间";
    /**
     * 设置用户信息指令
     */
    String SET_USERINFO_ORDER2 = "设置用户信息2.0";
    /**
     * 下拉同步设备时间指令
     */
    String SYNC_DATA_ORDER1 = "下拉同步时间数据1.0";

    /**
     * 下拉同步设备时间指令2.0
     */
    String SYNC_DATA_ORDER2 = "下拉同步时间数据2.0";


    /**
     * 发送图片
     */
    String SEND_PIC_ORDER = "发送图片";
    /**
     * 发送图片内容数据
     */
    String SEND_PIC_CONTENT_ORDER = "发送图片信息";
    /**
     * 设置联系人电话号码
     */
    String SEND_CONTACT_PHONE_ORDER = "设置联系人电话号码";
    /**
     * 设置联系人姓名
     */
    String SEND_CONTACT_NAME_ORDER = "设置联系人姓名";
    /**
     * 设置联系人个数和SOS联系人
     */
    String SET_CONTACT_NUM_ORDER = "设置联系人个数和谁是SOS";

    /**
     * 同步天气信息指令
     */
    String SEND_WEATHER_INFO_ORDER = "设置天气信息";
    /**
     * 应答
     */
    String REPLY_ORDER = "应答";
    /**
     * 安装应用
     */
    String MARKET_INSTALL = "安装应用";
    /**
     * 设备清除配对
     */
    String UNBIND_ORDER = "解绑3003通话手环";

    /**
     * 蓝牙连接请求类型
     */
    String SEND_BlE_CONNECTION_REQUEST_TYPE = "蓝牙连接请求类型";
    /**
     * 发送城市
     */
    String SEND_CITY = "发送城市";
    /**
     * 运动数据发送
     */
    String SEND_SPORT_DATA = "发送运动数据";
    /**
     * 消息推送
     */
    String SEND_MES_PUSH = "消息推送";
    /**
     * 获取经典蓝牙mac地址
     */
    String GET_CLASSIC_BLE_MAC_ORDER = "获取经典蓝牙MAC";
    /**
     * 发送天气
     */
    String SEND_CITY_WEATHER = "发送天气";
    /**
     * 运动互联发送运动状态
     */
    String SEND_SPORT_STATUS = "发送运动状态后返回实时心率";
    /**
     * 互动小说封面
     */
    String SEND_NOVEL_COVER = "互动小说封面传输";
    /**
     * 互动小说封面数据
     */
    String SEND_NOVEL_COVER_DATA = "互动小说封面数据传输";
    /**
     * 互动小说名称
     */
    String SEND_NOVEL_NAME = "互动小说名称传输";
    /**
     * 互动小说简介
     */
    String SEND_NOVEL_SUMMARY = "互动小说小说简介传输";
    /**
     * 互动小说传输开始
     */
    String SEND_NOVEL_START = "互动小说传输开始";
    /**
     * 进入高速模式
     */
    String SWITCH_SPEED_ENTER = "进入高速模式";
    /**
     * 退出高速模式
     */
    String SWITCH_SPEED_QUIT = "退出高速模式";
    /**
     * 抬腕唤醒
     */
    String RAISE_YOUR_WRIST_TO_WAKE_UP = "抬腕唤醒";
    /**
     * 进入Bootloader第一步
     */
    String BOOTLOADER_MAC_ORDER = "进入Bootloader第一步：获取Mac";

    /**
     * 进入Bootloader第二步
     */
    String BOOTLOADER0X25_ORDER = "进入Bootloader第二步：发0x25";
    /**
     * 课程APP处于后台
     */
    String COURSE_APP_BACKGROUND = "课程APP处于后台";
    /**
     * 课程连接握手请求
     */
    String COURSE_HANDSHAKE_REQUEST = "课程连接握手请求";
    /**
     * 接收到设备课程训练指令后进行回应
     */
    String COURSE_RESPONSE = "接收到设备课程训练指令后进行回应";
    /**
     * 同步课程训练周计划
     */
    String COURSE_SYNC_WEEK = "同步课程周计划";
    /**
     * 同步课程动作信息
     */
    String COURSE_SYNC_ACTION = "同步课程动作信息";
    /**
     * 课程视频状态
     */
    String COURSE_VIDEO_STATE = "课程视频状态";
    /**
     * 体能训练
     */
    String SEND_PHYSICAL_TRAINING = "体能训练";
    /**
     * APP给设备发送课程操作指令
     */
    String COURSE_SEND_OP = "发送课程操作指令";
    /**
     * 发送活动次数提醒设置
     */
    String SEND_NUM_ACTIVITY = "发送活动次数提醒设置";
    /**
     * 发送表盘市场序号
     */
    String SEND_DIAL_REQ = "发送表盘市场序号";
    /**
     * 发送表盘序号
     */
    String SEND_DIAL_SERIAL_NUM = "发送表盘序号";
    /**
     * 发送表盘市场数据
     */
    String SEND_DIAL_DATA = "发送表盘市场数据";
    /**
     * 发送手机系统
     */
    String SEND_PHONE_SYSTEM = "发送手机系统";

    /**
     * 发送样式
     */
    String SEND_STYLE_ORDER = "发送样式";

    /**
     * Label for sending a body weight value to the device.
     */
    String SEND_WEIGHT = "发送体重";
    /**
     * Label for sending a muscle mass value.
     */
    String SEND_MUSCLE_MASS = "发送肌肉含量";
    /**
     * Label for sending a BMI value.
     */
    String SEND_BMI = "发送BMI";
    /**
     * Label for sending a body fat percentage.
     */
    String SEND_BODY_FAT_RATE = "发送体脂率";
    /**
     * Label for sending breathing data.
     */
    String SEND_BREATHE = "发送呼吸";
    /**
     * Label for the sleep settings command.
     */
    String SEND_SLEEP_SET = "睡眠设置";
    /**
     * Label for sending a blood glucose value.
     */
    String SEND_GLUCOSE = "发送血糖";
    /**
     * Label for sending a body moisture value.
     */
    String SEND_MOISTURE = "发送水分";
    /**
     * Holds the same text as SEND_STYLE_ORDER, so either constant yields an equal string.
     */
    String SEND_STYLE = "发送样式";
    /**
     * Despite the SEND prefix, the label reads as a request to get device information.
     */
    String SEND_DEVICE_INFO = "获取设备信息";
    /**
     * Label for continuous body temperature measurement.
     */
    String MEASURING_TEMPERATURE = "连续体温";
    /**
     * Screensaver push is split in two, and this label marks the head and tail packets.
     */
    String SCREENSAVER_PUSH_1 = "屏保推送头尾";
    /**
     * Marks the image data packets of the screensaver push, sent between the head and tail
     * packets.
     */
    String SCREENSAVER_PUSH_2 = "屏保推送图片";
    /**
     * 下拉同步睡眠数据
     */
    String SYNC_SLEEP_DATA_ORDER = "下拉同步睡眠数据";
    /**
     * 设置摇摇拍照
     */
    String SET_SHARK_TAKE_PHOTO_ORDER = "设置摇摇拍照";
    /**
     * 设置短视频点赞
     */
    String SET_SHORT_VIDEO_LIKE_NUM_ORDER = "设置短视频点赞";

    /**
     * 同步天气信息
     */
    String SET_WEATHER_SYNC_ORDER = "同步天气信息";

    /**
     * 设置勿扰模式
     */
    String SEND_NOT_DISTURB_MODE = "勿扰设置";

    /**
     * App发送音频蓝牙命令
     */
    String SEND_DEVICE_AUDIO_COM = "App发送音频蓝牙命令";

    /**
     * 手机查询手环音频蓝牙Mac地址
     */
    String GET_DEVICE_AUDIO_MAC = "手机查询手环音频蓝牙Mac地址";

    /**
     * 智能提醒标题
     */
    String SMART_WARN_NO_CONTENT_ORDER = "设置智能提醒";

    /**
     * 智能提醒内容
     */
    String SMART_WARN_NO_CONTENT_CARRY_CONTENT_ORDER = "设置智能提醒带内容";

    /**
     * 运动、吃药、看书、出行提醒
     */
    String REMIND_4 = "运动吃药看书出行提醒";
    /**
     * 语言更换
     */
    String SET_LANGUAGE = "语言更换";
    /**
     * 获取课程运动数据
     */
    String SEND_GET_COURSE_SPORT = "获取课程运动数据";
    /**
     * 校验好友信息
     */
    String VERIFY_FRIEND_INFO = "校验好友信息";
    /**
     * 发送用户头像和昵称
     */
    String SEND_USERINFO_REQUEST = "发送用户头像和昵称";
    /**
     * 喝水提醒
     */
    String DrinkWater_ORDER = "设置喝水提醒";
    /**
     * 查找手环
     */
    String FIND_BAND_ORDER = "查找手环";
    /**
     * 锻炼时长提醒设置
     */
    String SEND_EXERCISE_DURATION = "锻炼时长提醒时长设置";
    /**
     * 开关
     */
    String REMINDER_SWITCH = "提醒";
    /**
     * 响应设备返回的运动状态
     */
    String SEND_SWITCH_RESPONSE = "响应接收设备返回的运动状态";
    /**
     * 运动状态
     */
    String SEND_CHECK_SPORT_DISCONNECT_STATUS = "运动互联断连状态";

    /**
     * 获取MTU值
     */
    String GET_MTU_GET = "获取MTU值";
    /**
     * 响应MTU值
     */
    String GET_MTU_RESPONSE = "响应MTU值";
    /**
     * Label for a synchronisation request from the watch.
     */
    String SEND_RTT_SYN_REQUEST = "思澈手表同步请求";

    /**
     * Label for the CRC of a dedicated friend avatar image.
     */
    String SEND_RTT_SICHE_AVATAR_IMAGE = "思澈专属好友头像CRC";
    /**
     * Header packet of a transit ride code transfer; SEND_BUS_CODE_HEAD_RES labels the reply to
     * it.
     */
    String SEND_BUS_CODE_HEAD = "支付宝乘车码头";
    String SEND_BUS_CODE_HEAD_RES = "支付宝乘车码头响应";

    /**
     * Data packets of the ride code transfer, sent after the header; SEND_BUS_CODE_DATA_RES labels
     * the reply.
     */
    String SEND_BUS_CODE_DATA = "支付宝乘车码数据";
    String SEND_BUS_CODE_DATA_RES = "支付宝乘车码数据响应";
    /**
     * Header packet of a nucleic acid test code transfer.
     */
    String SEND_NUCLEIC_ACID_CODE_HEAD = "核酸码头";
    /**
     * Data packet of the nucleic acid test code transfer, following the header.
     */
    String SEND_NUCLEIC_ACID_CODE_DATA = "核酸码包";
    /**
     * Label for sending a friend's health data.
     */
    String SEND_FRIEND_HEALTH_DATA = "发送好友健康数据";
    /**
     * Label for sending a friend's address and location.
     */
    String SEND_FRIEND_ADDRESS_AND_LOCATION = "发送好友位置数据";
    /**
     * Carries the avatar image bytes, as distinct from SEND_FRIEND_IMAGE below.
     */
    String SEND_FRIEND_IMAGE_DATA = "发送好友头像数据";
    /**
     * Label for sending a friend's name together with a time value.
     */
    String SEND_FRIEND_NAME_AND_DATE = "发送好友名称和时间";
    /**
     * Label for the friend avatar command itself; its raw image bytes go under
     * SEND_FRIEND_IMAGE_DATA.
     */
    String SEND_FRIEND_IMAGE = "发送好友头像";
    /**
     * Label for the high speed mode on/off switch, separate from SWITCH_SPEED_ENTER and
     * SWITCH_SPEED_QUIT.
     */
    String SEND_HIGH_SWITCH = "发送高速模式开关";
    /**
     * Label for sending menstrual cycle information.
     */
    String SEND_MENSTRUAL_INFO = "发送经期周期信息";
    /**
     * Label for a heart warning notification.
     */
    String SEND_HR_PY_WARNING = "心脏预警通知";
    /**
     * Despite the SEND prefix, the label reads as fetching a license number.
     */
    String SEND_LICENSE_NUM = "获取license号";
    /**
     * Label for setting a QR code on the device.
     */
    String SET_QR = "设置二维码";
    /**
     * Label for the result of a menstrual cycle check.
     */
    String SEND_MENSTRUAL_CHECK_RESULT = "检查经期结果";
    /**
     * Label for sending air pressure and UV index values.
     */
    String SEND_AIR_UV = "发送气压紫外线";
    /**
     * Label for sending altitude and air pressure.
     */
    String SEND_ALTITUDE_PRESSURE = "海拔和气压";
}
