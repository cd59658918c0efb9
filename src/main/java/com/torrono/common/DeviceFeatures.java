/*
 * Assigns an integer code to each device feature and builds the default support list the app
 * starts from. The codes are plain int constants rather than an enum, and each value is distinct.
 * All but three lie between 1 and 127; HEALTH_REMINDER, OtherSettings and BackgroundProtection sit
 * apart at 10001 to 10003. createInitSupport() packs a fixed subset of the codes into a JSON array
 * through Gson. Because the codes travel as bare numbers, changing a value breaks any list built
 * with the old one.
 */
package com.torrono.common;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DeviceFeatures {
    /*
     * 计步
     */
    public static final int STEP = 1;
    /**
     * 睡眠
     */
    public static final int SLEEP = 7;

    /**
     * 心率
     */
    public static final int HEARTRATE = 5;

    /**
     * 体重
     */
    public static final int WEIGHT = 46;

    /**
     * 消息提醒
     */
    public static final int NOTIFICATION = 11;

    /**
     * 运动记录的离线记录
     */
    public static final int MOTION_RECORD = 47;
    /**
     * ota升级
     */
    public static final int OTA = 21;


    /**
     * 天气
     */
    public static final int WEATHER = 6;

    /**
     * 蓝牙配对
     */
    public static final int FIND_BOND = 14;

    /**
     * 时尚闹钟
     */
    public static final int ALARM_CLOCK = 13;

    /**
     * 摇一摇拍照
     */
    public static final int SHAKE_TO_TAKE_PICTURES = 17;


    /**
     * 体温测量
     */
    public static final int TEMPERATURE = 30;
    /**
     * 健康提醒
     */
    public static final int HEALTH_REMINDER = 10001;
    /**
     * 其他设置
     */
    public static final int OtherSettings = 10002;
    /**
     * 生理周期
     */
    public static final int MENSTRUATION_ASSISTANT = 34;


    /**
     * 表盘市场
     */
    public static final int DIAL_MARKET = 44;
    /**
     * Like LOCATION and SCREENSAVER below, this code has no description; the name is its only
     * label, and its number must not collide with any other code.
     */
    public static final int APP_MARKET = 45;
    public static final int LOCATION = 67;
    public static final int SCREENSAVER = 36;
    /**
     * 有效活动量
     */
    public static final int VALID_ACTIVITY = 49;

    /**
     * 疲劳度
     */
    public static final int FATIGUE = 48;

    /**
     * 排名
     */
    public static final int RANKING = 50;

    /**
     * 勋章
     */
    public static final int MEDAL = 51;

    /**
     * 等级
     */
    public static final int GRADE = 52;

    /**
     * 扫码
     */
    public static final int SCAN_CODE = 53;

    /**
     * 二维码
     */
    public static final int QR_CODE = 54;
    /**
     * 饮水
     */
    public static final int DrinkWater = 55;

    /**
     * 心率提醒
     */
    public static final int REMIND_HR = 56;

    /**
     * Sits between the heart-rate and sport reminder codes, 56 and 58, in the run of reminder
     * values 56 to 61.
     */
    public static final int REMIND_LOOK = 57;

    /**
     * 运动提醒
     */
    public static final int REMIND_SPORT = 58;

    /**
     * 吃饭提醒
     */
    public static final int REMIND_EAT = 59;

    /**
     * 起床加睡觉
     */
    public static final int REMIND_BOOK = 60;

    /**
     * 远足
     */
    public static final int REMIND_TRAVEL = 61;

    /**
     * 钱包二维码
     */
    public static final int QIAN_BAO = 62;
    /**
     * 名片
     */
    public static final int MING_PIAN = 63;
    /**
     * 血糖
     */
    public static final int BLOOD_SUGAR = 64;
    /**
     * 温度单位切换
     */
    public static final int TEMPERATURE_UNIT_SWITCH = 65;
    /**
     * 呼吸
     */
    public static final int BREATHE = 66;


    /**
     * 远程相机
     */
    public static final int REMOTE_CAMERA = 71;
    /**
     * 洗手时间
     */
    public static final int TIME_TO_WASH = 73;

    /**
     * 设置语言
     */
    public static final int SET_THE_LANGUAGE = 75;

    /**
     * Part of the run of odd codes from 77 to 111, in which 105 is not assigned.
     */
    public static final int DND_MODE = 77;

    /**
     * 医疗急救卡
     */
    public static final int MEDICAL_EMMERGENCY_CARD = 79;

    /**
     * 睡眠模式
     */
    public static final int SLEEP_MODE = 81;


    /**
     * EMS模式
     */
    public static final int EMS_MODE = 83;

    /**
     * 唤醒屏幕
     */
    public static final int WAKE_UP_THE_SCREENE = 85;

    /**
     * 体育训练开始/结束训练
     */
    public static final int PHYSICAL_TRAINING_ON_0FF = 87;

    /**
     * 心率监测预警
     */
    public static final int HR_MONITOR_WARNING = 89;

    /**
     * 体育训练完成
     */
    public static final int PHYSICAL_TRAINING_COMPLETE = 91;

    /**
     * 订阅通知
     */
    public static final int EVERY_DAY_REMIND = 99;

    /**
     * 目标完成
     */
    public static final int GOAL_COMPLETION = 101;

    /**
     * 特殊挑战
     */
    public static final int SPECIAL_CHAlLLENGE = 103;

    /**
     * 亮屏一段时间
     */
    public static final int BRIGHT_SCREEN = 19;

    /**
     * 后台保活 弹到设置-其他设置
     */
    public static final int BackgroundProtection = 10003;

    /**
     * 静默提醒
     */
    public static final int BED_CLOCK_MODE = 93;


    /**
     * 体育训练体力情况
     */
    public static final int PHYSICAL_condition = 107;

    /**
     * 活动时间
     */
    public static final int EXERCISE_TIME = 109;//(非单位时间内步数大于300，非久坐时间，活动时间就+1)
    /**
     * 站立目标
     */
    public static final int STAND_UP_GOAL = 111;


    /**
     * 血压
     */
    public static final int BLOOD_PRESSURE = 3;
    /**
     * 血氧
     */
    public static final int BLOOD_OXYGEN = 4;
    /**
     * A separate code from BLOOD_OXYGEN (4), so a check for one of them does not match the other.
     */
    public static final int BLOOD_OXYGEN_MEASUREMENT = 95;

    /**
     * Close in value to RESET (15) and SEDENTARY_REMINDER (12), but distinct from both.
     */
    public static final int FIND_PHONE = 16;
    /**
     * 重置设备
     */
    public static final int RESET = 15;

    /**
     * 亮屏提醒/久坐提醒
     */
    public static final int SEDENTARY_REMINDER = 12;

    /**
     * 久坐提醒/久坐提醒  STAND_UP_TO_REMIND 设备id改变
     */
    public static final int STAND_UP_TO_REMIND = 97;

    /**
     * Distinct from MENSTRUATION_ASSISTANT (34), so each of the two has to be checked on its own.
     */
    public static final int WOMAN_ASSISTANT = 113;//女性経期助理

    /**
     * 天气推送
     */
    public static final int WEATHER_PUSH = 115;

    /**
     * OTA升级 开始测试固件，
     */
    public static final int IS_SICHE_OTA = 123;

    /**
     * OTA升级 APP同步到设备
     */
    public static final int IS_SYNCHRONIZE = 117;

    /**
     * OTA升级 是否有rrt
     */
    public static final int IS_RTT = 119;

    /**
     * The codes from 115 to 127 are not declared in numeric order, so anything scanning them by
     * value has to sort first.
     */
    public static final int NFC_CARD = 121;

    /**
     * 是否有短视频功能
     */
    public static final int SHORT_VIDEO_NUM = 124;


    /**
     * 阿塔年功能
     */
    public static final int ALP_ACTIVE_MODE = 126;

    /**
     * 核酸码功能
     */
    public static final int NUCLEIC_ACID_CODE = 127;

    /**
     * Builds a fresh list and a fresh Gson on every call and returns only the array text, so no
     * caller can change a shared default.
     */
    public static String createInitSupport() {

        // Insertion order is kept in the output, which is "[47,7,5,46,11,6,14,10001,13,17,10002]".
        List<Integer> supportList = new ArrayList<>();
        supportList.add(MOTION_RECORD);//运动记录
        supportList.add(SLEEP);        //睡眠
        supportList.add(HEARTRATE);    //心率
        supportList.add(WEIGHT);       //体重
        supportList.add(NOTIFICATION); //通知
        supportList.add(WEATHER);      //天气
        supportList.add(FIND_BOND);    //蓝牙配对
        // A code from the 10001 range placed in the same array as the small device codes.
        supportList.add(HEALTH_REMINDER); //健康提醒
        supportList.add(ALARM_CLOCK);  //时尚闹钟
        supportList.add(SHAKE_TO_TAKE_PICTURES); //摇一摇拍照
        // STEP (1) and OTA (21) are not added, so the default list does not report them.
        supportList.add(OtherSettings);       //其他设置


        // Gson writes the Integer list as a bare JSON array of numbers with no field names.
        return new Gson().toJson(supportList);
    }

}
