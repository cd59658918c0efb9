/*
 * Runs a bound, foreground workout-recording service that combines the hardware step counter,
 * location updates and heart readings into one SportData record. Clients drive it through the
 * ISportInterface binder: a start call loads a resumable record or creates a new one, then
 * startSport registers the step sensor, starts location and begins a one-second ticker on a
 * background HandlerThread. Each tick folds the latest location fix and step count into
 * mSportData, pushes it to the registered ISportListener and refreshes the notification. Pause and
 * continue come from the binder or the notification button, and both flip the shared volatile
 * isRunning flag that the ticker checks. stopSport either saves the record or reports it as
 * unreasonable, and onUnbind tears everything down.
 */
package pedometer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.PowerManager
import android.os.RemoteException
import android.os.SystemClock
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.torrono.common.base.BaseApplication
import com.torrono.common.base.BaseCallback
import com.torrono.common.config.UserDao
import com.torrono.common.location.ILocationListener
import com.torrono.common.location.LocationManager
import com.torrono.common.log.LogUtils
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportConfig
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.module.step.ISportInterface
import com.torrono.module.step.ISportListener
import com.torrono.module.step.ISportStatusListener
import com.ro.le.sep.R

import java.util.Locale

/**
 * Step Counter Service
 */
class SportService2 : Service() {

    /**
     * Replaced by a fresh instance on every startStepDetector call, so references to the old
     * counter stop receiving steps after a restart.
     */
    private var mStepCounter: StepCounter = StepCounter()
    /**
     * Latest location fix written by mListener; stays null until the first fix arrives, and the
     * ticker reads whatever is current each second.
     */
    private var mLocationEntity: LocationEntity? = null
    /**
     * The single record that every binder call, tick and pause or continue step mutates;
     * judgeSportData may swap it for a stored record.
     */
    private var mSportData: SportData = SportData()
    private var mSportStatusListener: ISportStatusListener? = null
    private var mSportListener: ISportListener? = null


    private val notifyId = 1000
    private val channelId = "sportChannelId"
    private val channelName = "sport_channel_name"

    /**
     * Time in milliseconds of the last RemoteViews rebuild, used by updateNotification to throttle
     * rebuilds.
     */
    private var notifyUpdateTime = 0L
    private var remoteView: RemoteViews? = null
    private var notification: Notification? = null
    private var notificationBuild: Notification.Builder? = null
    private var notificationManager: NotificationManager? = null
    private val pauseOrContinueClick = "pauseOrContinueClick"

    /**
     * Volatile because binder threads, the broadcast receiver and the ticker's HandlerThread all
     * read and write it.
     */
    @Volatile
    private var isRunning = false

    /**
     * Set once a record has been finished or the client has unbound, so a later stopSport returns
     * without doing anything.
     */
    @Volatile
    private var isFinish = false

    private val mIBinder: ISportInterface.Stub = object : ISportInterface.Stub() {
        // 开始记录步数
        override fun startStep(sportType: Int, startTimestamp: Long) {
            // Repeated start calls while recording are ignored, so the current record is not
            // replaced mid-session.
            if (isRunning()) {
                return
            }
            judgeSportData(sportType,startTimestamp)
        }

        override fun continueSport() {
            onContinueSport()
        }

        override fun pauseSport() {
            onPauseSport()
        }

        // 开始定位记录
        override fun startLocation(sportType: Int,startTimestamp: Long) {
            if (isRunning()) {
                return
            }
            // Behaves exactly like startStep; whether location is used is decided later in
            // startSport from the sport type.
            judgeSportData(sportType,startTimestamp)
        }

        override fun forceForeground() {
            // The service starts itself as a foreground service and then calls startForeground
            // inside initNotification, which Android requires once startForegroundService has been
            // used.
            val startForegroundIntent = Intent(this@SportService2, SportService2::class.java)
            ContextCompat.startForegroundService(this@SportService2,startForegroundIntent)
            initNotification()
        }

        // 结束数据记录
        override fun stopSport() {

            if (isFinish) {
                return
            }

            // 先暂停采集数据
            this@SportService2.isRunning = false
            // Both flags drop before the threshold check, so the ticker stops folding new data in
            // while the record is being judged.
            mStepCounter.isRunning = false

            // 判断是否符合标准
            var minDistance = 100
            // The minimum distance rises from 100 to 300 for type 258, and the check is strictly
            // greater, e.g. type 258 with distance 250 goes to onUnreasonableData.
            if ( mSportData.type == 258) {
                minDistance = 300
            }

            if ( mSportData.distance > minDistance) {
                // Marked finished only on the accepted path; after an unreasonable result isFinish
                // stays false, so stopSport can be called again.
                isFinish = true
                // Only RemoteException is caught here, so an exception of any other type thrown by
                // the helper or data calls propagates to the binder caller.
                try {
                    SportDataHelper.finishSportOperation( mSportData)
                    SportDataHelper.dealKmPaceLocation(mSportData)
                    SportDataHelper.finishSportData( mSportData, mLocationEntity, mStepCounter.currentStep)

                    HiDataManager.replaceSportData(mSportData)

                    mSportStatusListener?.onFinishData( mSportData)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    LogUtils.e(TAG, "onFinishData RemoteException: " + e.message)
                }
            } else {
                // 运动不达标
                try {
                    mSportStatusListener?.onUnreasonableData()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    LogUtils.e(TAG, "onUnreasonableData RemoteException: " + e.message)
                }
            }
        }

        // 不合理的数据
        override fun stopUnreasonableSport() {
            // Deletes the current record from storage; it does not change isRunning or isFinish.
            HiDataManager.deleteSportData(arrayListOf(mSportData))
        }

        override fun registerSport(sportListener: ISportListener) {
            mSportListener = sportListener
        }

        override fun registerSportStatus(statusListener: ISportStatusListener) {
            mSportStatusListener = statusListener
            try {
                // The status listener is notified immediately on registration; the non-null
                // assertion holds because the field was assigned on the previous line.
                mSportStatusListener!!.onSportCreate()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }


        override fun onReceiveHeart(heart: Int) {
            SportDataHelper.dealSportHeart(heart,mSportData)
        }

        override fun onBindDeviceMac(mac: String) {
            mSportData.otherEntity.bindDeviceMac = mac
            // Binding a new device clears any recorded disconnect time.
            mSportData.otherEntity.unBindDeviceTime = 0;
        }

        override fun onRecordDisConnectTime(time: Long) {
            mSportData.otherEntity.unBindDeviceTime = time;
        }

        override fun getSportData(): SportData {
            return mSportData
        }

        override fun isRunning(): Boolean {
            return this@SportService2.isRunning
        }

    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.i(TAG, "onCreate")
        // The HandlerThread and mHandler created here must exist before startSport or onUnbind
        // run, because both use the lateinit fields.
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mHandlerThread = HandlerThread("count_sport")
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)

        mSportData = SportData()
    }

    private val pendingIntent: PendingIntent?
        get() {
            // Content intent that opens an ACTION_VIEW deep link, created with request code 100
            // and FLAG_IMMUTABLE.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/def"))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            return PendingIntent.getActivity(this, 100, intent, PendingIntent.FLAG_IMMUTABLE)
        }


    @Synchronized
    private fun initNotification() {
        // Synchronized so two concurrent forceForeground calls do not build the view and
        // notification at the same time. Each call also registers receiveBroadcast, which onUnbind
        // later unregisters.
        this.notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createRemoteView()
        val intentFilter = IntentFilter()
        intentFilter.addAction("pauseOrContinueClick")
        registerReceiver(receiveBroadcast, intentFilter)
        // Fills the freshly created view with the current distance, duration and kcal before the
        // first notification is built.
        updateRemoteView()
        notifyUpdateTime = System.currentTimeMillis()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            // The channel is constructed with high importance but lowered to low before
            // createNotificationChannel, so it is registered as low importance, without lights,
            // vibration or sound.
            notificationChannel.importance = NotificationManager.IMPORTANCE_LOW
            notificationManager?.createNotificationChannel(notificationChannel)
            notificationBuild = Notification.Builder(this, channelId)
                .setSmallIcon(com.torrono.commonui.R.mipmap.iv_launch)
                .setCustomContentView(remoteView).setPriority(Notification.PRIORITY_LOW)
                .setContentText(getString(R.string.content_notification_bar))
                .setContentTitle(getString(R.string.title_notification_bar))
        } else {
            // Before API 26 there are no channels, and the builder uses the application context
            // from Utils and setContent instead of setCustomContentView.
            notificationBuild = Notification.Builder(Utils.getApp())
                .setSmallIcon(com.torrono.commonui.R.mipmap.iv_launch)
                .setContent(remoteView).setPriority(Notification.PRIORITY_LOW)
                .setContentText(getString(R.string.content_notification_bar))
                .setContentTitle(getString(R.string.title_notification_bar))
        }

        notification = notificationBuild!!.setContentIntent(pendingIntent).build()
        // Shows notification id 1000 and moves the service to the foreground; cleanNotification
        // undoes this in onDestroy.
        startForeground(notifyId, notification)
    }


    private val receiveBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //判断监听的事件
            if (intent.action == "pauseOrContinueClick") {
                // The same button toggles: it pauses while recording and continues otherwise,
                // driven by the current isRunning value.
                if (isRunning) {
                    onPauseSport()
                } else {
                    onContinueSport()
                }
            }
        }
    }

    private fun createRemoteView() {
        // Builds a new RemoteViews from scratch, so any values or icons set on the previous view
        // are lost until they are set again.
        remoteView = null
        val romInfo = RomUtils.getRomInfo()
        val name = romInfo.name
        // The ROM name is lowercased and compared with two fixed names, which get their own
        // layout; all other ROMs use the default layout with 16dp side padding and 12dp vertical
        // padding, or 6dp vertical padding when RomUtils.isXiaomi() is true.
        if (!("huawei" == name.lowercase(Locale.getDefault())
                    || "honor" == name.lowercase(Locale.getDefault()))
        ) {
            remoteView = RemoteViews(
                packageName,
                R.layout.layout_notification_view
            )
            var topBottomPadding = UIHelper.dp2px(12f)
            if (RomUtils.isXiaomi()) {
                topBottomPadding = UIHelper.dp2px(6f)
            }
            remoteView!!.setViewPadding(
                com.torrono.commonui.R.id.rl_step_notify_root,
                UIHelper.dp2px(16f),
                topBottomPadding,
                UIHelper.dp2px(16f),
                topBottomPadding
            )
        } else {
            remoteView = RemoteViews(
                packageName,
                R.layout.layout_notification_hw_view
            )
            remoteView!!.setViewPadding(
                com.torrono.commonui.R.id.rl_step_notify_root,
                UIHelper.dp2px(16f),
                UIHelper.dp2px(12f),
                UIHelper.dp2px(16f),
                UIHelper.dp2px(12f)
            )
        }
        // The unit label reads mile when UserDao.getUnit() returns 2, and KM for any other value.
        remoteView?.setTextViewText(
            R.id.distance_unit, getString(
                if ((UserDao.getUnit() == 2)
                ) com.torrono.commonui.R.string.mile
                else com.torrono.commonui.R.string.KM
            )
        )
        val intent = Intent(pauseOrContinueClick)
        // The button sends an implicit broadcast with the pauseOrContinueClick action, which
        // receiveBroadcast handles once initNotification has registered it.
        val broadcast = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        remoteView?.setOnClickPendingIntent(R.id.btn, broadcast)
    }

    private fun updateNotification() {
        val pm: PowerManager =
            BaseApplication.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial wake lock with a 10 ms timeout is taken for the update and released below if
        // it is still held.
        val wakeLock: PowerManager.WakeLock = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "MyApp::MyWakelockTag"
        )
        wakeLock.acquire(10)
        // The view is rebuilt only when more than 60 s have passed since the previous rebuild.
        if ((notifyUpdateTime + 60 * 1000 < System.currentTimeMillis())) {
            createRemoteView()
            notifyUpdateTime = System.currentTimeMillis()
            notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuild!!.setCustomContentView(remoteView).build()
            } else {
                notificationBuild!!.setContent(remoteView).build()
            }
        }
        // Runs after a possible rebuild, so both a new view and the existing one receive the
        // current numbers before notify.
        updateRemoteView()
        notificationManager?.notify(notifyId, notification)
        if (wakeLock.isHeld) wakeLock.release()
    }

    private fun updateRemoteView() {
        remoteView?.setTextViewText(
            R.id.distance, NumberUtils.formatNumberToStr(
                UnitConvertUtils.Km2Mile( mSportData.distance / 1000.0f), 2
            )
        )
        remoteView?.setTextViewText(
            R.id.duration,
            CommonUtil.convertSecond( mSportData.duration)
        )
        remoteView?.setTextViewText(R.id.kcal, NumberUtils.formatNumberToStr( mSportData.kcal, 2))
    }

    private var mSensorManager: SensorManager? = null
    private lateinit var mHandlerThread: HandlerThread
    private lateinit var mHandler: Handler


    override fun onBind(intent: Intent): IBinder? {
        LogUtils.i(TAG, "onBind")
        // Every client receives the same binder stub, which operates on this service's shared
        // state.
        return mIBinder.asBinder()
    }


    override fun onUnbind(intent: Intent): Boolean {
        LogUtils.i(TAG, "onUnbind")
        // Teardown order matters: the handler callbacks are removed before the thread quits, which
        // ends the self-rescheduling ticker chain.
        WakeLockHelper.getLock(this).release()
        mStepCounter.resetData()

        mSensorManager?.unregisterListener(mStepCounter)

        LocationManager.getInstance().stopLocation()
        LocationManager.getInstance().removeListener(mListener)

        mHandler.removeCallbacksAndMessages(null)
        mHandlerThread.quitSafely()

        mSportStatusListener = null
        mSportListener = null

        isRunning = false
        // isFinish is set so that a stopSport call arriving after unbinding does nothing.
        isFinish = true

        // Assumes initNotification has registered the receiver; unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        unregisterReceiver(receiveBroadcast)
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        LogUtils.i(TAG, "onDestroy")
        cleanNotification()
        super.onDestroy()
    }


    /**
     * 停止前台服务并清除通知栏的通知
     */
    @Synchronized
    private fun cleanNotification() {
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }

    private fun startStepDetector() {
        val countSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Without a step counter sensor, the method returns before the listener swap, so the
        // existing StepCounter keeps its state.
        if (countSensor == null) {
            LogUtils.e(TAG, "startStepDetector countSensor is null")
            return
        }
        // The old counter is unregistered before it is replaced, so only one StepCounter receives
        // sensor events.
        mSensorManager!!.unregisterListener(mStepCounter)
        mStepCounter = StepCounter()
        val registerListener = mSensorManager!!.registerListener(
            mStepCounter,
            countSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )

        // Seeds the new counter with the record's stored step count, so a resumed record continues
        // from its previous total.
        mStepCounter.setCounterStep(mSportData.step)
        LogUtils.i(TAG, "startStepDetector registerListener isSuccess: $registerListener")
    }

    private fun judgeSportData( sportType: Int, startTime: Long ) {
        LogUtils.e(TAG,"judgeSportData type = $sportType ; timeStamp = $startTime")
        if(startTime > 0) {
            // Both the start and end bounds are startTime, so the query targets records of this
            // type that start at exactly that timestamp.
            HiDataManager.querySportData(
                SportConfig.Builder(
                    arrayListOf(sportType),
                    startTime,
                    startTime
                ).build(),
                object : BaseCallback<List<SportData>>() {
                    override fun callback(code: Int, t: List<SportData>) {
                        var targetSportData: SportData ?= null
                        // 取第一条带 0x40 同步标记的数据
                        t.forEach { data ->
                            if( targetSportData == null && (data.syncState and 0x40) == 0x40 ) {
                                targetSportData = data
                                // return@forEach only skips to the next element; the null check is
                                // what keeps the first match, e.g. with flags 0x00, 0x40 and 0x41
                                // the second record is chosen.
                                return@forEach
                            }
                        }
                        if( targetSportData != null ) {
                            mSportData = targetSportData!!
                        }else {
                            mSportData = initSportData(sportType)
                        }
                        // 获取到运动数据之后，处理运动数据，维护到本地缓存
                        SportDataHelper.dealTemporaryData(mSportData)
                        // startSport runs after dealTemporaryData, so the step seed and the ticker
                        // see the processed record.
                        startSport(sportType)
                        if( targetSportData != null ) {
                            // The temporary cache is saved only for a restored record; a newly
                            // created one is not saved in this branch.
                            SportDataHelper.saveTemporaryData(targetSportData!!)
                        }
                        mSportStatusListener?.onSportDataCreate(mSportData)
                    }
                }
            )
        }else {
            HiDataManager.requestUncompletedData(
                object : BaseCallback<List<SportData>>() {
                    override fun callback(code: Int, t: List<SportData>) { // 未完成的列表
                        LogUtils.i(TAG,"UncompletedData size = ${t.size}")
                        if( t.isNotEmpty() ) {
                            // Resumes the first uncompleted record and starts it with that
                            // record's own type, ignoring the requested sportType.
                            mSportData = t[0]
                            // 获取到运动数据之后，处理运动数据，维护到本地缓存
                            SportDataHelper.dealTemporaryData(mSportData)
                            startSport(mSportData.type)
                        }else {
                            // initSportData assigns mSportData itself, so the returned value is
                            // not needed here.
                            initSportData(sportType)
                            startSport(sportType)
                            // 获取到运动数据之后，保存缓存数据
                            SportDataHelper.saveTemporaryData(mSportData)
                        }
                        mSportStatusListener?.onSportDataCreate(mSportData)
                    }
                }
            )
        }
    }

    private fun startSport( sportType: Int ) {
        WakeLockHelper.getLock(this)
        // isFinish is reset so that stopSport works for this new session.
        isRunning = true
        isFinish = false

        startStepDetector()

        // Type 257 records without location; every other type starts location updates through
        // mListener.
        if( sportType != 257 ) {
            LocationManager.getInstance().startLocation(mListener)
        }else {
            LocationManager.getInstance().stopLocation()
        }

        startTimer(object : TickerRunnable(mHandler) {
            override fun run() {
                // The base run reschedules the next tick first, so ticking continues while paused
                // and only the work below is skipped.
                super.run()
                if (!isRunning) {
                    return
                }

                mLocationEntity?.let {
                    // Fix accuracy maps to a quality level: 10 or less gives 1, above 10 up to 30
                    // gives 0, and above 30 gives -1, e.g. 25.0 gives 0. The previous value is
                    // kept while no fix exists.
                    mSportData.gpsAccuracy = when {
                        it.accuracy <= 10.0f -> {
                            1
                        }
                        it.accuracy > 10.0f && it.accuracy <= 30.0f -> {
                            0
                        }
                        else -> {
                            -1
                        }
                    }
                }

                LogUtils.e(TAG, "----->>>startSport: ${mStepCounter.currentStep}")
                SportDataHelper.dealLocationEntity(mLocationEntity, mSportData, mStepCounter.currentStep)
                try {
                    mSportListener?.onSportDataChange(mSportData)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    LogUtils.e(TAG, "startStep RemoteException: " + e.message)
                }

                // Notification updates happen on the ticker thread once per second while
                // recording.
                updateNotification()
            }
        })
    }

    private fun onPauseSport() {
        isRunning = false
        // Also stops the step counter, so steps taken while paused are handled by StepCounter
        // according to its own running flag.
        mStepCounter.isRunning = isRunning
        SportDataHelper.dealPauseLocation(mSportData)
        SportDataHelper.dealPauseOperation(mSportData)
        try {
            mSportStatusListener?.onSportPause()
        } catch (e: RemoteException) {
            e.printStackTrace()
            LogUtils.e(TAG, "pauseSport RemoteException: " + e.message)
        }

        // isRunning is false here, so the continue icon is always chosen.
        remoteView?.setImageViewResource(
            R.id.btn,
            if (isRunning) com.torrono.commonui.R.drawable.ic_sport_pause else com.torrono.commonui.R.drawable.ic_sport_continue
        )
        // Unlike continuing, pausing posts the notification immediately, because the ticker no
        // longer does so while paused.
        updateNotification()
    }

    private fun onContinueSport() {
        isRunning = true
        mStepCounter.isRunning = isRunning
        SportDataHelper.dealContinueOperation(mSportData)

        try {
            mSportStatusListener?.onSportContinue()
        } catch (e: RemoteException) {
            e.printStackTrace()
            LogUtils.e(TAG, "continueSport RemoteException: " + e.message)
        }

        // isRunning is true here, so the pause icon is chosen; the changed view is posted on the
        // next tick's updateNotification.
        remoteView?.setImageViewResource(
            R.id.btn,
            if (isRunning) com.torrono.commonui.R.drawable.ic_sport_pause else com.torrono.commonui.R.drawable.ic_sport_continue
        )
        updateRemoteView()
    }

    private val mListener = ILocationListener { bean ->
        LogUtils.e(TAG, "ILocationListener = $bean")
        val speed = bean.speed
        val altitude = bean.altitude
        val accuracy = bean.accuracy
        // Missing speed and accuracy become 0f, and a missing altitude becomes 0.0, rounded to 1
        // decimal; bean.time is divided by 1000 before it is stored.
        mLocationEntity = LocationEntity(
            bean.lat,
            bean.lon,
            bean.time / 1000,
            speed ?: 0f,
            NumberUtils.formatNumber(altitude ?: 0.0, 1),
            accuracy ?: 0f
        )
    }

    private fun startTimer(runnable: TickerRunnable) {
        val oneSecond = 1 * 1000L
        // Clearing pending callbacks ensures only one ticker chain is running after a restart.
        mHandler.removeCallbacksAndMessages(null)
        // 绝对时间点 1000ms（uptime），即立即执行
        mHandler.postAtTime(runnable, oneSecond)
    }


    /**
     * Reschedules itself on the next whole second of uptime: now 12345 gives 12345 % 1000 = 345,
     * so the next run is at 12345 + 655 = 13000; at exactly 13000 the next run is 14000.
     */
    private open class TickerRunnable(private val mHandler: Handler) : Runnable {
        override fun run() {
            val oneSecond = 1 * 1000L
            val now = SystemClock.uptimeMillis()
            val afterMin =
                now + (oneSecond - now % oneSecond)
            mHandler.postAtTime(this, afterMin)
        }
    }

    private fun initSportData( sportType: Int ): SportData {
        // Replaces mSportData and returns the same object; startTime is stored in seconds.
        mSportData = SportData()
        mSportData.startTime = System.currentTimeMillis() / 1000
        val user = UserDao.getUser()
        // Falls back to uid 0 when there is no stored user or the user has no uid.
        mSportData.uid = if (user?.uid == null) 0 else user.uid
        mSportData.mac = "Phone"
        mSportData.otherEntity.name = "Phone"
        mSportData.otherEntity.sourceType = 1
        mSportData.type = sportType
        return mSportData
    }

    companion object {
        private const val TAG = "EY"
    }
}
