/*
 * Binds the stored temporary device to the user's account through a process-wide singleton, and
 * separately asks the server for firmware updates for the connected device. startBind validates
 * the stored device and its info model, then either has the server verify the device license
 * through matchLicense or goes straight to bindingDevice. A rejected or unverifiable license
 * disconnects the device, deletes its stored record and reports failure with the license string. A
 * successful bind marks the device non-temporary, saves it, rebuilds its home cards from its
 * support list, and may start phone pairing after a short-video check. The volatile isBinding flag
 * makes a second startBind return at once while one is running.
 */
package app.device;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.torrono.common.base.BaseCallback;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.HomeCardManager;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.NetworkScheduler;
import com.torrono.common.net.RetrofitManager;
import com.torrono.common.net.entity.BasicRequest;
import com.torrono.common.net.entity.BasicResponse;
import com.torrono.common.net.entity.other.DeviceUpdataModel;
import com.torrono.common.utils.ClsUtils;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.work.GetDeviceDataBiz;
import com.torrono.commponent.module.temp.BleNet;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 绑定设备
 */
public class DeviceBinder {
    private static final String TAG = "HB";

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches Holder, and JVM class
     * initialization guarantees that happens exactly once, even across threads.
     */
    public static class Holder {
        private static final DeviceBinder INSTANCE = new DeviceBinder();
    }

    /**
     * Set only after startBind passes all its checks; while true, startBind returns without
     * calling back at all. It is volatile because network callbacks on other threads clear it.
     */
    private volatile boolean isBinding = false;

    /**
     * Private so getInstance is the only way to obtain the binder.
     */
    private DeviceBinder() {
    }

    public static DeviceBinder getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * onFail receives the license string when the license is rejected or cannot be checked, and an
     * empty string when the server add-device call fails.
     */
    public interface OnBindCallback {
        void onSuccess();

        void onFail(String message);
    }

    /**
     * Shared license-failure path: drops the BLE connection, deletes the device record by MAC,
     * then passes the license string, not a message, to onFail. Being static, it never touches
     * isBinding.
     */
    private static void onDisConnectLicenseEvent(DeviceInfoModel deviceInfoModel, OnBindCallback callBack) {
        ServiceManager.getDeviceService().disconnectDevice(null);
        DeviceDao.removeDevice(deviceInfoModel.getMac());
        callBack.onFail(deviceInfoModel.getLicense());
    }

    /**
     * Asks the server for a firmware update for the connected device. The result is code 1 with
     * data when one is found, or code 0 with null. The callback is never called when there is no
     * stored info model, or when an OTA install is running and DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA) holds.
     */
    public static void checkUpBleDevice(BaseCallback<DeviceUpdataModel> callback) {
        LogUtils.i(TAG, "checkUpBleDevice start");
        // The info model is looked up by the MAC of the live connection, not by the stored current
        // device that startBind uses.
        String currentDeviceMac = ServiceManager.getDeviceService().getCurrentDeviceMac();
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(currentDeviceMac);
        if (deviceInfoModel == null) {
            LogUtils.w(TAG, "checkUpBleDevice deviceInfoModel is null");
            return;
        }
        BleNet net = new BleNet();
        // The first query passes false. On failure, a device whose analyzeByte11() reports isOta
        // is queried again with true, so one call can make two requests.
        net.getDeviceUpdate(deviceInfoModel, false, new BleNet.OnGetDeviceUpdataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                LogUtils.i(TAG, "checkUpBleDevice  code = " + code + ( "    msg = " + msg));
                if (deviceInfoModel.analyzeByte11().isOta()) {
                    new BleNet().getDeviceUpdate(deviceInfoModel, true, new BleNet.OnGetDeviceUpdataCallBack() {
                        @Override
                        public void onFail(int code, String msg) {
                            // Both attempts failed, so report code 0 with no data.
                            callback.callback(0, null);
                        }

                        @Override
                        public void onSuccess(DeviceUpdataModel data) {
                            LogUtils.i(TAG, "it's a piece of shit");
                            // Same suppression as the first success path: with an install running
                            // on a device supporting IS_SICHE_OTA, the callback is skipped
                            // entirely.
                            if (ServiceManager.getOtaService().isInstalling() && DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
                                LogUtils.i(TAG, "正在进行OTA，不弹窗");
                                return;
                            }
                            callback.callback(1, data);
                        }
                    });
                } else {
                    // The device is not OTA-capable according to analyzeByte11, so the first
                    // failure is final.
                    callback.callback(0, null);
                }
            }

            @Override
            public void onSuccess(DeviceUpdataModel data) {
                LogUtils.i(TAG, "checkUpBleDevice start up");
                LogUtils.i(TAG, "checkUpBleDevice---" + ServiceManager.getOtaService().isInstalling());
                if (ServiceManager.getOtaService().isInstalling() && DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
                    LogUtils.i(TAG, "正在进行OTA，不弹窗");
                    return;
                }
                callback.callback(1, data);
            }
        });
    }

    /**
     * Returns silently, with no callback, when a bind is already running, when no current device
     * or info model is stored, or when the device is already bound (not temp).
     */
    public void startBind(OnBindCallback callBack) {
        if (isBinding) {
            return;
        }
        DeviceModel deviceModel = DeviceDao.getCurrentDevice();
        if (deviceModel == null) {
            return;
        }
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
        if (deviceInfoModel == null) {
            return;
        }
        if (!deviceModel.isTemp()) {
            LogUtils.i(TAG, "startBind device is not temp");
            return;
        }
        // The flag is set only after every early return above, so none of those returns can leave
        // it stuck at true.
        isBinding = true;
        // A license that is neither empty nor "1" must be verified by the server before binding.
        // For example, license "ABC" with network goes to matchLicense, while license "1" or an
        // empty one goes straight to bindingDevice.
        if (!TextUtils.isEmpty(deviceInfoModel.getLicense())
                && !"1".equals(deviceInfoModel.getLicense())) {
            // Without a network the license cannot be verified, so it is handled like a rejected
            // license: the device is disconnected and removed.
            if (NetworkUtils.isConnected()) {
                matchLicense(deviceModel, deviceInfoModel, callBack);
            } else {
                // 没有网络，无法判断是否盗版
                isBinding = false;
                LogUtils.i(TAG, "bind device not network unable to detect license");
                onDisConnectLicenseEvent(deviceInfoModel, callBack);
            }
        } else {
            bindingDevice(deviceModel, deviceInfoModel, callBack);
        }
    }


    /**
     * Registers the device with the server using the name, MAC, code, supports and version from
     * the stored model. Both outcomes clear isBinding and call GetDeviceDataBiz.deviceInfoBiz with
     * the info model before reporting back.
     */
    private void bindingDevice(DeviceModel curDeviceModel, DeviceInfoModel deviceInfoModel,
                               OnBindCallback callBack) {
        LogUtils.i(TAG, "bindingDevice start");
        new BleNet().addDevice(
                curDeviceModel.getBluetoothName(),
                curDeviceModel.getMac(),
                curDeviceModel.getCode(),
                curDeviceModel.getSupports(),
                curDeviceModel.getVersion(),
                new BleNet.OnAddDeviceCallBack() {
                    @Override
                    public void onFail(int code, String msg) {
                        LogUtils.i(TAG, "bindingDevice fail code: " + code, "  msg: " + msg);
                        isBinding = false;
                        GetDeviceDataBiz.deviceInfoBiz(deviceInfoModel);
                        callBack.onFail("");
                    }

                    @Override
                    public void onSuccess(DeviceModel data) {
                        LogUtils.i(TAG, "bindingDevice success");
                        isBinding = false;
                        // The server-returned model is marked non-temp before it is saved, so a
                        // later startBind for this device stops at the not-temp check.
                        data.setTemp(false);
                        // Runs asynchronously and only reads the connected device, so its result
                        // does not delay the success callback.
                        setShortVideoControl(data);
                        DeviceDao.addDevice(data);
                        // forceSave replaces the home-card layout for this MAC with one converted
                        // from the server's support list.
                        HomeCardManager.getInstance().forceSave(data.getMac(), HomeCardManager.convertSupportList(data.getSupportList(), true));
                        GetDeviceDataBiz.deviceInfoBiz(deviceInfoModel);
                        callBack.onSuccess();
                    }
                });
    }

    /**
     * Sends the license, device name and MAC, with an empty fourth field, to the activation
     * endpoint; NetworkScheduler.compose picks the threads. Response code 200 continues to
     * bindingDevice; any other code, or a stream error, takes the license-failure path.
     */
    private void matchLicense(DeviceModel curDeviceModel, DeviceInfoModel deviceInfoModel,
                              OnBindCallback callBack) {
        LogUtils.i(TAG, "matchLicense: " + deviceInfoModel.getMac());
        BasicRequest.ActivateLicense license = new BasicRequest.ActivateLicense(deviceInfoModel.getLicense(),
                curDeviceModel.getName(), deviceInfoModel.getMac(), "");
        RetrofitManager.Companion.getInstance().apiCommon().activateLicense(license)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new Observer<BasicResponse.ActivateLicenseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BasicResponse.ActivateLicenseData data) {
                        if (data.getCode() == 200) {
                            LogUtils.i(TAG, "License合法");
                            bindingDevice(curDeviceModel, deviceInfoModel, callBack);
                        } else {
                            LogUtils.i(TAG, "License不合法: " + data.getCode() + "---" + data.getMsg());
                            onDisConnectLicenseEvent(deviceInfoModel, callBack);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the RxJava contract, an error ends the stream without onComplete,
                        // so the flag must be cleared here as well.
                        isBinding = false;
                        LogUtils.i(TAG, "onError---" + e.getMessage());
                        onDisConnectLicenseEvent(deviceInfoModel, callBack);
                    }

                    @Override
                    public void onComplete() {
                        // Clears the flag on a normal end of the stream, whichever branch onNext
                        // took.
                        isBinding = false;
                        LogUtils.i(TAG, "activateLicense - onComplete");
                    }
                });
    }

    /**
     * Asks the server whether short-video control is on for this device, naming it by the mother
     * Bluetooth name when the model has one, otherwise by the connected device's name. Returns
     * early when nothing is connected.
     */
    private void setShortVideoControl(DeviceModel data) {
        BleDevice bleDevice = ServiceManager.getDeviceService().getConnectedDevice();
        if (bleDevice == null) {
            LogUtils.e(TAG, "shortVideoControl device is null");
            return;
        }
        String name;
        if (!TextUtils.isEmpty(data.getMotherBluetoothName())) {
            name = data.getMotherBluetoothName();
        } else {
            name = bleDevice.getName();
        }
        LogUtils.i(TAG, "check shortVideoControl start");
        RetrofitManager.Companion.getInstance().apiCommon()
                .shortVideoControl(name, data.getCode())
                .enqueue(new Callback<BasicResponse.VideoControl>() {
                    @Override
                    public void onResponse(Call<BasicResponse.VideoControl> call, Response<BasicResponse.VideoControl> response) {
                        LogUtils.i(TAG, "check shortVideoControl success");
                        // A null body short-circuits before getCode, and getData is only read once
                        // the code is 200. Only shortSwitch 1 starts pairing.
                        if (response.body() != null
                                && response.body().getCode() == 200
                                && response.body().getData().getShortSwitch() == 1) {
                            try {
                                // 发起手机蓝牙配对
                                ClsUtils.createBond(bleDevice.getDevice().getClass(), bleDevice.getDevice());
                            } catch (Exception e) {
                                // Pairing errors are only printed; the bind has already been
                                // reported as successful.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicResponse.VideoControl> call, Throwable t) {
                        // A failed check is only logged; it does not affect the bind result.
                        LogUtils.e(TAG, "check shortVideoControl fail: " + t.getMessage());
                    }
                });
    }
}
