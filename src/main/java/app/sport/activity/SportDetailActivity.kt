/*
 * Shows the details of one finished or saved sport session as a row of tabs, and reacts to the
 * upload result with at most one record dialog. The start method puts the session and an isFinish
 * flag into the intent, and initData reads them back. When the flag is set, initData asks the view
 * model to upload the session; addObserve turns a non-null upload result into a record dialog, and
 * both back paths pass that result on to another screen. initPage builds the tab pages from the
 * parts of the session that hold data, and the share menu reads the first page.
 */
package app.sport.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.share.TopBar
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.common.base.BaseActivity
import com.torrono.common.net.sport.SportUploadRecordResponse
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commonui.dialog.LoadingDialog
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.R
import com.torrono.feature.sport.databinding.ActivitySportDetailsBinding
import com.torrono.feature.sport.dialog.SportInnovationRecordDialog
import com.torrono.feature.sport.framgent.SportChartFragment
import com.torrono.feature.sport.framgent.SportInfoFragment
import com.torrono.feature.sport.framgent.SportPaceFragment
import com.torrono.feature.sport.framgent.SportTrailFragment
import com.torrono.feature.sport.manager.SportTrailManager
import com.torrono.feature.sport.utils.SportUtils
import com.torrono.feature.sport.viewmodel.SportDetailViewModel
import java.util.Locale

class SportDetailActivity : BaseActivity<SportDetailViewModel, ActivitySportDetailsBinding>() {

    /**
     * Set only in initData. It is lateinit, so initViews and initPage throw if they run before
     * initData has filled it.
     */
    lateinit var sportData: SportData
    private var isFinish = false

    override fun initData() {
        super.initData()
        // When the extra is missing this defaults to false, so the session is shown but no upload
        // is started.
        isFinish = intent.getBooleanExtra("isFinish", false)
        // The !! throws when the intent has no "sportData" extra, so every caller must go through
        // startSportDetailActivity or add that extra itself.
        sportData = intent.getParcelableExtra("sportData")!!

        if (isFinish) {
            mViewModel.uploadSportData(sportData)
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                // The upload result is null until the upload returns, and it stays null when
                // isFinish was false. In that case the screen only closes.
                mViewModel.uploadSportDataLiveData.value?.let {
                    SportExperienceNavigator.startSportExperienceActivity(context, it)
                }
                finish()
            }

            override fun onClickMenu() {
                val bundle = Bundle()
                bundle.putParcelable("sportData", sportData)
                // Only the first page is checked, because initPage places the trail page first
                // whenever it builds one. The map height is sent only in that case.
                if (fragments[0] is SportTrailFragment) {
                    bundle.putInt("mapHeight", (fragments[0] as SportTrailFragment).mapHeight)
                }
                Navigator.start(context, SportShareActivity::class.java, bundle)
            }
        })
        mBinding.titleBar.tvTitle.text = getString(SportTypeHelp.getSportIdName(sportData.type))
        mBinding.titleBar.isShowMenu(true)
        // The menu icon's layout params are set to fill its parent before the share drawable is
        // loaded into it with Glide.
        val layoutParams = mBinding.titleBar.ivMenu.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.titleBar.ivMenu.layoutParams = layoutParams
        Glide.with(context).load(R.drawable.sport_share).into(mBinding.titleBar.ivMenu)

        // Builds the tabs first, then shows the flag dialogs over the finished layout.
        initPage()
        showExceptionsDuplicatesDialog()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.uploadSportDataLiveData.observe(this) {
            it?.let {
                dealRecord(it)
            }
        }
    }

    /**
     * Works through the record fields in a fixed order and shows a dialog for the first one that
     * is positive, so at most one record is shown per upload. Type 258 takes the cycling label,
     * 259 the sport_buxing label, and any other type the sport_paobu label.
     */
    private fun dealRecord(it: SportUploadRecordResponse) {
        var type = ""
        when (it.sportTypeId) {
            258 -> {
                type = getString(com.torrono.commonui.R.string.cycling)
            }
            259 -> {
                type = getString(com.torrono.commonui.R.string.sport_buxing)
            }
            else -> {
                type = getString(com.torrono.commonui.R.string.sport_paobu)
            }
        }
        if (it.farthestDistance > 0) {
            val title = getString(com.torrono.commonui.R.string.max_run_distance, type)
            // farthestDistance is divided by 1000 and passed through Km2Mile, then formatted to
            // two decimals. For example, 5230 becomes 5.23 before that call.
            val data = String.format(
                Locale.ENGLISH,
                "%.2f",
                UnitConvertUtils.Km2Mile(it.farthestDistance / 1000.0f)
            )
            // Unit setting 2 takes the mile label, and any other setting takes KM.
            val unit = if (UnitConvertUtils.getUnit() == 2) {
                getString(com.torrono.commonui.R.string.mile)
            } else {
                getString(com.torrono.commonui.R.string.KM)
            }
            showRecordDialog(it, Triple(title, data, unit))
        } else if (it.longestTime > 0) {
            val title = getString(com.torrono.commonui.R.string.max_run_time, type)
            val data = CommonUtil.convertSecond(it.longestTime)
            showRecordDialog(it, Triple(title, data, ""))
        } else if (it.bestPace > 0) {
            val title = getString(com.torrono.commonui.R.string.best_run_pace, type)
            val data = SportUtils.formatPace(it.bestPace)
            showRecordDialog(it, Triple(title, data, ""))
        } else if (it.bestSpeed > 0) {

            val title = getString(com.torrono.commonui.R.string.best_ride_speed, type)
            // The speed is multiplied by 3.6 and formatted to two decimals. For example, 5.0
            // becomes "18.00", shown with the sport_gonglixiaoshi label.
            val data = String.format(Locale.ENGLISH, "%.2f", it.bestSpeed * 3.6)
            val unit = getString(com.torrono.commonui.R.string.sport_gonglixiaoshi)
            showRecordDialog(it, Triple(title, data, unit))
        } else if (it.shortestTimeThreeKm > 0 && it.sportTypeId != 257) {

            val title = getString(com.torrono.commonui.R.string.run_time_minimum, 3)
            val data = CommonUtil.convertSecond(it.shortestTimeThreeKm)
            showRecordDialog(it, Triple(title, data, ""))
        } else if (it.shortestTimeFiveKm > 0 && it.sportTypeId != 257) {
            val title = getString(com.torrono.commonui.R.string.run_time_minimum, 5)
            val data = CommonUtil.convertSecond(it.shortestTimeFiveKm)
            showRecordDialog(it, Triple(title, data, ""))
        } else if (it.shortestTimeTenKm > 0 && it.sportTypeId != 257) {
            val title = getString(com.torrono.commonui.R.string.run_time_minimum, 10)
            val data = CommonUtil.convertSecond(it.shortestTimeTenKm)
            showRecordDialog(it, Triple(title, data, ""))
        } else if (it.shortestTimeHalfMarathon > 0 && it.sportTypeId != 257) {
            val title = getString(com.torrono.commonui.R.string.short_of_half_marathon)
            val data = CommonUtil.convertSecond(it.shortestTimeHalfMarathon)
            showRecordDialog(it, Triple(title, data, ""))
        } else if (it.shortestTimeFullMarathon > 0 && it.sportTypeId != 257) {
            val title = getString(com.torrono.commonui.R.string.short_of_full_marathon)
            val data = CommonUtil.convertSecond(it.shortestTimeFullMarathon)
            showRecordDialog(it, Triple(title, data, ""))
        }
    }

    /**
     * The Triple holds the title, the value and the unit. The unit is empty for time and pace
     * records.
     */
    private fun showRecordDialog(
        response: SportUploadRecordResponse,
        data: Triple<String, String, String>
    ) {
        val recordDialog = SportInnovationRecordDialog(context, data.first, data.second, data.third)
        recordDialog.show()
        // The share listener is set after show(). The share screen gets the value, the title and
        // the unit in that order, together with the type and the starting time from the response.
        recordDialog.setOnShareListener(object : SportInnovationRecordDialog.OnShareListener {
            override fun onShare() {
                SportShareNavigator.startSportRecordShareActivity(
                    context,
                    response.sportTypeId,
                    response.startingTime,
                    data.second,
                    data.first,
                    data.third
                )
            }
        })
    }

    /**
     * The two flags are checked on their own, so a session that has both flags shows two dialogs,
     * one after the other.
     */
    private fun showExceptionsDuplicatesDialog() {
        if (sportData.otherEntity.unusually == 1) {
            CommonBottomTipDialog(
                context,
                getString(com.torrono.commonui.R.string.tip89),
                getString(com.torrono.commonui.R.string.abnormal_data_description),
                arrayOf(getString(com.torrono.commonui.R.string.IKnow))
            ).show()
        }
        if (sportData.otherEntity.repeated == 1) {
            CommonBottomTipDialog(
                context,
                getString(com.torrono.commonui.R.string.tip89),
                getString(com.torrono.commonui.R.string.duplicate_data_description),
                arrayOf(getString(com.torrono.commonui.R.string.IKnow))
            ).show()
        }
    }

    /**
     * Filled by initPage and read by the pager adapter and by the menu callback. The info page is
     * always added, so this list is never empty once initPage has run.
     */
    private val fragments = ArrayList<Fragment>()
    private fun initPage() {
        fragments.clear()
        val listTitle = ArrayList<String>()
        // The trail page needs location points and is left out for types 257 and 17.
        if (sportData.mLocationList.isNotEmpty() && sportData.type != 257 && sportData.type != 17) {
            val sportTrailFragment = SportTrailFragment()
            sportTrailFragment.sportData = sportData
            fragments.add(sportTrailFragment)
            val string = getString(com.torrono.commonui.R.string.sport_track)
            listTitle.add(string)
        }

        // The pace page needs at least one whole unit of distance: 1000 when the unit setting is
        // 1, and 1609 otherwise. For example, a distance of 1200 passes with setting 1 but fails
        // with any other setting.
        val isShowPace = if (UnitConvertUtils.getUnit() == 1) {
            sportData.distance >= 1000
        } else {
            sportData.distance >= 1609
        }
        // A list with only one entry is not enough; pace or mile pace needs at least two. For type
        // 258 the tab is titled as speed instead of pace.
        if ((sportData.paceList.size > 1 || sportData.milePaceList.size > 1) && isShowPace) {
            val sportPaceFragment = SportPaceFragment()
            sportPaceFragment.sportData = sportData
            fragments.add(sportPaceFragment)
            val string =
                if (sportData.type == 258) getString(com.torrono.commonui.R.string.sport_speed) else getString(
                    com.torrono.commonui.R.string.sport_pace
                )
            listTitle.add(string)
        }

        // The chart page is added when any one of the heart rate, altitude, step frequency or
        // speed lists has entries.
        if (CollectionUtils.isNotEmpty(sportData.heartRateList) || CollectionUtils.isNotEmpty(sportData.altitudeList)
            || CollectionUtils.isNotEmpty(sportData.stepFrequencyList) || CollectionUtils.isNotEmpty(
                sportData.speedList
            )
        ) {
            val sportChartFragment = SportChartFragment()
            sportChartFragment.sportData = sportData
            fragments.add(sportChartFragment)
            listTitle.add(getString(com.torrono.commonui.R.string.sport_chart))
        }
        
        val sportInfoFragment = SportInfoFragment()
        sportInfoFragment.sportData = sportData
        fragments.add(sportInfoFragment)
        listTitle.add(getString(com.torrono.commonui.R.string.sport_details))
        // There are at most four pages (trail, pace, chart, info), so this limit keeps every page
        // alive. Swiping is turned off, so the user can change pages only through the tabs.
        mBinding.viewPage.offscreenPageLimit = 4
        mBinding.viewPage.isUserInputEnabled = false
        // createFragment returns the instances already built above instead of new ones, so each
        // page keeps the sportData that was set on it.
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // The tab titles come from listTitle by index, which works only because it is filled in
        // the same order as fragments.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab, position ->
            tab.text = listTitle[position]
        }.attach()
        // This condition is the opposite of the trail-page check. Without a trail page the pager
        // opens on the last page, which is info; with one it opens on the trail page at index 0.
        mBinding.viewPage.currentItem =
            if (sportData.mLocationList.isEmpty() || sportData.type == 257 || sportData.type == 17) {
                (fragments.size - 1)
            } else {
                (0)
            }
    }

    /**
     * The system back path calls super first, which finishes the screen, and then opens the same
     * follow-up screen that onClickBack opens when an upload result exists.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mViewModel.uploadSportDataLiveData.value?.let {
            SportExperienceNavigator.startSportExperienceActivity(context, it)
        }
    }

    /**
     * Clears the shared trail state in SportTrailManager when this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SportTrailManager.resetSportTrail()
    }

    /**
     * Shows the shared LoadingDialog on top of whatever the base class does, and dismissLoading
     * closes it the same way.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(this)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }
    companion object {
        /**
         * Use this entry point so that both extras read by initData are present. Pass isFinish as
         * true only when the session should be uploaded on open.
         */
        fun startSportDetailActivity(
            context: Context,
            isFinish: Boolean,
            sportData: SportData
        ) {
            val intent = Intent(context, SportDetailActivity::class.java)
            intent.putExtra("isFinish", isFinish)
            // SportData is Parcelable, so initData reads the extra back with getParcelableExtra.
            intent.putExtra("sportData", sportData)
            context.startActivity(intent)
        }
    }
}
