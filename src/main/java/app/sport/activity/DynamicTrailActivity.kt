/*
 * Shows a finished workout's route on a map with its distance, time, pace and calories, and lets
 * the user pick a trail style. It can also record the screen while the route replays as an
 * animation, with optional background music, then share the video. Tapping llPlay asks for
 * screen-capture consent, then startDynamicTrail starts the recorder and the music. The recorder's
 * start callback runs hideOtherView and startAnim, whose map callbacks drive the distance counter,
 * the chart and the peak labels. onAnimEnd stops recording, completion hands the file to
 * mViewModel.mux, and the muxerResult observer saves and shares it; onPause sets isClearRecord to
 * abandon a recording in progress.
 */
package app.sport.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.Entry
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseCallback
import com.torrono.common.config.UserDao
import com.torrono.common.log.LogUtils
import com.torrono.common.utils.NumberUtils
import com.torrono.common.utils.ShareUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.LoadingDialog
import com.torrono.commonui.dialog.PermissionsDialog
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.HorizontalItemDecoration
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commponent.module.sport.SportHeartEntity
import com.torrono.commponent.module.sport.SportSpeedEntity
import com.torrono.commponent.module.sport.SportStepFrequencyEntity
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.commponent.module.sport.util.LocationUtil
import com.torrono.feature.sport.adapter.CustomAdapter
import com.torrono.feature.sport.bean.CustomItem
import com.torrono.feature.sport.databinding.ActivitySportDynamicTrailBinding
import com.torrono.feature.sport.map.SportGoogleMapFragment
import com.torrono.feature.sport.map.SportMapFragment
import com.torrono.feature.sport.trail.DynamicCallback
import com.torrono.feature.sport.trail.TrailUtils
import com.torrono.feature.sport.utils.CustomTrailManager
import com.torrono.feature.sport.utils.SportUtils
import com.torrono.feature.sport.viewmodel.SportTrailViewModel
import com.torrono.feature.sport.R as SportR
import anim.SimpleAnimationListener
import media.ScreenRecorder
import media.ScreenRecorderListener

class DynamicTrailActivity : BaseActivity<SportTrailViewModel, ActivitySportDynamicTrailBinding>() {
    /**
     * Created anew by each startRecord call; since it is lateinit, onPause and onDestroy check
     * isInitialized before touching it.
     */
    private lateinit var hbRecorder: ScreenRecorder
    /**
     * Set by onPause when a recording is interrupted, so HBRecorderOnComplete skips showing the
     * share button and muxing a partial video.
     */
    private var isClearRecord: Boolean = false
    /**
     * True from startRecord until completion, error or onPause; onBackPressed swallows back
     * presses while it is set.
     */
    private var isRecording: Boolean = false
    private lateinit var sportData: SportData
    /**
     * Widest tvKm text measured so far; the animated counter only ever widens the view, so the
     * layout does not jump as digit counts change.
     */
    private var maxKmWidth: Float = 0f
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * One location list per route segment, copied from sportData in initData; the map fragment
     * draws it and startAnim flattens it into one timeline.
     */
    private var list = arrayListOf<List<LocationEntity>>()
    lateinit var fragment: SportMapFragment<*, *>
    private val customMapAdapter = CustomAdapter()
    private val customTrailAdapter = CustomAdapter()
    private val customMusicAdapter = CustomAdapter()
    /**
     * Replaced on every startPlay call and released on pause, on destroy and before each
     * replacement.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True when UnitConvertUtils.getUnit() returns 1; it picks the km or mile labels and the pace
     * conversion.
     */
    private var isKm: Boolean = true
    /**
     * The distance counter started in onStartMove; showLabelAnim pauses and resumes it around each
     * peak label.
     */
    private var valueAnim: ValueAnimator? = null
    /**
     * Set from muxerResult; once it is non-empty, llPlay shares this file instead of recording
     * again.
     */
    private var shareFilePath: String? = null

    override fun initData() {
        super.initData()
        isRecording = false
        // The "sportData" extra is required; the !! throws if the activity is started without it.
        sportData = intent.getParcelableExtra("sportData")!!
        sportData.mLocationList.forEach {
            list.add(it.statisticsList)
        }
        isKm = UnitConvertUtils.getUnit() == 1
    }

    override fun initViews() {
        super.initViews()
        UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, -1, UIHelper.getStatusBarHeight())
        UIHelper.hideBottomUIMenu(this)
        // While the style panel is open, back closes the panel instead of finishing the activity.
        mBinding.ivBack.setOnClickListener {
            if (isShowStyle()) {
                hidStyle()
                return@setOnClickListener
            }
            finish()
        }
        val user = UserDao.getUser()
        Glide.with(this).load(user.avatar).into(mBinding.ivAvatar)
        mBinding.tvName.text = user.nickname
        mBinding.tvKmUnit.text = getString(if (isKm) R.string.sport_km
        else R.string.sport_mile)
        mBinding.tvPaceUnit.text = getString(if (isKm) R.string.sport_km
        else R.string.sport_mile)
        mBinding.tvKcalUnit.text = getString(R.string.sport_kcal)
        //运动类型
        mBinding.ivType.setImageResource(TrailUtils.getSportTypeTrailImg(sportData.type))
        mBinding.tvDesc.text =
            DateUtils.formatDateTime(context, sportData.startTime * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        // Distance is divided by 1000 before Km2Mile and two-decimal formatting, e.g. 5234 becomes
        // 5.234 going into Km2Mile; the measured width then seeds maxKmWidth.
        val fullText = NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2)
        mBinding.tvKm.text = fullText
        maxKmWidth = mBinding.tvKm.paint.measureText(fullText)
        mBinding.tvTime.text = SportUtils.formatDate(sportData.duration)
        // The third argument is true only when the sport's category id equals 1003.
        val pace = SportUtils.paceConversion(
            sportData.otherEntity.getAveragePace(), isKm,
            SportTypeHelp.getSportCategoryID(sportData.type) == 1003
        )
        mBinding.tvPace.text = SportUtils.formatPace(pace)
        mBinding.tvKcal.text = NumberUtils.formatNumberToInt(sportData.kcal).toString()
        // After a video exists, the button shares it; otherwise it asks for screen-capture consent
        // and the launcher below continues the flow.
        mBinding.llPlay.setOnClickListener {
            if (!TextUtils.isEmpty(shareFilePath)) {
                ShareUtils.shareFile(this, shareFilePath)
                // Re-hides the system bars 500 ms later, after the share sheet has taken focus.
                mHandler.postDelayed({
                    UIHelper.hideBottomUIMenu(this@DynamicTrailActivity)
                }, 500)
                return@setOnClickListener
            }
            val mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            activityResultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
        }
        // Stores the chosen trail and map types, applies the map type to the fragment and redraws
        // the trail. refreshTextColor runs after saveCustomEntity because it reads the saved
        // entity to pick the text colour.
        mBinding.ivCommit.setOnClickListener {
            val customEntity = CustomTrailManager.getCustomEntity()
            customEntity.trailType = customTrailAdapter.getSelect().type
            customEntity.mapType = customMapAdapter.getSelect().type
            fragment.refreshCustomMap(customMapAdapter.getSelect().type)
            CustomTrailManager.saveCustomEntity(customEntity)
            fragment.resetTrail()
            refreshTextColor()
            hidStyle()
        }
        // Opening the panel rebuilds both lists from the saved entity, so a selection left
        // uncommitted last time is reset.
        mBinding.tvCustom.setOnClickListener {
            mBinding.llBottom.visibility = View.VISIBLE
            mBinding.ivCommit.visibility = View.VISIBLE
            showCustomData()
            val animation = AnimationUtils.loadAnimation(context, SportR.anim.custom_trail_in_anim)
            mBinding.llBottom.startAnimation(animation)
        }
        // commitNow inside initMapFragment attaches the fragment synchronously, so the delayed
        // preload below can call it.
        initMapFragment()
        initCustomView()
        refreshTextColor()

        // The loading dialog stays up until the fragment reports the trail zoom preloaded; the
        // callback ignores its code and value and then hides maskView2.
        LoadingDialog.showLoading(context)
        mHandler.postDelayed({
            fragment.preLoadTrailZoom(object : BaseCallback<Boolean>() {
                override fun callback(code: Int, t: Boolean) {
                    LoadingDialog.dismissLoading()
                    fragment.resetLocation()
                    mBinding.maskView2.visibility = View.GONE
                }
            })
        }, 300)
    }

    /**
     * Sets up three horizontal rows 6 dp apart; the map-style title and row are then hidden, so
     * only trail choices are visible, yet the map adapter's selection is still saved on commit.
     */
    private fun initCustomView() {
        mBinding.rvMapStyle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTrailStyle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvMusic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val split = UIHelper.dp2px(6f)
        mBinding.rvMapStyle.addItemDecoration(HorizontalItemDecoration(split))
        mBinding.rvTrailStyle.addItemDecoration(HorizontalItemDecoration(split))
        mBinding.rvMusic.addItemDecoration((HorizontalItemDecoration(split)))
        mBinding.rvMapStyle.adapter = customMapAdapter
        mBinding.rvTrailStyle.adapter = customTrailAdapter
        mBinding.rvMusic.adapter = customMusicAdapter
        showCustomData()
        mBinding.tvMapStyle.visibility = View.GONE
        mBinding.rvMapStyle.visibility = View.GONE
    }

    /**
     * Each list has four options with type ids 0 to 3, and an option is marked selected when its
     * id equals the saved type; a saved value outside 0 to 3 marks none.
     */
    private fun showCustomData() {
        val customEntity = CustomTrailManager.getCustomEntity()
        val mapList = listOf(
            CustomItem("", SportR.drawable.ic_map_type_0, getString(R.string.sport_map_standard), 0, customEntity.mapType == 0),
            CustomItem("", SportR.drawable.ic_map_type_1, getString(R.string.sport_map_satellite), 1, customEntity.mapType == 1),
            CustomItem("", SportR.drawable.ic_map_type_2, getString(R.string.sport_map_autumn), 2, customEntity.mapType == 2),
            CustomItem("", SportR.drawable.ic_map_type_3, getString(R.string.sport_map_summer), 3, customEntity.mapType == 3)
        )
        customMapAdapter.setNewInstance(mapList.toMutableList())
        val trailList = listOf(
            CustomItem("", SportR.drawable.img_tracksharing_1, null, 0, customEntity.trailType == 0),
            CustomItem("", SportR.drawable.img_tracksharing_2, null, 1, customEntity.trailType == 1),
            CustomItem("", SportR.drawable.img_tracksharing_3, null, 2, customEntity.trailType == 2),
            CustomItem("", SportR.drawable.img_tracksharing_4, null, 3, customEntity.trailType == 3)
        )
        customTrailAdapter.setNewInstance(trailList.toMutableList())
    }

    /**
     * The fragment is fully configured with the sport type, locations, per-km markers and map type
     * before it is added. mapType!! throws if the saved entity has no map type.
     */
    private fun initMapFragment() {
        fragment = SportGoogleMapFragment()
        fragment.setSportType(sportData.type)
        fragment.initType(3)
        fragment.initLocations(list)
        val kmNumberList = SportUtils.getKmList(sportData.distance)
        fragment.setKmNumberList(kmNumberList)
        val customEntity = CustomTrailManager.getCustomEntity()
        fragment.setCustomType(customEntity.mapType!!)
        supportFragmentManager.beginTransaction().let {
            it.add(SportR.id.fl_container, fragment)
            it.commitNow()
        }
    }


    /**
     * If the user cancels consent, a dialog explains why capture is needed. Otherwise recording
     * starts 100 ms later with the returned code and the consent intent.
     */
    private val activityResultLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                val permissionsDialog = PermissionsDialog.create(
                    getString(R.string.sport_trail_permission_title),
                    getString(R.string.sport_trail_permission_content),
                    getString(R.string.IKnow)
                )
                permissionsDialog.showNow(supportFragmentManager, TAG)
                return@registerForActivityResult
            }
            mHandler.postDelayed({
                startDynamicTrail(result.resultCode, result.data!!)
            }, 100)
        }


    private fun startDynamicTrail(resultCode: Int, data: Intent) {
        // Calls repeated within 500 ms under the key "ER" are dropped, so one consent result
        // cannot start two recordings.
        if (!DebouncingUtils.isValid("ER", 500)) {
            return
        }
        // The controls are hidden before capture begins so they stay out of the video; the
        // animation itself waits for HBRecorderOnStart.
        preHideView()
        //启动 hbRecorder
        startRecord(resultCode, data)
        //启动播放
        startPlay()

    }

    /**启动开场动画*/
    private fun startAnim() {
        // The three peak entities are passed to the map animation, which stops at each one to show
        // a label; any of them stays null when its list is empty.
        var mostEntity: SportHeartEntity? = null
        var mostSpeedEntity: SportSpeedEntity? = null
        var mostStepFrequencyEntity: SportStepFrequencyEntity? = null
        //速度或者分组率
        val list = arrayListOf<Entry>()
        // Type 259 charts step frequency; every other type charts speed.
        if (sportData.type == 259) {
            // If the list is empty, maxValue is 0, and that is the value the label shows.
            var maxValue = if (sportData.stepFrequencyList.isEmpty()) 0 else Integer.MIN_VALUE
            // The >= test lets a later equal value win, e.g. frequencies 80, 90, 90 pick the third
            // entry.
            sportData.stepFrequencyList.forEachIndexed { index, it ->
                if (it.stepFrequency >= maxValue) {
                    maxValue = it.stepFrequency
                    mostStepFrequencyEntity = it
                }
                list.add(Entry(index.toFloat(), it.stepFrequency.toFloat()))
            }
            mBinding.tvLabelStep.text = maxValue.toString()
            mBinding.chartView.setColor(Color.parseColor("#DFBF43"))
            // The chart range runs from -max to 1.5 × max, e.g. a peak of 120 gives -120 to 180.
            mBinding.chartView.setValueRange(-maxValue.toFloat(), maxValue * 1.5f)
            mBinding.chartView.setData(list)
            mBinding.tvChartDescribe.text = getString(R.string.step_frequency_curve)
        } else {
            //速度上限，超过按上限计
            val limit = if (sportData.type == 258) 70f else 40f
            // Starting at Float.MIN_VALUE, the smallest positive float, lets the first positive
            // sample become the peak.
            var maxValue = Float.MIN_VALUE
            // Each sample is distance / duration × 3.6, capped at limit: distance 50 over duration
            // 10 gives 18, while 200 over 10 gives 72, which is capped to 70 or 40.
            sportData.speedList.forEachIndexed { index, it ->
                var value = it.distance.toFloat() / it.duration * 3.6f
                if (value > limit) {
                    value = limit
                }
                list.add(Entry(index.toFloat(), value))
                // A strict > keeps the first of equal peaks, unlike the step and heart loops,
                // which keep the last.
                if (value > maxValue) {
                    mostSpeedEntity = it
                    maxValue = value
                }
            }
            mBinding.tvLabelSpeed.text = NumberUtils.formatNumber(UnitConvertUtils.Km2Mile(maxValue), 1).toString()
            mBinding.tvLabelSpeedUnit.text = getString(if (isKm) R.string.sport_gonglixiaoshi
            else R.string.sport_yinglixiaoshi)
            mBinding.chartView.setColor(Color.parseColor("#1EC972"))
            // The speed chart range is -max to max + 2, e.g. a peak of 18 gives -18 to 20.
            mBinding.chartView.setValueRange(-maxValue, maxValue + 2)
            mBinding.chartView.setData(list)
            mBinding.tvChartDescribe.text = getString(R.string.velocity_curve)
        }

        //找到一个最大心率
        if (CollectionUtils.isNotEmpty(sportData.heartRateList)) {
            // tvLabelHeart is set only when heart data exists; otherwise it keeps its layout text.
            var maxHeart = Integer.MIN_VALUE
            sportData.heartRateList.let {
                it.forEach{ sportHeartEntity ->
                    if (sportHeartEntity.heart >= maxHeart) {
                        maxHeart = sportHeartEntity.heart
                        mostEntity = sportHeartEntity
                    }
                }
            }
            mBinding.tvLabelHeart.text = maxHeart.toString()
        }

        //动态获取锚点坐标相对原点的距离
        val listAll = this.list.flatMap { it }.toMutableList()
        // The peaks are checked against each pair of consecutive points. When a peak's timestamp
        // lies between points i and i+1, anchorDistance is the route length over points 0 to i. A
        // timestamp equal to a shared boundary matches twice, and the later pair wins. With fewer
        // than two points the loop does not run.
        var startTime:Long
        var endTime:Long
        for (i in 0 until listAll.size - 1){
            startTime = listAll[i].timeStamp
            endTime = listAll[i+1].timeStamp
            mostSpeedEntity?.let {
                if (startTime <= it.timeStamp && it.timeStamp <= endTime){
                    val passed = listAll.subList(0, i + 1)
                    it.anchorDistance = LocationUtil.getDistance(passed)
                }
            }

            mostEntity?.let {
                if (startTime <= it.timeStamp && it.timeStamp <= endTime){
                    val passed = listAll.subList(0, i + 1)
                    it.anchorDistance = LocationUtil.getDistance(passed)
                }
            }

            mostStepFrequencyEntity?.let {
                if (startTime <= it.timeStamp && it.timeStamp <= endTime){
                    val passed = listAll.subList(0, i + 1)
                    it.anchorDistance = LocationUtil.getDistance(passed)
                }
            }
        }
        //地图开始画轨迹
        fragment.startDynamicAnim(object :DynamicCallback{
            // Fired when the map starts moving: it reveals the distance views and counts from 0 to
            // the full distance linearly over 12 seconds.
            override fun onStartMove() {
                mBinding.tvKm.visibility = View.VISIBLE
                mBinding.tvKmUnit.visibility = View.VISIBLE
                mBinding.ivType.visibility = View.VISIBLE
                valueAnim = ValueAnimator.ofInt(sportData.distance)
                valueAnim!!.interpolator = LinearInterpolator()
                valueAnim!!.duration = 12000L
                valueAnim!!.start()
                // Each frame reformats the count; tvKm widens only when the new text is wider than
                // any text seen so far.
                valueAnim!!.addUpdateListener { anim ->
                    val intValue = anim.animatedValue as Int
                    val fullText = NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(intValue / 1000f), 2)
                    val measureText = mBinding.tvKm.paint.measureText(fullText)
                    if (measureText > maxKmWidth) {
                        maxKmWidth = measureText
                        UIHelper.setViewSize(mBinding.tvKm, maxKmWidth.toInt(), -1)
                    }
                    mBinding.tvKm.text = fullText
                }
                //图标动画开始
                mBinding.chartView.startAnim()
            }

            override fun onAnimEnd() {
                // The steps are staggered: at 500 ms the camera resets, at 600 ms the stats
                // return, and at 1700 ms recording stops, so the final summary frame ends up in
                // the video.
                mHandler.postDelayed({ fragment.resetLocation(true) }, 500)
                mHandler.postDelayed({
                    mBinding.maskView.visibility = View.GONE
                    mBinding.ivBack.visibility = View.VISIBLE
                    mBinding.tvTime.visibility = View.VISIBLE
                    mBinding.clPace.visibility = View.VISIBLE
                    mBinding.clKcal.visibility = View.VISIBLE
                }, 600)
                mHandler.postDelayed({
                    hbRecorder.stopScreenRecording()
                }, 1700)
            }

            override fun onStartLabelAnim(type: Int) {
                // The chart pauses here; showLabelAnim resumes it once the label animation for
                // type 1 (speed), 2 (heart) or 3 (step) ends.
                mBinding.chartView.pauseAnim()
                if(type == 1){
                    showLabelAnim(mBinding.llLabelSpeed)
                }else if(type == 2){
                    showLabelAnim(mBinding.llLabelHeart)
                }else if(type == 3){
                    showLabelAnim(mBinding.llLabelStep)
                }
            }

        },mostSpeedEntity,mostEntity,mostStepFrequencyEntity)
    }


    /**
     * Clears the controls and raises maskView before the recorder starts, keeping them out of the
     * recording.
     */
    private fun preHideView() {
        UIHelper.hideBottomUIMenu(this)
        mBinding.tvCustom.visibility = View.INVISIBLE
        mBinding.llPlay.visibility = View.GONE
        mBinding.maskView.visibility = View.VISIBLE
        mBinding.ivBack.visibility = View.GONE
    }

    /**
     * Puts the screen into the animation's opening state: chart shown, stats hidden, counter text
     * reset to 0.00.
     */
    private fun hideOtherView() {
        mBinding.tvCustom.visibility = View.INVISIBLE
        mBinding.chartView.visibility = View.VISIBLE
        mBinding.tvChartDescribe.visibility = View.VISIBLE
        mBinding.tvTime.visibility = View.GONE
        mBinding.clPace.visibility = View.GONE
        mBinding.clKcal.visibility = View.GONE
        mBinding.tvKm.visibility = View.GONE
        mBinding.tvKmUnit.visibility = View.GONE
        mBinding.ivType.visibility = View.GONE
        mBinding.tvKm.text = "0.00"
    }

    /**
     * The distance counter pauses while the label plays. Once the animation ends, the chart, the
     * counter and the map drawing all resume together.
     */
    private fun showLabelAnim(labelView: View) {
        labelView.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, SportR.anim.trail_label_anim)
        labelView.startAnimation(animation)
        valueAnim?.pause()
        animation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                mBinding.chartView.resumeAnim()
                valueAnim?.resume()
                fragment.resumeDynamicAnim()
            }
        })
    }


    /**
     * A new recorder is built for every recording. Audio is off because music is added later by
     * mux, and the frame rate is fixed at 45 per second.
     */
    private fun startRecord(resultCode: Int, data: Intent) {
        hbRecorder = ScreenRecorder(this, hbRecorderListener)
        hbRecorder.let {
            it.setVideoEncoder("HEVC")
            it.recordHDVideo(false)
            it.isAudioEnabled(false)
            it.enableCustomSettings()
            it.setVideoFrameRate(45)
            val windowWidth = UIHelper.getWindowWidth(context)
            val windowHeight = UIHelper.getWindowHeight(context)
            // The bitrate is pixels × 3, e.g. 1080 × 2340 × 3 = 7,581,600.
            val bitrate = windowWidth * windowHeight * 3
            it.setVideoBitrate(bitrate)
            // Each recording gets its own folder under the app's external cache, named by the
            // current time in seconds.
            val externalAppCachePath =
                PathUtils.getExternalAppCachePath() + "/trail/" + System.currentTimeMillis() / 1000
            FileUtils.createOrExistsDir(externalAppCachePath)
            it.setOutputPath(externalAppCachePath)
            it.startScreenRecording(data, resultCode)
            isRecording = true
            isClearRecord = false
        }
    }


    /**
     * The panel's visibility is the only record of whether the style panel is open.
     */
    fun isShowStyle(): Boolean {
        return mBinding.llBottom.visibility == View.VISIBLE
    }


    /**
     * The views are set to GONE before the exit animation runs on llBottom.
     */
    private fun hidStyle() {
        mBinding.ivCommit.visibility = View.GONE
        mBinding.llBottom.visibility = View.GONE
        val animation = AnimationUtils.loadAnimation(context, SportR.anim.custom_trail_out_anim)
        mBinding.llBottom.startAnimation(animation)
    }

    override fun loadData() {
        super.loadData()
    }

    private val hbRecorderListener: ScreenRecorderListener = object : ScreenRecorderListener {
        // Once capture has started, the screen switches to its opening state and the animation
        // begins 100 ms later.
        override fun HBRecorderOnStart() {

            //隐藏其他控件
            LogUtils.i(TAG, "IE Start")
            mHandler.postDelayed({
                hideOtherView()
                startAnim()
            }, 100)
        }

        override fun HBRecorderOnComplete() {
            LogUtils.i(TAG, "IE Complete")
            // A recording stopped by onPause is discarded here; no share button and no mux.
            if (isClearRecord) {
                LogUtils.i(TAG, "IE Complete isClearRecord")
                return
            }
            if (isFinishing) {
                return
            }
            LogUtils.i(TAG, "filePath：${hbRecorder.filePath}")
            //展示share
            mBinding.llPlay.visibility = View.VISIBLE
            mBinding.tvPlay.text = getString(R.string.share_dynamic_trajectory)
            val customEntity = CustomTrailManager.getCustomEntity()
            ToastUtils.showToast(getString(R.string.tracks_saved_album))
            // Combines the recorded video with the saved music URL; the result comes back through
            // muxerResult in addObserve.
            mViewModel.mux(hbRecorder.filePath, customEntity.musicUrl)
            isRecording = false
        }

        // Restores the controls and hides the mask so the user can try again.
        override fun HBRecorderOnError(errorCode: Int, reason: String) {
            LogUtils.e(TAG, "IE Error errorCode" + errorCode + "reason:" + reason)
            isRecording = false
            mBinding.maskView.visibility = View.GONE
            mBinding.ivBack.visibility = View.VISIBLE
            mBinding.llPlay.visibility = View.VISIBLE
            mBinding.tvCustom.visibility = View.VISIBLE
        }
    }

    /**
     * The previous player is released first. Music is skipped when the saved URL is empty or the
     * literal text "null". Preparation is asynchronous, and playback starts once the player is
     * prepared.
     */
    private fun startPlay() {
        mediaPlayer?.release()
        val customEntity = CustomTrailManager.getCustomEntity()
        val url = customEntity.musicUrl
        if (TextUtils.isEmpty(url) || "null" == url) {
            return
        }
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer!!.setOnPreparedListener {
            it.start()
        }
        mediaPlayer!!.setDataSource(url)
        mediaPlayer!!.prepareAsync()
    }

    /**
     * The muxed path enables the share shortcut on llPlay; the file is saved to the album and the
     * share sheet opens, with the system bars hidden again 500 ms later.
     */
    override fun addObserve() {
        super.addObserve()
        mViewModel.muxerResult.observe(this) {
            shareFilePath = it
            mViewModel.saveToAlbum(context, it)
            ShareUtils.shareFile(this, it)
            mHandler.postDelayed({
                UIHelper.hideBottomUIMenu(this@DynamicTrailActivity)
            }, 500)
        }
    }



    /**
     * Back closes the style panel first and is ignored while a recording runs.
     */
    override fun onBackPressed() {
        if (isShowStyle()) {
            hidStyle()
            return
        }
        if (isRecording) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending delayed steps, such as stopping the recorder or restoring views, are dropped so
        // they cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null)
        valueAnim?.cancel()
        mediaPlayer?.release()
        if (::hbRecorder.isInitialized) {
            hbRecorder.stopScreenRecording()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen mid-recording abandons it: isClearRecord suppresses the completion
        // handling, and the static summary returns with the full distance and the map animation
        // stopped.
        if (::hbRecorder.isInitialized && hbRecorder.isBusyRecording) {
            isClearRecord = true
            isRecording = false
            hbRecorder.stopScreenRecording()
            mediaPlayer?.release()
            mBinding.chartView.clear()
            mBinding.tvCustom.visibility = View.VISIBLE
            mBinding.chartView.visibility = View.GONE
            mBinding.tvChartDescribe.visibility = View.GONE
            mBinding.tvTime.visibility = View.VISIBLE
            mBinding.clPace.visibility = View.VISIBLE
            mBinding.clKcal.visibility = View.VISIBLE
            mBinding.tvKm.visibility = View.VISIBLE
            mBinding.tvKmUnit.visibility = View.VISIBLE
            mBinding.ivType.visibility = View.VISIBLE
            mBinding.llPlay.visibility = View.VISIBLE
            mBinding.maskView.visibility = View.GONE
            mBinding.ivBack.visibility = View.VISIBLE
            mBinding.llLabelSpeed.visibility = View.GONE
            mBinding.llLabelHeart.visibility = View.GONE
            mBinding.llLabelStep.visibility = View.GONE
            valueAnim?.cancel()
            val fullText = NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2)
            mBinding.tvKm.text = fullText
            fragment.stopDynamicAnim()
        }
    }

    //刷新文字颜色
    private fun refreshTextColor() {
        // Map type 1 (satellite) gets white text plus top and bottom masks and an untinted type
        // icon; every other type gets Color_333333 text and a Color_333333 icon tint.
        val customEntity = CustomTrailManager.getCustomEntity()
        val isSatellite = customEntity.mapType == 1
        val textColor = if (isSatellite) R.color.White else R.color.Color_333333
        val colorRes = ContextCompat.getColor(context, textColor)
        mBinding.ivMasksTop.visibility = if (isSatellite) View.VISIBLE else View.GONE
        mBinding.ivMasksBottom.visibility = if (isSatellite) View.VISIBLE else View.GONE
        mBinding.tvName.setTextColor(colorRes)
        mBinding.tvDesc.setTextColor(colorRes)
        mBinding.tvKm.setTextColor(colorRes)
        mBinding.tvKmUnit.setTextColor(colorRes)
        mBinding.tvTime.setTextColor(colorRes)
        mBinding.tvPace.setTextColor(colorRes)
        mBinding.tvPaceUnit.setTextColor(colorRes)
        mBinding.tvKcal.setTextColor(colorRes)
        mBinding.tvKcalUnit.setTextColor(colorRes)
        mBinding.tvLabelSpeed.setTextColor(colorRes)
        mBinding.tvLabelSpeedUnit.setTextColor(colorRes)
        mBinding.tvLabelHeart.setTextColor(colorRes)
        mBinding.tvLabelHeartUnit.setTextColor(colorRes)
        mBinding.ivLogo.setImageResource(R.mipmap.iv_launch)
        mBinding.tvChartDescribe.setTextColor(colorRes)
        if (isSatellite) {
            mBinding.ivType.colorFilter = null
        }else{
            mBinding.ivType.setColorFilter(ContextCompat.getColor(context,R.color.Color_333333))
        }
    }


}
