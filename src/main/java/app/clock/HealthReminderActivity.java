/*
 * Lets the user edit the device's health reminders: the Sedentariness, DrinkWater, Hr and Look
 * settings, plus four reminders (Sport, Eat, Book, Walk) that each keep a timestamp and a repeat
 * string. The only shared state is one DeviceSettingModel taken from the launching intent. Each
 * switch, list dialog, repeat dialog or time picker change follows the same path: write a field on
 * that model, save it through DeviceSettingDao, send the matching command through the device
 * service, and usually call initViews to redraw the value rows. initViews reads the model that
 * only initData sets, so initData has to run first. initData also switches off expired one-time
 * reminders and sets the switches. The screen closes itself as soon as the device reports any
 * state other than connected.
 */
package app.clock;

import app.share.TopBar;

import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torrono.com.databinding.ActivityHealthreminderBinding;
import com.torrono.com.dialog.SetRepeatDialog;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.other.LanguageBiz;
import com.torrono.common.utils.DateUtil;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.SetHrDialog;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceManagerService;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.torrono.commponent.module.device.work.GetDeviceDataBiz;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 健康提醒
 */
public class HealthReminderActivity extends BaseActivity<BaseViewModel, ActivityHealthreminderBinding> implements View.OnClickListener {

    /**
     * Device service used for every outgoing command and for the connection listener. It is
     * fetched in initData, so no handler may run before that.
     */
    private DeviceManagerService mService;
    /**
     * The one copy of the settings this screen edits. Handlers change it in place, save it, and
     * only then build each command from its getters, so the values sent always match the values
     * just saved.
     */
    private DeviceSettingModel deviceSettingModel;
    /**
     * Last picker built by showTimeDialog. It is kept only so that a new request can dismiss a
     * picker that is still open before replacing it, and it stays null until the first time row is
     * tapped.
     */
    private TimePickerView timePickerView;

    @Override
    protected void initData() {
        mService = ServiceManager.getDeviceService();
        // The listener is a field initializer, so it already exists when the activity object is
        // created and is non-null here. onDestroy removes it again.
        mService.registerStateChangeListener(mStateListener);
        // The caller must put a DeviceSettingModel under this key. The expiry checks below
        // dereference it at once and would throw if the extra is missing.
        deviceSettingModel = (DeviceSettingModel) getIntent().getSerializableExtra("deviceSettingModel");
        //单次提醒已过期则关闭
        if (deviceSettingModel.getSportWarnControl() == 1 && deviceSettingModel.getSportRepeat().equals("10000000")) {
            // This compares the full stored timestamp, date included, with the current time. For
            // types 6 to 9 the picker starts from the current date. A time earlier than now (for
            // example 07:00 at 09:00) is stored for the next day, so a one-time reminder is
            // switched off here only after its moment has passed.
            if (System.currentTimeMillis() > deviceSettingModel.getSportWarnTimestamp()) {
                // The control is cleared before the switches are set further down, so an expired
                // reminder opens with its switch off.
                deviceSettingModel.setSportWarnControl(0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        }
        // Same expiry rule for the Eat reminder, and again for Book and Walk below. Each check
        // saves on its own, so several expired reminders lead to several saves of the same model.
        if (deviceSettingModel.getEatWarnControl() == 1 && deviceSettingModel.getEatRepeat().equals("10000000")) {
            if (System.currentTimeMillis() > deviceSettingModel.getEatWarnTimestamp()) {
                deviceSettingModel.setEatWarnControl(0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        }
        if (deviceSettingModel.getBookWarnControl() == 1 && deviceSettingModel.getBookRepeat().equals("10000000")) {
            if (System.currentTimeMillis() > deviceSettingModel.getBookWarnTimestamp()) {
                deviceSettingModel.setBookWarnControl(0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        }
        if (deviceSettingModel.getWalkWarnControl() == 1 && deviceSettingModel.getWalkRepeat().equals("10000000")) {
            if (System.currentTimeMillis() > deviceSettingModel.getWalkWarnTimestamp()) {
                deviceSettingModel.setWalkWarnControl(0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        }

        // Runs after all four expiry checks, so it receives the model with any expired one-time
        // reminder already switched off.
        GetDeviceDataBiz.setRemind(deviceSettingModel);
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.Color_F8F8F8));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0125_01));
        // Row labels come from string resources. Several rows share a string: tv4, tv6 and tv24
        // use one, tv2 and tv7 another, tv3 and tv8 another, and tv12, tv15, tv18 and tv21
        // another.
        mBinding.tv1.setText(StringUtils.getString(R.string.sit_jiuzuotixing));
        mBinding.tv2.setText(StringUtils.getString(R.string.sit_kaishishijian));
        mBinding.tv3.setText(StringUtils.getString(R.string.sit_jiesushijian));
        mBinding.tv4.setText(StringUtils.getString(R.string.tip_21_0126_01));
        mBinding.tv5.setText(StringUtils.getString(R.string.tip_0928_10));
        mBinding.tv6.setText(StringUtils.getString(R.string.tip_21_0126_01));
        mBinding.tv7.setText(StringUtils.getString(R.string.sit_kaishishijian));
        mBinding.tv8.setText(StringUtils.getString(R.string.sit_jiesushijian));

        mBinding.tv9.setText(StringUtils.getString(R.string.tip_21_0128_01));
        mBinding.tv10.setText(StringUtils.getString(R.string.tip_21_0128_02));
        mBinding.tv11.setText(StringUtils.getString(R.string.tip_21_0128_03));
        mBinding.tv12.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv13.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv14.setText(StringUtils.getString(R.string.tip_21_0128_06));
        mBinding.tv15.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv16.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv17.setText(StringUtils.getString(R.string.tip_21_0128_07));
        mBinding.tv18.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv19.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv20.setText(StringUtils.getString(R.string.tip_21_0128_08));
        mBinding.tv21.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv22.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv23.setText(StringUtils.getString(R.string.tip_21_0128_09));
        mBinding.tv24.setText(StringUtils.getString(R.string.tip_21_0126_01));
        // Each row is shown only when DeviceDao reports the matching feature. A hidden row keeps
        // its listeners but cannot be tapped. The sedentary row has no such check and is left as
        // laid out.
        mBinding.llDrink.setVisibility(DeviceDao.isSupport(DeviceFeatures.DrinkWater) ? View.VISIBLE : View.GONE);
        mBinding.llHr.setVisibility(DeviceDao.isSupport(DeviceFeatures.REMIND_HR) ? View.VISIBLE : View.GONE);
        mBinding.llLook.setVisibility(DeviceDao.isSupport(DeviceFeatures.REMIND_LOOK) ? View.VISIBLE : View.GONE);
        mBinding.llSport.setVisibility(DeviceDao.isSupport(DeviceFeatures.REMIND_SPORT) ? View.VISIBLE : View.GONE);
        mBinding.llEat.setVisibility(DeviceDao.isSupport(DeviceFeatures.REMIND_EAT) ? View.VISIBLE : View.GONE);
        mBinding.llBook.setVisibility(DeviceDao.isSupport(DeviceFeatures.REMIND_BOOK) ? View.VISIBLE : View.GONE);
        mBinding.llWalk.setVisibility(DeviceDao.isSupport(DeviceFeatures.REMIND_TRAVEL) ? View.VISIBLE : View.GONE);
        // Switch states are set before initListener attaches the change handlers, which happens
        // from initViews. If they were set after, every state change made here would save the
        // model and send a command.
        mBinding.mSwitchSit.setChecked(deviceSettingModel.getSedentarinessWarnControl() == 1);
        mBinding.mSwitchDrink.setChecked(deviceSettingModel.getDrinkWaterControl() == 1);
        mBinding.mSwitchHr.setChecked(deviceSettingModel.getHrWarnControl() == 1);
        mBinding.mSwitchLook.setChecked(deviceSettingModel.getLookWarnControl() == 1);
        mBinding.mSwitchSport.setChecked(deviceSettingModel.getSportWarnControl() == 1);
        mBinding.mSwitchEat.setChecked(deviceSettingModel.getEatWarnControl() == 1);
        mBinding.mSwitchBook.setChecked(deviceSettingModel.getBookWarnControl() == 1);
        mBinding.mSwitchWalk.setChecked(deviceSettingModel.getWalkWarnControl() == 1);
    }

    @Override
    protected void initViews() {
        // Redraws every value row from the model alone. It also runs after each dialog choice, so
        // nothing here may depend on earlier view state. Intervals show as the stored number
        // followed by a unit string.
        mBinding.tvIntervalSit.setText(deviceSettingModel.getSedentarinessWarnInterval() + StringUtils.getString(R.string.Minute));
        // Hour and minute are zero padded, so a stored 7 and 5 show as 07:05.
        mBinding.tvStartSit.setText(String.format("%02d:%02d", deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute()));
        mBinding.tvEndSit.setText(String.format("%02d:%02d", deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute()));

        mBinding.tvIntervalDrink.setText(deviceSettingModel.getDrinkWaterInterval() + StringUtils.getString(R.string.Minute));
        mBinding.tvStartDrink.setText(String.format("%02d:%02d", deviceSettingModel.getDrinkWaterStartHour(), deviceSettingModel.getDrinkWaterStartMinute()));
        mBinding.tvEndDrink.setText(String.format("%02d:%02d", deviceSettingModel.getDrinkWaterEndHour(), deviceSettingModel.getDrinkWaterEndMinute()));

        // The Hr value uses the Count_m unit rather than minutes.
        mBinding.tvIntervalHr.setText(deviceSettingModel.getHrWarn() + StringUtils.getString(R.string.Count_m));

        mBinding.tvIntervalLook.setText(deviceSettingModel.getLookInterval() + StringUtils.getString(R.string.Minute));

        // The four timed reminders keep a full timestamp, but only its HH:mm part is shown. The
        // repeat row text comes from getRepeatStr.
        mBinding.tvIntervalSport.setText(DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm"));
        mBinding.tvRepeatSport.setText(getRepeatStr(deviceSettingModel.getSportRepeat()));
        mBinding.tvIntervalEat.setText(DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm"));
        mBinding.tvRepeatEat.setText(getRepeatStr(deviceSettingModel.getEatRepeat()));
        mBinding.tvIntervalBook.setText(DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm"));
        mBinding.tvRepeatBook.setText(getRepeatStr(deviceSettingModel.getBookRepeat()));
        mBinding.tvIntervalWalk.setText(DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm"));
        mBinding.tvRepeatWalk.setText(getRepeatStr(deviceSettingModel.getWalkRepeat()));
        // initListener runs on every redraw. CompoundButton and View each hold a single listener
        // of these kinds, so calling it again replaces the earlier handlers instead of stacking
        // duplicates.
        initListener();
    }

    /**
     * Wires the top bar, the eight switches and the sixteen tappable rows. Each switch handler
     * stores 1 or 0, saves, then sends the command for that reminder only. None of the switch
     * handlers call initViews, because no text row depends on the switch state.
     */
    protected void initListener() {
        // Back only finishes the activity. The menu callback does nothing.
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
            }
        });

        mBinding.mSwitchSit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setSedentarinessWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                // The sedentary command carries the whole setting: control, start hour and minute,
                // end hour and minute, and interval. Toggling therefore resends the stored times
                // unchanged alongside the new control value.
                mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel),
                        deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(),
                        deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(),
                        deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
            }
        });
        mBinding.mSwitchDrink.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setDrinkWaterControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                // Same pattern as the sedentary switch, using the DrinkWater fields and
                // setDrinkWater.
                mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel),
                        deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(),
                        deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(),
                        deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
            }
        });
        mBinding.mSwitchHr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setHrWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);

                // The second argument is 1 here and in the heart rate dialog, and 2 for the Look
                // reminder. The last argument is the stored threshold. The switch state is not a
                // separate argument in this call.
                mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 1, deviceSettingModel.getHrWarn()));
            }
        });
        mBinding.mSwitchLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setLookWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                // Look reuses heartReminder with 2 as the second argument and the stored look
                // interval as the value.
                mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 2, deviceSettingModel.getLookInterval()));
            }
        });
        mBinding.mSwitchSport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setSportWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);

                // Only the time of day reaches the device, because the stored timestamp is
                // formatted as "HH:mm" and split. A timestamp that formats as "07:05" gives hour 7
                // and minute 5, since Integer.valueOf drops the leading zero. The date part is not
                // sent.
                String timeStr = DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm");
                String[] split = timeStr.split(":");
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);

                // The second argument picks the reminder: 0 Sport, 1 Eat, 2 Book and 3 Walk. The
                // repeat dialogs and showTimeDialog use the same mapping. The third argument is 0
                // in every call, and the repeat string is passed through CommonUtil.bit2Byte.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                        0, 0, deviceSettingModel.getSportWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getSportRepeat())));
            }
        });
        mBinding.mSwitchEat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setEatWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);

                String timeStr = DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm");
                String[] split = timeStr.split(":");
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);

                // Eat reminder, code 1. Its time is read back from its own timestamp in the same
                // way as the sport switch.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                        1, 0, deviceSettingModel.getEatWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getEatRepeat())));
            }
        });
        mBinding.mSwitchBook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setBookWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);

                String timeStr = DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm");
                String[] split = timeStr.split(":");
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);

                // Book reminder, code 2.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                        2, 0, deviceSettingModel.getBookWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getBookRepeat())));
            }
        });
        mBinding.mSwitchWalk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setWalkWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);

                String timeStr = DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm");
                String[] split = timeStr.split(":");
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);
                // Walk reminder, code 3.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                        3, 0, deviceSettingModel.getWalkWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getWalkRepeat())));
            }
        });
        // All sixteen rows route to onClick below, which tells them apart by view id.
        mBinding.llIntervalSit.setOnClickListener(this);
        mBinding.llStartSit.setOnClickListener(this);
        mBinding.llEndSit.setOnClickListener(this);
        mBinding.llIntervalDrink.setOnClickListener(this);
        mBinding.llStartDrink.setOnClickListener(this);
        mBinding.llEndDrink.setOnClickListener(this);
        mBinding.llIntervalHr.setOnClickListener(this);
        mBinding.llIntervalLook.setOnClickListener(this);
        mBinding.llIntervalSport.setOnClickListener(this);
        mBinding.llSportRepeat.setOnClickListener(this);
        mBinding.llIntervalEat.setOnClickListener(this);
        mBinding.llEatRepeat.setOnClickListener(this);
        mBinding.llIntervalBook.setOnClickListener(this);
        mBinding.llBookRepeat.setOnClickListener(this);
        mBinding.llIntervalWalk.setOnClickListener(this);
        mBinding.llWalkRepeat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Interval rows open a list dialog, start, end and time rows
        // open the time picker with a type code, and repeat rows open the repeat dialog. An id not
        // matched here does nothing.
        int id = v.getId();
        //久坐提醒间隔
        if (id == com.torrono.com.R.id.ll_intervalSit) {
            // The options are offered as strings and the current interval is passed in. Whatever
            // int the dialog hands back is stored unchanged and then shown with the minute unit by
            // initViews.
            SetHrDialog.show(context, new String[]{"30", "45", "60", "90", "120", "150", "200", "250"},
                    StringUtils.getString(R.string.Minute), deviceSettingModel.getSedentarinessWarnInterval(), new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int i) {
                            deviceSettingModel.setSedentarinessWarnInterval(i);
                            DeviceSettingDao.save(deviceSettingModel);
                            mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel),
                                    deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(),
                                    deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(),
                                    deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
                            // The redraw comes after saving and sending, so the row shows the
                            // value just stored.
                            initViews();
                        }
                    });
        } else if (id == com.torrono.com.R.id.ll_startSit) {
            // Type codes map to fields in showTimeDialog: 1 and 2 are sedentary start and end, 4
            // and 5 are drink start and end. No row passes 3.
            showTimeDialog(1);
        } else if (id == com.torrono.com.R.id.ll_endSit) {
            showTimeDialog(2);
        } else if (id == com.torrono.com.R.id.ll_intervalDrink) {
            SetHrDialog.show(context, new String[]{"30", "45", "60", "90", "120", "150", "200", "250"},
                    StringUtils.getString(R.string.Minute), deviceSettingModel.getDrinkWaterInterval(), new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int i) {
                            deviceSettingModel.setDrinkWaterInterval(i);
                            DeviceSettingDao.save(deviceSettingModel);
                            mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel),
                                    deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(),
                                    deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(),
                                    deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
                            initViews();
                        }
                    });
        } else if (id == com.torrono.com.R.id.ll_startDrink) {
            showTimeDialog(4);
        } else if (id == com.torrono.com.R.id.ll_endDrink) {
            showTimeDialog(5);
        } else if (id == com.torrono.com.R.id.ll_intervalHr) {
            // The heart rate threshold uses its own list of values and the Count_m unit. The
            // chosen value is sent with 1 as the reminder selector.
            SetHrDialog.show(context, new String[]{"100", "110", "120", "130", "140", "150"},
                    StringUtils.getString(R.string.Count_m), deviceSettingModel.getHrWarn(), new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int i) {
                            deviceSettingModel.setHrWarn(i);
                            DeviceSettingDao.save(deviceSettingModel);
                            mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 1, deviceSettingModel.getHrWarn()));
                            initViews();
                        }
                    });
        } else if (id == com.torrono.com.R.id.ll_intervalLook) {
            // The Look interval uses the same minute list as the sedentary and drink intervals,
            // and is sent with 2 as the selector.
            SetHrDialog.show(context, new String[]{"30", "45", "60", "90", "120", "150", "200", "250"},
                    StringUtils.getString(R.string.Minute), deviceSettingModel.getLookInterval(), new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int i) {
                            deviceSettingModel.setLookInterval(i);
                            DeviceSettingDao.save(deviceSettingModel);
                            mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 2, deviceSettingModel.getLookInterval()));
                            initViews();
                        }
                    });
        } else if (id == com.torrono.com.R.id.ll_intervalSport) {
            // Codes 6 to 9 edit the Sport, Eat, Book and Walk timestamps, in that order.
            showTimeDialog(6);
        } else if (id == com.torrono.com.R.id.ll_sportRepeat) {
            // The current repeat string goes in, and the chosen one comes back as a string. That
            // string is stored as is, passed to bit2Byte for the command, and turned into the row
            // text by getRepeatStr.
            SetRepeatDialog.show(context, deviceSettingModel.getSportRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String s) {
                    // Only the repeat string changes here. The stored timestamp is reformatted to
                    // hour and minute, so the command resends the same time with the new repeat
                    // days.
                    deviceSettingModel.setSportRepeat(s);
                    DeviceSettingDao.save(deviceSettingModel);

                    String timeStr = DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm");
                    String[] split = timeStr.split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);

                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                            0, 0, deviceSettingModel.getSportWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getSportRepeat())));
                    initViews();
                }
            });
        } else if (id == com.torrono.com.R.id.ll_intervalEat) {
            showTimeDialog(7);
        } else if (id == com.torrono.com.R.id.ll_eatRepeat) {
            // Eat repeat, sent with code 1.
            SetRepeatDialog.show(context, deviceSettingModel.getEatRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String s) {
                    deviceSettingModel.setEatRepeat(s);
                    DeviceSettingDao.save(deviceSettingModel);

                    String timeStr = DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm");
                    String[] split = timeStr.split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);

                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                            1, 0, deviceSettingModel.getEatWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getEatRepeat())));
                    initViews();
                }
            });
        } else if (id == com.torrono.com.R.id.ll_intervalBook) {
            showTimeDialog(8);
        } else if (id == com.torrono.com.R.id.ll_bookRepeat) {
            // Book repeat, sent with code 2.
            SetRepeatDialog.show(context, deviceSettingModel.getBookRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String s) {
                    deviceSettingModel.setBookRepeat(s);
                    DeviceSettingDao.save(deviceSettingModel);

                    String timeStr = DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm");
                    String[] split = timeStr.split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);

                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                            2, 0, deviceSettingModel.getBookWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getBookRepeat())));
                    initViews();
                }
            });
        } else if (id == com.torrono.com.R.id.ll_intervalWalk) {
            showTimeDialog(9);
        } else if (id == com.torrono.com.R.id.ll_walkRepeat) {
            // Walk repeat, sent with code 3.
            SetRepeatDialog.show(context, deviceSettingModel.getWalkRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String s) {
                    deviceSettingModel.setWalkRepeat(s);
                    DeviceSettingDao.save(deviceSettingModel);

                    String timeStr = DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm");
                    String[] split = timeStr.split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);

                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                            3, 0, deviceSettingModel.getWalkWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getWalkRepeat())));
                    initViews();
                }
            });
        }
    }

    /**
     * 时间选择器
     *
     * @param type 1/2 久坐开始/结束, 4/5 喝水开始/结束, 6-9 运动/吃饭/看书/走路提醒时间
     */
    public void showTimeDialog(final int type) {
        // Only one picker is kept. One that is still open is dismissed before the new one replaces
        // it.
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
        // The listener runs when the user confirms, and the captured type decides which field
        // receives the picked time. With setType below, only the hour and minute wheels of this
        // library show, out of year, month, day, hour, minute and second. The hour and minute
        // labels are Chinese characters when CommonUtil.isZh() is true, letters for the "tr"
        // language code, and H and M otherwise.
        timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Timed reminders must point to a future moment, so a picked date earlier than now
                // is moved forward one day. For example, at 21:30, picking 08:15 gives tomorrow at
                // 08:15, while picking 22:40 stays today. Types 1, 2, 4 and 5 skip this because
                // they keep only hour and minute.
                if (type >= 6 && date.getTime() < System.currentTimeMillis()) {
                    Calendar next = Calendar.getInstance();
                    next.setTime(date);
                    next.add(Calendar.DAY_OF_MONTH, 1);
                    date = next.getTime();
                }
                switch (type) {
                    case 1:

                        // Hour and minute are read back by formatting the date with HH and mm and
                        // parsing the result, so "08" becomes 8.
                        deviceSettingModel.setSedentarinessWarnStartHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setSedentarinessWarnStartMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel),
                                deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(),
                                deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(),
                                deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
                        break;
                    case 2:
                        deviceSettingModel.setSedentarinessWarnEndHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setSedentarinessWarnEndMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel),
                                deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(),
                                deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(),
                                deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
                        break;
                    // Drink start and end mirror cases 1 and 2, but update the DrinkWater fields
                    // and send setDrinkWater with its own interval.
                    case 4:
                        deviceSettingModel.setDrinkWaterStartHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setDrinkWaterStartMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel),
                                deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(),
                                deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(),
                                deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
                        break;
                    case 5:
                        deviceSettingModel.setDrinkWaterEndHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setDrinkWaterEndMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel),
                                deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(),
                                deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(),
                                deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
                        break;
                    case 6:
                        // The whole timestamp is kept, date included. initData compares it with
                        // the clock to expire a one-time reminder, while the device receives only
                        // hour and minute.
                        deviceSettingModel.setSportWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);

                        String timeStr = DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm");
                        String[] split = timeStr.split(":");
                        int hour = Integer.valueOf(split[0]);
                        int minute = Integer.valueOf(split[1]);

                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                                0, 0, deviceSettingModel.getSportWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getSportRepeat())));
                        break;
                    case 7:
                        // Eat time, code 1. The same steps as case 6 apply, with locals renamed so
                        // they do not clash within the switch.
                        deviceSettingModel.setEatWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);

                        String timeStr1 = DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm");
                        String[] split1 = timeStr1.split(":");
                        int hour1 = Integer.valueOf(split1[0]);
                        int minute1 = Integer.valueOf(split1[1]);

                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                                1, 0, deviceSettingModel.getEatWarnControl(), hour1, minute1, CommonUtil.bit2Byte(deviceSettingModel.getEatRepeat())));
                        break;
                    case 8:
                        // Book time, code 2.
                        deviceSettingModel.setBookWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);

                        String timeStr2 = DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm");
                        String[] split2 = timeStr2.split(":");
                        int hour2 = Integer.valueOf(split2[0]);
                        int minute2 = Integer.valueOf(split2[1]);

                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                                2, 0, deviceSettingModel.getBookWarnControl(), hour2, minute2, CommonUtil.bit2Byte(deviceSettingModel.getBookRepeat())));
                        break;
                    case 9:
                        // Walk time, code 3.
                        deviceSettingModel.setWalkWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);

                        String timeStr3 = DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm");
                        String[] split3 = timeStr3.split(":");
                        int hour3 = Integer.valueOf(split3[0]);
                        int minute3 = Integer.valueOf(split3[1]);

                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                                3, 0, deviceSettingModel.getWalkWarnControl(), hour3, minute3, CommonUtil.bit2Byte(deviceSettingModel.getWalkRepeat())));
                        break;
                }
                // Runs after every type, including one with no matching case, which then changes
                // nothing except the redraw.
                initViews();
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText(StringUtils.getString(R.string.Cancel))
                .setSubmitText(StringUtils.getString(R.string.Config))
                .setLabel(StringUtils.getString(R.string.Year), StringUtils.getString(R.string.Month), StringUtils.getString(R.string.Day),
                        CommonUtil.isZh() ? "时" : (LanguageBiz.getLanguage().equals("tr") ? "S" : "H"),
                        CommonUtil.isZh() ? "分" : (LanguageBiz.getLanguage().equals("tr") ? "D" : "M"), "")
                .build();
        // The picker opens at the current time unless the type is 1 or 2. Those two load the
        // stored sedentary start or end hour and minute onto a fixed date; the date is irrelevant
        // there because only the wheels shown matter. For types 6 to 9, the date part stays today,
        // and the roll-forward above depends on that.
        Calendar startTime = Calendar.getInstance();
        if (type == 1) {
            startTime.set(2020, 3, 27, deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute());
        } else if (type == 2) {
            startTime.set(2020, 3, 27, deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute());
        }
        // The time is applied after build and before show, so the wheels open on it.
        timePickerView.setDate(startTime);
        timePickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the service from calling back into a finished activity.
        mService.unregisterStateChangeListener(mStateListener);
    }

    /**
     * Any reported state other than STATE_CONNECTED finishes the activity.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    /**
     * Builds the repeat label from an eight-character string. Index 0 stands for the
     * clock_buchongfu string, and indices 1 to 7 stand for Sun, Sat, Fri, Thu, Wed, Tue and Mon.
     * Scanning from the last index down lists Mon first and the index 0 label last. For example,
     * "00000011" gives the Mon label, 、, then the Tue label, and "10000000" gives only the
     * clock_buchongfu label.
     */
    public String getRepeatStr(String str) {
        List<String> repeat = new ArrayList<>();
        // Only characters equal to "1" add a label. Any other character, and any index past 7 in a
        // longer string, adds nothing. An empty string yields an empty label.
        for (int i = str.length() - 1; i >= 0; i--) {
            String substring = str.substring(i, i + 1);
            if (substring.equals("1")) {
                switch (i) {
                    case 0:
                        repeat.add(StringUtils.getString(R.string.clock_buchongfu));
                        break;
                    case 1:
                        repeat.add(StringUtils.getString(R.string.Sun));
                        break;
                    case 2:
                        repeat.add(StringUtils.getString(R.string.Sat));
                        break;
                    case 3:
                        repeat.add(StringUtils.getString(R.string.Fri));
                        break;
                    case 4:
                        repeat.add(StringUtils.getString(R.string.Thu));
                        break;
                    case 5:
                        repeat.add(StringUtils.getString(R.string.Wed));
                        break;
                    case 6:
                        repeat.add(StringUtils.getString(R.string.Tue));
                        break;
                    case 7:
                        repeat.add(StringUtils.getString(R.string.Mon));
                        break;
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        int size = repeat.size();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(repeat.get(i));
            // The separator goes only between entries, so a single entry has none and an empty
            // list gives an empty string.
            if (i + 1 != size) {
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString();
    }
}
