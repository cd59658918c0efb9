/*
 * Builds a tall, shareable summary image of one finished workout and hands it to the system share
 * flow. The host must set `sportData` and `mapHeight` before the base class calls `initData` and
 * `initViews`. `initData` flattens the track and picks units. `initViews` then fills the map, user
 * header, headline numbers, stat grid, charts and split list. When a track exists, a map fragment
 * is attached and a delayed capture replaces the live map with a still bitmap in `ivMap`.
 * `share()` waits for that bitmap before it renders `shareLayout` to a JPEG and shares it.
 */
package com.torrono.feature.sport.framgent

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.share.Shareable

import sport.chart.AltitudeChartView
import sport.chart.HeartRateChartView
import sport.chart.PaceChartView
import sport.chart.SpeedChartView
import sport.chart.CadenceChartView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ShadowUtils
import com.bumptech.glide.Glide
import com.torrono.common.base.BaseCallback
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.UserModel
import com.torrono.common.utils.NumberUtils
import com.torrono.common.utils.ShareUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.GridSpacingItemDecoration
import com.torrono.commonui.viewHolder.LinearItemDecoration
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.adapter.SportInfoAdapter
import com.torrono.feature.sport.adapter.SportPaceAdapter
import com.torrono.feature.sport.bean.SportInfoBean
import com.torrono.feature.sport.databinding.FragmentSportShareLongBinding
import com.torrono.feature.sport.manager.SportTrailManager
import com.torrono.feature.sport.map.SportGoogleMapFragment
import com.torrono.feature.sport.map.SportMapFragment
import com.torrono.feature.sport.utils.SportUtils

/**
 * Implements `Shareable`, so an outside caller starts export through `share()`; everything it
 * captures comes from the single `sportData` instance.
 */
class SportShareLongFragment : BaseFragment<BaseViewModel, FragmentSportShareLongBinding>(),
    Shareable {
    /**
     * Must be assigned before `initData` runs, or the lateinit access throws.
     */
    lateinit var sportData: SportData
    /**
     * Pixel height that both the map container and its bitmap view are set to; if the host never
     * assigns it, the map area is sized to 0.
     */
    var mapHeight = 0
    private var mapFragment: SportMapFragment<*, *>? = null
    private val adapter: SportInfoAdapter = SportInfoAdapter(true)
    /**
     * One entry per track `LocationEntity`, holding its `statisticsList` (which may be null); this
     * is the point list handed to the map fragment.
     */
    var list: ArrayList<List<LocationEntity?>?> = ArrayList()
    var isRiding: Boolean = false
    var isKm: Boolean = true

    /**
     * Runs before `initViews`, which depends on `list`, `isRiding` and `isKm` already being
     * filled.
     */
    override fun initData() {
        super.initData()
        for (locationEntity in sportData.mLocationList) {
            list.add(locationEntity.statisticsList)
        }
        // Riding changes several views later: speed replaces pace in the headline labels, a speed
        // chart replaces the pace chart, and the cadence chart is skipped.
        this.isRiding = SportTypeHelp.getSportCategoryID(sportData.type) == 1003
        this.isKm = (UnitConvertUtils.getUnit() == 1)
    }

    /**
     * Order matters at the end: `initMapView` must have set `mapFragment` before the null check
     * that decides whether a map capture is scheduled.
     */
    override fun initViews() {
        super.initViews()

        if (CollectionUtils.isNotEmpty(sportData.mLocationList)) {
            initMapView()
        } else {
            // With no track, the map area shrinks to 100dp, no map fragment is created, and
            // `share()` later exports straight away.
            UIHelper.setViewSize(getMBinding().flContainer, -1, UIHelper.dp2px(100f))
        }

        initUser()
        initDataView()
        initInfoView()
        initChartViews()
        initPaceView()
        if (mapFragment != null) {
            getMapBitmap()
        }
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when `initViews` posts to
     * it, even though it is declared below that method.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // Drops pending capture and share posts so a delayed callback cannot reach a binding whose
        // view is already destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Waits 300 ms, then asks the map for a bitmap. A result code of 1 shows the bitmap at once.
     * Any other code with `isRestart` true schedules exactly one more attempt with `isRestart`
     * false. On that second pass, a non-1 result still loads whatever bitmap came back. Either way
     * `ivMap` becomes visible and the live container turns INVISIBLE. INVISIBLE keeps the
     * container's space, so the layout height does not change.
     */
    fun getMapBitmap(isRestart: Boolean = true) {
        handler.postDelayed({
            mapFragment!!.getMapBitmap(object : BaseCallback<Bitmap>() {
                override fun callback(code: Int, mapBitmap: Bitmap) {
                    if (code == 1) {
                        Glide.with(this@SportShareLongFragment).load(mapBitmap).into(getMBinding().ivMap)
                        getMBinding().ivMap.visibility = View.VISIBLE
                        getMBinding().flContainer.visibility = View.INVISIBLE
                    } else {
                        if (isRestart) {
                            getMapBitmap(false)
                        } else {
                            Glide.with(this@SportShareLongFragment).load(mapBitmap)
                                .into(getMBinding().ivMap)
                            getMBinding().ivMap.visibility = View.VISIBLE
                            getMBinding().flContainer.visibility = View.INVISIBLE
                        }
                    }
                }
            })
        }, 300)
    }

    /**
     * The container and the image view get the same height, so swapping the live map for its
     * bitmap keeps the page layout fixed.
     */
    private fun initMapView() {
        UIHelper.setViewSize(getMBinding().flContainer, -1, mapHeight)
        UIHelper.setViewSize(getMBinding().ivMap, -1, mapHeight)

        val tempMapFragment = SportGoogleMapFragment()
        this.mapFragment = tempMapFragment
        mapFragment!!.setSportType(sportData.type)
        mapFragment!!.initType(4)
        // Requires `initData` to have filled `list` first; an empty `list` here would give the map
        // no points.
        mapFragment!!.initLocations(this.list)
        val kmList = SportUtils.getKmList(sportData.distance)
        mapFragment!!.setKmNumberList(kmList)
        mapFragment!!.setShareLong(true)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(com.torrono.feature.sport.R.id.fl_container, tempMapFragment)
        // `commitNow` attaches the map synchronously, so the fragment is already added when
        // `initViews` posts the first bitmap request.
        transaction.commitNow()
    }

    /**
     * When `UserDao.getUser()` returns null, the avatar, name and header background keep their
     * layout defaults.
     */
    private fun initUser() {
        val user: UserModel? = UserDao.getUser()
        if (user != null) {
            ImageUtil.loadImageWithCircleCrop(getMBinding().ivUserAvatar, user.avatar)
            getMBinding().tvUserName.text = user.nickname
            ShadowUtils.apply(
                getMBinding().ivUserAvatar,
                ShadowUtils.Config().setShadowColor(ContextCompat.getColor(mContext, R.color.Color_ff7300))
                    .setCircle().setShadowSize(UIHelper.dp2px(2f))
            )
            // Text colour and header background are switched together by map type, so the name
            // stays readable over either map style.
            if (SportTrailManager.getShowMapType() == 1) {
                getMBinding().tvUserName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.Color_333333
                    )
                )
                getMBinding().llUser.setBackgroundResource(R.drawable.shape_white_r20)
            } else {
                getMBinding().tvUserName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.White
                    )
                )
                getMBinding().llUser.setBackgroundResource(R.drawable.shape_66000000_r20)
            }
        }
    }

    /**
     * Fills the headline block: sport name, distance, unit, start time and the two extreme pace or
     * speed labels.
     */
    private fun initDataView() {
        getMBinding().tvType.text = getString(SportTypeHelp.getSportIdName(sportData.type))
        // Distance is divided by 1000 before unit conversion and shown with 2 decimals; for
        // example a distance of 5230 gives 5.23 before `Km2Mile` is applied.
        getMBinding().tvKm.text = NumberUtils.formatNumberToStr(
            UnitConvertUtils.Km2Mile((sportData.distance / 1000.0f).toDouble()).toDouble(), 2
        )
        getMBinding().tvUnit.text = getString(if (isKm) R.string.KM else R.string.mile)

        // `startTime` is multiplied by 1000 because `DateUtils` takes milliseconds; 21 is the flag
        // set passed to it.
        getMBinding().tvTime.text =
            DateUtils.formatDateTime(context, sportData.startTime * 1000L, 21)
        // The extreme labels appear only above a distance threshold that depends on the unit: 2000
        // in km mode, 3218 otherwise. A 1500 km-mode workout hides both labels.
        val isShowPace = if (isKm) sportData.distance >= 2000 else sportData.distance >= 3218
        // For riding, each stored pace is turned into a speed with `paceToSpeed` and
        // `kmSpeedConversion`, then shown with 2 decimals and a speed unit. Other sports format
        // the pace directly.
        if (isRiding) {
            getMBinding().tvPaceSlowest.text =
                (getString(R.string.sport_zuimanx) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed((if (isKm) sportData.otherEntity.getRapidKmPace() else sportData.otherEntity.getRapidMilePace())),
                        true
                    ), 2
                )
                        + getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi))
            getMBinding().tvPaceFastest.text =
                (getString(R.string.sport_zuikuaix) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed((if (isKm) sportData.otherEntity.getSlowKmPace() else sportData.otherEntity.getSlowMilePace())),
                        true
                    ), 2
                )
                        + getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi))
        } else {
            getMBinding().tvPaceSlowest.text =
                (getString(R.string.sport_zuimanx) + SportUtils.formatPace(
                    SportUtils.paceConversion((if (isKm) sportData.otherEntity.getRapidKmPace() else sportData.otherEntity.getRapidMilePace()), false)
                ))
            getMBinding().tvPaceFastest.text =
                (getString(R.string.sport_zuikuaix) + SportUtils.formatPace(
                    SportUtils.paceConversion(
                        (if (isKm) sportData.otherEntity.getSlowKmPace() else sportData.otherEntity.getSlowMilePace()),
                        false
                    )
                ))
        }
        getMBinding().tvPaceFastest.visibility = if (isShowPace) View.VISIBLE else View.GONE
        getMBinding().tvPaceSlowest.visibility = if (isShowPace) View.VISIBLE else View.GONE
    }


    /**
     * Two-column grid of `SportInfoBean` cells. The local `list` shadows the class field of the
     * same name, so the track list is left untouched.
     */
    private fun initInfoView() {
        getMBinding().rvInfo.layoutManager = GridLayoutManager(context, 2)
        getMBinding().rvInfo.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                UIHelper.dp2px(30f),
                UIHelper.dp2px(12f)
            )
        )
        getMBinding().rvInfo.adapter = adapter

        val list: MutableList<SportInfoBean> = java.util.ArrayList<SportInfoBean>()
        // Time and calories are always the first two cells; a calorie value that rounds to 0 or
        // below shows "--".
        list.add(SportInfoBean(SportInfoBean.TYPE_TIME, SportUtils.formatDate(sportData.duration)))
        val kcal = NumberUtils.formatNumberToInt(sportData.kcal)
        list.add(
            SportInfoBean(
                SportInfoBean.TYPE_CALORIE,
                if (kcal > 0) kcal.toString() else "--",
                getString(R.string.Kacl)
            )
        )
        // Each optional cell below is added only when its value is positive and `SportTypeHelp`
        // reports the metric for this sport type, so cell count varies by workout.
        val otherEntity = sportData.otherEntity
        //平均配速
        if (otherEntity.averagePace > 0 && SportTypeHelp.hasAvgPace(sportData.type)) {
            list.add(
                SportInfoBean(
                    SportInfoBean.TYPE_AVG_PACE,
                    if (otherEntity.averagePace > 0) SportUtils.formatPace(
                        SportUtils.paceConversion(
                            otherEntity.averagePace,
                            isKm,
                            isRiding
                        )
                    ) else "--", getString(if (isKm) R.string.sport_km else R.string.sport_yingli)
                )
            )
        }
        //平均速度
        if ((otherEntity.averageSpeed > 0) && SportTypeHelp.hasAvgSpeed(sportData.type)) {
            list.add(
                SportInfoBean(
                    SportInfoBean.TYPE_AVG_SPEED,
                    if (otherEntity.averageSpeed > 0) NumberUtils.formatNumberToStr(
                        SportUtils.speedConversion(
                            otherEntity.averageSpeed,
                            isKm,
                            isRiding
                        ), 2
                    ) else "--",
                    getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
                )
            )
        }
        if (otherEntity.averageCadence > 0 && SportTypeHelp.hasAvgCadenceAndStride(sportData.type)) {
            //平均步频
            list.add(
                SportInfoBean(
                    SportInfoBean.TYPE_AVG_STEP_FREQUENCY,
                    if (otherEntity.averageCadence > 0) otherEntity.averageCadence
                        .toString() else "--", getString(R.string.sport_bufenzhong)
                )
            )
            //平均步幅
            var stride = 0
            // Stride is distance times 100 over step count, passed through `CM2Inch`; distance
            // 1000 with 1250 steps gives 80 before conversion. The step check avoids dividing by
            // zero.
            if (sportData.step > 0) {
                stride = UnitConvertUtils.CM2Inch((sportData.distance * 100 / sportData.step)).toInt()
            }
            // A stride cell is added only when the converted value is positive, and it shows "--"
            // unless the value is also below 200.
            if (stride > 0) {
                list.add(
                    SportInfoBean(
                        SportInfoBean.TYPE_AVG_STRIDE,
                        if ((stride < 200 && stride > 0)) stride.toString() else
                            "--",
                        getString(if (isKm) R.string.set_limi else R.string.inch)
                    )
                )
            }
            if (sportData.step > 0) {
                list.add(
                    SportInfoBean(
                        SportInfoBean.TYPE_STEP, if (sportData.step > 0
                        ) sportData.step.toString() else
                            "--", getString(R.string.StepSingle)
                    )
                )
            }
        }
        //平均心率
        list.add(
            SportInfoBean(
                SportInfoBean.TYPE_AVG_HEART,
                if (otherEntity.averageHeartRate > 0) otherEntity.averageHeartRate
                    .toString() else "--",
                getString(R.string.Count_m)
            )
        )
        //爬升
        if (otherEntity.climb > 0) {
            if (SportTypeHelp.hasClimb(sportData.type)) {
                list.add(
                    SportInfoBean(
                        SportInfoBean.TYPE_CLIMB,
                        NumberUtils.formatNumberToStr(
                            if (isKm) otherEntity.climb else UnitConvertUtils.Meter2Foot(otherEntity.climb.toFloat())
                                .toDouble(), 1
                        ),
                        getString(if (isKm) R.string.sport_mi else R.string.ft)
                    )
                )
            }
        }
        //下降
        if (otherEntity.decline > 0) {
            if (SportTypeHelp.hasDecline(sportData.type)) {
                list.add(
                    SportInfoBean(
                        SportInfoBean.TYPE_DECLINE,
                        NumberUtils.formatNumberToStr(
                            if (isKm) otherEntity.decline else UnitConvertUtils.Meter2Foot(otherEntity.decline.toFloat())
                                .toDouble(), 1
                        ),
                        getString(if (isKm) R.string.sport_mi else R.string.ft)
                    )
                )
            }
        }
        // Replaces the adapter's whole data set, so calling this method again would not duplicate
        // cells.
        adapter.setNewInstance(list)
    }

    /**
     * Charts are appended in a fixed order: heart rate, then speed or pace, then cadence, then
     * altitude. A chart is created only when its series is non-empty, and every chart shares the
     * same x labels, built from the duration.
     */
    private fun initChartViews() {
        val labels = SportUtils.getXLabel(sportData.duration)
        val padding = UIHelper.dp2px(12f)
        if (sportData.heartRateList.isNotEmpty()) {
            val heartRateView = HeartRateChartView(mContext)
            heartRateView.setLabels(labels)
            heartRateView.setData(sportData.otherEntity, sportData.heartRateList)
            heartRateView.setPadding(padding, 0, padding, 0)
            addChartView(heartRateView)
        }
        if (sportData.speedList.isNotEmpty()) {
            // Riding plots `speedList` as speed; every other sport plots the same list as pace.
            if (isRiding) {
                val speedView = SpeedChartView(mContext)
                speedView.setLabels(labels)
                speedView.setData(sportData.otherEntity, sportData.speedList)
                speedView.setPadding(padding, 0, padding, 0)
                addChartView(speedView)
            } else {
                val paceView = PaceChartView(mContext)
                paceView.setLabels(labels)
                paceView.setData(sportData.otherEntity, sportData.speedList)
                paceView.setPadding(padding, 0, padding, 0)
                addChartView(paceView)
            }
        }
        if (sportData.stepFrequencyList.isNotEmpty() && !isRiding) {
            val cadenceView = CadenceChartView(mContext)
            cadenceView.setLabels(labels)
            cadenceView.setData(sportData.otherEntity, sportData.stepFrequencyList)
            cadenceView.setPadding(padding, 0, padding, 0)
            addChartView(cadenceView)
        }
        if (sportData.altitudeList.isNotEmpty()) {
            val altitudeView = AltitudeChartView(mContext)
            altitudeView.setLabels(labels)
            altitudeView.setData(sportData.otherEntity, sportData.altitudeList)
            altitudeView.setPadding(padding, 0, padding, 0)
            addChartView(altitudeView)
        }
    }

    /**
     * Each chart is wrapped in a rounded `CardView` with zero elevation and translationZ, then
     * appended full-width to `llChartContainer` in call order.
     */
    private fun addChartView(chartView: View) {
        val cardLayout = CardView(mContext)
        cardLayout.radius = UIHelper.dp2px(12f).toFloat()
        cardLayout.elevation = 0f
        cardLayout.translationZ = 0f

        cardLayout.addView(
            chartView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        getMBinding().llChartContainer.addView(
            cardLayout, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Shows the per-split list. It uses its own `isKm`, read from `UnitConvertUtils.getUnit()`,
     * which shadows the field of the same name.
     */
    private fun initPaceView() {
        val unit: Int = UnitConvertUtils.getUnit()
        val isKm = unit == 1
        // The split list is hidden below 1000 in km mode and below 1609 otherwise; for example,
        // 900 in km mode hides the whole pace layout and returns early.
        val isShow = if (UnitConvertUtils.getUnit() == 1) sportData.distance >= 1000 else sportData.distance >= 1609
        if (!isShow) {
            getMBinding().paceLayout.visibility = View.GONE
            return
        }
        val paceList: MutableList<Any> = java.util.ArrayList()
        val showPaceInt: Float
        // Mile splits are used only in non-km mode when `milePaceList` is non-empty. Otherwise the
        // code falls back to `paceList` with a 1000 divisor, so a non-km user without mile data
        // sees the km splits.
        if (!isKm && sportData.milePaceList.isNotEmpty()) {
            paceList.addAll(sportData.milePaceList)
            showPaceInt = 1609f
        } else {
            paceList.addAll(sportData.paceList)
            showPaceInt = 1000f
        }

        getMBinding().rvPace.layoutManager = LinearLayoutManager(mContext)
        getMBinding().rvPace.addItemDecoration(LinearItemDecoration(UIHelper.dp2px(8f)))
        // Bar width is the window width minus 104dp; the adapter receives it with the split
        // divisor and sport type.
        val width = UIHelper.getWindowWidth(context) - UIHelper.dp2px(104f)
        val paceAdapter = SportPaceAdapter()
        getMBinding().rvPace.adapter = paceAdapter
        paceAdapter.setData(paceList, width, showPaceInt, sportData.type)
        // Sport type 258 shows speed instead of pace and hides the max-value block.
        if (sportData.type == 258) {
            getMBinding().tvPaceType.text = getString(R.string.sport_speed)
            getMBinding().tvPaceTypeUnit.text =
                getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
            getMBinding().tvPaceAvgTitle.text = getString(R.string.sport_pingjunsudu)
            // The average speed multiplier is 3.6 in km mode and 2.236936 otherwise; an
            // `averageSpeed` of 2.5 in km mode gives 9.00.
            getMBinding().tvPaceAvg.text = NumberUtils.formatNumberToStr(
                (sportData.otherEntity.averageSpeed *
                        (if (isKm) 3.6f else 2.236936f)).toDouble(), 2
            )
            getMBinding().tvPaceAvgUnit.text =
                getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
            getMBinding().tvPaceMaxLayout.visibility = View.GONE
            getMBinding().tvPaceFlag.text =
                getString(
                    if (UnitConvertUtils.getUnit() == 1) R.string.sport_km_speed_km else
                        R.string.sport_mile_speed_mile
                )
        } else {
            getMBinding().tvPaceType.text = getString(R.string.sport_pace)
            getMBinding().tvPaceTypeUnit.text =
                getString(if (isKm) R.string.sport_km else R.string.sport_yingli)
            getMBinding().tvPaceAvg.text =
                SportUtils.formatPace(
                    SportUtils.paceConversion(sportData.otherEntity.averagePace, isKm, isRiding)
                )
            // Unlike the average just above, this value is formatted straight from the stored km
            // or mile pace, with no `paceConversion` step.
            getMBinding().tvPaceMax.text =
                SportUtils.formatPace((if (isKm) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace).toInt())
            getMBinding().tvPaceFlag.text =
                getString(if (isKm) R.string.sport_km_pace_km else R.string.sport_mile_pace_mile)
            getMBinding().tvPaceMaxTitle.text =
                getString(if (isKm) R.string.sport_fastest_pace_km else R.string.sport_fastest_pace_mile)
            getMBinding().tvPaceAvgUnit.text =
                getString(if (isKm) R.string.sport_km else R.string.sport_yingli)
            getMBinding().tvPaceMaxUnit.text =
                getString(if (isKm) R.string.sport_km else R.string.sport_yingli)
        }
    }


    /**
     * Export has three cases. Without a map, the page is captured at once. If the map bitmap is
     * not shown yet, a toast appears and a single-attempt capture is retried. Otherwise export
     * waits 100 ms before rendering.
     */
    override fun share() {
        if (mapFragment == null) {
            startShare()
            return
        }

        if (getMBinding().ivMap.visibility != View.VISIBLE) {
            ToastUtils.showToast("地图未初始化完成")
            // `isRestart` is false here, so this request makes one attempt and then shows whatever
            // bitmap the map returns.
            getMapBitmap(false)
            return
        }
        handler.postDelayed({
            startShare()
        }, 100)
    }

    /**
     * Renders the whole `shareLayout`, including the map bitmap, into a bitmap. It saves the
     * bitmap under a name built from the current millisecond timestamp plus ".jpg", then passes
     * the saved result to `ShareUtils.shareImage`.
     */
    private fun startShare() {
        val saveBitMap = ImageUtils.saveBitMap(
            ImageUtils.getBitmapFromView(getMBinding().shareLayout),
            System.currentTimeMillis().toString() + ".jpg"
        )
        ShareUtils.shareImage(context, saveBitMap)
    }
}
