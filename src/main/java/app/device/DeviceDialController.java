/*
 * Drives the feature and dial grid on the device page. It fills the adapter's list from a cached
 * dial list, from the server, or with three placeholder items, and turns a tapped item into
 * navigation. The click listener set in the constructor indexes mList, which setDialList refills
 * in place, so a position refers to the list last handed to the adapter. Fixed numeric item types
 * open settings pages, some after a permission query; any other item opens the dial detail page
 * for that dial's id and MAC. Most openers re-read the fragment's device model and show a connect
 * prompt when it is missing.
 */
package app.device;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.torrono.com.adapter.DeviceDialAdapter;
import com.torrono.com.fragment.DeviceFragment;
import com.torrono.common.base.BaseApplication;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.HttpCacheManager;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.permissions.PermissionGroup;
import com.torrono.common.permissions.PermissionsManager;
import com.torrono.common.utils.SystemUtils;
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

import app.dial.DialDetailActivity;

import app.clock.DeviceOtherSettingActivity;
import app.clock.ContactActivity;
import app.clock.ClockListActivity;
import app.clock.HealthReminderActivity;
import app.clock.PaymentQrListActivity;
import app.clock.CameraActivity;
import app.clock.WeatherPushActivity;
import app.clock.DeviceNotifyActivity;

public class DeviceDialController {

    private final DeviceFragment mFragment;
    private final DeviceDialAdapter mAdapter;

    public DeviceDialController(DeviceFragment fragment, DeviceDialAdapter adapter) {
        mFragment = fragment;
        mAdapter = adapter;
        // The tap stops when the fragment has no device model, when the model is temp (with a
        // network toast), when no info model is stored for its MAC, or when the item has no MAC.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            BleDevice device = ServiceManager.getDeviceService().getConnectedDevice();
            if (device == null) {
                ToastUtils.showToast(mFragment.getString(R.string.DeviceConnectState));
            }
            // mList is declared further down, but instance field initializers run before the
            // constructor body, so the list exists when this listener runs.
            DialModel dialItem = mList.get(position);
            DeviceModel curDeviceModel = mFragment.getDeviceModel();
            if (curDeviceModel == null) return;
            if (curDeviceModel.isTemp()) {
                ToastUtils.showToast("您当前网络环境不好，请检查网络后使用。");
                return;
            }
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(
                    curDeviceModel.getMac());
            if (deviceInfoModel == null) return;
            if (TextUtils.isEmpty(dialItem.getMac())) return;

            // Known types open a fixed page and return; every other type falls through to the dial
            // detail page. Types 11 and 83 both open notification settings.
            switch (dialItem.getType()) {
                case 6: // 天气推送
                    openWeather();
                    return;
                case 10: // 通讯录
                    openContact();
                    return;
                case 11: // 通知
                case 83: // 通知
                    openNotification();
                    return;
                case 13: // 闹钟
                    openAlarmClock();
                    return;
                case 14: // 寻找手环 三秒内只响应一次点击
                    // DebouncingUtils.isValid is keyed on the view and returns false for repeat
                    // taps within 3000 ms, so the find command goes out at most once every 3
                    // seconds from this item.
                    if (DebouncingUtils.isValid(view, 3000)) {
                        findBand();
                    }
                    return;
                case 17: // 拍照
                    takePicture();
                    return;
                case 62: // 钱包支付
                    openWallet();
                    return;
                case 63: // 工商支付
                    openBusiness();
                    return;
                case 10001://健康提醒
                    healthReminder();
                    return;
                case 10002://其他设置
                    otherSettings();
                    return;
                default:
                    break;
            }

            // 跳转盘面详情
            Bundle bundle = new Bundle();
            // The dial id is passed as a string, together with the item's MAC and "DeviceFragment"
            // as the fromClass extra.
            bundle.putString("id", String.valueOf(dialItem.getId()));
            bundle.putString("mac", dialItem.getMac());
            bundle.putString("fromClass", "DeviceFragment");
            Navigator.start(mFragment.mContext, DialDetailActivity.class, bundle);
        });
    }

    /**
     * Backing list handed to the adapter through setList. It is cleared and refilled in place by
     * setDialList, and indexed by position in the click listener.
     */
    private final List<DialModel> mList = new ArrayList<>();

    /**
     * Uses the last-used device and its info model. It prefers a non-empty cached list and only
     * then asks the server; a missing model or a server failure shows the placeholder list.
     */
    public void refreshDialList() {
        var lastDevice = DeviceDao.getLastDeviceMac();
        DeviceModel deviceModel = DeviceDao.getDevice(lastDevice);
        if (deviceModel == null) {
            setDialList(null);
            return;
        }
        final String mac = deviceModel.getMac();
        var infoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (infoModel == null) {
            setDialList(null);
            return;
        }
        {
            // localCache
            String keyParam = String.valueOf(infoModel.getBandVersionCode());
            String bluetoothName = deviceModel.getBluetoothName();
            List<DialModel> list = HttpCacheManager.getDialShow(keyParam, bluetoothName);
            if (list == null || list.isEmpty()) {
                // Do nothing
            } else {
                setDialList(list);
                return;
            }
        }
        new BleNet().getDialShow(deviceModel, new BaseObserver<List<DialModel>>() {
            @Override
            public void onFail(int code, String msg) {
                setDialList(null);
            }

            @Override
            public void onSuccess(List<DialModel> data) {
                // Each server item gets the device MAC, so taps can pass it on and are not stopped
                // by the empty-MAC check.
                for (DialModel model : data) {
                    model.setMac(mac);
                }
                String keyParam = String.valueOf(infoModel.getBandVersionCode());
                String bluetoothName = deviceModel.getBluetoothName();
                // The system language is inserted before the two key parts. For language zh,
                // version code 12 and name W1, the URL is auth/infoGround/getdialshow/zh/12/W1,
                // and data.toString() is stored under it.
                String url = "auth/infoGround/getdialshow/" + SystemUtils.getLanguage().getLanguage() + "/" + keyParam + "/" + bluetoothName;
                HttpCacheManager.saveHttpCache(url, data.toString());
                setDialList(data);
            }
        });
    }

    /**
     * Null or empty input shows the three placeholders instead, so the grid is never empty. The
     * adapter's connected flag is set from the connection state at the moment of refresh.
     */
    private void setDialList(List<DialModel> list) {
        mList.clear();
        if (CollectionUtils.isEmpty(list)) {
            mList.addAll(getDefList());
        } else {
            mList.addAll(list);
        }
        BleDevice curDevice = ServiceManager.getDeviceService().getConnectedDevice();
        mAdapter.setHasConnectDevice(curDevice != null);
        mAdapter.setList(mList);
    }

    /**
     * Three DialModel objects with default field values, used when no dial list is available.
     */
    public List<DialModel> getDefList() {
        List<DialModel> defList = new ArrayList<>();
        defList.add(new DialModel());
        defList.add(new DialModel());
        defList.add(new DialModel());
        return defList;
    }

    /**
     * 钱包支付
     */
    public void openWallet() {
        // Opens the same page as openBusiness; the two differ only in the type extra.
        Bundle bundle = new Bundle();
        bundle.putInt("type", PaymentQrListActivity.TYPE_WALLET);
        Navigator.start(mFragment.mContext, PaymentQrListActivity.class, bundle);
    }

    /**
     * 工商支付
     */
    public void openBusiness() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", PaymentQrListActivity.TYPE_BUSINESS);
        Navigator.start(mFragment.mContext, PaymentQrListActivity.class, bundle);
    }

    /**
     * 天气推送
     */
    public void openWeather() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        // Both callbacks open the same page with the MAC, so a denial of background location does
        // not block the weather page.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {

            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, WeatherPushActivity.class, bundle);
            }

            @Override
            public void onDenied() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, WeatherPushActivity.class, bundle);
            }
        }, PermissionGroup.BACK_LOCATION_PERMISSIONS);
    }

    /**
     * 打开通知管理设置页面 需电话状态权限
     */
    public void openNotification() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        // Unlike the weather page, a denial shows the permission tip dialog instead of opening the
        // page.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {

            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, DeviceNotifyActivity.class, bundle);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 打开闹钟设置页面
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
     * 打开通讯录页面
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

    /**
     * 打开拍摄界面
     */
    public void takePicture() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        // The camera page opens only when the camera permissions are granted; a denial shows the
        // permission tip dialog.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {

            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, CameraActivity.class, bundle);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, PermissionGroup.CAMERA_PERMISSIONS);

    }

    /**
     * 寻找手环
     */
    public void findBand() {
        // Builds the find-band command through the watch order service, sends it through the
        // device service, then shows the tip toast.
        ServiceManager.getDeviceService().sendData(
                BleOrderManager.getWatchService().findBand()
        );
        ToastUtils.showToast(mFragment.getString(R.string.tip_0928_1));
    }

    /**
     * 其他设置界面
     */
    public void otherSettings() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        // The whole model is passed as a Serializable, in addition to its MAC.
        bundle.putSerializable("DeviceModel", deviceModel);
        Navigator.start(mFragment.mContext, DeviceOtherSettingActivity.class, bundle);
    }

    /**
     * 健康提醒设置界面
     */
    public void healthReminder() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.DeviceConnectState));
            return;
        }
        // Only the stored setting model for this MAC is passed on; no MAC extra is added.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(mFragment.mContext, HealthReminderActivity.class, bundle);
    }
}
