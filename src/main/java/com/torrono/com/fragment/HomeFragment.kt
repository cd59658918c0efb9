/*
 * Drives a home screen that shows health cards in a two-column grid and pulls fresh data from a
 * connected watch over BLE. A swipe refresh or a device-connected event calls syncData, which
 * sends a time sync, a weather order and a heart-rate sync starting at the stored last-refresh
 * time. EventBus write results then chain a sleep sync and drive TimeOutBiz. A GetBleDataOver
 * event stores the new timestamp and flags the view model, which reloads local data and starts
 * uploads. View-model LiveData fills the adapter and the step panel, while HealthChangeManager,
 * HomeCardManager and global unit and goal LiveData trigger partial reloads; listeners registered
 * in initViews are released in onDestroy.
 */
package com.torrono.com.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.bloodoxygen.BloodOxygenActivity
import app.bloodpressure.BloodPressureChartActivity
import app.breathe.BreatheActivity
import app.device.KeepAliveHelper
import app.fatigue.FatigueActivity
import app.heartrate.HeartRateActivity
import app.menstrual.MenstrualCalendarActivity
import app.menstrual.MenstrualWelcomeActivity
import app.sport.activity.SportListActivity
import app.step.StepHistoryActivity
import app.valid.ValidTabActivity
import app.weight.WeightActivity
import app.weight.WeightAddActivity
import app.widget.NotifyView
import card.CardEditActivity
import alnotia.AlnoTiaActivity
import sleep.SleepTrendActivity
import ui.main.MainTabActivity
import com.torrono.com.R
import com.torrono.com.adapter.HealthDataAdapter
import com.torrono.com.databinding.FragmentHomeBinding
import com.torrono.com.entity.HealthMultiItemEntity
import com.torrono.com.viewmodel.HomeViewModel
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.HealthChangeManager
import com.torrono.common.PreferencesUtils
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.DeviceInfoDao
import com.torrono.common.config.HomeCardManager
import com.torrono.common.config.MenstrualManager
import com.torrono.common.config.NotifyViewManager
import com.torrono.common.config.UserDao
import com.torrono.common.help.TimeOutBiz
import com.torrono.common.log.LogUtils
import com.torrono.common.navigationevent.MainNavigationEvent
import com.torrono.common.other.event.BleWriteResultEvent
import com.torrono.common.other.event.GetBleDataOver
import com.torrono.common.other.model.DeviceKeyInfo
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.RandomNumberGenerator
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.SpaceItemDecoration
import com.torrono.commponent.Navigator
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import com.torrono.commponent.module.ble.WatchBleOrder
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener
import com.torrono.commponent.module.device.work.GetDeviceDataBiz
import com.torrono.commponent.module.health.StepHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.Locale

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * lastTime is the start of the heart-rate sync window, read in syncData. currentTime is
     * captured when a sync starts and saved as the next lastTime only once GetBleDataOver arrives,
     * so each sync resumes from the moment the previous completed sync began.
     */
    var lastTime: Long = 0
    var currentTime: Long = 0

    private var itemAdapter = HealthDataAdapter()
    /**
     * A change to the card layout reloads the card list; the result reaches the adapter through
     * dataLiveData, which is observed in addObserve.
     */
    private val mCardChangeListener = HomeCardManager.ChangeListener {
        mViewModel.initCardData()
    }
    /**
     * Main-looper handler that holds only the 10-second refresh timeout posted by handle;
     * onDestroy clears its pending callbacks.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    private val mStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            // Starts a sync only when no refresh is already running, so a repeated connected state
            // neither restarts the BLE chain nor resets the timeout.
            if (state.state == DeviceState.STATE_CONNECTED && !mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.isRefreshing = true
                handle()
                syncData()
            }
        }
    }

    private val service = ServiceManager.getDeviceService()

    /**
     * Must be created as a field initializer because AndroidX requires registerForActivityResult
     * before the fragment reaches CREATED. Only RESULT_OK from the card editor reloads the cards.
     */
    private val editCardLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mViewModel.initCardData()
            }
        }

    override fun initViews() {
        // 布局添加状态栏高度
        mBinding.rlLayout.setPadding(0, UIHelper.getStatusBarHeight(), 0, 0)
        // All four listener registrations here are paired with unregistrations in onDestroy;
        // adding a new registration without its counterpart keeps this fragment referenced after
        // destruction.
        EventBus.getDefault().register(this)
        service.registerStateChangeListener(mStateListener)
        HomeCardManager.getInstance().registerListener(mCardChangeListener)
        registerHealthDataListener()
        initAdapter()
        initClickListener()
        mBinding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.color_ffaa00),
            ContextCompat.getColor(mContext, R.color.color_ff3333),
            ContextCompat.getColor(mContext, R.color.white)
        )
        // A swipe goes straight to syncData and, unlike the connection path, does not arm the
        // 10-second timeout in handle.
        mBinding.refreshLayout.setOnRefreshListener {
            syncData()
        }
        checkIsLogin()
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 检查是否登录
     */
    private fun checkIsLogin() {
        // With a stored user, sets the uid for HiDataManager and publishes the user globally.
        // Without one, it registers a generated guest account through the view model.
        // userAllInfoUpdateResult then calls this method again, which takes the first branch once
        // a user has been stored.
        val user = UserDao.getUser()
        if (user != null) {
            HiDataManager.setUid(user.uid)
            GlobalLiveDataManager.getInstance().userInfoLiveData.value = user

        } else {
            val s = RandomNumberGenerator.generateNumber()
            val email = s + "guest@mail.example"
            mViewModel.register(email, "150706", "PASSWORD_PLACEHOLDER", 22)
        }
    }

    /**
     * 刷新手环后台运行提示
     */
    private fun refreshKeepAliveNotifyView() {
        // Shows the tip only when NotifyViewManager allows it, and records the show time so the
        // next check can use it. Close disables the tip through setKeepAliveTip(false); confirm
        // opens the keep-alive settings page.
        if (!NotifyViewManager.canShowKeepAliveTip()) return
        mBinding.notifyView.visibility = View.VISIBLE
        NotifyViewManager.refreshKeepAliveTipLastTime()
        mBinding.notifyView.setTitle(getString(com.torrono.commonui.R.string.KeepAliveSettingTitle))
        mBinding.notifyView.setContent(getString(com.torrono.commonui.R.string.keepAliveSettingContent))
        mBinding.notifyView.setBtnClickListener(object : NotifyView.BtnClickListener() {
            override fun onCloseClick() {
                NotifyViewManager.setKeepAliveTip(false)
            }

            override fun onConfirmClick() {
                KeepAliveHelper.jumpPage(mContext)
            }
        })
    }


    private fun initAdapter() {
        val layoutManager = GridLayoutManager(context, 2)
        mBinding.rvData.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f), 2))
        mBinding.rvData.layoutManager = layoutManager
        mBinding.rvData.adapter = itemAdapter
        // Disabling the item animator stops change animations on the frequent notifyItemChanged
        // and setData updates to individual cards.
        mBinding.rvData.itemAnimator = null

        itemAdapter.setOnItemClickListener { _, _, position ->
            val item = itemAdapter.data[position]
            // The edit entry opens the card editor through the shared launcher instead of a detail
            // page.
            if (item.type == HealthMultiItemEntity.EDIT_LAYOUT) {
                val intent = Intent(activity, CardEditActivity::class.java)
                editCardLaunch.launch(intent)
                return@setOnItemClickListener
            }
            val bundle = Bundle()
            // Passes the time of the first entity as "lastTime". An empty entity list sends an
            // empty bundle.
            if (item.entity.size > 0) {
                val healthData = item.entity[0]
                bundle.putLong("lastTime", healthData.time)
            }
            // Routes by dataType; types 0 and 12 ignore the bundle, and any type not listed does
            // nothing. Example: dataType 5 whose first entity has time T opens BloodOxygenActivity
            // with lastTime = T.
            when (item.dataType) {
                2 -> {
                    Navigator.start(mContext, HeartRateActivity::class.java, bundle)
                }

                0 -> {

                    Navigator.start(mContext, AlnoTiaActivity::class.java)
                }

                1 -> {
                    Navigator.start(mContext, SleepTrendActivity::class.java, bundle)
                }

                3 -> {
                    Navigator.start(mContext, WeightActivity::class.java, bundle)
                }

                4 -> {
                    Navigator.start(mContext, BloodPressureChartActivity::class.java, bundle)
                }

                5 -> {
                    Navigator.start(mContext, BloodOxygenActivity::class.java, bundle)
                }

                7 -> {
                    Navigator.start(mContext, FatigueActivity::class.java, bundle)
                }

                9 -> {
                    Navigator.start(mContext, BreatheActivity::class.java, bundle)
                }
                11 -> {
                    Navigator.start(mContext, ValidTabActivity::class.java, bundle)
                }
                12 -> {
                    // Opens the calendar once menstrual data exists, otherwise the welcome page.
                    if (MenstrualManager.hasData()) {
                        Navigator.start(mContext, MenstrualCalendarActivity::class.java)
                    } else {
                        Navigator.start(mContext, MenstrualWelcomeActivity::class.java)
                    }
                }
            }
        }
        // Child-view clicks: type 0 posts a switch to main tab 1 and sport index 1 for the host to
        // handle; types 1 to 3 open their pages without a bundle.
        itemAdapter.setOnItemChildClickListener { _, _, position ->
            val item = itemAdapter.data[position]
            when (item.dataType) {
                0 -> {
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(
                        MainNavigationEvent.createSelectTab(
                            1
                        )
                    )
                    GlobalLiveDataManager.getInstance().sportIndexLiveData.postValue(1)

                }

                1 -> {
                    Navigator.start(mContext, SleepTrendActivity::class.java)
                }

                2 -> {
                    Navigator.start(mContext, HeartRateActivity::class.java)
                }

                3 -> {
                    Navigator.start(mContext, WeightAddActivity::class.java)
                }
            }
        }
        // The footer opens the card editor through the same launcher as the edit item, so a
        // RESULT_OK return reloads the cards.
        val footerView = LayoutInflater.from(context).inflate(R.layout.item_edit_layout, null)
        footerView.setOnClickListener {
            val intent = Intent(activity, CardEditActivity::class.java)
            editCardLaunch.launch(intent)
        }
        itemAdapter.addFooterView(footerView)
    }

    /**
     * When disconnected, stops the spinner and loads local data only. When connected, the spinner
     * stays on until a write-result error, the completion event, the timeout in handle or a
     * notifyDataLiveData update turns it off.
     */
    private fun syncData() {
        if (!service.isConnected) {
            mBinding.refreshLayout.isRefreshing = false
            mViewModel.load()
            Log.i(TAG, "设备未连接")
            return
        }
        val mac = service.currentDeviceMac
        service.sendData(
            BleOrderManager.getWatchService().setTimeSync()
        )

        GetDeviceDataBiz.weatherOrder(DeviceInfoDao.getDeviceInfoModel(mac))
        // 获取上次刷新时间
        lastTime = PreferencesUtils.getLong(
            mContext,
            DeviceKeyInfo.getLastRefreshBandTimestampKey(mac), 0L
        )
        currentTime = System.currentTimeMillis()
        // With no stored timestamp for this mac, the window starts now: stored 0 becomes lastTime
        // = currentTime, so the first heart-rate sync asks for data from the current moment only.
        if (lastTime == 0L) {
            lastTime = currentTime
        }
        service.sendData(
            BleOrderManager.getWatchService().setSyncDataHr(lastTime)
        )
    }

    /**
     * Chains the sync steps in order: a heart-rate write with type other than 2 starts TimeOutBiz
     * for the current mac and requests sleep data from one day before now. A sleep write then
     * calls setWake, while type 2 cancels the timeout. Type 2 on either order stops the spinner,
     * and other orders are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleWriteResultEvent(event: BleWriteResultEvent) {

        val deviceOrder = event.deviceOrder
        if (deviceOrder == WatchBleOrder.SYNC_DATA_ORDER2) {
            if (event.type == 2) {
                mBinding.refreshLayout.isRefreshing = false
                return
            }
            TimeOutBiz.getInstance().start(service.currentDeviceMac)
            service.sendData(
                BleOrderManager.getWatchService().syncSleepData(
                    DateUtil.addDay(System.currentTimeMillis(), -1)
                )
            )
        } else if (deviceOrder == WatchBleOrder.SYNC_SLEEP_DATA_ORDER) {
            if (event.type == 2) {
                mBinding.refreshLayout.isRefreshing = false
                TimeOutBiz.getInstance().cancel()
                return
            }
            TimeOutBiz.getInstance().setWake()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeOutEvent(getBleDataOver: GetBleDataOver) {
        LogUtils.e(TAG, "设备回传, 数据已经接收完毕")
        // Skips the save when detached, because the context and binding are then unusable.
        if (isDetached) return
        val mac = service.currentDeviceMac
        // Saves the time captured at sync start as this mac's last-refresh timestamp. Setting
        // deviceRefreshData to true then runs deviceEventRefresh through its observer.
        PreferencesUtils.putLong(
            mContext,
            DeviceKeyInfo.getLastRefreshBandTimestampKey(mac),
            currentTime
        )
        mBinding.refreshLayout.isRefreshing = false
        mViewModel.deviceRefreshData.value = true
    }

    override fun addObserve() {

        mViewModel.userAllInfoUpdateResult.observe(this) {
            checkIsLogin()
        }

        // Replaces the adapter data, then requests health data for every card's dataType in one
        // call; cards with types 2, 1 and 5 call getHealthData(2, 1, 5).
        mViewModel.dataLiveData.observe(this) {
            itemAdapter.setList(it)
            mViewModel.getHealthData(*it.map { data -> data.dataType }.toIntArray())

        }
        mViewModel.stepLiveData.observe(this) { it ->
            it?.let {
                showStepRecord(it.toMutableList())
            }
        }
        mViewModel.deviceRefreshData.observe(this) {
            deviceEventRefresh()
        }
        // Each entry updates one card by item type, and any arrival ends a running refresh.
        mViewModel.notifyDataLiveData.observe(this) {
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.isRefreshing = false
            }
            for ((itemType, data) in it) {
                itemAdapter.setData(itemType, data)
            }
        }
        // A unit change redraws only weight cards (dataType 3), then reloads the step panel and
        // dataType 0 data so distances use the new unit.
        GlobalLiveDataManager.getInstance().unitLivedata.observe(this) {
            val array = itemAdapter.data
            if (array.size > 0) {
                for (index in array.indices) {
                    if (array[index].dataType == 3) {
                        itemAdapter.notifyItemChanged(index)
                    }
                }
            }
            // 刷新首页步数,卡路里、距离
            mViewModel.getStepList()
            mViewModel.getHealthData(0)
        }
        GlobalLiveDataManager.getInstance().goalNumLivedata.observe(this) { it ->
            // 绘制步数信息
            mViewModel.getStepList()
        }
        // A temperature unit change redraws only cards with dataType 8; no data is reloaded.
        GlobalLiveDataManager.getInstance().temperatureUnitLivedata.observe(this) {
            val array = itemAdapter.data
            for (index in array.indices) {
                if (array[index].dataType == 8) {
                    itemAdapter.notifyItemChanged(index)
                }
            }
        }
        GlobalLiveDataManager.getInstance().alnoTiaLiveData.observe(this) {
            //刷新动态数据
            mViewModel.getHealthData(0)
        }

    }


    private fun showStepRecord(list: MutableList<HealthData>) {
        // Without a stored user, uid stays 0 and the step target defaults to 8000.
        val user = UserDao.getUser()
        var uid = 0L
        var stepTarget = 8000
        user?.let {
            uid = it.uid
            stepTarget = it.goalNum
        }

        // 绘制步数信息
        val triple = StepHelp.getStepAllData(list)
        val step = triple.first
        val kaCal = triple.second
        val km = triple.third
        // 进度只显示非负步数
        val displayStep = if (step > 0) {
            step
        } else {
            0
        }
        val distance = String.format(Locale.ENGLISH, "%.2f", UnitConvertUtils.Km2Mile(km))
        // With a target of 8000, 5200 steps gives 2800 shown through SportStepDifferent; 9000
        // steps gives -1000, so the _3 and Standard strings are shown instead.
        val remainingSteps = stepTarget - step
        if (remainingSteps > 0) {
            mBinding.llSport.tvSportDifferentStep.text =
                String.format(getString(com.torrono.commonui.R.string.SportStepDifferent), remainingSteps.toString())
        } else {
            mBinding.llSport.tvSportDifferentStep.text =
                "${getString(com.torrono.commonui.R.string._3)}  ${getString(com.torrono.commonui.R.string.Standard)}"
        }
        // The date is saved as an integer in yyyyMMdd form, so each day keeps a single step record
        // key.
        val current = DateUtil.toString(Date(System.currentTimeMillis()), "yyyyMMdd")
        mViewModel.saveStep(uid.toInt(), step, current.toInt())

        mBinding.llSport.viewStep.setCurrentCount(stepTarget, displayStep)

        // The distance was already passed through Km2Mile above; only the label follows getUnit(),
        // which shows KM when it is 1 and Mile otherwise.
        val strUnit = if (UnitConvertUtils.getUnit() == 1) {
            getString(com.torrono.commonui.R.string.KM)
        } else {
            getString(com.torrono.commonui.R.string.Mile)
        }
        mBinding.llSport.tvSportStepKacl.text =
            String.format(getString(com.torrono.commonui.R.string.SportStepKacl), kaCal)
        mBinding.llSport.tvSportStepDistance.text =
            String.format(getString(com.torrono.commonui.R.string.SportStepDiscance), distance, strUnit)
    }

    private fun initClickListener() {
        mBinding.ivMenuMore.setOnClickListener {
            showMenu()
        }
        mBinding.llSport.root.setOnClickListener {
            startActivity(Intent(activity, StepHistoryActivity::class.java))
        }
        mBinding.llSport.tvSport.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            Navigator.start(mContext, SportListActivity::class.java, bundle)
        }
    }

    private fun showMenu() {
        // The menu exists only on MainTabActivity; any other host ignores the click.
        if (activity is MainTabActivity) {
            (activity as MainTabActivity).showMenuDialog()
        }

    }

    /**
     * 设备数据同步
     */
    private fun deviceEventRefresh() {
        // Always reloads local data first; uploads run only for a logged-in user, on the IO
        // dispatcher, with the current mac's data before the sport data.
        mViewModel.load()
        if (!UserDao.hasLogin()) return
        MainScope().launch(Dispatchers.IO) {
            HiDataManager.startUpload(service.currentDeviceMac)
            //异步执行上传运动数据
            HiDataManager.execUploadDeviceSportData()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        service.unregisterStateChangeListener(mStateListener)
        unregisterHealthDataListener()
        HomeCardManager.getInstance().unregisterListener()
        // Dropping the pending timeout stops it from touching the binding after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Type 10000 reloads the step panel; any other type is mapped to a card type by
     * datatypeToCardType, and only that card's data is reloaded.
     */
    private val dataChangeListener = HealthChangeManager.OnHealthChangeListener { healthType ->
        if (healthType == 10000) {
            mViewModel.getStepList()
        } else {
            val datatype = mViewModel.datatypeToCardType(healthType)
            mViewModel.getHealthData(datatype)
        }
    }

    /**
     * 注册数据变化监听
     */
    private fun registerHealthDataListener() {
        // The same four types must be listed in unregisterHealthDataListener, or a listener stays
        // registered after onDestroy.
        HealthChangeManager.getInstance()
            .registerListener(10000, dataChangeListener)
        HealthChangeManager.getInstance()
            .registerListener(10002, dataChangeListener)
        HealthChangeManager.getInstance()
            .registerListener(10011, dataChangeListener)
        HealthChangeManager.getInstance()
            .registerListener(HealthChangeManager.TYPE_MENSTRUAL, dataChangeListener)
    }

    /**
     * 取消注册数据监听
     */
    private fun unregisterHealthDataListener() {
        HealthChangeManager.getInstance()
            .unregisterListener(10000, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(10002, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(10011, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(HealthChangeManager.TYPE_MENSTRUAL, dataChangeListener)
    }

    /**
     * Removing earlier callbacks first keeps only one timeout pending, so a reconnect restarts the
     * 10-second window instead of stacking timers.
     */
    private fun handle() {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(
            { // 10s超时
                if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.isRefreshing =
                    false
            }, 10000L
        )
    }
}
