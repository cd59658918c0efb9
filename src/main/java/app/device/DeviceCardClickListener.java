/*
 * Handles taps on the device card of a DeviceFragment and opens device pages from it. The delete
 * button skips the device check and only drops fast repeat taps before handing off to the
 * fragment. Any other tapped view first needs the fragment's device model, then opens the dial
 * page or asks the fragment to update or reset. The public open methods launch pages for firmware
 * info, dials, keep-alive help and the usage guide, taking the mac, models and context from the
 * fragment or stored device data.
 */
package app.device;

import android.os.Bundle;
import android.view.View;

import app.web.WebConfig;

import com.luck.picture.lib.utils.DoubleUtils;
import com.torrono.com.R;
import com.torrono.com.fragment.DeviceFragment;
import com.torrono.common.base.BaseApplication;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;

import device.update.DeviceInfoActivity;

import app.dial.DialHomeActivity;

/**
 *  设备卡片相关的的点击事件
 *
 */
public class DeviceCardClickListener implements View.OnClickListener {
    /**
     * Owner fragment; it supplies the device model, the context and the delete, update and reset
     * actions this listener forwards to.
     */
    private final DeviceFragment mFragment;

    public DeviceCardClickListener(DeviceFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Delete is handled before checkDevice so it still works when the fragment has no device
        // model.
        if (v.getId() == R.id.tv_del_device) {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            mFragment.deleteDevice();
            return;
        }
        // All other ids need a device model; checkDevice shows the connection toast and stops here
        // when there is none.
        if (!checkDevice()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.total_dial_layout) {
            //打开表盘
            openDialPage();
        } else if (id == R.id.device_update_layout) {
            //升级
            mFragment.updateDevice();
        } else if (id == R.id.device_reset_layout) {
            //恢复出厂
            mFragment.resetDevice();
        }
    }

    //打开固件信息
    public void openDeviceInfo() {
        // Reads the stored record for the last used mac instead of the fragment's model, so this
        // page depends on what DeviceDao has saved.
        DeviceModel deviceModel = DeviceDao.getDevice(DeviceDao.getLastDeviceMac());
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(com.torrono.commonui.R.string.DeviceConnectState));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.INSTANCE.start(mFragment.getActivity(), DeviceInfoActivity.class, bundle);
    }

    //打开表盘商城/我的表盘
    public void openDialPage() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            return;
        }
        // A temporary model shows a fixed network warning and opens nothing.
        if (deviceModel.isTemp()) {
            ToastUtils.showToast("您当前网络环境不好，请检查网络后使用。");
            return;
        }
        // Dial pages also need stored device info for the mac; without it the method returns
        // silently, with no toast.
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
        if (deviceInfoModel == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", deviceModel);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        Navigator.INSTANCE.start(mFragment.mContext, DialHomeActivity.class, bundle);
    }

    //打开保活页面
    public void openKeepAlivePage() {
        KeepAliveHelper.jumpPage(mFragment.mContext);
    }

    //使用教程
    public void openDeviceGuide() {
        // "zh" when CommonUtil.isZh is true, otherwise "en", appended as the last path segment of
        // the guide URL.
        String local = CommonUtil.isZh() ? "zh" : "en";
        ServiceManager.getH5Service().open(mFragment.getActivity(), new WebConfig.Builder().setTitle(BaseApplication.getContext()
                .getString(com.torrono.commonui.R.string.UseGuider)).setUrl("http://h5.vendor.example/guide/" + local).build());
    }

    //校验设备
    private boolean checkDevice() {
        // Only checks that the fragment has a model, not that a Bluetooth link is up.
        if (mFragment.getDeviceModel() == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(com.torrono.commonui.R.string.DeviceConnectState));
            return false;
        }
        return true;
    }
}
