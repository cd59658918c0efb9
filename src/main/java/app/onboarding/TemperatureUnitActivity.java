/*
 * Lets the user toggle the temperature unit between 0 and 1 on a two-segment control and syncs the
 * change to the server, the watch and other screens. initViews loads the stored user and paints
 * the segments. A tap flips the unit on the in-memory userModel and asks UnitViewModel to send it.
 * The result observer then either saves, sends and broadcasts the value and repaints, or reloads
 * the stored user and shows an error toast.
 */
package app.onboarding;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrono.com.databinding.ActivityTemperatureunitBinding;
import com.torrono.com.viewmodel.UnitViewModel;
import com.torrono.common.GlobalLiveDataManager;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.other.event.RefreshTemperatureUnitEvent;
import com.torrono.common.other.event.RefreshUserInfoEvent;
import com.torrono.commonui.R;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import org.greenrobot.eventbus.EventBus;

public class TemperatureUnitActivity extends BaseActivity<UnitViewModel, ActivityTemperatureunitBinding> {
    /**
     * An in-memory copy that is changed before the server confirms and reloaded from UserDao on
     * failure.
     */
    private UserModel userModel;

    @Override
    public void initViews() {
        userModel = UserDao.getUser();
        mBinding.topBar.setTitle(getIntent().getStringExtra("title"));
        mBinding.llToChange.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.shape_f96623_r8_line, null));
        setItemView();
        mBinding.topBar.setCallBack(this::finish);
        // A current unit of 1 flips to 0, and any other value flips to 1.
        mBinding.llTemperature.setOnClickListener(v -> setTemperatureUnit(userModel.getTemperatureUnit() == 1 ? 0 : 1));
    }

    private void setItemView() {
        int unit = userModel.getTemperatureUnit();
        // Unit 0 highlights the Celsius segment with white text on the left fill; any other value
        // highlights the Fahrenheit segment on the right fill.
        mBinding.tvCelsius.setTextColor(getResources().getColor(unit == 0 ? R.color.White : R.color.Color_EC7445));
        mBinding.tvCelsius.setBackgroundResource(unit == 0 ? R.drawable.shape_f96623_left_r8 : R.color.transparent);
        mBinding.tvFahrenheit.setTextColor(getResources().getColor(unit == 0 ? R.color.Color_EC7445 : R.color.White));
        mBinding.tvFahrenheit.setBackgroundResource(unit == 0 ? R.color.transparent : R.drawable.shape_f96623_right_r8);
    }

    @Override
    public void addObserve() {
        // On failure the stored user is reloaded, undoing setTemperatureUnit's change. The segments were
        // not redrawn, so they still match.
        mViewModel.getUserAllInfoUpdateResult().observe(this, res -> {
            if (res) {
                UserDao.editUser(userModel);
                // The birthday is multiplied by 1000 before it is sent, and the energy unit is
                // read from SharedPreferences with a default of 0.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(), userModel.getTemperatureUnit(), userModel.getBirthday() * 1000, userModel.getHeight(), userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 0)));
                EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                // The user is stored through both editUser and saveUser before the unit change is
                // broadcast by event and LiveData.
                UserDao.saveUser(userModel);
                EventBus.getDefault().post(new RefreshTemperatureUnitEvent());
                GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().postValue(userModel.getTemperatureUnit());
                setItemView();
            } else {
                userModel = UserDao.getUser();
                ToastUtils.showShort(R.string.UpdateError);
            }
        });
    }

    /**
     * Has no null or equality check, so a request is sent on every tap, even for the current
     * value.
     */
    private void setTemperatureUnit(int i) {
        userModel.setTemperatureUnit(i);
        mViewModel.userAllInfoUpdate(userModel.toChangeString(10));
    }
}
