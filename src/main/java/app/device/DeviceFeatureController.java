/*
 * Builds the feature grid on the device page and turns taps on it into device pages or commands.
 * setFeaturesList rebuilds mList, showing every feature when no stored device matches the last mac
 * and otherwise only those DeviceDao.isSupport allows, then hands the list and the connection
 * state to the adapter. The click listener set in the constructor reads mList at the tapped
 * position, requires a connected Bluetooth device, and dispatches on the feature type. Most open
 * methods also require the fragment's device model and pass its mac in a Bundle.
 * getApplicationMarketList fetches the market list at most once per cached result and rebuilds the
 * grid when it finishes.
 */
package app.device;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.torrono.com.adapter.DeviceFeaturesAdapter;
import com.torrono.com.entity.device.DeviceApplicationModel;
import com.torrono.com.entity.device.DeviceFeatureModel;
import com.torrono.com.fragment.DeviceFragment;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.base.BaseApplication;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.entity.mine.ApplicationModel;
import com.torrono.common.permissions.PermissionGroup;
import com.torrono.common.permissions.PermissionsManager;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.CommonTipDialog;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.temp.BleNet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.clock.DeviceOtherSettingActivity;
import app.clock.ContactActivity;
import app.clock.ClockListActivity;
import app.clock.HealthReminderActivity;
import app.clock.PaymentQrListActivity;
import app.clock.CameraActivity;
import app.clock.WeatherPushActivity;
import app.clock.DeviceNotifyActivity;

/**
 * @Description:设备功能
 */
public class DeviceFeatureController {

    /**
     * Log tag for the market request results.
     */
    private static final String TAG = "HE";
    //页面
    private final DeviceFragment mFragment;
    /**
     * Receives mList through setList; tap positions are looked up in mList, so the adapter must
     * show this same list in the same order.
     */
    private final DeviceFeaturesAdapter mAdapter;
    //设备功能列表
    private final List<DeviceFeatureModel> mList = new ArrayList<>();
    //应用市场
    private DeviceApplicationModel mApplicationModel;

    /**
     * The tap listener is registered here, so taps are handled as soon as the adapter has items
     * from setFeaturesList.
     */
    public DeviceFeatureController(DeviceFragment fragment, DeviceFeaturesAdapter adapter) {
        mFragment = fragment;
        mAdapter = adapter;
        //item点击
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Assumes the adapter position indexes mList directly.
            DeviceFeatureModel model = mList.get(position);
            //判断藍牙是否连接
            if (ServiceManager.getDeviceService().getConnectedDevice() == null) {
                ToastUtils.showToast(StringUtils.getString(R.string.DeviceConnectState));
                return;
            }

            switch (model.getType()) {
                case DeviceFeatures.ALARM_CLOCK:
                    openAlarmClock();
                    break;
                case DeviceFeatures.HEALTH_REMINDER:
                    healthReminder();
                    break;
                case DeviceFeatures.MING_PIAN:
                    openBusiness();
                    break;
                // Type 10 opens contacts; the same raw number is used in both list builders, so
                // all three places must change together.
                case 10:
                    openContact();
                    break;
                case DeviceFeatures.SHAKE_TO_TAKE_PICTURES:
                    takePicture();
                    break;
                case DeviceFeatures.OtherSettings:
                    otherSettings();
                    break;
                case DeviceFeatures.QIAN_BAO:
                    openWallet();
                    break;
                case DeviceFeatures.NOTIFICATION:
                // Type 83 takes the notification route too, though neither list builder here adds
                // it.
                case 83:
                    openNotification();
                    break;
                case DeviceFeatures.WEATHER:
                    openWeather();
                    break;
                case DeviceFeatures.FIND_BOND:
                    // DebouncingUtils.isValid with 3000 ms ignores another tap on the same view
                    // within 3 seconds, so the find command is not resent repeatedly.
                    if (DebouncingUtils.isValid(view, 3000)) {
                        findBand();
                    }
                    break;
            }
        });

    }


    /**
     * 设置功能列表
     */
    public void setFeaturesList() {
        // Cleared first so repeated calls rebuild the list rather than append duplicates.
        mList.clear();
        // With no stored device for the last mac, every feature is shown; with one, the support
        // checks decide.
        if (DeviceDao.getDevice(DeviceDao.getLastDeviceMac()) == null) {
            setAllFeature();
        } else {
            setSupport();
        }
        //是否有连接的设备
        BleDevice connectDevice = ServiceManager.getDeviceService().getConnectedDevice();
        // The adapter gets the connection state separately from the list, from the Bluetooth
        // service.
        mAdapter.setHasConnectDevice(connectDevice != null);
        mAdapter.setList(mList);
    }


    /**
     * 更新通知
     */
    public void refreshNotify() {
        // Only NOTIFICATION entries are refreshed; indexOf gives the position passed to
        // notifyItemChanged.
        for (DeviceFeatureModel model : mList) {
            if (model.getType() == DeviceFeatures.NOTIFICATION) {
                mAdapter.notifyItemChanged(mList.indexOf(model));
            }
        }
    }

    /**
     * 初始全部显示
     */
    private void setAllFeature() {
        // Insertion order is display order; setSupport keeps the same order so the grid layout
        // stays stable.
        mList.add(new DeviceFeatureModel(DeviceFeatures.NOTIFICATION));
        mList.add(new DeviceFeatureModel(10));
        mList.add(new DeviceFeatureModel(DeviceFeatures.MING_PIAN));
        mList.add(new DeviceFeatureModel(DeviceFeatures.WEATHER));
        mList.add(new DeviceFeatureModel(DeviceFeatures.FIND_BOND));
        mList.add(new DeviceFeatureModel(DeviceFeatures.HEALTH_REMINDER));
        mList.add(new DeviceFeatureModel(DeviceFeatures.QIAN_BAO));
        mList.add(new DeviceFeatureModel(DeviceFeatures.ALARM_CLOCK));
        mList.add(new DeviceFeatureModel(DeviceFeatures.SHAKE_TO_TAKE_PICTURES));
        mList.add(new DeviceFeatureModel(DeviceFeatures.OtherSettings));
    }

    //通过协议判断 显示类型
    private void setSupport() {
        //通知
        mList.add(new DeviceFeatureModel(DeviceFeatures.NOTIFICATION));
        //联系人
        if (DeviceDao.isSupport(10)) {
            mList.add(new DeviceFeatureModel(10));
        }
        if (DeviceDao.isSupport(DeviceFeatures.MING_PIAN)) {
        mList.add(new DeviceFeatureModel(DeviceFeatures.MING_PIAN));
        }
        if (DeviceDao.isSupport(DeviceFeatures.WEATHER)) {
        mList.add(new DeviceFeatureModel(DeviceFeatures.WEATHER));
        }
        if (DeviceDao.isSupport(DeviceFeatures.FIND_BOND)) {
            mList.add(new DeviceFeatureModel(DeviceFeatures.FIND_BOND));
        }
        //健康提醒
        mList.add(new DeviceFeatureModel(DeviceFeatures.HEALTH_REMINDER));
        if (DeviceDao.isSupport(DeviceFeatures.QIAN_BAO)) {
            mList.add(new DeviceFeatureModel(DeviceFeatures.QIAN_BAO));
        }
        if (DeviceDao.isSupport(DeviceFeatures.ALARM_CLOCK)) {
            mList.add(new DeviceFeatureModel(DeviceFeatures.ALARM_CLOCK));
        }
        if (DeviceDao.isSupport(DeviceFeatures.SHAKE_TO_TAKE_PICTURES)) {
            mList.add(new DeviceFeatureModel(DeviceFeatures.SHAKE_TO_TAKE_PICTURES));
        }
        //其他设置
        mList.add(new DeviceFeatureModel(DeviceFeatures.OtherSettings));
    }

    //设置是否有应用市场
    public void setHashAppMarket(boolean hashAppMarket) {
        // Refreshes the grid by rebuilding the whole feature list.
        setFeaturesList();
    }

    //获取应用市场列表
    public void getApplicationMarketList() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            // Clearing the cache makes the next call with a device fetch again.
            mApplicationModel = null;
            setHashAppMarket(false);
            return;
        }
        // A cached result stops further requests until the device model goes missing.
        if (mApplicationModel != null) {
            return;
        }
        String code = deviceModel.getCode();
        String bluetoothName = deviceModel.getBluetoothName();
        // Uses the mother Bluetooth name when it is non-empty, else the device's own Bluetooth
        // name.
        String macName = !TextUtils.isEmpty(deviceModel.getMotherBluetoothName()) ? deviceModel.getMotherBluetoothName()
                : bluetoothName;
        new BleNet().getApplicationMarketList(code, macName, new BaseObserver<List<ApplicationModel>>() {
            @Override
            public void onFail(int errorCode, String errorMsg) {
                LogUtils.w(TAG, "getAppMarket fail");
                // The cache stays null on failure, so a later call tries again.
                setHashAppMarket(false);
            }

            @Override
            public void onSuccess(List<ApplicationModel> applicationModels) {
                LogUtils.i(TAG, "getAppMarket success");
                // A null or empty list leaves the cache null and the grid unchanged, so a later
                // call requests again.
                if (CollectionUtils.isNotEmpty(applicationModels)) {
                    mApplicationModel = new DeviceApplicationModel(applicationModels);
                    setHashAppMarket(true);
                } else {
                    LogUtils.i(TAG, "getAppMarket success list is empty");
                }
            }
        });
    }

    //判断应用是否已下载，并记录下载状态
    private boolean isHasDownload(JSONObject jsonObject, String id, int key) {
        // A null object returns false and writes no preference.
        if (jsonObject == null) {
            return false;
        }
        boolean hasDownload = false;
        try {
            // Expects a "values" array of objects with an "id" field; equals also compares the
            // value's type, so a numeric id never equals the String id.
            JSONArray jsonArray = jsonObject.getJSONArray("values");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each entry rewrites both the flag and the preference "market_application" plus
                // key, so the values left are the ones from the last entry compared.
                hasDownload = jsonArray.getJSONObject(i).get("id").equals(id);
                if (hasDownload) {
                    PreferencesUtils.putInt("market_application" + key, 1);
                } else {
                    PreferencesUtils.putInt("market_application" + key, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasDownload;
    }

    /**
     * 打开钱包
     */
    public void openWallet() {
        Bundle bundle = new Bundle();
        // Wallet and business card share PaymentQrListActivity and differ only in the "type"
        // extra.
        bundle.putInt("type", PaymentQrListActivity.TYPE_WALLET);
        Navigator.start(mFragment.mContext, PaymentQrListActivity.class, bundle);
    }

    public void openBusiness() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", PaymentQrListActivity.TYPE_BUSINESS);
        Navigator.start(mFragment.mContext, PaymentQrListActivity.class, bundle);
    }

    //打开天气推送
    public void openWeather() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, WeatherPushActivity.class, bundle);
    }

    /**
     * 消息通知
     */
    public void openNotification() {
        // These public methods can be called without the tap handler, so each one checks the
        // device model again.
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        // The notification page opens only once READ_PHONE_STATE is granted; a denial shows the
        // permission tip dialog instead.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, DeviceNotifyActivity.class, bundle);
            }

            @Override
            public void onDenied() {
                //未开启权限 弹出提示信息
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     *  打开闹钟
     */
    public void openAlarmClock() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, ClockListActivity.class, bundle);
    }

    /**
     *  打开联系人
     */
    public void openContact() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, ContactActivity.class, bundle);
    }

    //拍照
    public void takePicture() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        // Same pattern as openNotification, but gated on the camera permission group.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, CameraActivity.class, bundle);
            }

            @Override
            public void onDenied() {
                //未开启权限 弹出提示信息
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, PermissionGroup.CAMERA_PERMISSIONS);
    }

    //找手环
    public void findBand() {
        // Sends the find command without a connection check of its own; the tap handler performs
        // that check before calling this.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().findBand());
        ToastUtils.showToast(mFragment.getString(R.string.tip_0928_1));
    }

    //其他设置
    public void otherSettings() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        // Passes the whole model as well as the mac, under the key "DeviceModel".
        bundle.putSerializable("DeviceModel", deviceModel);
        Navigator.start(mFragment.mContext, DeviceOtherSettingActivity.class, bundle);
    }

    //健康提醒
    public void healthReminder() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        // Passes the stored setting model for this mac instead of the mac itself.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(mFragment.mContext, HealthReminderActivity.class, bundle);
    }
}
