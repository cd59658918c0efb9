/*
 * Drives a sport home tab: it shows the total distance for the subclass's sportType and an
 * inactivity reminder, then gates the start button behind checks before opening SportActivity. A
 * tap on GO asks the view model whether unfinished sports exist, and its answer comes back through
 * hasUncompletedSportLiveData. That answer either offers to resume or continues through onClickGo
 * into the permission chain. The chain checks activity recognition, then GPS, foreground location
 * and background location, and ends in goSport. Subclasses supply sportType, tipText, the GO icon
 * and the ad ids.
 */
package com.torrono.com.fragment.sport

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.sport.activity.SportActivity
import app.sport.activity.SportBroadcastSettingActivity
import app.sport.activity.SportListActivity
import app.widget.NotifyView
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.torrono.com.databinding.FragmentBaseSportBinding
import com.torrono.common.Constants
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.NotifyViewManager
import com.torrono.common.location.LocationUtils
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.sport.SportTypeHelp

abstract class BaseSportFragment : BaseFragment<HomeSportViewModel, FragmentBaseSportBinding>() {

    override fun initViews() {
        // The start is not direct: hasUncompletedSport first checks for unfinished records, and
        // the observer in addObserve continues the flow.
        mBinding.btnGO.setOnClickListener { requestSportToGo(true) }
        mBinding.clSportSet.setOnClickListener { onClickSet() }
        mBinding.llSportTip.setOnClickListener {
            // The list screen receives the same "type" key that goSport passes to SportActivity.
            var bundle = Bundle().apply {
                putInt("type", sportType)
            }
            Navigator.start(mContext, SportListActivity::class.java, bundle)
        }
        Glide.with(mContext)
            .load(sportGoIcon)
            .into(mBinding.btnGO)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the reminder view follows changes to the NotifyViewManager
        // settings made elsewhere.
        refreshKeepAliveNotifyView()
    }

    override fun loadData() {
        mViewModel.requestTotalData(sportType)
    }

    /**
     * isFromApp is carried unchanged through the whole chain and reaches SportActivity as PARAM_1.
     */
    fun requestSportToGo(isFromApp: Boolean) {
        mViewModel.hasUncompletedSport(isFromApp)
    }

    fun onClickGo(isFromApp: Boolean) {
        requestStepPermission(isFromApp)
    }

    private fun onClickSet() {
        Navigator.start(requireContext(), SportBroadcastSettingActivity::class.java)
    }


    /**
     * On Q and above, ACTIVITY_RECOGNITION must be held or granted first. When sportType is 257,
     * the flow skips every GPS and location check and opens the sport directly; any other type
     * goes through checkGps.
     */
    private fun requestStepPermission(isFromApp: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionsManager.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION)) {
                PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                    override fun onGranted() {
                        if (257 == sportType) {
                            goSport(isFromApp)
                        } else {
                            checkGps(isFromApp)
                        }
                    }

                    // A denial ends the flow with a dialog pointing to the app settings, so
                    // nothing is started.
                    override fun onDenied() {
                        showPermissionTip(
                            getString(R.string.sport_step_permission_title),
                            getString(R.string.sport_step_permission_content)
                        )
                    }
                }, Manifest.permission.ACTIVITY_RECOGNITION)
            } else {
                if (257 == sportType) {
                    goSport(isFromApp)
                } else {
                    checkGps(isFromApp)
                }
            }

            return
        } else {
            if (257 == sportType) {
                goSport(isFromApp)
            } else {
                checkGps(isFromApp)
            }
        }
    }

    /**
     * When GPS is off, the flow stops at a dialog; the user must tap GO again after enabling it.
     */
    private fun checkGps(isFromApp: Boolean) {
        if (!LocationUtils.isGpsEnabled()) {
            showGpsTipDialog()
            return
        }
        checkPermissions(isFromApp)
    }

    /**
     * Coarse and fine location are checked and requested together; a grant moves on to the
     * background-location step.
     */
    private fun checkPermissions(isFromApp: Boolean) {
        if (!PermissionsManager.checkPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                override fun onGranted() {
                    checkBackgroundLocationPermission(isFromApp)
                }

                override fun onDenied() { //拒绝后再此显示 单次选择权限 申请权限
                    locationReveal(isFromApp)
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            checkBackgroundLocationPermission(isFromApp)
        }
    }

    /**
     * Below Q there is no separate background permission, so the sport starts once foreground
     * location is held.
     */
    private fun checkBackgroundLocationPermission(isFromApp: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionsManager.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                if (!PermissionsManager.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    locationReveal(isFromApp)
                } else {
                    requestLocationPermission(isFromApp)
                }
            } else {
                goSport(isFromApp)
            }
        } else {
            goSport(isFromApp)
        }
    }

    /**
     * Asks only for ACCESS_BACKGROUND_LOCATION. It is called from locationReveal's confirm button,
     * so it is reached even after a foreground-location denial.
     */
    private fun requestLocationPermission(isFromApp: Boolean) {
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                goSport(isFromApp)
            }

            override fun onDenied() {
                showPermissionTip(
                    getString(R.string.sport_location_permission_title),
                    getString(R.string.permission_tip_01)
                )
            }
        }, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * The dialog's callback opens this app's system details page, where permissions can be changed
     * by hand.
     */
    private fun showPermissionTip(title: String, content: String) {
        val tipDialog = CommonBottomTipDialog(
            mContext, title, content, arrayOf(
                getString(R.string.Cancel),
                getString(R.string.setting_permission)
            )
        )
        tipDialog.setCallBack { AppUtils.launchAppDetailsSettings() }
        tipDialog.show()
    }

    /**
     * Opens SportActivity with "type" and "param_1" (isFromApp: started on the phone, or from
     * the watch when false).
     */
    private fun goSport(isFromApp: Boolean) {
        var bundle: Bundle = Bundle().apply {
            putInt("type", sportType)
            putBoolean(Constants.BundleKey.PARAM_1, isFromApp)
        }
        startActivity(Intent(activity, SportActivity::class.java).putExtras(bundle))
    }

    private fun showGpsTipDialog() {
        val tipDialog = CommonBottomTipDialog(
            requireContext(), getString(R.string.tip32), getString(R.string.tip31), arrayOf(
                getString(R.string.Cancel),
                getString(R.string.tip33)
            )
        )
        // The callback sends the user to the system GPS settings; the sport flow is not resumed
        // afterwards.
        tipDialog.setCallBack { LocationUtils.openGpsSettings() }
        tipDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the unit observer registered in addObserve with the fragment itself as owner.
        GlobalLiveDataManager.getInstance().unitLivedata.removeObservers(this)
    }

    private fun refreshMusicBg() {
    }

    private fun showTip() {
        mBinding.tvTotalTip.setText(getString(tipText))
    }

    /**
     * String resource id for the total label, chosen by each subclass and set after every distance
     * update.
     */
    abstract val tipText: Int


    override fun addObserve() {
        super.addObserve()
        //单位变化数据处理
        GlobalLiveDataManager.getInstance().unitLivedata.observe(this) { type ->
            mViewModel.requestTotalData(sportType)
        }

        // The total is divided by 1000 before the mile conversion, so 12500 becomes 12.5 before
        // Km2Mile and is formatted with 2 passed as the second argument.
        mViewModel.totalStatisticsLiveData.observe(this) { totalDistance ->
            mBinding.tvValue.text = NumberUtils.formatNumberToStr(
                UnitConvertUtils.Km2Mile((totalDistance / 1000f)), 2
            )
            showTip()
        }

        //数据更新，刷新总距离
        GlobalLiveDataManager.getInstance().alnoTiaLiveData.observe(this) { sportType ->
            if (SportTypeHelp.getSportCategoryID(this@BaseSportFragment.sportType) == SportTypeHelp.getSportCategoryID(
                    sportType
                )
            ) {
                mViewModel.requestTotalData(sportType)
            }
        }

        mViewModel.lastSportDataLiveData.observe(this) { data ->
            data?.let {
                // Both times are reduced to day starts; the current time is divided by 1000 to
                // match the unit used for startTime here.
                val day =
                    (DateUtil.getTimeDifferenceDays(
                        DateUtil.getDayStartTime(it.startTime),
                        DateUtil.getDayStartTime(System.currentTimeMillis() / 1000)
                    ))
                // Reminds only after at least two calendar days; a difference of 3 shows "2" in
                // the content text.
                if (day >= 2) {
                    mBinding.sportNotifyView.visibility = View.VISIBLE
                    mBinding.gapView1.visibility = View.VISIBLE
                    mBinding.sportNotifyView.setSportNotifyType()
                    mBinding.sportNotifyView.setConfirm(getString(R.string.app_dialog_confirm))
                    mBinding.sportNotifyView.setTitle(getString(R.string.sport_reminder))
                    mBinding.sportNotifyView.setContent(
                        getString(
                            R.string.sport_reminder_content,
                            (day - 1).toString()
                        )
                    )
                    mBinding.sportNotifyView.setBtnClickListener(object :
                        NotifyView.BtnClickListener() {
                        // Confirm and close call different NotifyViewManager methods,
                        // closeTodaySportTip and closeSportTip, and both hide the view.
                        override fun onConfirmClick() {
                            NotifyViewManager.closeTodaySportTip()
                            mBinding.sportNotifyView.visibility = View.GONE
                        }

                        override fun onCloseClick() {
                            super.onCloseClick()
                            NotifyViewManager.closeSportTip()
                            mBinding.sportNotifyView.visibility = View.GONE
                        }
                    })
                } else {
                    mBinding.sportNotifyView.visibility = View.GONE
                }
            } ?: run {
                mBinding.sportNotifyView.visibility = View.GONE
            }
        }

        // The pair holds the original isFromApp and the list of unfinished records; an empty list
        // continues straight into the permission chain.
        mViewModel.hasUncompletedSportLiveData.observe(this) {
            if (it.second.isNotEmpty()) {
                CommonBottomTipDialog(
                    mContext,
                    getString(R.string.tip_sport_uncomplete),
                    getString(R.string.sport_uncomplete_tip),
                    arrayOf(
                        getString(R.string.dialog_fangqi),
                        getString(R.string.lang_op_3)
                    )
                ).apply {
                    setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
                        // Resuming uses only the first record's type and startTime, passed as
                        // "type" and "timeStamp".
                        override fun onSuccess() {
                            mContext.startActivity(Intent(context, SportActivity::class.java).apply {
                                putExtra("type", it.second[0].type)
                                putExtra("timeStamp", it.second[0].startTime)
                            })
                        }

                        // Giving up deletes every listed record and then restarts the normal start
                        // flow with the same isFromApp.
                        override fun onFail() {
                            HiDataManager.deleteSportData(it.second)
                            onClickGo(it.first)
                        }
                    })
                    show()
                }

            } else {
                onClickGo(it.first)
            }

        }
    }



    /**
     * The reminder is off when NotifyViewManager says the sport tip is closed. Otherwise the last
     * sport is loaded only for category 1001, and its result is handled by the
     * lastSportDataLiveData observer.
     */
    private fun refreshKeepAliveNotifyView() {
        if (!NotifyViewManager.isOpenSportTip()) {
            mBinding.sportNotifyView.visibility = View.GONE
            return
        }

        if (SportTypeHelp.getSportCategoryID(sportType) == 1001) {
            mViewModel.requestLastSportData()
        } else {
            mBinding.sportNotifyView.visibility = View.GONE
        }
    }

    /**
     * Cannot be dismissed by tapping outside; only its two buttons close it, and confirm moves on
     * to the background-location request.
     */
    private fun locationReveal(isFromApp: Boolean) {
        val title = getString(R.string.locationPermissionTitle)
        val content = getString(R.string.locationPermissionContent)
        val tipDialog = CommonBottomTipDialog(
            mContext, title, content, arrayOf(
                getString(R.string.Cancel),
                getString(R.string.Config)
            )
        )
        tipDialog.setCancelable(false)
        tipDialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                requestLocationPermission(isFromApp)
                tipDialog.dismiss()
            }

            override fun onFail() {
                tipDialog.dismiss()
            }
        })
        tipDialog.show()
    }

    /**
     * Passed to the view model, the category checks and both screens this fragment opens.
     */
    abstract val sportType: Int

    abstract val sportGoIcon: Int

    /**
     * Ad ids each subclass must provide; CyclingFragment returns 21, 26 and "24".
     */
    abstract val topAdId: Int
    abstract val bottomAdId: Int
    abstract val textAdId: String

}
