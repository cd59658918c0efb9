/*
 * Shows four switches bound to the AutoPauseResume, StartPrompt, StopPrompt and KeyPauseResume
 * settings of the connected device and sends changes to it. refreshData loads the
 * DeviceSettingModel stored for the connecting MAC and turns each switch on when its value is 1;
 * it runs at start and on each setting change reported through mListener. A toggle sends
 * setPhysicalTraining with all four values, the toggled one taken from the switch, then saves the
 * model.
 */
package app.clock;

import app.share.TopBar;

import com.torrono.com.databinding.ActivityPhyOnOffBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceSettingUpListener;

/**
 * 体能锻炼
 */
public class PhysicalTrainingActivity extends BaseActivity<BaseViewModel, ActivityPhyOnOffBinding> {

    private DeviceSettingModel deviceSettingModel;

    /**
     * A method reference held in a final field, so onDestroy unregisters the same object initData
     * registered.
     */
    private final DeviceSettingUpListener mListener = PhysicalTrainingActivity.this::refreshData;

    @Override
    protected void initData() {
        refreshData();
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData() {
        // Reloads from storage rather than reusing the previous object, so a change reported by
        // the device service shows up; setChecked here fires the switch listeners, which the
        // isPressed checks skip.
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());
        mBinding.mSwitch1.setChecked(deviceSettingModel.getAutoPauseResume() == 1);
        mBinding.mSwitch2.setChecked(deviceSettingModel.getStartPrompt() == 1);
        mBinding.mSwitch3.setChecked(deviceSettingModel.getStopPrompt() == 1);
        mBinding.mSwitch4.setChecked(deviceSettingModel.getKeyPauseResume() == 1);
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

        mBinding.mSwitch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ignores programmatic changes; without it every refreshData would resend the command
            // and save again.
            if (!buttonView.isPressed()) return;
            // Argument order is AutoPauseResume, StartPrompt, StopPrompt, KeyPauseResume; the
            // model still holds the old state, so the new one comes from isChecked and the setter
            // runs afterwards. For example, turning this on while the others are 1, 0, 1 sends 1,
            // 1, 0, 1.
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setPhysicalTraining(isChecked ? 1 : 0, deviceSettingModel.getStartPrompt(), deviceSettingModel.getStopPrompt(), deviceSettingModel.getKeyPauseResume()));
            deviceSettingModel.setAutoPauseResume(isChecked ? 1 : 0);
            DeviceSettingDao.save(deviceSettingModel);
        });


        mBinding.mSwitch2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            // Same pattern for each remaining switch: only its own position in the four arguments
            // takes isChecked.
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setPhysicalTraining(deviceSettingModel.getAutoPauseResume(), isChecked ? 1 : 0, deviceSettingModel.getStopPrompt(), deviceSettingModel.getKeyPauseResume()));
            deviceSettingModel.setStartPrompt(isChecked ? 1 : 0);
            DeviceSettingDao.save(deviceSettingModel);
        });

        mBinding.mSwitch3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setPhysicalTraining(deviceSettingModel.getAutoPauseResume(), deviceSettingModel.getStartPrompt(), isChecked ? 1 : 0, deviceSettingModel.getKeyPauseResume()));
            deviceSettingModel.setStopPrompt(isChecked ? 1 : 0);
            DeviceSettingDao.save(deviceSettingModel);
        });

        mBinding.mSwitch4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setPhysicalTraining(deviceSettingModel.getAutoPauseResume(), deviceSettingModel.getStartPrompt(), deviceSettingModel.getStopPrompt(), isChecked ? 1 : 0));
            deviceSettingModel.setKeyPauseResume(isChecked ? 1 : 0);
            DeviceSettingDao.save(deviceSettingModel);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the device service from calling refreshData once this activity is destroyed.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }
}
