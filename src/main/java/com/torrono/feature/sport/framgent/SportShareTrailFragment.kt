/*
 * Builds a shareable summary card for one finished sport session: the user header, a route map and
 * distance, time, calorie and pace or speed figures. `initData` flattens each `statisticsList` of
 * `sportData.mLocationList` into `list`. `initViews` then fills the header, adds a
 * `SportGoogleMapFragment` fed with that list, and fills the figures. It also schedules a map
 * snapshot that replaces the live map in `ivMap`. `share()` captures `shareLayout` as a bitmap,
 * saves it as a JPEG and passes the path to `ShareUtils`. `sportData` and `mapHeight` must be set
 * before the fragment is created, and the shared main-thread `handler` is cleared in
 * `onDestroyView`.
 */
package com.torrono.feature.sport.framgent

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.share.Shareable
import com.blankj.utilcode.util.ShadowUtils
import com.bumptech.glide.Glide
import com.torrono.common.base.BaseCallback
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.NumberUtils
import com.torrono.common.utils.ShareUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.databinding.FragmentSportShareTrailBinding
import com.torrono.feature.sport.manager.SportTrailManager
import com.torrono.feature.sport.map.SportGoogleMapFragment
import com.torrono.feature.sport.map.SportMapFragment
import com.torrono.feature.sport.utils.SportUtils

class SportShareTrailFragment
    : BaseFragment<BaseViewModel, FragmentSportShareTrailBinding>(), Shareable {
    // Applied as the height of both the live map container and the snapshot image, so swapping one
    // for the other does not change the layout.
    var mapHeight: Int = 0
    private lateinit var mapFragment: SportMapFragment<*, *>
    // Must be assigned before `initData` runs; reading it earlier throws
    // `UninitializedPropertyAccessException`.
    lateinit var sportData: SportData
    // Posts to the main looper, so the delayed snapshot and share tasks run on the UI thread and
    // may touch views.
    private val handler = Handler(Looper.getMainLooper())
    override fun initData() {
        super.initData()
        // Each entry of `mLocationList` becomes one separate inner list, and entries are appended
        // without clearing, so a second `initData` call would duplicate every segment.
        for (m in sportData.mLocationList) {
            list.add(m.statisticsList)
        }
    }

    // Although declared below `initData`, this initializer runs at construction, so the list
    // exists before `initData` fills it.
    var list = ArrayList<List<LocationEntity>>()
    override fun initViews() {
        super.initViews()

        // `initMapView` must come before `getMapBitmap`, because the posted snapshot task reads
        // the lateinit `mapFragment`.
        initUser()
        initMapView()
        initDataView()
        getMapBitmap()
    }

    private fun initMapView() {
        UIHelper.setViewSize(mBinding.flContainer, -1, mapHeight)
        UIHelper.setViewSize(mBinding.ivMap, -1, mapHeight)
        mapFragment = SportGoogleMapFragment().apply {
            setSportType(sportData.type)
        }
        // Type and locations are handed over before the fragment is added to the container.
        mapFragment.initType(4)
        mapFragment.initLocations(list)
        val kmList: MutableList<Int> = SportUtils.getKmList(sportData.distance)
        mapFragment.setKmNumberList(kmList)
        childFragmentManager.beginTransaction()
            .apply {
                add(com.torrono.feature.sport.R.id.fl_container, mapFragment)
                // `commitNow` attaches the map fragment synchronously, so it is already in place
                // when the snapshot task fires 300 ms later.
                commitNow()
            }
    }


    private fun initUser() {
        UserDao.getUser()?.let { userData ->
            ImageUtil.loadImageWithCircleCrop(
                mBinding.ivUserAvatar,
                userData.avatar
            )
            mBinding.tvUserName.text = userData.nickname
            ShadowUtils.apply(
                mBinding.ivUserAvatar,
                ShadowUtils.Config().setShadowColor(ContextCompat.getColor(mContext, R.color.Color_ff7300))
                    .setCircle().setShadowSize(UIHelper.dp2px(2f))
            )
            // A `showMapType` of 1 gives dark text on a white background; any other value gives
            // white text on the `shape_66000000_r20` background.
            if (SportTrailManager.showMapType == 1) {
                mBinding.tvUserName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.Color_333333
                    )
                )
                mBinding.llUser.setBackgroundResource(R.drawable.shape_white_r20)
            } else {
                mBinding.tvUserName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.White
                    )
                )
                mBinding.llUser.setBackgroundResource(R.drawable.shape_66000000_r20)

            }
        }
    }

    private fun initDataView() {
        // `distance` is divided by 1000 before `Km2Mile` and shown with two decimals, while the
        // label below depends separately on `getUnit()`.
        mBinding.tvKm.text = NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2)
        mBinding.tvUnit.text = if (UnitConvertUtils.getUnit() == 1) {
            getString(R.string.KM)
        } else {
            getString(R.string.mile)
        }
        mBinding.tvType.text = getString(SportTypeHelp.getSportIdName(sportData.type))
        mBinding.tvTime.text =
            DateUtils.formatDateTime(
                context,
                sportData.startTime * 1000L,
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_24HOUR
            )
        mBinding.tvSportTime.text = SportUtils.formatDate(sportData.duration)
        mBinding.tvSportKcal.text = NumberUtils.formatNumberToInt(sportData.kcal).toString()

        val unit = UnitConvertUtils.getUnit()
        // For example, a distance of 2500 shows the extreme-pace lines when `unit` is 1, because
        // 2500 >= 2000, but hides them for any other unit, because 2500 < 3218.
        val isShowPB: Boolean = (if (unit == 1) {
            sportData.distance >= 2000
        } else {
            sportData.distance >= 3218
        })

        // Category 1003 shows an average speed with a visible unit label. Every other category
        // shows pace strings, and their unit view is hidden.
        if (SportTypeHelp.getSportCategoryID(sportData.type) == 1003) {
            mBinding.tvSportPaceUnit.visibility = View.VISIBLE
            mBinding.tvSportPaceUnit.text = getString(
                if (unit == 1)
                    R.string.sport_gonglixiaoshi
                else
                    R.string.sport_yinglixiaoshi
            )
            mBinding.tvSportPaceTitle.text = getString(R.string.sport_pingjunsudu)
            mBinding.tvSportPace.text = NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(
                    sportData.otherEntity.averageSpeed,
                    unit == 1,
                    true
                ), 2
            )
            // Each line is a label string followed by a converted figure. In this branch the unit
            // string is appended to the end.
            mBinding.tvPaceSlowest.text =
                getString(R.string.sport_zuimanx) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed(if (unit == 1) sportData.otherEntity.rapidKmPace else sportData.otherEntity.rapidMilePace),
                        true
                    ), 2
                ) + getString(
                    if (unit == 1)
                        R.string.sport_gonglixiaoshi
                    else
                        R.string.sport_yinglixiaoshi
                )
            mBinding.tvPaceFastest.text =
                getString(R.string.sport_zuikuaix) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed(if (unit == 1) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace),
                        true
                    ), 2
                ) + getString(
                    if (unit == 1)
                        R.string.sport_gonglixiaoshi
                    else
                        R.string.sport_yinglixiaoshi
                )

        } else {
            // Pace text from `formatPace` is shown without the separate unit view.
            mBinding.tvSportPaceUnit.visibility = View.GONE
            mBinding.tvSportPace.text =
                SportUtils.formatPace(
                    SportUtils.paceConversion(sportData.otherEntity.averagePace, unit == 1, false)
                )
            mBinding.tvPaceSlowest.text =
                getString(R.string.sport_zuimanx) + SportUtils.formatPace(
                    SportUtils.paceConversion(
                        if (unit == 1)
                            sportData.otherEntity.rapidKmPace
                        else
                            sportData.otherEntity.rapidMilePace
                        , false
                    )
                )
            mBinding.tvPaceFastest.text =
                getString(R.string.sport_zuikuaix) + SportUtils.formatPace(
                    SportUtils.paceConversion(
                        if (unit == 1)
                            sportData.otherEntity.slowKmPace
                        else
                            sportData.otherEntity.slowMilePace
                        , false
                    )
                )

        }
        // Both extreme lines share the single `isShowPB` threshold, so they are always shown or
        // hidden together.
        mBinding.tvPaceFastest.visibility = if (isShowPB) View.VISIBLE else View.GONE
        mBinding.tvPaceSlowest.visibility = if (isShowPB) View.VISIBLE else View.GONE
    }

    // A failed result (code other than 1) triggers one retry with `isRestart` false, and whatever
    // the retry returns is displayed. Each attempt waits 300 ms before asking the map.
    private fun getMapBitmap(isRestart: Boolean = true) {
        handler.postDelayed({
            mapFragment.getMapBitmap(object : BaseCallback<Bitmap>() {
                override fun callback(code: Int, bitmap: Bitmap) {
                    // The callback may arrive after the view is destroyed, when `mBinding` must
                    // not be touched, so it is dropped.
                    if (view == null) return
                    if (code != 1 && isRestart) {
                        getMapBitmap(false)
                        return
                    }
                    Glide.with(this@SportShareTrailFragment).load(bitmap).into(mBinding.ivMap)
                    mBinding.ivMap.visibility = View.VISIBLE
                    // `INVISIBLE` rather than `GONE` keeps the container's space, so the overlaid
                    // snapshot stays aligned.
                    mBinding.flContainer.visibility = View.INVISIBLE

                }
            })
        }, 300)

    }

    override fun onDestroyView() {
        // Removing every pending post stops a queued snapshot or share task from running against a
        // destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun share() {
        // A visible `ivMap` is the only sign that a snapshot has been shown. Without one, a toast
        // is shown and a single extra snapshot attempt is made, with no retry.
        if (mBinding.ivMap.visibility != View.VISIBLE) {
            ToastUtils.showToast("地图未初始化完成")
            getMapBitmap(false)
            return
        }
        // The capture runs 100 ms later on the main thread, and the layout is read at that moment.
        handler.postDelayed({
            // 截取分享布局位图
            val bitmapFromView = ImageUtils.getBitmapFromView(mBinding.shareLayout)
            // 保存为文件
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val imagePath = ImageUtils.saveBitMap(bitmapFromView, fileName)
            ShareUtils.shareImage(context, imagePath)
        }, 100)

    }

}
