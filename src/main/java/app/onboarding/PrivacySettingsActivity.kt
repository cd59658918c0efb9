/*
 * Lets the user choose between two list-visibility options by sending the change to the server
 * through the view model. It edits a cached copy of the user first. When the server confirms, it
 * saves that copy, sends the profile to the watch over BLE, posts a refresh event and redraws the
 * icons. When the update fails, it reloads the stored user, so the unsaved choice is dropped.
 */
package app.onboarding

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.torrono.com.databinding.ActivityPrivacyBinding
import com.torrono.com.viewmodel.UnitViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.UserModel
import com.torrono.common.other.event.RefreshUserInfoEvent
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import org.greenrobot.eventbus.EventBus

class PrivacySettingsActivity : BaseActivity<UnitViewModel, ActivityPrivacyBinding>() {
    /**
     * Working copy loaded in initViews. setPrivacy changes it before the server answers, so it can
     * differ from the stored user until the result arrives.
     */
    private var userModel: UserModel? = null

    override fun initViews() {
        userModel = UserDao.getUser()

        mBinding.topBar.setCallBack {
            finish()
        }
        mBinding.llItem3.setOnClickListener {
            // Item 3 sets listType 2 and item 4 sets listType 1. healthType is passed back
            // unchanged, and 12 is the update type handed to toChangeString.
            setPrivacy(userModel!!.healthType, 2, 12)
        }
        mBinding.llItem4.setOnClickListener {
            setPrivacy(userModel!!.healthType, 1, 12)
        }

        setItemView()
    }

    override fun addObserve() {
        mViewModel.userAllInfoUpdateResult.observe(this) {
            if (it == true) {
                UserDao.editUser(userModel)

                // The birthday is scaled by 1000 before sending, so 946684800 becomes
                // 946684800000. The energy unit comes from preferences and defaults to 1 when
                // unset.
                ServiceManager.getDeviceService().sendData(
                    BleOrderManager.getWatchService().sendUserInfo(
                        userModel!!.unit,
                        userModel!!.temperatureUnit,
                        userModel!!.birthday * 1000L,
                        userModel!!.height,
                        userModel!!.weight,
                        userModel!!.goalNum,
                        userModel!!.gender,
                        SPUtils.getInstance().getInt("select_energy_unit", 1)
                    )
                )

                EventBus.getDefault().post(RefreshUserInfoEvent(1))

                setItemView()
            } else {
                // Replaces the edited copy with the stored user, discarding the rejected listType.
                userModel = UserDao.getUser()
                ToastUtils.showShort(R.string.UpdateError)
            }
        }
    }

    private fun setPrivacy(healthType: Int, listType: Int, updateType: Int) {
        userModel?.healthType = healthType
        userModel?.listType = listType
        val data = userModel!!.toChangeString(updateType)
        mViewModel.userAllInfoUpdate(data)
    }

    /**
     * When listType is 1 or 2, exactly one icon shows as selected. Any other value, or a null
     * user, leaves both hidden.
     */
    fun setItemView() {
        ImageUtil.load(
            mBinding.ivItem3,
            if (userModel?.listType == 2) com.torrono.com.R.drawable.ic_select_show else com.torrono.com.R.drawable.ic_select_hide
        )
        ImageUtil.load(
            mBinding.ivItem4,
            if (userModel?.listType == 1) com.torrono.com.R.drawable.ic_select_show else com.torrono.com.R.drawable.ic_select_hide
        )
    }
}
