/*
 * Shows and changes the watch's sleep settings, held in one DeviceSettingModel taken from the
 * intent. Every change first writes the whole model through DeviceSettingDao and then sends it to
 * the watch. The switches go out as one sleep-mode order that carries all four flags. The range
 * and the bedtime switch go out as a separate sleep-range order built by sendRange.
 */
package app.clock;

import android.widget.CompoundButton;

import app.share.TopBar;

import com.torrono.com.databinding.ActivitySleepModeBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

/**
 * Sleep mode: turned on by itself at bedtime (switch 1, with the bedtime range of row 3), turned on
 * now (switch 2), sleep tracking (switch 4) and the charging reminder (switch 5). Kept in the
 * watch's settings; a switch sends the sleep-mode order, the bedtime switch and range the
 * sleep-range order.
 */
public class SleepModeActivity extends BaseActivity<BaseViewModel, ActivitySleepModeBinding> {

    private DeviceSettingModel deviceSettingModel;

    @Override
    protected void initData() {
        // The model comes only from the "deviceSettingModel" extra, and every later step reads and
        // writes this one instance, so each save below stores whatever the other switches
        // currently hold.
        deviceSettingModel = (DeviceSettingModel) getIntent().getSerializableExtra("deviceSettingModel");
        // Flags are ints: 1 checks a switch, and any other value leaves it off.
        mBinding.mSwitchtv1.setChecked(deviceSettingModel.getSleepAutoOpen() == 1);
        mBinding.mSwitchtv2.setChecked(deviceSettingModel.getSleepMode() == 1);
        mBinding.mSwitchtv4.setChecked(deviceSettingModel.getSleepTracking() == 1);
        mBinding.mSwitchtv5.setChecked(deviceSettingModel.getChargeMind() == 1);
        refreshRange();
    }

    private void refreshRange() {
        mBinding.tvIntervaltv3.setText(NotDisturbModeActivity.timeText(deviceSettingModel.getSleepStart())
                + "-" + NotDisturbModeActivity.timeText(deviceSettingModel.getSleepEnd()));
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
        // One listener serves all four switches, told apart by the view; any view that is not
        // switch 1, 2 or 4 lands in the last branch and sets the charge-mind flag.
        CompoundButton.OnCheckedChangeListener switches = (buttonView, isChecked) -> {
            int on = isChecked ? 1 : 0;
            if (buttonView == mBinding.mSwitchtv1) {
                deviceSettingModel.setSleepAutoOpen(on);
                // The sleep-range order also carries the bedtime flag, so switch 1 sends it as
                // well as the sleep-mode order below.
                sendRange();
            } else if (buttonView == mBinding.mSwitchtv2) {
                deviceSettingModel.setSleepMode(on);
            } else if (buttonView == mBinding.mSwitchtv4) {
                deviceSettingModel.setSleepTracking(on);
            } else {
                deviceSettingModel.setChargeMind(on);
            }
            DeviceSettingDao.save(deviceSettingModel);
            // All four flags go out in every order, not only the one that changed.
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSleepMode(deviceSettingModel.getSleepAutoOpen(),
                    deviceSettingModel.getSleepMode(), deviceSettingModel.getSleepTracking(), deviceSettingModel.getChargeMind()));
        };
        mBinding.mSwitchtv1.setOnCheckedChangeListener(switches);
        mBinding.mSwitchtv2.setOnCheckedChangeListener(switches);
        mBinding.mSwitchtv4.setOnCheckedChangeListener(switches);
        mBinding.mSwitchtv5.setOnCheckedChangeListener(switches);
        // bedtime, then the time to wake
        mBinding.llTv3.setOnClickListener(v -> NotDisturbModeActivity.pickTime(context, deviceSettingModel.getSleepStart(), start ->
                NotDisturbModeActivity.pickTime(context, deviceSettingModel.getSleepEnd(), end -> {
                    // Both times are stored together, only once the second picker hands back its
                    // value.
                    deviceSettingModel.setSleepStart(start);
                    deviceSettingModel.setSleepEnd(end);
                    DeviceSettingDao.save(deviceSettingModel);
                    sendRange();
                    refreshRange();
                })));
    }

    private void sendRange() {
        // Times are minutes since midnight, split into hour and minute, so 1350 becomes 22 and 30.
        int start = deviceSettingModel.getSleepStart();
        int end = deviceSettingModel.getSleepEnd();
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSleepTimeRange(
                deviceSettingModel.getSleepAutoOpen(), start / 60, start % 60, end / 60, end % 60));
    }
}
