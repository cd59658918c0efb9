/*
 * Settings screen for either the user unit (1 or 2, synced through the server) or the energy unit
 * (0 to 2, stored in SharedPreferences), depending on the from_other_setting extra. refreshData
 * reloads the stored user and chooses which block to show. It runs from initViews and again
 * whenever the device service reports a setting change through mListener, which is registered in
 * initViews and removed in onDestroy. Unit taps go through UnitViewModel and its result observer,
 * while energy taps write the preference and push user info to the watch directly.
 */
package app.onboarding;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrono.com.R;
import com.torrono.com.databinding.ActivityUnitBinding;
import com.torrono.com.event.RefreshUnitEvent;
import com.torrono.com.viewmodel.UnitViewModel;
import com.torrono.common.GlobalLiveDataManager;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.RefreshUserInfoEvent;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceSettingUpListener;

import org.greenrobot.eventbus.EventBus;

public class UnitSettingActivity extends BaseActivity<UnitViewModel, ActivityUnitBinding> {
    private UserModel userModel;
    /**
     * Only the exact value "FromOrderSetting" shows the energy block; null or any other value
     * shows the unit block.
     */
    String fromOtherSetting;//来自订单设置
    /**
     * Reruns refreshData on each device setting change, so the screen rereads the stored user and
     * redraws.
     */
    private final DeviceSettingUpListener mListener = new DeviceSettingUpListener() {
        @Override
        public void onChange() {
            refreshData();
        }
    };

    @Override
    public void initViews() {
        fromOtherSetting = getIntent().getStringExtra("from_other_setting");
        mBinding.topBar.setCallBack(this::finish);
        mBinding.llItem1.setOnClickListener(v -> setUnit(1));
        mBinding.llItem2.setOnClickListener(v -> setUnit(2));
        mBinding.llItem5.setOnClickListener(v -> setEnergyUnit(0));
        mBinding.llItem6.setOnClickListener(v -> setEnergyUnit(1));
        mBinding.llItem7.setOnClickListener(v -> setEnergyUnit(2));
        refreshData();
        // onDestroy unregisters this same listener instance.
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData() {
        userModel = UserDao.getUser();
        if (!TextUtils.isEmpty(fromOtherSetting)) {
            if ("FromOrderSetting".equals(fromOtherSetting)) {
                mBinding.llMotorUnit.setVisibility(View.GONE);
                // Reads the preference with a default of 1, while the sends read it with a default
                // of 0. setEnergyUnit writes the key, so later reads agree. Each refresh in this
                // mode also resends user info to the watch.
                setEnergyUnit(SPUtils.getInstance().getInt("select_energy_unit", 1));
            } else {
                mBinding.llEnergyUnit.setVisibility(View.GONE);
                setItemView();

            }
        } else {
            mBinding.llEnergyUnit.setVisibility(View.GONE);
            setItemView();

        }
    }


    private void setItemView() {
        if (userModel != null) {

            // Item 1 is checked when the unit is 1 and item 2 when it is 2; any other value leaves
            // both unchecked.
            ImageUtil.load(mBinding.ivItem1, userModel.getUnit() == 1 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
            ImageUtil.load(mBinding.ivItem2, userModel.getUnit() == 2 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);

        }
    }

    @Override
    public void addObserve() {
        // On success the local change is saved, sent to the watch and broadcast. On failure the
        // user is reloaded from storage, which undoes the unit change made in setUnit.
        mViewModel.getUserAllInfoUpdateResult().observe(this, res -> {
            // Saves userModel, sends it to the watch with the stored energy unit, redraws the
            // checkmarks and broadcasts the new unit by event and LiveData.
            if (res) {
                UserDao.editUser(userModel);
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(), userModel.getTemperatureUnit(), userModel.getBirthday() * 1000, userModel.getHeight(), userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 0)));
                EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                setItemView();
                EventBus.getDefault().post(new RefreshUnitEvent());
                GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().postValue(userModel.getUnit());
            } else {
                userModel = UserDao.getUser();
                ToastUtils.showShort(com.torrono.commonui.R.string.UpdateError);
            }
        });
    }

    /**
     * A null user is logged and ignored, and tapping the unit already selected sends nothing.
     */
    private void setUnit(int i) {
        if (userModel == null) {
            LogUtils.w(TAG, "userModel is null");
            return;
        }
        if (i == userModel.getUnit()) {
            return;
        }
        userModel.setUnit(i);
        mViewModel.userAllInfoUpdate(userModel.toChangeString(9));
    }

    /**
     * The checkmarks and the preference are updated before the null check, so they change even
     * when nothing is sent. For example, type 2 checks only ivItem5 and stores 2.
     */
    private void setEnergyUnit(int type) {
        ImageUtil.load(mBinding.ivItem3, type == 0 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem4, type == 1 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem5, type == 2 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        SPUtils.getInstance().put("select_energy_unit", type);
        if (userModel == null) {
            LogUtils.w(TAG, "userModel is null");
            return;
        }

        // Writes a fresh copy of the stored user back, not userModel, so this path does not save
        // in-memory changes.
        UserDao.editUser(UserDao.getUser());
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(), userModel.getTemperatureUnit(), userModel.getBirthday() * 1000, userModel.getHeight(), userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 0)));
        EventBus.getDefault().post(new RefreshUserInfoEvent(1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }
}
