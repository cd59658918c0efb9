/*
 * Lets page script deduct points from the locally stored user: buckleIntegral parses a JSON
 * argument, subtracts its score from the user's integral score and saves the user back through
 * UserDao.
 */
package com.torrono.commponent.module.h5.api;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.web.WebApi;

import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.log.LogUtils;

import org.json.JSONObject;

/**
 * <p>类说明: 积分相关接口
 */
public class IntegrationJsApi extends WebApi {

    private static final String TAG = "AndroidInterface";

    @Override
    public String getName() {
        return "android";
    }


    /**
     * 打开广告
     */
    @JavascriptInterface
    public void openAdvert() {
    }

    @JavascriptInterface
    public void buckleIntegral(String jsonStr) {
        try {
            LogUtils.i(TAG, "jsonStr = " + jsonStr);

            JSONObject jsonObject = new JSONObject(jsonStr);

            // A missing or non-integer score throws and the catch logs it; a negative score is
            // ignored, and zero saves an unchanged total.
            int score= jsonObject.getInt("score");
            if (score < 0) {
                return;
            }

            UserModel userModel = UserDao.getUser();
            if (userModel == null) {
                return;
            }
            // For example, a stored total of 100 and a score of 30 saves 70.
            userModel.setIntegralScore(userModel.getIntegralScore()-score);
            UserDao.editUser(userModel);

        } catch (Exception e) {
            Log.e(TAG, "buckleIntegral failed, jsonStr = " + jsonStr, e);
        }

    }
}
