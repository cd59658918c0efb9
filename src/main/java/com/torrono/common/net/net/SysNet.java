/*
 * Wraps backend calls for regulations, the download QR code, the app-market search, forced logout,
 * sport detail and the user grade. Each method builds its parameters, applies NetworkScheduler's
 * shared transformer and subscribes the caller's BaseObserver, so results arrive only through that
 * observer. Static methods need no instance; getGrade reaches the network through a service taken
 * when the object is built, and may instead answer from HttpCacheManager when canGetGrade reports
 * today's grade is already known.
 */
package com.torrono.common.net.net;

import android.text.TextUtils;

import com.torrono.common.Constants;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.config.HttpCacheManager;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.NetworkScheduler;
import com.torrono.common.net.RetrofitManager;
import com.torrono.common.net.api.UserService;
import com.torrono.common.net.entity.other.RttApplicationMarketModel;
import com.torrono.common.net.sport.SportResultModel;
import com.torrono.common.net.entity.user.GradeModel;
import com.torrono.common.utils.DateUtil;
import com.torrono.common.utils.SHAUtil;
import com.torrono.common.utils.SystemUtils;

import java.util.HashMap;

public class SysNet {

    /**
     * Taken from RetrofitManager once, when a SysNet is constructed; only getGrade uses it.
     */
    private final UserService mUserService =
            RetrofitManager.Companion.getInstance().apiUser();

    public static void getRegulations(int type, BaseObserver<String> observer) {
        RetrofitManager.Companion.getInstance().apiSystem()
                .getRegulations("Wearfit Pro", SystemUtils.getLanguage().getLanguage(), String.valueOf(type))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }



    public static void getDownloadQr(BaseObserver<String> observer) {
        RetrofitManager.Companion.getInstance().apiSystem()
                .getDownloadQrCode(SystemUtils.getLanguage().getLanguage())
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }


    public static void getRttAppMarket(String searchWord, BaseObserver<RttApplicationMarketModel> observer) {
        String appKey = "YOUR_APP_KEY";
        String appSecret = "YOUR_APP_SECRET";
        int pageSize = 20;
        int osType = 1;
        int deviceType =1;
        // The signed text is key, secret and search word joined by pipes, so key k, secret s and
        // word run give k|s|run; it is SHA-1 hashed to Base64 and passed through getValueEncoded,
        // and a null search word is formatted as the text null.
        String signature = String.format("%s|%s|%s", appKey, appSecret, searchWord);
        LogUtils.i("Jump", "signature---" + SHAUtil.getValueEncoded(SHAUtil.encodeSha1ToBase64(signature)));
        // The signature is recomputed from the same text, so it matches the logged value; the full
        // search URL goes in as the first argument, and the numeric settings go as decimal
        // strings.
        RetrofitManager.Companion.getInstance().apiSystem()
                .getRttAppMarket("https://wearable-appstore.rt-thread.com/api/rtt/openapi/software/search",
                        String.valueOf(osType),
                        String.valueOf(deviceType),
                        String.valueOf(pageSize),
                        appKey,
                        searchWord,
                        SHAUtil.getValueEncoded(SHAUtil.encodeSha1ToBase64(signature))
                )
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public static void forceUserLogout(BaseObserver<String> observer) {
        RetrofitManager.Companion.getInstance().apiSystem().getForceUserLogout()
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }


    public void getSportDetail(int movementType, String syncId, int maxType, String maxValue, BaseObserver<SportResultModel> observer) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("movementType", movementType);
        if (!TextUtils.isEmpty(syncId)) {
            map.put("syncId", syncId);
        }
        // maxType and maxValue are sent only as a pair: maxType 2 with an empty maxValue sends
        // neither, and maxType 0 skips both whatever maxValue holds.
        if (maxType != 0) {
            if (!TextUtils.isEmpty(maxValue)) {
                // maxType goes into the map as a string, while movementType stays an Integer.
                map.put("maxType", String.valueOf(maxType));
                map.put("maxValue", maxValue);
            }
        }
        RetrofitManager.Companion.getInstance().apiCommon().getSportDetail(map).compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }




    /**
     * 是否需要从服务器获取等级：limitType 为 1 时每天只获取一次，其余情况总是获取
     *
     * @param limitType
     * @return boolean true：需要请求服务器 false：今天已获取过
     */
    private boolean canGetGrade(int limitType) {

        // Only limitType 1 is limited to one fetch per day; any other value always returns true.
        switch (limitType) {
            case 1:
                String userLevelTime = PreferencesUtils.getString(Constants.USER_LEVEL_TIME_STR);

                if (TextUtils.isEmpty(userLevelTime))
                    return true;

                String now = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd");

                // This is an exact string match against today's yyyy-MM-dd, so the stored date
                // must use that same format; a value from any other day returns true. This method
                // only reads the stored date and never writes it.
                return !userLevelTime.equals(now);
            default:

                break;
        }
        return true;
    }


    public void getGrade(int limitType, BaseObserver<GradeModel> observer) {

        if (!canGetGrade(limitType)) {
            // The cache key is 1 whatever limitType was passed; a null result falls through to the
            // network request below.
            GradeModel gradeModel = HttpCacheManager.getGradeModel(1);

            if (gradeModel != null) {
                // Delivered synchronously on the calling thread, bypassing NetworkScheduler.
                observer.onSuccess(gradeModel);
                return;
            }
        }
        mUserService.getGrade(limitType)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }


}
