/*
 * Turns the text of a scan result into an action: a device QR opens the device connect page, and a
 * help QR opens an H5 page. analysis first checks the activity result, then tries three forms in
 * order. These are a URI with Mac and Name query parameters, text containing "tag" parsed as help
 * JSON, and otherwise device JSON with mac and name. Unreadable or incomplete codes end in a
 * NoQrCode toast.
 */
package com.torrono.commponent.module.temp;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import app.web.WebConfig;
import app.web.H5Provider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.Host;
import com.torrono.common.net.NetworkScheduler;
import com.torrono.common.net.RetrofitManager;
import com.torrono.common.net.entity.other.QrCodeInfo;
import com.torrono.common.other.model.DeviceHelpQrModel;
import com.torrono.common.other.model.DeviceQrModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.constant.PagePath;
import com.torrono.commponent.module.h5.api.CourseJsApi;

public class QRHandler {

    private static final String TAG = "QRHandler";


    /**
     * 供扫描二维码该模块使用，其他地方不要调用
     */
    public static void analysis(Context context, ActivityResult result) {
        // Only an OK result carrying an Intent is read; cancelled or empty results are logged and
        // dropped without a toast.
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            LogUtils.w(TAG, "analysis result error");
            return;
        }
        String resultString = result.getData().getStringExtra("SCAN_RESULT");
        if (TextUtils.isEmpty(resultString)) {
            ToastUtils.showToast(context.getString(R.string.NoQrCode));
            return;
        }

        try {
            // Uri.getQueryParameter throws for non-hierarchical URIs such as plain JSON text, so
            // the catch lets those fall through to the checks below.
            Uri uri = Uri.parse(resultString);
            String mac = uri.getQueryParameter("Mac");
            String name = uri.getQueryParameter("Name");
            LogUtils.i(TAG, "Mac is :" + mac + ">>>>>>" + "Name is :" + name);
            if (!TextUtils.isEmpty(mac) && !TextUtils.isEmpty(name)) {
                DeviceQrModel deviceQr = new DeviceQrModel();
                deviceQr.setName(name);
                deviceQr.setMac(mac);
                // The URI form is re-encoded as DeviceQrModel JSON so that both device forms share
                // one handling path.
                QRHandler.tryAnalysisConnectQr(context, GsonUtils.toJson(deviceQr));
                return;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }

        // The test is a plain substring match on the raw text.
        if (resultString.contains("tag")) {  //是帮助的二维码
            tryAnalysisHelpQr(context, resultString);
        } else
            tryAnalysisConnectQr(context, resultString);
    }


    private static void tryAnalysisHelpQr(Context context, String resultString) {

        try {

            // Both type and tag must be non-empty; JSON syntax errors are caught below and shown
            // as NoQrCode.
            DeviceHelpQrModel model = GsonUtils.fromJson(resultString, DeviceHelpQrModel.class);
            if (model == null || TextUtils.isEmpty(model.getType()) || TextUtils.isEmpty(model.getTag())) {
                ToastUtils.showToast(context.getString(R.string.NoQrCode));
                return;
            }

            // One fixed tag and type pair opens a fixed help page locally, without a server
            // request.
            if ("SL0000".equals(model.getTag()) && "JKGL".equals(model.getType())) {   //是骑行的二维码
                String url = "https://help.example/h5/rideCodeIndex";
                ServiceManager.getH5Service().open(context, new WebConfig.Builder().setUrl(url).build());

            } else {
                // Other codes are resolved by the server from type and tag, and its answer
                // supplies the page title and content.
                RetrofitManager.Companion.getInstance().apiCommon()
                        .qrcode(Host.getQrScan(), model.getType(), model.getTag())
                        .compose(NetworkScheduler.INSTANCE.compose())
                        .subscribe(new BaseObserver<QrCodeInfo>() {
                            @Override
                            public void onSuccess(QrCodeInfo info) {
                                H5Provider h5Service = ServiceManager.getH5Service();
                                WebConfig.Builder builder = new WebConfig.Builder()
                                        .setTitle(getTitle(model, info)); // 标题

                                //是课程的二维码
                                if (isCourse(model)) {
                                    builder.addApi(new CourseJsApi());
                                }

                                // A type of 1 loads content as HTML directly; any other value
                                // treats content as a URL.
                                if (info.type == 1) {   //content  为引入地址
                                    builder.setContent(info.content);  //html类型
                                } else {
                                    builder.setUrl(info.content);  //加载页面地址
                                }

                                h5Service.open(context, builder.build());
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // Server failures show the server's message rather than NoQrCode.
                                ToastUtils.showToast(msg);
                            }
                        });
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "2tryAnalysisHelpQr error: " + e.getMessage());
            ToastUtils.showToast(StringUtils.getString(R.string.NoQrCode));
        }
    }

    private static boolean isCourse(DeviceHelpQrModel model) {
        // Course codes are matched case-insensitively and get the CourseJsApi bridge added to the
        // page.
        return "KC0426".equalsIgnoreCase(model.getTag());
    }

    private static String getTitle(DeviceHelpQrModel model, QrCodeInfo qrCodeInfo) {
        // When the server sends no title, the app's AppHelp string is used.
        if (!TextUtils.isEmpty(qrCodeInfo.title)) {
            return qrCodeInfo.title;
        }

        return Utils.getApp().getString(R.string.AppHelp);
    }

    private static void tryAnalysisConnectQr(Context context, String resultString) {

        try {
            DeviceQrModel model = new Gson().fromJson(resultString, DeviceQrModel.class);
            // Device JSON needs both a non-empty mac and a non-empty name.
            if (model == null || TextUtils.isEmpty(model.getMac()) || TextUtils.isEmpty(model.getName())) {

                ToastUtils.showToast(StringUtils.getString(R.string.NoQrCode));
                return;
            }

            // A device already stored under this mac is not connected again; the user sees
            // DeviceAlreadyAdd instead.
            DeviceModel deviceModel = DeviceDao.getDevice(model.getMac());
            if (deviceModel != null) {
                ToastUtils.showToast(StringUtils.getString(R.string.DeviceAlreadyAdd));
                return;
            }

            // The connect page receives mac, bleName and isScan=true in its Bundle.
            Bundle connect = new Bundle();
            connect.putString("mac", model.getMac());
            connect.putString("bleName", model.getName());
            connect.putBoolean("isScan", true);
            Navigator.start(context, PagePath.PAGE_DEVICE_CONNECT, connect);
        } catch (Exception e) {
            //过滤掉
            LogUtils.w(TAG, "1tryAnalysisConnectQr error: " + e.getMessage());
            ToastUtils.showToast(StringUtils.getString(R.string.NoQrCode));
        }
    }

}
