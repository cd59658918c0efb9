/*
 * Maps each server environment to a numeric code and a short lowercase key, and looks an
 * environment up by either of them; a lookup returns null when nothing matches.
 */
package com.torrono.common.net;

import android.text.TextUtils;

/**
 * 服务器环境
 */
public enum EnvEnum {
    DEV(101, "dev", "开发环境"),
    SIT(102, "sit", "测试环境"),
    UAT(103, "uat", "灰度/预发布环境"),
    PRO(104, "pro", "生产环境");

    public int code;
    public String env;
    public String des;

    EnvEnum(int code, String env, String des) {
        this.code = code;
        this.env = env;
        this.des = des;
    }


    /**
     * Scans values() in order; an unknown code such as 100 falls through to null, so callers must
     * check for null.
     */
    public static EnvEnum parse(int code) {
        for (EnvEnum e : EnvEnum.values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
    public static EnvEnum parse(String env) {
        if (TextUtils.isEmpty(env)) return null;
        for (EnvEnum e : EnvEnum.values()) {
            // Case is ignored, so "PRO" and "pro" both give PRO; null or "" is turned away above
            // and returns null.
            if (e.env.equalsIgnoreCase(env)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "EnvEnum{" +
                "code=" + code +
                ", env='" + env + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
