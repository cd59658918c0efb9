/*
 * Caches response JSON under its url or key, wrapped in HttpCacheModel with the day-start time of
 * the save. Every saved key is also recorded in a separate index so removeAll can delete them. The
 * typed getters build a fixed key and parse the stored JSON into their model. They return null
 * when the entry is missing or its JSON fails to parse. getDialShow also refuses entries not saved
 * today.
 */
package com.torrono.common.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.config.model.HttpCacheModel;
import com.torrono.common.net.entity.QrCodeModel;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.net.entity.mine.MedalModel;
import com.torrono.common.net.entity.user.GradeModel;
import com.torrono.common.utils.DateUtil;
import com.torrono.common.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：HTTP请求缓存
 */
public class HttpCacheManager {

    private static final Gson GSON = new Gson();

    /**
     * Key of the JSON index listing every key written through save; removeAll deletes the entries
     * it names.
     */
    private static final String CACHE_KEY = "HTTP_CACHE_KEY_LIST";

    public static void removeAll() {
        List<String> keyList = getKeyList();

        CacheManager instance = CacheManager.INSTANCE;
        for (String key : keyList) {
            instance.remove(key);
        }
    }

    /**
     * 保存请求缓存
     *
     * @param url     可以是url也可以是key，推荐用url
     * @param jsonStr 缓存的json内容
     */
    public static void saveHttpCache(String url, String jsonStr) {
        // The stored time is the day start, not the exact moment, so every save on one day carries
        // the same value that getDialShow compares against.
        HttpCacheModel httpCacheModel = new HttpCacheModel();
        httpCacheModel.setTime(DateUtil.getDayStartTime());
        httpCacheModel.setUrl(url);
        httpCacheModel.setJsonStr(jsonStr);
        save(url, httpCacheModel);
    }

    /**
     * 得到勋章列表
     *
     * @return 勋章列表
     */
    public static List<MedalModel.MedalListBean> getMedalList() {
        // The saved JSON must be a list of medal beans; a parse failure gives null just like a
        // missing entry.
        HttpCacheModel cache = getCache("user/auth/showmedal");
        if (cache == null) {
            return null;
        }

        List<MedalModel.MedalListBean> result;
        try {
            result = GSON.fromJson(cache.getJsonStr(), new TypeToken<List<MedalModel.MedalListBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }

        return result;
    }

    /**
     * 得到段位信息
     *
     * @param gradeInfoId 段位id
     * @return 段位
     */
    public static GradeModel getGradeModel(int gradeInfoId) {
        HttpCacheModel cache = getCache("user/auth/grade/getgradeInfo/" + gradeInfoId);
        if (cache == null) {
            return null;
        }

        GradeModel gradeModel;
        try {
            gradeModel = GSON.fromJson(cache.getJsonStr(), GradeModel.class);
        } catch (Exception e) {
            return null;
        }

        return gradeModel;
    }

    /**
     * 得到二维码
     */
    public static QrCodeModel getQrCodeModel() {
        HttpCacheModel cache = getCache("user/auth/qrcode");
        if (cache == null) {
            return null;
        }

        QrCodeModel qrCodeModel;
        try {
            qrCodeModel = GSON.fromJson(cache.getJsonStr(), QrCodeModel.class);
        } catch (Exception e) {
            return null;
        }

        return qrCodeModel;
    }

    /**
     * 得到表盘列表
     */
    public static List<DialModel> getDialShow(String code, String version) {
        // The key includes the current language, code and version, so each combination is cached
        // and expires separately.
        String key = "auth/infoGround/getdialshow/" + SystemUtils.getLanguage().getLanguage() + "/" + code + "/" + version;
        HttpCacheModel cache = getCache(key);
        long dayStartTime = DateUtil.getDayStartTime();
        if (cache == null) {
            return null;
        }

        // 不是今天的缓存不使用
        if (cache.getTime() != dayStartTime) {
            return null;
        }


        List<DialModel> result;
        try {
            result = GSON.fromJson(cache.getJsonStr(), new TypeToken<ArrayList<DialModel>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }

        return result;
    }

    private static HttpCacheModel getCache(String key) {
        String jsonStr = CacheManager.INSTANCE.getString(key);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        return GSON.fromJson(jsonStr, HttpCacheModel.class);
    }

    /**
     * Writing the model and then recording its key lets removeAll find every response saved here.
     */
    private static void save(String key, HttpCacheModel model) {
        // 保存Model
        CacheManager.INSTANCE.saveData(key, model);
        // 保存Key
        saveKey(key);
    }


    private static List<String> getKeyList() {
        String jsonStr = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(jsonStr)) {
            return new ArrayList<>();
        }
        return GSON.fromJson(jsonStr, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Appends the key only if absent, so repeated saves of one url leave a single index entry,
     * then writes the whole index back.
     */
    private static void saveKey(String key) {
        String jsonStr = CacheManager.INSTANCE.getString(CACHE_KEY);
        List<String> keys;
        if (TextUtils.isEmpty(jsonStr)) {
            keys = new ArrayList<>();
        } else {
            keys = GSON.fromJson(jsonStr, new TypeToken<List<String>>() {
            }.getType());
        }

        // 存在？
        if (!keys.contains(key)) {
            keys.add(key);
        }

        CacheManager.INSTANCE.saveString(CACHE_KEY, GSON.toJson(keys));
    }
}
