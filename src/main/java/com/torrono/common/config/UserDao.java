package com.torrono.common.config;

import android.text.TextUtils;

import com.torrono.common.GlobalLiveDataManager;
import com.torrono.common.config.model.UserModel;

/**
 * The signed-in user, kept as JSON in CacheManager. getUser returns a fresh copy on every call, so
 * screens edit their copy and read the stored one again to drop an edit the server refused.
 */
public class UserDao {

    private static final String CACHE_KEY = "CACHE_USER";

    /** The stored user, or null when nobody has signed in. */
    public static UserModel getUser() {
        return CacheManager.getData(CACHE_KEY, UserModel.class);
    }

    /** Stores the user that register or login returned (it carries the token). */
    public static void saveUser(UserModel user) {
        if (user == null) return;
        CacheManager.saveData(CACHE_KEY, user);
        GlobalLiveDataManager.getInstance().getUserInfoLiveData().postValue(user);
    }

    /** Stores the profile the server sent (allInfo), keeping the stored token when it has none. */
    public static void saveUserByInfo(UserModel user) {
        if (user == null) return;
        editUser(user);
        GlobalLiveDataManager.getInstance().getUserInfoLiveData().postValue(user);
    }

    /** Stores a locally edited user, keeping the stored token when the model has none. */
    public static void editUser(UserModel user) {
        if (user == null) return;
        if (TextUtils.isEmpty(user.getToken())) user.setToken(getToken());
        CacheManager.saveData(CACHE_KEY, user);
    }

    /** The session token, "" when signed out. */
    public static String getToken() {
        UserModel user = getUser();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public static boolean hasLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static long getUid() {
        UserModel user = getUser();
        return user == null ? 0 : user.getUid();
    }

    /** 1 metric (also when signed out), 2 imperial. */
    public static int getUnit() {
        UserModel user = getUser();
        return user == null ? 1 : user.getUnit();
    }

    /** Height in cm; 170 when unknown. */
    public static int getHeight() {
        UserModel user = getUser();
        return user == null || user.getHeight() <= 0 ? 170 : user.getHeight();
    }

    public static boolean isVip() {
        UserModel user = getUser();
        return user != null && user.isVip();
    }
}
