/*
 * Route path strings for app pages, each shaped as /group/page; as interface fields they are
 * public static final constants.
 */
package com.torrono.commponent.constant;

public interface PagePath {
    String PAGE_LOGIN_PATH = "/loginPage/login";
    String PAGE_DEVICE_CONNECT = "/devicePage/connect";
    String PAGE_APP_TEMPERATURE_UNIT = "/appPage/temperatureUnit";
    String PAGE_APP_UNIT = "/appPage/unit";

    String PAGE_SPORT = "/sportPage/sport";
    String PAGE_SPORT_LIST = "/sportPage/list";
    String PAGE_MOTION_RECORD = "/appPage/alnoTia";
}
