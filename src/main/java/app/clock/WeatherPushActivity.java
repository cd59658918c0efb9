/*
 * Shows the weather push switch and the temperature unit for the device whose MAC arrives in the
 * "mac" intent extra. initData loads the device info, device setting and user models, and it
 * closes the screen with a toast when either device model is missing. initViews fills the texts
 * from these models and then attaches the listeners. Turning the switch on saves the setting and
 * posts a WeatherEvent. The unit row opens the temperature unit page, and a change there comes
 * back as a RefreshTemperatureUnitEvent that relabels the unit. A lost device connection also
 * closes the screen.
 */
package app.clock;

import app.share.TopBar;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.torrono.com.databinding.ActivityWeatherBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.other.event.RefreshTemperatureUnitEvent;
import com.torrono.common.other.event.WeatherEvent;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherPushActivity extends BaseActivity<BaseViewModel, ActivityWeatherBinding> {
    private String mac;
    private UserModel userModel;
    private DeviceInfoModel deviceInfoModel;
    private DeviceSettingModel deviceSettingModel;
    private final DeviceStateListener mStateListener = deviceState -> {
        if (deviceState.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // Both device models are looked up by this MAC, so a missing or unknown extra leads to the
        // finish-and-toast branch below.
        mac = getIntent().getStringExtra("mac");
        deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        userModel = UserDao.getUser();
        if (deviceInfoModel == null || deviceSettingModel == null) {
            // finish() only schedules the close and does not stop later setup, so initViews
            // repeats the null check before touching the models.
            finish();
            ToastUtils.showToast(StringUtils.getString(R.string.NoDB));
        }
    }

    @Override
    protected void initViews() {
        if (deviceInfoModel == null || deviceSettingModel == null) return;
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.theme_color));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.weather_tianqituisong));
        mBinding.tv1.setText(StringUtils.getString(R.string.weather_tianqituisong));
        mBinding.tvTip.setText(StringUtils.getString(R.string.tip_21_0125_06));
        // the menu row is shown only when the device reports support for feature 65
        mBinding.llMenu.setVisibility(DeviceDao.isSupport(DeviceFeatures.TEMPERATURE_UNIT_SWITCH) ? View.VISIBLE : View.GONE);
        mBinding.tvText.setText(StringUtils.getString(R.string.tip_21_0402_6));
        if (userModel != null) {
            // A unit of 0 shows Celsius and any other value shows Fahrenheit; with no stored user,
            // the label keeps its layout text.
            if (userModel.getTemperatureUnit() == 0) {
                mBinding.tvTemperature.setText("℃");
            } else {
                mBinding.tvTemperature.setText("℉");
            }
        }
        // Set before initListener attaches the change listener, so loading the stored value
        // neither saves it again nor posts a WeatherEvent.
        mBinding.mSwitch.setChecked(deviceSettingModel.isWeatherControl());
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
        mBinding.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deviceSettingModel.setWeatherControl(isChecked);
                DeviceSettingDao.save(deviceSettingModel);
                // Turning the switch off only saves the setting, while turning it on also posts a
                // WeatherEvent to the bus.
                if (!isChecked) return;
                EventBus.getDefault().post(new WeatherEvent());
            }
        });

        mBinding.itemTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", StringUtils.getString(R.string.tip_21_0402_6));
                // The title string is passed under the "title" key to the temperatureUnit route.
                Navigator.start(context, "/appPage/temperatureUnit", bundle);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTemperatureUnitEvent(RefreshTemperatureUnitEvent event) {
        // Reads the user fresh from UserDao instead of using the userModel field, which still
        // holds the value loaded in initData.
        UserModel userModel = UserDao.getUser();
        if (userModel == null) return;
        if (userModel.getTemperatureUnit() == 0) {
            mBinding.tvTemperature.setText("℃");
        } else {
            mBinding.tvTemperature.setText("℉");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and device listener registrations made in initData.
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
