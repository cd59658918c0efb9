/*
 * Shows the user's distance unit on the settings screen, opens the unit, privacy and agreement
 * screens, and clears cached files. showUserData re-reads the stored user and refreshes the unit
 * text. It runs at start, when the device service reports a setting change, and when either global
 * unit LiveData emits. onDestroy removes those observers and unregisters the listener that
 * initViews registered.
 */
package app.onboarding;

import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.torrono.com.databinding.ActivitySettingBinding;
import com.torrono.common.GlobalLiveDataManager;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.NoViewModel;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.utils.AppPath;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.LoadingDialog;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.device.DeviceSettingUpListener;

/**
 * 设置的activity
 */
public class SettingActivity extends BaseActivity<NoViewModel, ActivitySettingBinding> {

    /**
     * Kept in a field because each evaluation of a method reference creates a new object;
     * unregistering in onDestroy needs this same instance.
     */
    private final DeviceSettingUpListener mListener = this::showUserData;

    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(this::finish);
        showUserData();
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);

        //Unit
        mBinding.llUnit.setOnClickListener(view ->
                startActivity(new Intent(this, UnitSettingActivity.class))
        );

        //隐私设置
        mBinding.llPrivacy.setOnClickListener(view ->
                startActivity(new Intent(this, PrivacySettingsActivity.class))
        );

        //服务协议
        mBinding.llProtocol.setOnClickListener(view ->
                startActivity(new Intent(this, ProtocolActivity.class))
        );

        //清除数据
        mBinding.llClean.setOnClickListener(view -> cleanData());
    }

    @Override
    public void addObserve() {
        // Both unit streams refresh the same text, since showUserData re-reads the whole stored
        // user rather than using the emitted value.
        GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().observe(this, integer -> showUserData());
        GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().observe(this, integer -> showUserData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().removeObservers(this);
        GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().removeObservers(this);
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }

    private void showUserData() {
        UserModel userModel = UserDao.getUser();
        // With no stored user, the unit text keeps whatever it already shows.
        if (userModel == null) {
            return;
        }
        // Unit 1 shows unit_k; any other value shows unit_m.
        mBinding.tvSetUnit.setText(getString(userModel.getUnit() == 1 ? R.string.unit_k : R.string.unit_m));
    }

    private void cleanData() {
        LoadingDialog.showLoading(this, getString(R.string.Clearing));

        // The four cache directories are emptied one after another on the calling thread. The
        // loading dialog is dismissed and the toast shown only after every deletion has returned.
        FileUtils.deleteAllInDir(AppPath.getAppImageCache());
        FileUtils.deleteAllInDir(AppPath.getAppCache());
        FileUtils.deleteAllInDir(AppPath.getAppOTACache());
        FileUtils.deleteAllInDir(AppPath.getTrainVideoCache());

        LoadingDialog.dismissLoading();
        ToastUtils.showToast(getString(R.string.ClearFinish));
    }


}
