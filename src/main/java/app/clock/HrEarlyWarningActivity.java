/*
 * Shows and edits three heart-rate warning groups for the connected device: an aerobic group with
 * a switch and one value, and resting and sleep groups with a switch plus a low and a high limit.
 * refreshData loads the DeviceSettingModel stored for the connecting MAC and copies it into the
 * switches and labels. It runs at start, after every limit change, and whenever the device service
 * reports a setting change through mListener. Every edit sends one setHrEarlyWarning command
 * carrying all eight values and saves the model, so the device gets the full set, not only the
 * changed field.
 */
package app.clock;

import app.share.TopBar;

import android.widget.CompoundButton;

import com.torrono.com.databinding.ActivityHrEarlyWarningBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.SetHrDialog;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceSettingUpListener;

/**
 * 心率预警
 */
public class HrEarlyWarningActivity extends BaseActivity<BaseViewModel, ActivityHrEarlyWarningBinding> {

    /**
     * Working copy of the device settings, replaced by each refreshData call; handlers read and
     * change whatever instance was loaded last, then persist it with DeviceSettingDao.save.
     */
    private DeviceSettingModel deviceSettingModel;
    /**
     * Choices handed to SetHrDialog: maxStrs for the aerobic value and both upper limits, minStrs
     * for both lower limits.
     */
    private String[] maxStrs, minStrs;
    /**
     * Kept in a final field so onDestroy unregisters the same object initData registered; a fresh
     * lambda created in onDestroy would be a different object.
     */
    private final DeviceSettingUpListener mListener = ()->{refreshData();};

    @Override
    protected void initData() {
        maxStrs = new String[]{"100", "110", "120", "130", "150"};
        minStrs = new String[]{"40", "45", "50"};

        // Fills the view first, then subscribes; each later setting change from the device service
        // reruns refreshData through mListener.
        refreshData();
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData() {
        // Re-reads the stored model for the current connecting MAC instead of reusing the old
        // object, so values changed elsewhere are picked up; every handler below then works on
        // this new instance.
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());
        // A control value of 1 means on; any other value, including 0, leaves the switch off.
        // These setChecked calls also fire the switch listeners, which the isPressed guards
        // ignore.
        mBinding.mSwitch1.setChecked(deviceSettingModel.getAerobicFitnessNotificationControl() == 1);
        // Labels show the number followed by the Count_f string, so a stored 120 appears as 120
        // with that suffix appended.
        mBinding.tv2IntervalHr.setText(deviceSettingModel.getAerobicFitnessNotificationVal() + getString(R.string.Count_f));


        // Resting group: tv5 holds the low limit and tv4 the high limit; the sleep group below
        // follows the same split with tv8 low and tv7 high.
        mBinding.mSwitch3.setChecked(deviceSettingModel.getRestingHrNotificationControl() == 1);
        mBinding.tvIntervalHrtv5.setText(deviceSettingModel.getRestingHrNotificationMinVal() + getString(R.string.Count_f));
        mBinding.tvIntervalHrtv4.setText(deviceSettingModel.getRestingHrNotificationMaxVal() + getString(R.string.Count_f));


        mBinding.mSwitchtv6.setChecked(deviceSettingModel.getSleepHrNotificationControl() == 1);
        mBinding.tvIntervalHrtv8.setText(deviceSettingModel.getSleepHrNotificationMinVal() + getString(R.string.Count_f));
        mBinding.tvIntervalHrtv7.setText(deviceSettingModel.getSleepHrNotificationMaxVal() + getString(R.string.Count_f));

    }

    @Override
    protected void initViews() {
        initListener();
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

        mBinding.mSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Lets only user touches through; setChecked from refreshData also triggers this
                // callback, and without the guard every refresh would resend the command and save
                // the model again.
                if (!buttonView.isPressed()) return;
                // The new state comes straight from isChecked because the model still holds the
                // old one until the setter below runs; the other seven values are sent as stored.
                // For example, switching on with aerobic value 120 sends 1 and 120, followed by
                // the stored resting and sleep fields.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setHrEarlyWarning(isChecked ? 1 : 0,
                        deviceSettingModel.getAerobicFitnessNotificationVal(),
                        deviceSettingModel.getRestingHrNotificationControl(),
                        deviceSettingModel.getRestingHrNotificationMinVal(),
                        deviceSettingModel.getRestingHrNotificationMaxVal(),
                        deviceSettingModel.getSleepHrNotificationControl(),
                        deviceSettingModel.getSleepHrNotificationMinVal(),
                        deviceSettingModel.getSleepHrNotificationMaxVal()));
                // Saved after sending; unlike the dialog path, refreshData is not called here,
                // since the switch already shows the new state.
                deviceSettingModel.setAerobicFitnessNotificationControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        });


        mBinding.mSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) return;
                // Resting switch: same pattern, with only the third argument taking the new state.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setHrEarlyWarning(
                        deviceSettingModel.getAerobicFitnessNotificationControl(),
                        deviceSettingModel.getAerobicFitnessNotificationVal(),
                        isChecked ? 1 : 0,
                        deviceSettingModel.getRestingHrNotificationMinVal(),
                        deviceSettingModel.getRestingHrNotificationMaxVal(),
                        deviceSettingModel.getSleepHrNotificationControl(),
                        deviceSettingModel.getSleepHrNotificationMinVal(),
                        deviceSettingModel.getSleepHrNotificationMaxVal()));
                deviceSettingModel.setRestingHrNotificationControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        });

        mBinding.mSwitchtv6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) return;
                // Sleep switch: the sixth argument carries the new state, the rest come from the
                // model.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setHrEarlyWarning(
                        deviceSettingModel.getAerobicFitnessNotificationControl(),
                        deviceSettingModel.getAerobicFitnessNotificationVal(),
                        deviceSettingModel.getRestingHrNotificationControl(),
                        deviceSettingModel.getRestingHrNotificationMinVal(),
                        deviceSettingModel.getRestingHrNotificationMaxVal(),
                        isChecked ? 1 : 0,
                        deviceSettingModel.getSleepHrNotificationMinVal(),
                        deviceSettingModel.getSleepHrNotificationMaxVal()));
                deviceSettingModel.setSleepHrNotificationControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        });

        // The aerobic row opens SetHrDialog with maxStrs, the Count_f suffix and the current
        // value; onSelect writes the delivered value to the model, saves it, then sends and
        // redraws through BleSetHrEarlyWarn.
        mBinding.llTv2.setOnClickListener(v -> {
            SetHrDialog.show(context, maxStrs, StringUtils.getString(R.string.Count_f), deviceSettingModel.getAerobicFitnessNotificationVal(),
                    new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int value) {
                            // Saving before BleSetHrEarlyWarn matters: that method ends with
                            // refreshData, which reloads the model from the DAO, so an unsaved
                            // value would be replaced on screen by the old stored one.
                            deviceSettingModel.setAerobicFitnessNotificationVal(value);
                            DeviceSettingDao.save(deviceSettingModel);
                            BleSetHrEarlyWarn(deviceSettingModel);
                        }
                    });
        });

        mBinding.llTv4.setOnClickListener(v -> {
            // Resting high limit, offered from maxStrs, with the same save-then-send order.
            SetHrDialog.show(context, maxStrs, StringUtils.getString(R.string.Count_f), deviceSettingModel.getRestingHrNotificationMaxVal(),
                    new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int value) {
                            deviceSettingModel.setRestingHrNotificationMaxVal(value);
                            DeviceSettingDao.save(deviceSettingModel);
                            BleSetHrEarlyWarn(deviceSettingModel);
                        }
                    });
        });


        mBinding.llTv5.setOnClickListener(v -> {
            // Resting low limit, offered from minStrs.
            SetHrDialog.show(context, minStrs, StringUtils.getString(R.string.Count_f), deviceSettingModel.getRestingHrNotificationMinVal(),
                    new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int value) {
                            deviceSettingModel.setRestingHrNotificationMinVal(value);
                            DeviceSettingDao.save(deviceSettingModel);
                            BleSetHrEarlyWarn(deviceSettingModel);
                        }
                    });

        });
        mBinding.llIntervalHrtv7.setOnClickListener(v -> {
            // Sleep high limit from maxStrs; the sleep low limit below uses minStrs.
            SetHrDialog.show(context, maxStrs, StringUtils.getString(R.string.Count_f), deviceSettingModel.getSleepHrNotificationMaxVal(),
                    new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int value) {
                            deviceSettingModel.setSleepHrNotificationMaxVal(value);
                            DeviceSettingDao.save(deviceSettingModel);
                            BleSetHrEarlyWarn(deviceSettingModel);
                        }
                    });

        });
        mBinding.llIntervalHrtv8.setOnClickListener(v -> {
            SetHrDialog.show(context, minStrs, StringUtils.getString(R.string.Count_f), deviceSettingModel.getSleepHrNotificationMinVal(),
                    new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int value) {
                            deviceSettingModel.setSleepHrNotificationMinVal(value);
                            DeviceSettingDao.save(deviceSettingModel);
                            BleSetHrEarlyWarn(deviceSettingModel);
                        }
                    });

        });
    }

    /**
     * Sends all eight values as held by the given model, then reloads the view from storage.
     * Callers pass the deviceSettingModel field, and refreshData replaces that field with a
     * freshly loaded instance, so later handlers work on the new object, not the one passed here.
     */
    private void BleSetHrEarlyWarn(DeviceSettingModel deviceSettingModel) {
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setHrEarlyWarning(
                deviceSettingModel.getAerobicFitnessNotificationControl(),
                deviceSettingModel.getAerobicFitnessNotificationVal(),
                deviceSettingModel.getRestingHrNotificationControl(),
                deviceSettingModel.getRestingHrNotificationMinVal(),
                deviceSettingModel.getRestingHrNotificationMaxVal(),
                deviceSettingModel.getSleepHrNotificationControl(),
                deviceSettingModel.getSleepHrNotificationMinVal(),
                deviceSettingModel.getSleepHrNotificationMaxVal()));
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters mListener so the device service stops calling refreshData on this destroyed
        // activity's views.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }
}
