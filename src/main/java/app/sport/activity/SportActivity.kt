/*
 * Drives the screen of a running sport session: it binds to the sport service through
 * SportServiceManger, receives SportData updates on a binder listener, and turns each update into
 * display strings cached in fields. Those strings feed seven display slots, each picked by a
 * numeric show-type code that the user can change through SportDataSelectActivity. Alongside, the
 * screen keeps a connected watch in step over BLE: it sends status, data and acknowledgements, and
 * reacts to pause, continue and stop coming from the watch through forever-observed LiveData. The
 * flag isResponseSendData gates all sends to the watch. Everything registered in initData and
 * addObserve is released again in onDestroy.
 */
package app.sport.activity

import android.animation.Animator
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import app.widget.CircleProgressView
import app.widget.DragHeightLayout
import app.widget.SlideUnlockView
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.NoViewModel
import com.torrono.common.log.LogUtils
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commonui.dialog.LoadingDialog
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.Navigator
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import com.torrono.commponent.module.ble.DeviceSportStatus
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.feature.sport.databinding.ActivitySportBinding
import com.torrono.feature.sport.dialog.MotionCalibrationDialog
import com.torrono.feature.sport.manager.BroadcastManager
import com.torrono.feature.sport.manager.SportServiceManger
import com.torrono.feature.sport.map.SportGoogleMapFragment
import com.torrono.feature.sport.map.SportMapFragment
import com.torrono.feature.sport.utils.SportUtils
import com.torrono.module.step.ISportListener
import com.torrono.module.step.ISportStatusListener

/**
 * Session state lives in plain fields touched on the main thread. The one exception is
 * mSportDuration, which the binder listener writes off the UI thread.
 */
class SportActivity : BaseActivity<NoViewModel, ActivitySportBinding>() {
    /**
     * Broadcast frequency value read from BroadcastManager. When the stored value is zero or
     * negative, initData falls back to 5 for broadcast type 1 and 0.5 for any other type.
     */
    private var broadcastData = 0f
    /**
     * Set back to 0 by sportSetObserver whenever the broadcast type or value actually changes.
     */
    private var broadcastDistance = 0
    private var broadcastSwitch = false
    private var broadcastType = 0
    private var indoorBgAnim: AnimationDrawable? = null

    // 绑定服务
    private var isBindService = false

    /**
     * 是否是从设备端结束运动
     */
    private var isFromDeviceStop = false

    /**锁屏*/
    private var isLockScreen = false

    /**是否静音*/
    private var isMute = false

    /**
     * 是否回连连接设备
     */
    private var isReConnectDevice = false

    /**
     * 是否响应并向设备发送运动数据
     */
    private var isResponseSendData = false

    /**
     * 是否处于暂停状态
     */
    private var isSportPause = false
    /**
     * Distance in kilometres, taken as the service's distance divided by 1000, so 5230 becomes
     * 5.23.
     */
    private var mDistance = 0f
    private var mPop: PopupWindow? = null
    /**
     * Raw duration in seconds from the last update. onStopSport reads it to decide whether to show
     * a loading dialog.
     */
    private var mSportDuration = 0

    // 不合理提示对话框
    private var mUnreasonableDialog: CommonBottomTipDialog? = null
    /**
     * Created only by initMapView for types other than 257. It stays null for sessions that start
     * as type 257.
     */
    private var mapFragment: SportMapFragment<*, *>? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Pixel value of 43dp, set in initViews. The pause and continue animations slide the stop and
     * continue buttons by this amount and the lock and voice buttons by half of it.
     */
    private var moveValue = 0f
    /**
     * Start time from the launching intent. onStartSport passes it unchanged to startStep or
     * startLocation.
     */
    private var startTimeStamp = 0L
    /**
     * Show-type code currently shown in each slot, top first, then data1 to data6. The codes are
     * the keys of showSportData's first when: 1 distance, 2 duration, 3 pace, 4 speed, 5 calories,
     * 6 heart rate, 7 climb, 8 decline, 9 altitude, 10 stride, 11 cadence, 12 steps.
     */
    private var topShowType = 1
    private var data1ShowType = 2
    private var data2ShowType = 6
    private var data3ShowType = 3
    private var data4ShowType = 5
    private var data5ShowType = 12
    private var data6ShowType = 7
    /**
     * True when UnitConvertUtils.getUnit() returns 1. It only selects the distance label in
     * showSportData.
     */
    private var isKm = true
    private var broadcastTypeName = ""
    /**
     * Main-looper handler used only for the delayed sheet-state updates. Each state change clears
     * all its pending messages before posting new ones.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Formatted values rebuilt on every data update. "--" stands for zero, missing or out-of-range
     * data, and showSportData reads these fields to fill the slots.
     */
    private var mDuration = "--"
    private var mPace = "--"
    private var mSpeed = "--"
    private var mCalories = "--"
    private var mHeartRate = "--"
    private var mCumulativeClimb = "--"
    private var mCumulativeDecline = "--"
    private var mAltitude = "--"
    private var mStride = "--"
    private var mCadence = "--"
    private var mStepCount = "--"
    /**
     * Defaults are always replaced in initViewLayout: speed 70 and pace 51 for type 258, otherwise
     * speed 40 and pace 90. Speed is compared in km/h, and pace is compared to the raw value from
     * the service.
     */
    private var speedThreshold = 999f
    private var paceThreshold = 1f
    private val musicAnim: RotateAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    }

    /**
     * Sport type code. It comes first from the intent extra "type" and may later be replaced by
     * the service's type in onSportDataCreate.
     */
    private var mType = 256

    /**
     * Reads the launch extras, then binds the sport service and registers the data, status and
     * device-state listeners. Finally it loads the broadcast settings and the unit preference.
     */
    override fun initData() {
        super.initData()
        mType = intent.getIntExtra("type", 256)
        startTimeStamp = intent.getLongExtra("timeStamp", 0)
        // Inverted extra: when "param_1" is absent it reads as true, so sending to the watch
        // starts disabled. It becomes enabled later by a type-3 response or by this extra being
        // false.
        isResponseSendData = !intent.getBooleanExtra("param_1", true)
        startService()
        setCurrentSportTitle()
        SportServiceManger.getInstance().registerSportListener(mSportListener)
        SportServiceManger.getInstance().registerSportStatusListener(mISportStatusListener)
        ServiceManager.deviceService.registerStateChangeListener(mStateListener)
        broadcastType = BroadcastManager.getInstance().broadcastFrequencyType
        broadcastData = BroadcastManager.getInstance().broadcastFrequencyData
        if (broadcastData <= 0) {
            broadcastData = if (broadcastType == 1) 5f else 0.5f
        }
        broadcastSwitch = BroadcastManager.getInstance().broadcastFrequencySwitch
        isKm = UnitConvertUtils.getUnit() == 1
    }

    /**
     * Handles the slot picker's result. "showType" falls back to 3 (pace) and "dataType" falls
     * back to slot 0 (top). A result that carries no intent changes nothing.
     */
    private val selectTypeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val intent = result.data
                intent?.run {
                    val resultType = getIntExtra("showType", 3)
                    val dataType = getIntExtra("dataType", 0)
                    showSportData(resultType, dataType)
                }
            }
    /**
     * Reacts to watch commands only while sending is enabled. Pause and continue pass false so the
     * change is not echoed back to the watch. A stop sets isFromDeviceStop, which later skips both
     * the unreasonable-data dialog and the calibration dialog. Unknown statuses are ignored.
     */
    private val sportStatusObserver =
            Observer { status: Int? ->
                if (!isResponseSendData) return@Observer
                when (status) {
                    DeviceSportStatus.CONTINUE_SPORT.status -> onContinueSport(false)
                    DeviceSportStatus.STOP_SPORT.status -> {
                        isFromDeviceStop = true
                        onStopSport()
                    }
                    DeviceSportStatus.PAUSE_SPORT.status -> onPauseSport(false)
                }
            }
    /**
     * Handles the watch's reply to checkSportDisConnectStatus and does nothing while the service
     * has no sport data. Status 1 is treated as reconnected: the watch gets START when its MAC
     * matches the session's bound MAC, otherwise STOP. With any other status, START is sent only
     * for a session with no bound device and when the reply did not follow a reconnect.
     */
    private val sportDisConnectStatusObserver =
            Observer { status: Int? ->
                val sportData = SportServiceManger.getInstance().getSportData()
                if (sportData != null) {
                    if (status != null && status == 1) {
                        // 回连上了：与运动绑定的设备MAC一致时发送开始运动，否则发送停止
                        var isReconnectSameDeviceMac = false
                        // An empty bound MAC never matches, so a session without a bound device
                        // always gets STOP on status 1.
                        if (!TextUtils.isEmpty(sportData.otherEntity.bindDeviceMac) && sportData.otherEntity.bindDeviceMac == ServiceManager.deviceService.currentDeviceMac) {
                            isReconnectSameDeviceMac = true
                        }
                        if (isReconnectSameDeviceMac) {
                            ServiceManager.deviceService.sendData(
                                    BleOrderManager.getWatchService()
                                            .sendSportStatus(DeviceSportStatus.START_SPORT, mType)
                            )
                        } else {
                            ServiceManager.deviceService.sendData(
                                    BleOrderManager.getWatchService()
                                            .sendSportStatus(DeviceSportStatus.STOP_SPORT, mType)
                            )
                        }
                    } else {
                        // 未回连上
                        if (TextUtils.isEmpty(sportData.otherEntity.bindDeviceMac) && !isReConnectDevice) {
                            // isReConnectDevice is true when mStateListener triggered this query
                            // after a fresh connection, and in that case no START is sent here.
                            ServiceManager.deviceService.sendData(
                                    BleOrderManager.getWatchService()
                                            .sendSportStatus(DeviceSportStatus.START_SPORT, mType)
                            )
                        }
                    }
                    // Cleared after every handled reply, so a later reply that no connection event
                    // preceded goes down the non-reconnect path.
                    isReConnectDevice = false
                }
            }
    /**
     * On connect it asks the watch for its disconnect status, and the answer arrives through
     * sportDisConnectStatusObserver. On a failed or lost connection it stops all sends and records
     * the disconnect time with the service.
     */
    private val mStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state == DeviceState.STATE_CONNECTED) {
                ServiceManager.deviceService.sendData(
                        BleOrderManager.getWatchService().checkSportDisConnectStatus()
                )
                isReConnectDevice = true
            } else if (state.state == DeviceState.STATE_CONNECT_FAIL || state.state == DeviceState.STATE_NO_CONNECTION) {
                isResponseSendData = false
                try {
                    val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
                    // Time is passed in whole seconds since the epoch, e.g. 1700000000123 ms
                    // becomes 1700000000.
                    serviceBinder?.onRecordDisConnectTime(System.currentTimeMillis() / 1000)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * The first value of the pair selects the message kind and any other kind is ignored. Kind 2
     * is acknowledged with APP_ANSWER, and its second value is forwarded as heart rate only when
     * above 0. Kind 3 enables sending to the watch and binds the currently connecting MAC to the
     * session.
     */
    private val mReceiveHeartObserver =
            Observer { sportResponse: Pair<Int, Int> ->
                if (sportResponse.first == 2) {
                    ServiceManager.deviceService.sendData(
                            BleOrderManager.getWatchService()
                                    .sendSportStatus(DeviceSportStatus.APP_ANSWER, mType)
                    )

                    // 这里是实时心率数据回调了
                    if (sportResponse.second > 0) {
                        try {
                            val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
                            serviceBinder?.onReceiveHeart(sportResponse.second)
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                    }
                } else if (sportResponse.first == 3) {
                    // 记录设备绑定上了
                    isResponseSendData = true
                    try {
                        val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
                        serviceBinder?.onBindDeviceMac(ServiceManager.deviceService.connectingMac)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
            }
    /**
     * Applies broadcast settings given as a type, value and switch triple. broadcastDistance is
     * reset only when type or value differs, so toggling the switch alone keeps the accumulated
     * count.
     */
    private val sportSetObserver =
            Observer { (newType, newData, isSwitch): Triple<Int, Float, Boolean> ->
                broadcastSwitch = isSwitch
                if (newType != broadcastType || newData != broadcastData) {
                    broadcastDistance = 0
                }
                broadcastType = newType
                broadcastData = newData
            }

    /**
     * Wires the controls and the sheet, then lays out the screen for the current type. Both the
     * value view and the unit view of each slot open the same picker.
     */
    override fun initViews() {
        mBinding!!.statusBarLayout.statusBar.layoutParams.height = UIHelper.getStatusBarHeight()
        moveValue = UIHelper.dp2px(43f).toFloat()
        mBinding!!.topTv.setOnClickListener { view -> onClick(view) }
        mBinding!!.topUnitTv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data1Tv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data1UnitTv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data2Tv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data2UnitTv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data3Tv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data3UnitTv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data4Tv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data4UnitTv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data5Tv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data5UnitTv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data6Tv.setOnClickListener { view -> onClick(view) }
        mBinding!!.data6UnitTv.setOnClickListener { view -> onClick(view) }
        // UI-initiated pause and continue pass true, so the watch is told as well.
        mBinding!!.ivPause.setOnClickListener { onPauseSport(true) }
        mBinding!!.ivContinue.setOnClickListener { onContinueSport(true) }
        mBinding!!.ivLock.setOnClickListener {
            // Locking is refused while the sheet is in the fold state, where the bottom controls are
            // faded out.
            if (mBinding!!.sheetLayout.state == DragHeightLayout.STATUS_FOLD) {
                return@setOnClickListener
            }
            onLockSport()
        }
        // Toggles only the flag and the icon in this code.
        mBinding!!.ivVoice.setOnClickListener {
            isMute = !isMute
            mBinding!!.ivVoice.setImageResource(if (isMute) com.torrono.feature.sport.R.drawable.ic_sport_mute else com.torrono.feature.sport.R.drawable.ic_sport_voice)
        }
        mBinding!!.unlockLayout.setCallback(object : SlideUnlockView.UnlockCallback {
            override fun onUnlock() {
                onUnLockSport()
            }
        })
        // Stop is triggered when the circular progress view reports finish, not on a plain click.
        mBinding!!.ivStop.setCallback(object : CircleProgressView.FinishCallback {
            override fun onFinish() {
                onStopSport()
            }
        })
        mBinding!!.ivSportSet.setOnClickListener {
            Navigator.start(context, SportBroadcastSettingActivity::class.java)
        }
        // Each sheet state applies its changes after 200 ms. The map offset is 160dp for normal
        // and full and 50dp for fold, and only fold swaps in the compact data and fades the bottom
        // controls.
        mBinding!!.sheetLayout.listener = (object : DragHeightLayout.OnStatusChangeListener {
            override fun onStatusChange(state: Int) {
                when (state) {
                    DragHeightLayout.STATUS_NORMAL -> {
                        // Dropping earlier pending updates means a quick series of drags applies
                        // only the last state.
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(
                                {
                                    mapFragment?.resetOffset(UIHelper.dp2px(160f))
                                    mBinding!!.ivSheetFlag.setImageResource(com.torrono.feature.sport.R.drawable.ic_sheet_normal)
                                    bottomLayoutAnim(false)
                                },
                                200
                        )
                    }
                    DragHeightLayout.STATUS_FOLD -> {
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(
                                {
                                    mapFragment?.resetOffset(UIHelper.dp2px(50f))
                                    mBinding!!.ivSheetFlag.setImageResource(com.torrono.feature.sport.R.drawable.ic_sheet_up)
                                    bottomLayoutAnim(true)
                                },
                                200
                        )
                    }
                    DragHeightLayout.STATUS_FULL -> {
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(
                                {
                                    mapFragment?.resetOffset(UIHelper.dp2px(160f))
                                    mBinding!!.ivSheetFlag.setImageResource(com.torrono.feature.sport.R.drawable.ic_sheet_down)
                                    bottomLayoutAnim(false)
                                },
                                200
                        )
                    }
                }
            }
        })
        initViewLayout()
    }

    /**
     * Runs from initViews and again from onSportDataCreate when the type changes. It sets
     * thresholds, chooses the map or indoor layout, resets the slot codes and sizes the sheet. Any
     * slot choices the user made are overwritten here.
     */
    private fun initViewLayout() {
        speedThreshold = if (mType == 258) 70f else 40f
        paceThreshold = if (mType == 258) 51f else 90f
        // Window height plus status bar height. It is used as the full sheet height for type 257
        // and as the base of the largest drag height.
        val windowHeight = UIHelper.getWindowHeight(this) + UIHelper.getStatusBarHeight()
        // Every type except 257 gets a map, a draggable 400dp sheet and a visible GPS indicator.
        if (mType != 257) {
            mBinding!!.indoorRunBg.visibility = View.GONE
            // The indoor background must hold an AnimationDrawable, or this cast throws. Its
            // animation is stopped here because the view is hidden.
            indoorBgAnim = mBinding!!.indoorRunBg.drawable as AnimationDrawable
            indoorBgAnim!!.stop()
            mBinding!!.indoorRunDesc.visibility = View.GONE
            mBinding!!.ivSheetFlag.visibility = View.VISIBLE
            mBinding!!.gpsLayout.visibility = View.VISIBLE
            mBinding!!.sheetLayout.isTouch = true
            mBinding!!.pauseContinueLayout.layoutParams.height = UIHelper.dp2px(120f)
            mBinding!!.pauseContinueLayout.setPadding(0, 0, 0, 0)
            mBinding!!.sheetLayout.layoutParams.height = UIHelper.dp2px(400f)
            initMapView()
        } else {
            // Type 257 shows the animated indoor background, fills the window with a sheet that
            // cannot be dragged, and drops any map fragment.
            data5ShowType = 11
            data6ShowType = 12
            mBinding!!.gpsLayout.visibility = View.GONE
            mBinding!!.indoorRunBg.visibility = View.VISIBLE
            indoorBgAnim = mBinding!!.indoorRunBg.drawable as AnimationDrawable
            indoorBgAnim!!.start()
            mBinding!!.indoorRunDesc.visibility = View.VISIBLE
            mBinding!!.pauseContinueLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding!!.pauseContinueLayout.setPadding(0, UIHelper.dp2px(12f), 0, UIHelper.dp2px(12f))
            mBinding!!.ivSheetFlag.visibility = View.GONE
            mBinding!!.sheetLayout.isTouch = false
            mBinding!!.sheetLayout.layoutParams.height = windowHeight
            val fragment = mapFragment
            // Covers a runtime switch to type 257 after a map had already been added.
            if (fragment != null) supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // The slot defaults depend on the watch: heart rate (6) appears in data2 only when
        // connected. Disconnected, data2 to data6 become 3,5,12,7,11; type 257 gets 3,5,12,11,10
        // and type 258 gets 4,5,9,7,8. Connected, they become 6,3,5,12,7; type 257 gets
        // 6,3,5,11,12 and type 258 gets 6,4,5,9,7.
        if (!ServiceManager.deviceService.isConnected) {
            data2ShowType = 3
            data3ShowType = 5
            data4ShowType = 12
            data5ShowType = 7
            data6ShowType = 11
            if (mType == 257) {
                data5ShowType = 11
                data6ShowType = 10
            } else if (mType == 258) {
                data2ShowType = 4
                data4ShowType = 9
                data5ShowType = 7
                data6ShowType = 8
            }
        } else {
            data2ShowType = 6
            data3ShowType = 3
            data4ShowType = 5
            data5ShowType = 12
            data6ShowType = 7
            if (mType == 257) {
                data5ShowType = 11
                data6ShowType = 12
            } else if (mType == 258) {
                data3ShowType = 4
                data5ShowType = 9
            }
        }
        // Posted so that the views have been measured; before layout their heights read 0.
        mBinding!!.sheetLayout.post {
            if (mType == 257) {
                val dataTopLayoutParams =
                        mBinding!!.dataTopLayout.layoutParams as ViewGroup.MarginLayoutParams
                // For type 257, the data block starts 16dp below the top bar.
                dataTopLayoutParams.topMargin = mBinding!!.topLayout.height + UIHelper.dp2px(16f)
                mBinding!!.dataTopLayout.layoutParams = dataTopLayoutParams
            } else {
                // Largest sheet height: the window height minus the top bar, plus half the
                // settings icon.
                val dragHeightBottom =
                        (windowHeight - mBinding!!.topLayout.height + mBinding!!.ivSportSet.height / 2f).toInt()
                // Smallest height, e.g. a 360 px bottomLayout plus 35dp (105 px at density 3)
                // gives 465 px.
                val dragHeightMini = mBinding!!.bottomLayout.height + UIHelper.dp2px(35f)
                // Middle height: the bottom controls, the top data block, two data rows and 44dp.
                val dragHeightMiddle = mBinding!!.bottomLayout.height +
                        mBinding!!.dataTopLayout.height + mBinding!!.data1Layout.height * 2 +
                        UIHelper.dp2px(44f)
                val dataTopLayoutParams =
                        mBinding!!.dataTopLayout.layoutParams as ViewGroup.MarginLayoutParams
                dataTopLayoutParams.topMargin = UIHelper.dp2px(44f)
                // The three heights are passed smallest first.
                mBinding!!.sheetLayout.initHeight(dragHeightMini, dragHeightMiddle, dragHeightBottom)
            }
        }
    }

    /**
     * true means folded: the compact data layout replaces the full one and the bottom controls
     * fade to alpha 0 over 200 ms. Unfolding returns early when the compact layout is not showing,
     * so normal and full states after one another do not re-run it. Views at alpha 0 still take
     * clicks, and the lock button checks the fold state itself.
     */
    private fun bottomLayoutAnim(isVisible: Boolean) {
        if (!isVisible && mBinding!!.foldDataLayout.visibility != View.VISIBLE) return
        mBinding!!.dataLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
        mBinding!!.foldDataLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        mBinding!!.bottomLayout
                .animate()
                .alpha(if (isVisible) 0f else 1f)
                .setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .start()
    }

    /**
     * Maps the tapped view to its slot index, 0 for top through 6, and opens the picker with that
     * slot's current code.
     */
    private fun onClick(v: View) {
        if (v == mBinding!!.topTv || v == mBinding!!.topUnitTv) {
            startSelectDataType(topShowType, 0)
        } else if (v == mBinding!!.data1Tv || v == mBinding!!.data1UnitTv) {
            startSelectDataType(data1ShowType, 1)
        } else if (v == mBinding!!.data2Tv || v == mBinding!!.data2UnitTv) {
            startSelectDataType(data2ShowType, 2)
        } else if (v == mBinding!!.data3Tv || v == mBinding!!.data3UnitTv) {
            startSelectDataType(data3ShowType, 3)
        } else if (v == mBinding!!.data4Tv || v == mBinding!!.data4UnitTv) {
            startSelectDataType(data4ShowType, 4)
        } else if (v == mBinding!!.data5Tv || v == mBinding!!.data5UnitTv) {
            startSelectDataType(data5ShowType, 5)
        } else if (v == mBinding!!.data6Tv || v == mBinding!!.data6UnitTv) {
            startSelectDataType(data6ShowType, 6)
        }
    }

    /**
     * Adds a new map fragment into the map container. It is called only from initViewLayout for
     * types other than 257.
     */
    private fun initMapView() {
        mapFragment = SportGoogleMapFragment()
        mapFragment!!.setSportType(mType)
        mapFragment!!.initType(1)
        supportFragmentManager
                .beginTransaction()
                .add(com.torrono.feature.sport.R.id.fl_map_container, mapFragment!!)
                .commitAllowingStateLoss()
    }

    /**
     * observeForever does not follow the lifecycle, so these observers stay active until the
     * removeObserver calls in onDestroy.
     */
    override fun addObserve() {
        super.addObserve()
        GlobalLiveDataManager.getInstance().getSportResponseLiveData()
                .observeForever(mReceiveHeartObserver)
        GlobalLiveDataManager.getInstance().getSportStatusLiveData().observeForever(sportStatusObserver)
        GlobalLiveDataManager.getInstance().getSportDisConnectStatusLiveData()
                .observeForever(sportDisConnectStatusObserver)
    }

    /**
     * Undoes every registration from initData and addObserve and unbinds the service. The
     * isBindService guard makes unbinding a no-op when a finish path has already done it.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService()
        SportServiceManger.getInstance().unregisterSportListener(mSportListener)
        SportServiceManger.getInstance().unregisterSportStatusListener(mISportStatusListener)
        ServiceManager.deviceService.unregisterStateChangeListener(mStateListener)
        mPop?.dismiss()
        mUnreasonableDialog?.dismiss()
        indoorBgAnim?.stop()
        GlobalLiveDataManager.getInstance().getSportResponseLiveData()
                .removeObserver(mReceiveHeartObserver)
        GlobalLiveDataManager.getInstance().getSportStatusLiveData()
                .removeObserver(sportStatusObserver)
        GlobalLiveDataManager.getInstance().getSportDisConnectStatusLiveData()
                .removeObserver(sportDisConnectStatusObserver)
    }

    /**
     * Without a super call, the back key never closes the screen. In this code finish() is called
     * only from finishSport.
     */
    override fun onBackPressed() {
        // 运动中不允许返回
    }

    /**
     * Ignored while the screen is locked. The picker gets the slot's current code, the sport type
     * and the slot index, and its answer comes back through selectTypeResultLauncher.
     */
    private fun startSelectDataType(showType: Int, dataType: Int) {
        if (isLockScreen) return
        val intent = Intent(context, SportDataSelectActivity::class.java)
        intent.putExtra("showType", showType)
        intent.putExtra("type", mType)
        intent.putExtra("dataType", dataType)
        selectTypeResultLauncher.launch(intent)
    }

    /**
     * Resolves a show-type code into a value string and a label, then writes them into the slot
     * given by direction and remembers the code for later refreshes. An unknown code leaves both
     * texts empty, and any direction above 5 targets slot 6.
     */
    private fun showSportData(showType: Int, direction: Int) {
        var title = ""
        var data = ""
        when (showType) {
            1 -> {
                title = getString(if (isKm) R.string.KM else R.string.mile)
                data = NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(mDistance).toDouble(), 2)
            }
            2 -> {
                title = getString(R.string.sport_yongshi)
                data = mDuration
            }
            3 -> {
                title = getString(R.string.sport_real_time_pace)
                data = mPace
            }
            4 -> {
                title = getString(R.string.sport_real_time_speed)
                data = mSpeed
            }
            5 -> {
                title = getString(R.string.Kacl)
                data = mCalories
            }
            6 -> {
                title = getString(R.string.HeartRate)
                data = mHeartRate
            }
            7 -> {
                title = getString(R.string.sport_leijipasheng)
                data = mCumulativeClimb
            }
            8 -> {
                title = getString(R.string.sport_cumulative_decline)
                data = mCumulativeDecline
            }
            9 -> {
                title = getString(R.string.sport_altitude)
                data = mAltitude
            }
            10 -> {
                title = getString(R.string.sport_stride)
                data = mStride
            }
            11 -> {
                title = getString(R.string.sport_pingjunbuping)
                data = mCadence
            }
            12 -> {
                title = getString(R.string.Step)
                data = mStepCount
            }
        }
        // The view named ...Tv receives the value and the ...UnitTv view receives the label.
        var tvTitle: TextView
        var tvUnit: TextView
        when (direction) {
            0 -> {
                tvTitle = mBinding!!.topTv
                tvUnit = mBinding!!.topUnitTv
                topShowType = showType
            }
            1 -> {
                tvTitle = mBinding!!.data1Tv
                tvUnit = mBinding!!.data1UnitTv
                data1ShowType = showType
            }
            2 -> {
                tvTitle = mBinding!!.data2Tv
                tvUnit = mBinding!!.data2UnitTv
                data2ShowType = showType
            }
            3 -> {
                tvTitle = mBinding!!.data3Tv
                tvUnit = mBinding!!.data3UnitTv
                data3ShowType = showType
            }
            4 -> {
                tvTitle = mBinding!!.data4Tv
                tvUnit = mBinding!!.data4UnitTv
                data4ShowType = showType
            }
            5 -> {
                tvTitle = mBinding!!.data5Tv
                tvUnit = mBinding!!.data5UnitTv
                data5ShowType = showType
            }
            else -> {
                tvTitle = mBinding!!.data6Tv
                tvUnit = mBinding!!.data6UnitTv
                data6ShowType = showType
            }
        }
        tvTitle.text = data
        tvUnit.text = title
    }

    /**
     * Binder callback, so it can arrive off the main thread: all view and cache updates go through
     * runOnUiThread. Updates that arrive while the activity is finishing are dropped, and each one
     * is logged in full as JSON.
     */
    private val mSportListener: ISportListener =
            object : ISportListener.Stub() {
                override fun onSportDataChange(data: SportData) {
                    if (isFinishing || isDestroyed) return
                    LogUtils.e(TAG, "获取数据发送变化：" + Gson().toJson(data))
                    mSportDuration = data.getDuration()
                    runOnUiThread {
                        mDuration = CommonUtil.convertSecond(data.getDuration())
                        // Metres to kilometres.
                        mDistance = data.getDistance() / 1000f
                        // Pace shows "--" when 0 or below paceThreshold, e.g. 60 against a
                        // threshold of 90.
                        mPace = if (data.getPace() == 0 || data.getPace() < paceThreshold) "--" else SportUtils.formatPace(
                                data.getPace()
                        )
                        // Speed goes from m/s to km/h: 5 m/s is 18 km/h and is shown, while 12 m/s
                        // is 43.2 km/h, above a threshold of 40, and shows "--".
                        mSpeed = if (data.getSpeed() == 0f || data.getSpeed() * 3.6f > speedThreshold) "--" else NumberUtils.formatNumberToStr(
                                (data.getSpeed() * 3.6f).toDouble(),
                                2
                        )
                        mCalories =
                                if (data.getKcal() == 0f) "--" else NumberUtils.formatNumberToStr((data.getKcal()).toDouble(), 2)
                        mHeartRate = if (data.getHeart() == 0) "--" else data.getHeart().toString()
                        mCumulativeClimb =
                                if (data.getOtherEntity().climb == 0.0) "--" else NumberUtils.formatNumberToStr(
                                        data.getOtherEntity().climb,
                                        2
                                )
                        mCumulativeDecline =
                                if (data.getOtherEntity().decline == 0.0) "--" else NumberUtils.formatNumberToStr(
                                        data.getOtherEntity().decline,
                                        2
                                )
                        mAltitude =
                                if (data.getCurrentAltitude() == 0.0) "--" else NumberUtils.formatNumberToStr(
                                        data.getCurrentAltitude(),
                                        2
                                )
                        // Stride is distance × 100 / steps, e.g. 1000 and 1400 give about 71. It
                        // shows "--" without steps or at 200 and above.
                        mStride =
                                if (data.getStep() <= 0 || data.getDistance() * 100 / data.getStep() >= 200) "--" else (data.getDistance() * 100 / data.getStep()).toString()
                        // Steps per minute: 1800 steps in 600 s give 1800 / 10 = 180. A result of
                        // 0 or less shows "--".
                        val cadenceValue = (data.getStep() / (data.getDuration() / 60f)).toInt()
                        // 每分钟步频（每分钟步数）=  步数 / （秒数 / 60）
                        mCadence = if (cadenceValue > 0) cadenceValue.toString() else "--"
                        mStepCount = if (data.getStep() == 0) "--" else data.getStep().toString()
                        // Redraws all seven slots with their current codes, so slot choices
                        // survive every update.
                        showSportData(topShowType, 0)
                        showSportData(data1ShowType, 1)
                        showSportData(data2ShowType, 2)
                        showSportData(data3ShowType, 3)
                        showSportData(data4ShowType, 4)
                        showSportData(data5ShowType, 5)
                        showSportData(data6ShowType, 6)
                        mBinding!!.distanceBottom.text = NumberUtils.formatNumberToStr(
                                UnitConvertUtils.Km2Mile(mDistance).toDouble(),
                                2
                        )
                        mBinding!!.durationBottom.text = mDuration
                        // Decided by the update's own type, not mType. Only types other than 257
                        // refresh the GPS icon and the map.
                        if (data.getType() != 257) {
                            refreshGpsView(data.getGpsAccuracy())
                            refreshMap(data)
                        }
                        // Each update is forwarded to the watch only while sending is enabled and
                        // the device reports connected.
                        if (isResponseSendData && ServiceManager.deviceService.isConnected) {
                            ServiceManager.deviceService.sendData(
                                    BleOrderManager.getWatchService().sendSportData(data)
                            )
                        }
                    }
                }
            }
    /**
     * Session lifecycle callbacks from the sport service. Some of them hop to the UI thread before
     * touching views.
     */
    private val mISportStatusListener: ISportStatusListener =
            object : ISportStatusListener.Stub() {
                override fun onSportCreate() {
                    onStartSport()
                }

                // Adopts the service's type when it differs from mType and re-lays the screen.
                // With a watch connected, it either binds the watch MAC (sending enabled) or asks
                // the watch for its status, and the answer then drives
                // sportDisConnectStatusObserver.
                override fun onSportDataCreate(data: SportData) {
                    runOnUiThread {
                        if (mType != data.getType()) {
                            mType = data.getType()
                            setCurrentSportTitle()
                            initViewLayout()
                        }
                        if (ServiceManager.deviceService.isConnected) {
                            if (isResponseSendData) {
                                // 设备端连接过来，需要增加运动绑定
                                try {
                                    val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
                                    serviceBinder?.onBindDeviceMac(ServiceManager.deviceService.connectingMac)
                                } catch (e: RemoteException) {
                                    e.printStackTrace()
                                }
                            } else {
                                ServiceManager.deviceService.sendData(
                                        BleOrderManager.getWatchService().checkSportDisConnectStatus()
                                )
                            }
                        }
                    }
                }

                // When the stop came from the watch, the record is dropped without asking.
                // Otherwise the user chooses: the left button (end) discards the sport, while
                // the right one (continue) only closes the dialog and the sport continues.
                override fun onUnreasonableData() {
                    // Closes the loading dialog that onStopSport may have shown.
                    LoadingDialog.dismissLoading()
                    if (isFromDeviceStop) {
                        onStopUnreasonableSport()
                        stopService()
                        finishSport()
                        return
                    }
                    // Two buttons, end and continue. Only onFail, the end choice, discards and
                    // closes.
                    mUnreasonableDialog =
                            CommonBottomTipDialog(
                                    context,
                                    "",
                                    getString(R.string.string_sport_too_short_tip),
                                    arrayOf<String?>(
                                            getString(R.string.string_end), getString(R.string.string_continue)
                                    )
                            )
                    mUnreasonableDialog?.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
                        override fun onSuccess() {}

                        override fun onFail() {
                            // 选择结束时丢弃本次运动
                            onStopUnreasonableSport()
                            stopService()
                            finishSport()
                        }
                    })
                    mUnreasonableDialog?.show()
                }

                // A type-257 session stopped from the phone first opens the calibration dialog so
                // the distance can be corrected. Every other finish goes straight to the detail
                // screen with the finished data, unbinds and closes.
                override fun onFinishData(sportData: SportData) {
                    runOnUiThread {
                        LoadingDialog.dismissLoading()
                        if (sportData.getType() == 257 && !isFromDeviceStop) {
                            showMotionCalibrationDialog(sportData)
                        } else {
                            SportDetailActivity.startSportDetailActivity(this@SportActivity, true, sportData)
                            stopService()
                            finishSport()
                        }
                    }
                }

                // Continue from the service notifies the watch too (true). onContinueSport's pause
                // check makes a repeat harmless.
                override fun onSportContinue() {
                    mUnreasonableDialog?.dismiss()
                    runOnUiThread { onContinueSport(true) }
                }

                override fun onSportPause() {
                    runOnUiThread { onPauseSport(true) }
                }
            }

    /**
     * Type 257 starts step counting and every other type starts location tracking, both with the
     * intent's start time.
     */
    private fun onStartSport() {
        setCurrentSportTitle()
        if (mType == 257) {
            val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
            serviceBinder?.startStep(mType, startTimeStamp)
        } else {
            val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
            serviceBinder?.startLocation(mType, startTimeStamp)
        }
    }

    /**
     * Slides the pause controls off to the left by one window width. The unlock view, still gone,
     * moves left in 50 ms; at the end it is made visible and slides back in over 200 ms, so it
     * enters from the left. Sheet dragging is disabled while locked.
     */
    private fun onLockSport() {
        val windowWidth = UIHelper.getWindowWidth(this).toFloat()
        mBinding!!.pauseContinueLayout.visibility = View.INVISIBLE
        mBinding!!.pauseContinueLayout.animate().translationXBy(windowWidth * -1).start()
        mBinding!!
                .unlockLayout
                .animate()
                .translationXBy(windowWidth * -1)
                .setDuration(50)
                .setUpdateListener { animator ->
                    if (animator.animatedValue == 1f) {
                        if (mBinding!!.unlockLayout.visibility == View.GONE) {
                            mBinding!!.unlockLayout.visibility = View.VISIBLE
                            mBinding!!.unlockLayout.animate().translationXBy(windowWidth).setDuration(200).start()
                        }
                    }
                }
                .start()
        isLockScreen = true
        mBinding!!.sheetLayout.isTouch = false
    }

    /**
     * Reverses the lock: the unlock view slides right and, at the end, is hidden and moved back
     * left so the next lock starts from the same place. The pause controls slide back in, and
     * dragging is re-enabled except for type 257.
     */
    private fun onUnLockSport() {
        val windowWidth = UIHelper.getWindowWidth(this).toFloat()
        mBinding!!
                .unlockLayout
                .animate()
                .translationXBy(windowWidth)
                .setDuration(200)
                .setUpdateListener { animator ->
                    if (animator.animatedValue == 1f) {
                        if (mBinding!!.unlockLayout.visibility == View.VISIBLE) {
                            mBinding!!.unlockLayout.visibility = View.GONE
                            mBinding!!.unlockLayout.animate().translationXBy(windowWidth * -1).start()
                        }
                    }
                }
                .start()
        mBinding!!.pauseContinueLayout.visibility = View.VISIBLE
        mBinding!!.pauseContinueLayout.animate().translationXBy(windowWidth).setDuration(200).start()
        isLockScreen = false
        if (mType != 257) mBinding!!.sheetLayout.isTouch = true
    }

    /**
     * Returns early when already paused or when no service binder exists, so a pause from both the
     * watch and the UI runs once. Stop moves right by moveValue and continue moves left; lock and
     * voice move inward by half, e.g. 43dp gives 21.5dp.
     */
    private fun onPauseSport(isNeedSendData: Boolean) {
        if (isSportPause || SportServiceManger.getInstance().getServiceBinder() == null) return
        isSportPause = true
        mBinding!!.ivPause.visibility = View.GONE
        mBinding!!.ivStop.visibility = View.VISIBLE
        mBinding!!.ivContinue.visibility = View.VISIBLE
        startSportContinueOrPauseAnimate(mBinding!!.ivStop, moveValue, true, true)
        startSportContinueOrPauseAnimate(mBinding!!.ivContinue, moveValue * -1, true, true)
        startSportContinueOrPauseAnimate(mBinding!!.ivLock, moveValue / 2 * -1, false, false)
        startSportContinueOrPauseAnimate(mBinding!!.ivVoice, moveValue / 2, false, false)
        try {
            val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
            serviceBinder?.pauseSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        // The watch is told only for pauses not started by the watch (true) and only while sending
        // is enabled.
        if (isNeedSendData && isResponseSendData) {
            ServiceManager.deviceService.sendData(
                    BleOrderManager.getWatchService().sendSportStatus(DeviceSportStatus.PAUSE_SPORT, mType)
            )
        }
    }

    /**
     * 继续运动
     */
    private fun onContinueSport(isNeedSendData: Boolean) {
        // Mirror of onPauseSport: it runs only while paused and moves every button back by the
        // same amounts.
        if (!isSportPause || SportServiceManger.getInstance().getServiceBinder() == null) return
        isSportPause = false
        startSportContinueOrPauseAnimate(mBinding!!.ivStop, moveValue * -1, true, false)
        startSportContinueOrPauseAnimate(mBinding!!.ivContinue, moveValue, true, false)
        startSportContinueOrPauseAnimate(mBinding!!.ivLock, moveValue / 2, false, false)
        startSportContinueOrPauseAnimate(mBinding!!.ivVoice, moveValue / 2 * -1, false, false)
        try {
            val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
            serviceBinder?.continueSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        if (isNeedSendData && isResponseSendData) {
            ServiceManager.deviceService.sendData(
                    BleOrderManager.getWatchService()
                            .sendSportStatus(DeviceSportStatus.CONTINUE_SPORT, mType)
            )
        }
    }

    /**
     * Moves the view by moveValue over 200 ms. When isUpdateListener is set, the animation end
     * sets visibilities: isVisibility true shows stop and continue and hides pause, while false
     * makes stop and continue invisible and shows pause.
     */
    private fun startSportContinueOrPauseAnimate(
            view: View,
            moveValue: Float,
            isUpdateListener: Boolean,
            isVisibility: Boolean
    ) {
        view
                .animate()
                .translationXBy(moveValue)
                .setDuration(200)
                .setUpdateListener { animator ->
                    if (animator.animatedValue == 1f && isUpdateListener) {
                        mBinding!!.ivStop.visibility =
                                if (isVisibility) View.VISIBLE else View.INVISIBLE
                        mBinding!!.ivContinue.visibility =
                                if (isVisibility) View.VISIBLE else View.INVISIBLE
                        mBinding!!.ivPause.visibility =
                                if (isVisibility) View.GONE else View.VISIBLE
                    }
                }
                .start()
    }

    /**
     * Sessions longer than 1200 s show a loading dialog. The service's answer arrives through
     * onFinishData or onUnreasonableData, and both dismiss it.
     */
    private fun onStopSport() {
        if (mSportDuration > 20 * 60) {
            LoadingDialog.showLoading(context)
        }
        try {
            val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
            serviceBinder?.stopSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the service to stop the sport that was flagged as unreasonable. Every caller then
     * unbinds and closes the screen.
     */
    private fun onStopUnreasonableSport() {
        try {
            val serviceBinder = SportServiceManger.getInstance().getServiceBinder()
            serviceBinder?.stopUnreasonableSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Only sets broadcastTypeName: the cycling string for type 258 and the generic sport string
     * otherwise.
     */
    private fun setCurrentSportTitle() {
        broadcastTypeName = if (mType == 258) {
            getString(R.string.cycling)
        } else {
            getString(R.string.Sport)
        }
    }

    /**
     * The isBindService flag makes binding and unbinding idempotent, so the several exit paths and
     * onDestroy can all call stopService.
     */
    private fun startService() {
        if (!isBindService) {
            isBindService = true
            SportServiceManger.getInstance().bindSportService()
        }
    }

    private fun stopService() {
        if (isBindService) {
            isBindService = false
            SportServiceManger.getInstance().unBindSportService()
        }
    }

    /**
     * Sends STOP to the watch when sending is enabled, then closes the screen.
     */
    private fun finishSport() {
        if (isResponseSendData) {
            ServiceManager.deviceService.sendData(
                    BleOrderManager.getWatchService().sendSportStatus(DeviceSportStatus.STOP_SPORT, mType)
            )
        }
        finish()
    }

    /**
     * Created once and reused, shown 20 px below the GPS indicator. Because it is not focusable,
     * the activity keeps receiving input.
     */
    private fun showGpsPopupWindow() {
        if (mPop != null) {
            if (!mPop!!.isShowing) {
                mPop!!.showAsDropDown(mBinding!!.gpsLayout, 0, 20)
            }
        } else {
            val gpsView: View = layoutInflater.inflate(com.torrono.feature.sport.R.layout.layout_gps_pop, null)
            mPop = PopupWindow(gpsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mPop!!.isOutsideTouchable = false
            mPop!!.isFocusable = false
            mPop!!.showAsDropDown(mBinding!!.gpsLayout, 0, 20)
        }
    }

    /**
     * The dialog starts from the recorded distance. Its onChange overwrites that distance, then
     * follows the same exit as onFinishData.
     */
    private fun showMotionCalibrationDialog(sportData: SportData) {
        MotionCalibrationDialog(
                context,
                sportData.distance,
                object : MotionCalibrationDialog.OnMotionCalibrationChange {
                    override fun onChange(distance: Int) {
                        sportData.distance = distance
                        SportDetailActivity.startSportDetailActivity(this@SportActivity, true, sportData)
                        stopService()
                        finishSport()
                    }
                }
        )
                .show()
    }

    /**
     * Re-anchors the GPS indicator vertically onto the music or settings icon through a cloned
     * ConstraintSet. It does nothing while the indicator is hidden.
     */
    private fun changeGpsPosition(isMusic: Boolean) {
        if (mBinding!!.gpsLayout.visibility == View.VISIBLE) {
            val id: Int = if (isMusic) com.torrono.feature.sport.R.id.iv_music else com.torrono.feature.sport.R.id.iv_sport_set
            val constraintSet = ConstraintSet()
            constraintSet.clone(mBinding!!.topLayout)
            constraintSet.connect(com.torrono.feature.sport.R.id.gps_layout, ConstraintSet.TOP, id, ConstraintSet.TOP)
            constraintSet.connect(com.torrono.feature.sport.R.id.gps_layout, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
            constraintSet.applyTo(mBinding!!.topLayout)
        }
    }

    /**
     * Each known accuracy value sets its own icon; 0 also shows the GPS popup, while -1 and 1
     * dismiss it. Any other value leaves the icon unchanged.
     */
    private fun refreshGpsView(gpsAccuracy: Int) {
        if (isDestroyed || isFinishing) return
        when (gpsAccuracy) {
            -1 -> {
                mBinding!!.gpsStatus.setImageResource(com.torrono.feature.sport.R.drawable.img_gps_3)
                mPop?.dismiss()
            }
            0 -> {
                mBinding!!.gpsStatus.setImageResource(com.torrono.feature.sport.R.drawable.img_gps_1)
                showGpsPopupWindow()
            }
            1 -> {
                mBinding!!.gpsStatus.setImageResource(com.torrono.feature.sport.R.drawable.img_gps_2)
                mPop?.dismiss()
            }
        }
    }

    /**
     * Collects each location segment into a list of paths. The map is updated only when the
     * fragment is attached and at least one segment exists.
     */
    private fun refreshMap(sportData: SportData) {
        if (isDestroyed || isFinishing) return
        val pathList: MutableList<List<LocationEntity>> = ArrayList()
        for (statisticsEntity in sportData.getMLocationList()) {
            pathList.add(statisticsEntity.statisticsList)
        }
        if (mapFragment != null && mapFragment!!.isAdded()) {
            if (CollectionUtils.isNotEmpty(pathList)) {
                mapFragment!!.initSportTrail(pathList)
                mapFragment!!.refreshMap(pathList)
            }
        }
    }
}
