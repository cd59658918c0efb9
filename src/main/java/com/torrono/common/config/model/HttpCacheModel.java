package com.torrono.common.config.model;

/**
 * A cached server response kept by HttpCacheManager: the request url (or key), the response JSON
 * and the day (start of day, in seconds) it was saved.
 */
public class HttpCacheModel {
    private long time;
    private String url;
    private String jsonStr;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
