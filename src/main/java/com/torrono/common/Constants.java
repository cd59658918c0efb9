/*
 * Groups app-wide constants: preference and bundle keys, notification type names, location purpose
 * labels, page addresses and a shared network error code. Every field is a compile-time constant
 * except mHighSpeedModeTimestamp, a mutable static. The nested classes SPKey, Urls and BundleKey
 * only namespace related values and hold no behaviour.
 */
package com.torrono.common;

public class Constants {

    //隐私协议的版本号
    public static final String verCode = "150706";
    public static final String passWord = "YOUR_PASSWORD";
    public static final int areId = 22;

    //腾讯云 ACCESS_ID 账号
    public static final String ACCESS_ID = "YOUR_ACCESS_ID";
    //腾讯云 ACCESS_KEY 秘钥
    public static final String ACCESS_KEY = "YOUR_ACCESS_KEY";


    /**
     * Callers use the string value, not the field name, so renaming a field is harmless but
     * editing a value changes the key itself.
     */
    public static final String EARS_TYPE = "ears_type";
    public static final String BATTERY_TYPE = "battery_type";
    public static final String MARKET_APPLICATION = "market_application";
    //通知消息类型
    public static final String APP_NOTICE_CALL = "Call";//电话
    public static final String APP_NOTICE_SMS = "Messages";//短信
    public static final String APP_NOTICE_OTHER = "Other";//其他
    //来电监听是否已注册
    public static final String IS_PHONE_STATE = "Is_Phone_State";

    //定位用途
    public static final String LOCATION_TYPE_COUNTRY = "\u83b7\u53d6\u56fd\u5bb6\u8981\u7528";
    public static final String LOCATION_TYPE_SPORT = "\u8fd0\u52a8\u8f68\u8ff9\u5b9a\u4f4d";
    public static final String LOCATION_TYPE_WEATHER = "\u83b7\u53d6\u5929\u6c14\u8981\u7528";

    /**
     * Shares the value 10001 with DeviceFeatures.HEALTH_REMINDER; the two belong to different
     * domains and must not be compared with each other.
     */
    public static final int NET_ERROR_COMMON_CODE = 10001;//接口请求失败 共用log

    /**
     * Boxed and non-final: it starts as null and any code may overwrite it, so unboxing it before
     * the first assignment throws NullPointerException.
     */
    public static Long mHighSpeedModeTimestamp;//开启高速传输的第一次数据传输时间

    public static final String USER_LEVEL_TIME_STR = "user_level_time_str";
    public static final String USER_VIP_TIME_STR = "user_vip_time_str";//VIP时间
    public static final String MENSTRUAL_URL = "https://help.site.example/h5/rideCodeIndex";



    /**
     * Every value here must stay unique, or two settings would share one key.
     */
    public static class SPKey {
        public static final String DEVICE_MTU = "device_mtu";//mtu
        public static final String isFirstLaunch = "isFirstLaunch";//首次启动
        public static final String SHORT_VIDEO_LIKE_NUM_KEY = "short_video_num_like_key";//短视频点赞数
        public static final String SELECT_ENERGY_UNIT = "select_energy_unit";//选择默认的能量单位 卡路里或者焦耳
    }

    //设备信息节点
    public static final String isNewFirmware = "is_new_firmware";


    //常用的URL
    public static class Urls {
        //海外版H5
        public static final String BASE_H5_URL_OVEA = "https://www.site.example/";
        //用户协议
        public static final String USER_AGREEMENT = "https://www.site.example/app_user_agreement.html";
        //隐私协议
        public static final String AGREE_URL = "https://www.site.example/app_privacy_policy.html";

        /**
         * English counterparts of the two agreement pages above; choosing between the two sets is
         * left to callers.
         */
        public static final String USER_AGREEMENT_EN = "https://www.site.example/app_pro_user_agreement_en.html";

        public static final String AGREE_URL_EN = "https://www.site.example/app_pro_privacy_policy_en.html";
    }

    /**
     * Keys for extras passed between screens; sender and receiver must use the same constant, and
     * PARAM_1 to PARAM_6 carry no fixed meaning of their own.
     */
    public static class BundleKey {
        public static final String PATH = "path";
        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String TYPE = "type";
        public static final String NICKNAME = "nickName";
        public static final String HEIGHT = "height";
        public static final String WEIGHT = "weight";
        public static final String BIRTHDAY = "birthday";
        public static final String GENDER = "gender";
        public static final String TIMESTAMP = "timeStamp";
        public static final String FROM_OTHER_SETTING = "from_other_setting";
        public static final String FROM = "from";
        public static final String RESULT = "result";
        public static final String PARAM_1 = "param_1";
        public static final String PARAM_2 = "param_2";
        public static final String PARAM_3 = "param_3";
        public static final String PARAM_4 = "param_4";
        public static final String PARAM_5 = "param_5";
        public static final String PARAM_6 = "param_6";
        public static final String URL = "url";
        public static final String GRADE = "grade";
        public static final String NUM = "num";
        public static final String MINUTE = "minute";
        public static final String KCAL = "kcal";
        public static final String BEAN = "bean";//相关类 数据模型
        public static final String HEALTH_REPORT = "health_report";//健康报告
        public static final String TEXT = "text";
        public static final String ACCOUNT = "account";//账户
        public static final String CODE = "code";//验证码
    }

}
