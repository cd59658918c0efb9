/*
 * Edits the do-not-disturb settings of a DeviceSettingModel handed in through the intent. The
 * switch and the two time rows each change the model and call saveAndSend, which stores it with
 * DeviceSettingDao, sends the switch state with start and end split into hours and minutes to the
 * watch, and refreshes the shown times. Times are minutes of the day, shown as HH:mm and chosen
 * with an hour-and-minute picker.
 */
package app.clock;

import app.share.TopBar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torrono.com.databinding.ActivityNotDisturbBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * Do not disturb: its switch and the start and end of the quiet time, kept in the watch's settings
 * and sent to the watch on every change.
 */
public class NotDisturbModeActivity extends BaseActivity<BaseViewModel, ActivityNotDisturbBinding> {

    private DeviceSettingModel deviceSettingModel;

    @Override
    protected void initData() {
        // Every listener and refreshTimes works on this one object read from the extra
        // "deviceSettingModel".
        deviceSettingModel = (DeviceSettingModel) getIntent().getSerializableExtra("deviceSettingModel");
        // A disturb control of 1 means on.
        mBinding.mSwitch.setChecked(deviceSettingModel.getDisturbControl() == 1);
        refreshTimes();
    }

    private void refreshTimes() {
        mBinding.tvStartSit.setText(timeText(deviceSettingModel.getDisturbStart()));
        mBinding.tvEndSit.setText(timeText(deviceSettingModel.getDisturbEnd()));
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
        mBinding.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stored as 1 for on and 0 for off.
            deviceSettingModel.setDisturbControl(isChecked ? 1 : 0);
            saveAndSend();
        });
        mBinding.llStartSit.setOnClickListener(v -> pickTime(deviceSettingModel.getDisturbStart(), minutes -> {
            deviceSettingModel.setDisturbStart(minutes);
            saveAndSend();
        }));
        mBinding.llEndSit.setOnClickListener(v -> pickTime(deviceSettingModel.getDisturbEnd(), minutes -> {
            deviceSettingModel.setDisturbEnd(minutes);
            saveAndSend();
        }));
    }

    private void saveAndSend() {
        DeviceSettingDao.save(deviceSettingModel);
        int start = deviceSettingModel.getDisturbStart();
        int end = deviceSettingModel.getDisturbEnd();
        // Minutes of the day split for the command: a start of 1350 sends 22 and 30.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setDisturbanceModel(
                deviceSettingModel.getDisturbControl(), start / 60, start % 60, end / 60, end % 60));
        refreshTimes();
    }

    /** "HH:mm" of minutes of the day. */
    static String timeText(int minutes) {
        // 75 minutes gives "01:15"; Locale.US keeps ASCII digits.
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    interface OnMinutes {
        void onPicked(int minutes);
    }

    /** An hour and minute picker opened at the given minutes of the day. */
    static void pickTime(android.content.Context context, int minutes, OnMinutes callback) {
        TimePickerView picker = new TimePickerBuilder(context, (date, v) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // The picked date is turned back into minutes of the day, e.g. 22:30 becomes 1350.
            callback.onPicked(c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE));
        }).setType(new boolean[]{false, false, false, true, true, false}).build();
        Calendar at = Calendar.getInstance();
        // Presets today's date at the stored hour and minute so the picker opens on the current
        // value.
        at.set(Calendar.HOUR_OF_DAY, minutes / 60);
        at.set(Calendar.MINUTE, minutes % 60);
        picker.setDate(at);
        picker.show();
    }

    private void pickTime(int minutes, OnMinutes callback) {
        pickTime(context, minutes, callback);
    }
}
