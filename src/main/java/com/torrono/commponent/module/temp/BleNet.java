/*
 * Wraps the device, user and common Retrofit services for device binding, dial lists, the app
 * market, orders and firmware update checks. Most methods build a request from their arguments
 * plus shared context: the system language code, a timestamp in seconds and a per-device major
 * version read from preferences. They then apply NetworkScheduler's composer and subscribe the
 * caller's BaseObserver. Several dial queries replace the Bluetooth name with the current device's
 * mother Bluetooth name when one is set. Firmware checks go through getDeviceUpdate, which picks
 * one of two private request paths by a device feature flag and reports through
 * OnGetDeviceUpdataCallBack.
 */
package com.torrono.commponent.module.temp;

import android.text.TextUtils;
import android.util.Log;

import com.torrono.common.DeviceFeatures;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.base.BaseApplication;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.help.IntegralTaskBiz;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.NetworkScheduler;
import com.torrono.common.net.RetrofitManager;
import com.torrono.common.net.api.DeviceService;
import com.torrono.common.net.entity.BasicRequest;
import com.torrono.common.net.entity.BasicResponse;
import com.torrono.common.net.entity.device.AddDevice;
import com.torrono.common.net.entity.device.DialMarketShowListModel;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.net.entity.device.DialStyleModel;
import com.torrono.common.net.entity.device.InstallDial;
import com.torrono.common.net.entity.mine.ApplicationModel;
import com.torrono.common.net.entity.other.DeviceUpdataModel;
import com.torrono.common.net.entity.other.MyOrderModel;
import com.torrono.common.utils.SystemUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BleNet {

    private static final String TAG = "BleNet";
    /**
     * The device API is obtained once per instance in the constructor, whereas the user and common
     * APIs are fetched from RetrofitManager on each call.
     */
    private DeviceService service;

    public BleNet() {
        service = RetrofitManager.Companion.getInstance().apiDevice();
    }


    /**
     * 添加设备
     */
    public void addDevice(String mac, String name, String versionCode,String motherBluetoothName,String productCode,OnAddDeviceCallBack callBack) {
        // AddDevice takes mac, versionCode, language, name, productCode and motherBluetoothName in
        // that order, which differs from this method's parameter order.
        service.addDevice(new AddDevice(mac,versionCode,SystemUtils.getLanguage().getLanguage(),name,productCode,motherBluetoothName))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new BaseObserver<DeviceModel>() {
                    @Override
                    public void onSuccess(DeviceModel deviceModel) {
                        // A successful bind also calls IntegralTaskBiz.integralTaskDone(2) before
                        // the caller is notified.
                        IntegralTaskBiz.integralTaskDone(2);
                        callBack.onSuccess(deviceModel);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Every failure reaches the callback as code 10001 with an empty message;
                        // the server's code and msg are not passed on.
                        callBack.onFail(10001, "");
                    }
                });
    }

    /**
     * 解绑设备
     */
    public void untieDevice(String equipmentId, String equipmentCode,String productCode,String motherBluetoothName, BaseObserver<String> observer) {
        // A null or empty mother name is sent as an empty string.
        service.deleteDevice(TextUtils.isEmpty(motherBluetoothName) ? "" : motherBluetoothName, equipmentId, productCode, equipmentCode)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取用户的设备列表
     */
    public void getUserDeviceList(BaseObserver<List<DeviceModel>> observer) {
        String language = SystemUtils.getLanguage().getLanguage();
        service.getDeviceList(language)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     *获取表盘列表
     */
    public void getDialList(String category, String deviceId, String productCode,String equipmentCode,int page,int limit,BaseObserver<List<DialModel>> observer) {
        //如果当前设备有主从设备的话，productcode要获取的是主设备的，不管什么情况下，使用的productcode是主设备的
        DeviceModel nowDevice = DeviceDao.getCurrentDevice();
        String motherName;
        // Here the fallback when the current device has no mother Bluetooth name is productCode,
        // while getBuyDialList, getDownloadDial and getCustomizeDialList fall back to their
        // bluetoothName argument.
        if (nowDevice == null || TextUtils.isEmpty(nowDevice.getMotherBluetoothName())) {
            motherName = productCode;
        } else {
            motherName = nowDevice.getMotherBluetoothName();
        }

        LogUtils.d("getDialShow: bluetoothName = " + motherName);
        // The major version is stored per device under equipmentCode + "_majorVersion" and
        // defaults to 6. A stored value of 0 or below is also sent as "6", so the server always
        // receives a positive version.
        int majorVersion = PreferencesUtils.getInt(BaseApplication.getContext(),equipmentCode+"_majorVersion",6);
        // The last argument is the current time in whole seconds, turned into a string by
        // concatenation.
        service.getDialList(String.valueOf(deviceId),SystemUtils.getLanguage().getLanguage(),motherName,equipmentCode,
                String.valueOf(page),String.valueOf(limit),"1", category, majorVersion <= 0 ? "6" : String.valueOf(majorVersion),"" + System.currentTimeMillis() / 1000)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取表盘市场列表
     */
    public void getDialMarketShowList(String productCode,String name,String mac,BaseObserver<DialMarketShowListModel> observer) {
        Log.d(TAG, "getDialMarketShowList: bluetoothName = " + name);
        // The preference key is built from mac here, and name is sent as given, without the
        // mother-name substitution used by the other dial queries.
        int majorVersion = PreferencesUtils.getInt(BaseApplication.getContext(),mac+"_majorVersion",6);
        service.getDialMarkerList(productCode, SystemUtils.getLanguage().getLanguage(),name,mac,"1","" + System.currentTimeMillis() / 1000, majorVersion <= 0 ? "6" : String.valueOf(majorVersion))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void getBuyDialList(String productCode, String bluetoothName, String mac, BaseObserver<List<DialModel>> observer) {
        // 从设备解映射  productCode && equipementCode
        DeviceModel nowDevice = DeviceDao.getCurrentDevice();
        String motherName;
        // The mother name comes from DeviceDao's current device, not from a device matched by mac,
        // so results follow whichever device is current.
        if (nowDevice == null || TextUtils.isEmpty(nowDevice.getMotherBluetoothName())) {
            motherName = bluetoothName;
        } else {
            motherName = nowDevice.getMotherBluetoothName();
        }

        Log.d(TAG, "getBuyDialList: bluetoothName = " + motherName);
        int majorVersion = PreferencesUtils.getInt(BaseApplication.getContext(),mac+"_majorVersion",6);
        service.getBuyDialList(productCode, SystemUtils.getLanguage().getLanguage(),motherName,mac,"1", majorVersion <= 0 ? "6" : String.valueOf(majorVersion))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * Same request shape as getBuyDialList, sent to the download list endpoint.
     */
    public void getDownloadDial(String productCode, String bluetoothName, String mac, BaseObserver<List<DialModel>> observer) {
        DeviceModel nowDevice = DeviceDao.getCurrentDevice();
        String motherName;
        if (nowDevice == null || TextUtils.isEmpty(nowDevice.getMotherBluetoothName())) {
            motherName = bluetoothName;
        } else {
            motherName = nowDevice.getMotherBluetoothName();
        }

        Log.d(TAG, "getDownloadDial: bluetoothName = " + motherName);
        int majorVersion = PreferencesUtils.getInt(BaseApplication.getContext(),mac+"_majorVersion",6);
        service.getDownloadDialList(productCode, SystemUtils.getLanguage().getLanguage(),motherName,mac,"1", majorVersion <= 0 ? "6" : String.valueOf(majorVersion))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void getCustomizeDialList(String productCode, String bluetoothName, String mac, BaseObserver<List<DialStyleModel>> observer) {
        DeviceModel nowDevice = DeviceDao.getCurrentDevice();
        String motherName;
        if (nowDevice == null || TextUtils.isEmpty(nowDevice.getMotherBluetoothName())) {
            motherName = bluetoothName;
        } else {
            motherName = nowDevice.getMotherBluetoothName();
        }
        Log.d(TAG, "getDownloadDial: bluetoothName = " + motherName);
        // Unlike the other dial queries, no major version or timestamp is sent.
        service.getCustomizeDialList(productCode, SystemUtils.getLanguage().getLanguage(), "1",motherName,mac)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取表盘的详细信息
     */
    public void getDialdescById(String dialStyle, String sign, BaseObserver<DialModel> observer) {
        // sign is passed before dialStyle, the reverse of this method's parameter order.
        service.getDialDescById(sign,dialStyle, "1", SystemUtils.getLanguage().getLanguage(), System.currentTimeMillis() / 1000 + "")
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取表盘列表
     */
    public void getDialShow(DeviceModel mDevice, BaseObserver<List<DialModel>> observer) {

        String productCode = mDevice.getCode();
        String mac = mDevice.getMac();
        String bluetoothName = mDevice.getBluetoothName();
        // 从设备解映射  productCode && equipementCode
        if (!TextUtils.isEmpty(mDevice.getMotherBluetoothName())) {
            bluetoothName = mDevice.getMotherBluetoothName();
        }

        LogUtils.d("getDialShow: bluetoothName = " + bluetoothName);
        String language = SystemUtils.getLanguage().getLanguage();
        int majorVersion = PreferencesUtils.getInt(BaseApplication.getContext(),mac+"_majorVersion",6);
        service.getDialShow(language, productCode,"1", bluetoothName, majorVersion <= 0 ? "6" : String.valueOf(majorVersion))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取应用市场的列表
     */
    public void getApplicationMarketList(String type,String bluetoothName,BaseObserver<List<ApplicationModel>> observer) {
        LogUtils.i(TAG, "getApplicationMarketList: bluetoothName = " + bluetoothName);
        service.getApplicationMarketList(type,bluetoothName)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 安装功能
     */
    public void installDial(int dialId,int time,int companyCode,String appVersionName,float appVersionCode,int appCode,BaseObserver<String> observer) {
        // The request time is set here in seconds; dialId is the last constructor argument.
        service.installDial(new InstallDial(System.currentTimeMillis() / 1000,time,companyCode,appVersionName,appVersionCode,appCode,dialId))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 我的订单列表
     */
    public void getUserOrderList(int type,int pageNum,int pageSize,BaseObserver<BasicResponse.UserOrderPageVO> observer){
        // Order endpoints live on the user API, fetched from RetrofitManager on each call.
        RetrofitManager.Companion.getInstance().apiUser()
                .getUserOrderList(new BasicRequest.UserOrder(type,SystemUtils.getLanguage().getLanguage(),System.currentTimeMillis() / 1000,pageNum,pageSize))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 订单详情
     */

    public void getOrderDetailsList(long localTimeMillis,int orderNum,BaseObserver<MyOrderModel> observer){
        // Both a seconds timestamp taken now and the caller's localTimeMillis are sent; the latter
        // is passed through unchanged.
        RetrofitManager.Companion.getInstance().apiUser()
                .getOrderDetailsList(new BasicRequest.UserOrderDetail(orderNum,SystemUtils.getLanguage().getLanguage(),System.currentTimeMillis() / 1000,localTimeMillis))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }


    /**
     * 更新固件
     */
    private void updateFirmware(BasicRequest.NewUpdateFirmware request, OnGetDeviceUpdataCallBack callBack) {
        LogUtils.d("updateFirmware = " + request.toString());
        // This path uses a plain Retrofit Call with enqueue instead of the Rx composer, so the
        // response code is inspected by hand below.
        RetrofitManager.Companion.getInstance().apiCommon()
                .newUpdateFirmware(request,SystemUtils.getLanguage().getLanguage())
                .enqueue(new Callback<BasicResponse.DeviceUpdateData>() {
                    @Override
                    public void onResponse(Call<BasicResponse.DeviceUpdateData> call, Response<BasicResponse.DeviceUpdateData> response) {
                        LogUtils.i("onResponse");
                        try {
                            DeviceUpdataModel deviceUpdataModel;
                            if (response.body() != null) {
                                // The code is parsed before branching; a non-numeric code throws
                                // NumberFormatException, which the catch turns into onFail(-1,
                                // "").
                                int code = Integer.valueOf(response.body().getCode());
                                String msg = response.body().getMsg();
                                if (response.body().getCode().equals("200")) {
                                    LogUtils.i("updateFirmware 接口返回成功");
                                    deviceUpdataModel = response.body().getData();
                                    LogUtils.d("deviceUpdataModel:" + deviceUpdataModel);
                                    callBack.onSuccess(deviceUpdataModel);
                                } else if (response.body().getCode().equals("10008")) {
                                    LogUtils.e("updateFirmware 已是最新版本");
                                    callBack.onFail(code, msg);   //上层获取bin的返回错误码。
                                } else {
                                    LogUtils.e("updateFirmware 失败");
                                    callBack.onFail(code, msg);
                                }
                            } else {
                                // A missing body, as Retrofit gives for a non-2xx HTTP status, is
                                // reported as -1 with an empty message.
                                callBack.onFail(-1, "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onFail(-1, "");
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicResponse.DeviceUpdateData> call, Throwable t) {
                        LogUtils.i(TAG, "onFailure: "+ t.getMessage());
                        // Network and conversion errors are also reported as -1, so callers cannot
                        // tell them apart from an empty body.
                        callBack.onFail(-1, "");
                    }
                });
    }

    /**
     * 新的固件升级接口
     */
    private void updateSiche(int bandVersionCode, String otaVersionCode, String motherBluetoothName, boolean zySlideDown, OnGetDeviceUpdataCallBack callBack) {
        // The slide-down flag is sent as 1 or 0, and bandVersionCode is sent as a string.
        RetrofitManager.Companion.getInstance().apiDevice()
                .updateSiche(SystemUtils.getLanguage().getLanguage(),zySlideDown ? 1 : 0,new BasicRequest.UpdateSiche(String.valueOf(bandVersionCode),otaVersionCode,motherBluetoothName))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new BaseObserver<DeviceUpdataModel>() {
                    @Override
                    public void onSuccess(DeviceUpdataModel deviceUpdataModel) {
                        super.onSuccess(deviceUpdataModel);
                        LogUtils.i("updateSiche 接口返回成功" + deviceUpdataModel.toString());
                        callBack.onSuccess(deviceUpdataModel);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * 发送固件更新请求
     */
    public void getDeviceUpdate(DeviceInfoModel mDevice, boolean zySlideDown, OnGetDeviceUpdataCallBack callBack) {
        // The feature check and the Siche path's Bluetooth name both read DeviceDao's current
        // device, not mDevice, so the request describes one device only when mDevice is the
        // current one.
        if (DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            updateSiche(mDevice.getBandVersionCode(), mDevice.getOtaVersionCode(), DeviceDao.getCurrentDevice().getBluetoothName(), zySlideDown, callBack);
        } else {
            BasicRequest.NewUpdateFirmware request = new BasicRequest.NewUpdateFirmware();
            request.setEquipmentCode(mDevice.getEquipmentCode());
            request.setEquipmentVersion(mDevice.getOtaVersionCode());

            // bandVersionCode fills both projectType and code.
            request.setProjectType(String.valueOf(mDevice.getBandVersionCode()));
            request.setCode(String.valueOf(mDevice.getBandVersionCode()));
            updateFirmware(request, callBack);

        }
    }


    /**
     * Result callback for addDevice, whose onFail always receives 10001.
     */
    public interface OnAddDeviceCallBack {
        void onSuccess(DeviceModel mDevice);
        void onFail(int code,String msg);
    }

    /**
     * Shared by both firmware paths; on the updateFirmware path the code is the server's response
     * code or -1.
     */
    public interface OnGetDeviceUpdataCallBack {
        void onSuccess(DeviceUpdataModel deviceUpdataModel);
        void onFail(int code, String msg);
    }
}
