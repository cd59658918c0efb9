/*
 * Shows the connected device's clocks in a list, loaded from a JSON string in that device's
 * settings record and written back after each change. Tapping a clock or the menu opens the detail
 * screen through an activity-result launcher. Its result adds, replaces or removes one entry, then
 * refreshes the empty view and the add button and saves the list. A settings-change listener
 * reloads the list after a 200 ms debounce, and a state listener closes the screen once the device
 * is no longer connected. Both are registered during setup and released in onDestroy along with
 * the timer.
 */
package app.clock

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.share.TopBar
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrono.com.adapter.ClockAdapter
import com.torrono.com.databinding.ActivityClockBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.DeviceInfoDao
import com.torrono.common.config.DeviceSettingDao
import com.torrono.common.config.model.DeviceSettingModel
import com.torrono.common.other.model.ClockModel
import com.torrono.common.utils.RxTimerUtil
import com.torrono.common.utils.ToastUtils
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceSettingUpListener
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener
import com.torrono.commponent.module.device.work.GetDeviceDataBiz
import com.torrono.commonui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClockListActivity : BaseActivity<BaseViewModel,ActivityClockBinding>() {

    /**
     * Set by refreshData; saveData writes the new clock JSON into this same object, so a load must
     * have happened before any save.
     */
    private var deviceSettingModel:DeviceSettingModel?=null

    private var adapter = ClockAdapter()

    /**
     * Registered while the activity is being constructed, since the result API needs registration
     * before the activity starts.
     */
    private val detailActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                var data=result.data!!
                // getIntExtra falls back to 0 when the extra is missing.
                val position=data.getIntExtra("position",0)
                // position -1 adds a new clock; otherwise the clock is replaced, or removed when no model comes back
                if(position==-1){
                    adapter.addData(data.getSerializableExtra("clockModel") as ClockModel)
                }else{
                   if(data.hasExtra("clockModel")){
                       adapter.setData(position,data.getSerializableExtra("clockModel") as ClockModel)
                   }else{
                       adapter.removeAt(position)
                   }
                }
                updateEmptyView()
                saveData()
            }
        }

    /**
     * Each settings update cancels the pending timer and starts a new one, so a burst of updates
     * arriving within 200 ms of each other leads to a single reload.
     */
    private val mSettingListener = DeviceSettingUpListener {
        rxTimerUtil.cancel()
        rxTimerUtil.timer(200) {
            LogUtils.i(TAG, "refreshData")
            refreshData()
        }
    }

    private val mStateListener=object :DeviceStateListener{
        override fun onStateChange(state: DeviceState) {
            if(state.state!=DeviceState.STATE_CONNECTED)
                finish()
        }
    }


    override fun initViews() {
        // A stored device record for the connecting MAC is required; without one a toast is shown
        // and the activity finishes.
        if(DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().connectingMac)==null) {
            ToastUtils.showToast(getString(R.string.NoDB))
            finish()
        }
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        mBinding.mTopBar.setCallBack(object :TopBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }
            override fun onClickMenu() {
                // Position -1 tells the result handler that the returned clock is new and must be
                // appended.
                detailActivityLauncher.launch(Intent(context,ClockDetailActivity::class.java)
                            .putExtra("position",-1))
            }
        })
        adapter.setCallBack(object :ClockAdapter.OnClockAdapterCallBack{
            override fun onClickItem(position: Int, clockModel: ClockModel?) {
                detailActivityLauncher.launch(Intent(context,ClockDetailActivity::class.java)
                    .putExtra("position",position)
                    .putExtra("clockModel",clockModel))
            }

            override fun onChangeSwitch(clockModel: ClockModel?) {
                // Toggles the model handed over by the adapter, then saves the whole adapter list.
                clockModel!!.isOpen=!clockModel.isOpen
                saveData()
            }

        })
        mBinding.recyclerView.adapter=adapter
    }

    override fun loadData() {
        refreshData()
       // Registered after the first load; removed again in onDestroy.
       ServiceManager.getDeviceService().registerSettingChangeListener(mSettingListener)

    }

    private fun refreshData(){
        deviceSettingModel=DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().connectingMac)
        // The anonymous TypeToken subclass keeps the generic element type so Gson builds
        // ClockModel items rather than plain maps.
        var list: List<ClockModel> = Gson().fromJson<List<ClockModel>>(deviceSettingModel?.clockJson, object : TypeToken<List<ClockModel>>() {}.type)
        adapter.setList(list)
        updateEmptyView()
    }

    private fun saveData(){
        // Runs on the IO dispatcher: it serialises the full adapter list into the record, persists
        // the record, and then sends the same list to the device.
        GlobalScope.launch(Dispatchers.IO) {
            deviceSettingModel!!.clockJson=Gson().toJson(adapter.data)
            DeviceSettingDao.save(deviceSettingModel)
            GetDeviceDataBiz.setClock(adapter.data)
        }
    }

    private fun updateEmptyView() {
        if (adapter.data.isEmpty()) {
            mBinding.ivEmptyData.visibility = View.VISIBLE
            mBinding.llData.visibility = View.GONE
        } else {
            mBinding.ivEmptyData.visibility = View.GONE
            mBinding.llData.visibility = View.VISIBLE
        }
        // The add menu shows only while fewer than 8 clocks exist; with 7 it shows, with 8 it
        // hides.
        mBinding.mTopBar.isShowMenu(adapter.data.size<8)
    }

    private val rxTimerUtil: RxTimerUtil = RxTimerUtil()

    /**
     * Releasing both listeners and the pending timer keeps their callbacks from reaching the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mSettingListener)
        rxTimerUtil.cancel()
    }

}
