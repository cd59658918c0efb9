/*
 * Shows a connected watch's miscellaneous settings screen. It hides rows the device does not
 * support, fills switches and labels from the stored per-device settings model, and turns each
 * user change into a BLE order sent through the device service, plus a save of that model.
 * initData builds the back-to-home option labels, loads the model through refreshData and
 * registers two listeners. The setting-change listener re-runs refreshData, and the state listener
 * closes the screen once the device leaves the connected state. Heart-rate warning,
 * do-not-disturb, sleep, training and hand-wash rows open their own screens with a freshly loaded
 * settings model.
 */
package app.clock;

import app.share.TopBar;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.torrono.com.databinding.ActivityDeviceOtherSettingBinding;
import com.torrono.com.dialog.SetShortVideoLikeDialog;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.SetHrDialog;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceSettingUpListener;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;

import java.util.Arrays;

public class DeviceOtherSettingActivity extends BaseActivity<BaseViewModel, ActivityDeviceOtherSettingBinding> {

    private DeviceModel deviceModel;
    /**
     * Like count shown on screen and preselected in the dialog; refreshData replaces it with the
     * stored preference, which defaults to 1.
     */
    int spLikeNum = 1;
    /**
     * Labels of the three back-to-home options; indexes 0, 1 and 2 correspond to stored values 0,
     * 15 and 60 through byDialoyChooseBack and byBacktoContent.
     */
    private String[] times;
    /**
     * Settings of the connecting device, reloaded by refreshData; the switch and dialog handlers
     * change this instance and then save it.
     */
    private DeviceSettingModel deviceSettingModel;

    /**
     * Any state other than STATE_CONNECTED closes the screen, so it does not stay open after the
     * watch disconnects.
     */
    private final DeviceStateListener mStateListener = deviceStateModel -> {
        if (deviceStateModel.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };
    /**
     * Redraws the screen whenever the device service reports changed settings.
     */
    private final DeviceSettingUpListener mListener = () -> refreshData();


    @Override
    protected void initData() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        deviceModel = (DeviceModel) getIntent().getSerializableExtra("DeviceModel");
        // Must be filled before refreshData runs, because byBacktoContent reads this array.
        times = new String[]{
                StringUtils.getString(R.string.lrh_21_1103_02),
                StringUtils.getString(R.string.lrh_21_1103_03),
                StringUtils.getString(R.string.lrh_21_1103_04)
        };
        refreshData();
        // Registered only after the first refreshData, so a settings update cannot redraw the
        // screen before times and the model are ready.
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData() {
        // Settings are looked up by the MAC of the connecting device, not by the intent's
        // DeviceModel that the navigation methods below use.
        String currentDeviceMac = ServiceManager.getDeviceService().getConnectingMac();
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(currentDeviceMac);
        // Rows are only hidden here and are never set visible again, so a later refresh cannot
        // show them.
        if (!DeviceDao.isSupport(DeviceFeatures.SHORT_VIDEO_NUM)) {
            mBinding.clShortVideo.setVisibility(View.GONE);
            mBinding.tvVideoHint.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            mBinding.llUnit.setVisibility(View.GONE);
            mBinding.llLanguageView.setVisibility(View.GONE);
            mBinding.llIntervalWakeUp.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(25)) {
            mBinding.llSwitchTime.setVisibility(View.GONE);
            mBinding.tvSwitchTimeHint.setVisibility(View.GONE);
        }

        // Flags are stored as ints where 1 means on; any other value leaves the switch off.
        mBinding.mSwitch.setChecked(deviceSettingModel.getLightScreenControl() == 1);
        // A stored value other than 0 or 15 is displayed as the third option.
        mBinding.tvIntervalwakeUp.setText(byBacktoContent(deviceSettingModel.getBackToHome()));
        mBinding.mSwitchMeasur.setChecked(deviceSettingModel.isHourMeasuringControl());
        mBinding.mSwitch12H.setChecked(deviceSettingModel.getIs12H() == 1);
        // Read back from preferences on every refresh, so any value set in the dialog is replaced
        // by the stored one here.
        spLikeNum = SPUtils.getInstance().getInt("short_video_num_like_key", 1);
        mBinding.tvShortVideoNum.setText(String.valueOf(spLikeNum));
        mBinding.tvSetUnit.setText(getEnergyUnit());
        initC18Features();
    }

    @Override
    protected void initViews() {

        initListener();
    }

    private void initC18Features() {
        // 心率预警 C18可使用
        if (!DeviceDao.isSupport(DeviceFeatures.HR_MONITOR_WARNING)) {
            mBinding.hrWarningLayout.setVisibility(View.GONE);
        }

        // 勿扰模式 C18可使用
        if (!DeviceDao.isSupport(DeviceFeatures.DND_MODE)) {
            mBinding.dndModeLayout.setVisibility(View.GONE);
        }

        // 睡眠模式 C18可使用
        if (!DeviceDao.isSupport(DeviceFeatures.SLEEP_MODE)) {
            mBinding.sleepModeLayout.setVisibility(View.GONE);
        }

        // 体育训练 C18可使用
        if (!DeviceDao.isSupport(DeviceFeatures.PHYSICAL_TRAINING_ON_0FF)) {
            mBinding.physicalTrainingLayout.setVisibility(View.GONE);
        }

        // 洗手时间 C18可使用
        if (!DeviceDao.isSupport(DeviceFeatures.TIME_TO_WASH)) {
            mBinding.timeToWashLayout.setVisibility(View.GONE);
        }
    }

    SetShortVideoLikeDialog shortVideoLikeDialog;

    /**
     * Dismisses any earlier dialog before creating a new one, so only one like-count dialog is
     * open, and the new one starts at the current spLikeNum.
     */
    private void showShortVideoDialog() {
        if (null != shortVideoLikeDialog) {
            shortVideoLikeDialog.dismiss();
        }
        shortVideoLikeDialog = new SetShortVideoLikeDialog(DeviceOtherSettingActivity.this, spLikeNum);
        // The chosen count updates the field and label and is sent to the watch straight away.
        shortVideoLikeDialog.setCallBack(likeNum -> {
            spLikeNum = likeNum;
            mBinding.tvShortVideoNum.setText(String.valueOf(likeNum));
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getShortVideoLikeNumOrder(likeNum));
        });
        shortVideoLikeDialog.show();
    }

    private String getEnergyUnit() {
        String descUnit = "";
        // Preference values 0, 1 and 2 pick the label, with 1 used when the key is unset; any
        // other value returns the empty string.
        int select = SPUtils.getInstance().getInt("select_energy_unit", 1);
        switch (select) {
            case 0:
                descUnit = getString(R.string.ka);
                break;
            case 1:
                descUnit = getString(R.string.cal);
                break;
            case 2:
                descUnit = getString(R.string.kJ);
                break;
        }
        return descUnit;
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });
        mBinding.changeLanguageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetLanguageActivity.newInstance(DeviceOtherSettingActivity.this,deviceSettingModel);
            }
        });
        // This handler has no pressed check, so it saves and sends on every checked change,
        // including setChecked calls made by refreshData.
        mBinding.mSwitchMeasur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setHourMeasuringControl(isChecked);
                DeviceSettingDao.save(deviceSettingModel);
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setOnTimeMeasure(isChecked ? 1 : 0));
            }
        });
        mBinding.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips changes not made by the user's touch, so setChecked in refreshData does
                // not resend. A real toggle sends the raise-to-light order first. For devices with
                // either feature, it then sends the wake-screen order built from the saved knob
                // and back-to-home values, and only then stores the new flag.
                if (!buttonView.isPressed()) {
                    return;
                }
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setUpHandLightScreen(isChecked ? 1 : 0));
                if (DeviceDao.isSupport(DeviceFeatures.IS_RTT) || DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setWakeUpScreenSettings(deviceSettingModel.getKnobTwiddleUp(), deviceSettingModel.getBackToHome()));
                }
                deviceSettingModel.setLightScreenControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        });
        // Like mSwitchMeasur, this reacts to every checked change: it sends the 12-hour order (1
        // on, 0 off) and saves the flag.
        mBinding.mSwitch12H.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().set12HourSystem(isChecked ? 1 : 0));
                deviceSettingModel.setIs12H(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        });
        mBinding.llIntervalWakeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option for the stored back-to-home value is passed as the dialog's preselected value.
                SetHrDialog.show(context, times, "", Arrays.asList(times).indexOf(byBacktoContent(deviceSettingModel.getBackToHome())), new SetHrDialog.OnSetHrDialogCallBack() {
                    @Override
                    public void onSelect(int position) {
                        // Example: choosing times[1] gives 15. The light-screen order is resent
                        // with the unchanged flag, then the wake-screen order goes out with 15,
                        // and then the model is saved and the screen redrawn.
                        int backScreen = byDialoyChooseBack(times[position]);
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setUpHandLightScreen(deviceSettingModel.getLightScreenControl()));
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setWakeUpScreenSettings(deviceSettingModel.getKnobTwiddleUp(), backScreen));
                        deviceSettingModel.setBackToHome(backScreen);
                        DeviceSettingDao.save(deviceSettingModel);
                        refreshData();
                    }
                });
            }
        });
        // Opens the unit page with a marker extra so the target can tell it was opened from this
        // screen.
        mBinding.llUnit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from_other_setting", "FromOrderSetting");
            Navigator.INSTANCE.start(context, "/appPage/unit", bundle);
        });

        mBinding.clShortVideo.setOnClickListener(v -> showShortVideoDialog());

        mBinding.hrWarningLayout.setOnClickListener(view -> {
            heartWarning();
        });

        mBinding.dndModeLayout.setOnClickListener(view -> {
            notDisturbMode();
        });

        mBinding.sleepModeLayout.setOnClickListener(view -> {
            sleepMode();
        });

        mBinding.physicalTrainingLayout.setOnClickListener(view -> {
            phyOnOff();
        });

        mBinding.timeToWashLayout.setOnClickListener(view -> {
            washHandTime();
        });
    }

    /**
     * Each navigation method reloads settings using the MAC from the intent's DeviceModel and
     * hands them to the target screen as the "deviceSettingModel" extra.
     */
    public void heartWarning() {
        String currentDeviceMac = deviceModel.getMac();
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(currentDeviceMac);

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.INSTANCE.start(context, HrEarlyWarningActivity.class, bundle);
    }

    public void notDisturbMode() {
        String currentDeviceMac = deviceModel.getMac();
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(currentDeviceMac);
        // Only this method stops when no settings are stored for the device; the others pass the
        // lookup result on unchanged.
        if (deviceSettingModel == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.INSTANCE.start(context, NotDisturbModeActivity.class, bundle);
    }

    public void sleepMode() {
        String currentDeviceMac = deviceModel.getMac();
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(currentDeviceMac);


        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.INSTANCE.start(context, SleepModeActivity.class, bundle);
    }

    public void phyOnOff() {
        String currentDeviceMac = deviceModel.getMac();
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(currentDeviceMac);

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.INSTANCE.start(context, PhysicalTrainingActivity.class, bundle);
    }

    public void washHandTime() {
        String currentDeviceMac = deviceModel.getMac();
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(currentDeviceMac);

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.INSTANCE.start(context, HandWashTimeActivity.class, bundle);
    }

    // Maps a chosen dialog option to its back-to-home value
    public int byDialoyChooseBack(String item) {
        // Any text other than the first two labels maps to 60, so
        // byBacktoContent(byDialoyChooseBack(times[i])) gives back times[i] for each i.
        if (item.equals(times[0])) {
            return 0;
        } else if (item.equals(times[1])) {
            return 15;
        } else {
            return 60;
        }
    }


    /**
     * Inverse mapping used for display and for the dialog's preselection. For example, 15 gives
     * times[1], while 30, or any value other than 0 and 15, gives times[2].
     */
    public String byBacktoContent(int item) {
        if (item == 0) {
            return times[0];
        } else if (item == 15) {
            return times[1];
        } else {
            return times[2];
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations from initData are removed here so the service no longer calls back
        // into a destroyed screen.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }
}
