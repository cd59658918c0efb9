/*
 * Shows and edits two hand-wash settings for the connected device: an on/off switch and a duration
 * picked from 20, 30, 60 or 120 seconds. refreshData looks up the settings model by the connecting
 * MAC, and each change is written straight back through DeviceSettingDao.save.
 */
package app.clock;

import app.share.TopBar;

import com.torrono.com.databinding.ActivityHandTimeBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.commonui.dialog.SetHrDialog;
import com.torrono.commponent.ServiceManager;

public class HandWashTimeActivity extends BaseActivity<BaseViewModel, ActivityHandTimeBinding> {

    private DeviceSettingModel deviceSettingModel;

    @Override
    protected void initData() {
        // Options passed to SetHrDialog; the row's click listener reads this array only when the
        // row is tapped.
        times = new String[]{"20", "30", "60", "120"};
        refreshData();
    }

    private void refreshData() {
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());
        mBinding.mSwitchtv1.setChecked(deviceSettingModel.getHandWashTimeSwitch() == 1);
        mBinding.tvIntervalWashTime.setText(deviceSettingModel.getHandWashTime() + "s");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });

        // Stored as 1 for on and 0 for off, matching the comparison with 1 in refreshData.
        mBinding.mSwitchtv1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int handWashTimeSwitch = isChecked ? 1 : 0;
            deviceSettingModel.setHandWashTimeSwitch(handWashTimeSwitch);
            DeviceSettingDao.save(deviceSettingModel);
        });

        mBinding.llIntervalWashTime.setOnClickListener(view -> {
            SetHrDialog.show(context, times, "S", deviceSettingModel.getHandWashTime(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int selected) {
                    initViews();

                    // The selected value is shown with an s suffix and saved, then refreshData
                    // reloads it from storage so the screen matches what was persisted.
                    mBinding.tvIntervalWashTime.setText(selected + "s");
                    deviceSettingModel.setHandWashTime(selected);
                    DeviceSettingDao.save(deviceSettingModel);
                    refreshData();
                }
            });
        });
    }

    private String[] times;
}
