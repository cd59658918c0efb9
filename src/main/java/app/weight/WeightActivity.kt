/*
 * Shows a weight screen with four pager tabs (day, week, month, year) above a card with today's
 * steps and calories. initViews builds one fragment per tab and gives each the lastTime read in
 * initData plus a type index 0 to 3, so lastTime must already be set when initViews runs. loadData
 * asks the view model for today's step data; the observer in addObserve shows the totals and
 * animates the progress bar toward the percentage of the user's goal. startSetTarget opens the
 * target screen through mLauncher, and when that screen returns, the week, month and year
 * fragments refresh their axis range.
 */
package app.weight

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityWeightBinding
import com.torrono.com.viewmodel.WeightViewModel
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.UserDao
import com.torrono.common.navigationevent.MainNavigationClassify
import com.torrono.common.navigationevent.MainNavigationEvent
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.R
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commonui.utils.ViewUtils
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.health.StepHelp
import app.share.TopBar
import app.heartrate.HealthInfoActivity

class WeightActivity : BaseActivity<WeightViewModel, ActivityWeightBinding>() {

    /**
     * Indexed by tab position (0 day, 1 week, 2 month, 3 year) and filled in initViews; the
     * launcher callback and the menu read it, so they must not run before initViews.
     */
    private lateinit var fragments: Array<Fragment>


    /**
     * 返回后，刷新最新的刻度尺
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            for (mFragment in fragments) {
                // Only the WeightFragment tabs are refreshed, not the day tab, and the result code
                // is ignored; isAdded skips fragments that are not attached.
                if (mFragment is WeightFragment && mFragment.isAdded) {
                    mFragment.refreshAxisRange()
                }
            }
        }

    /**
     * Epoch seconds, matching the division by 1000 in the default below.
     */
    private var lastTime: Long = 0L

    override fun initData() {
        super.initData()

        lastTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
    }

    override fun initViews() {
        super.initViews()

        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // The dialog reports the clicked index, so position 0 is Share and position 1 is
                // Directions.
                var list = listOf(
                    HomeTopDialog.MenuBean(getString(R.string.Share), 0),
                    HomeTopDialog.MenuBean(getString(R.string.Directions), 0)
                )

                HomeTopDialog(context, list) {
                    when (it) {
                        0 -> {
                            // The selected tab index picks the fragment and is passed on to share,
                            // so each tab can tell which period it shares.
                            var mFragment = fragments[mBinding.tabLayout.selectedTabPosition]
                            if (!mFragment.isAdded)
                                return@HomeTopDialog
                            if (mFragment is WeightFragment)
                                mFragment.share(mBinding.tabLayout.selectedTabPosition)
                            else if (mFragment is WeightDayFragment)
                                mFragment.share(mBinding.tabLayout.selectedTabPosition)
                        }

                        1 -> {
                            var bundle = Bundle()
                            // Uses the same type code that WeightAddActivity saves weight records
                            // under.
                            bundle.putInt("type", 10011)
                            Navigator.start(context, HealthInfoActivity::class.java, bundle)
                        }
                    }
                }.showMenuDialog()
            }
        })

        val f1 = WeightDayFragment().apply {
            arguments = createBundle(lastTime, 0)
        }
        val f2 = WeightFragment().apply {
            arguments = createBundle(lastTime, 1)
        }
        val f3 = WeightFragment().apply {
            arguments = createBundle(lastTime, 2)
        }
        val f4 = WeightFragment().apply {
            arguments = createBundle(lastTime, 3)
        }
        // After recreation the pager restores its own pages under the tags "f0" to "f3", so those
        // instances are used in place of the new ones.
        fragments = arrayOf<Fragment>(f1, f2, f3, f4).mapIndexed { i, f ->
            supportFragmentManager.findFragmentByTag("f$i") ?: f
        }.toTypedArray()

        // A limit of 4 keeps every page alive, so the instances in fragments stay added for share
        // and refresh; swiping is off, so only tab clicks change the page.
        mBinding.viewPage.offscreenPageLimit = fragments.size
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            // Hands back the prebuilt instances instead of creating new ones, so fragments and the
            // pager refer to the same objects.
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }



        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab, position ->
            tab.view.isLongClickable = false
            when (position) {
                0 -> tab.setText(R.string.Day)
                1 -> tab.setText(R.string.Week)
                2 -> tab.setText(R.string.Month)
                3 -> tab.setText(R.string.Year)
            }
        }.attach()

        mBinding.tvAdd.setOnClickListener {
            Navigator.start(context, WeightAddActivity::class.java)
        }

        var steps: Int
        var mGoalNum = UserDao.getUser()?.goalNum ?: 0
        // Falls back to 10000 when there is no user or the goal is 0 or less; showStep uses the
        // same rule.
        steps = if (mGoalNum > 0) mGoalNum else 10000

        mBinding.tvTargetStep.setText(steps.toString())
        mBinding.stepGo.setOnClickListener {
            // 去运动
            if (UserDao.hasLogin().not()) {
                Navigator.start(this, "/loginPage/login")
                return@setOnClickListener
            }
            var mainNavigationEvent =
                MainNavigationEvent.createEvent(MainNavigationClassify.CLASSIFY_GO_SPORT)
            GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(
                mainNavigationEvent
            )
            finish()
        }

        // Runs on every layout pass and sizes the pager to the current page's view, since the
        // pages can differ in height.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            var fragment = fragments[mBinding.viewPage.currentItem]
            ViewUtils.updatePagerHeightForChild(fragment.view, mBinding.viewPage)
        }
    }

    private fun createBundle(lastTime: Long, type: Int): Bundle {
        return Bundle().apply {
            putLong("lastTime", lastTime)
            putInt("type", type)
        }
    }

    override fun addObserve() {
        super.addObserve()

        mViewModel.stepData.observe(this) {
            // A null or empty list is ignored, so the previous numbers stay on screen.
            if (CollectionUtils.isEmpty(it)) return@observe
            showStep(it!!)
        }
    }

    private fun showStep(mHealthData: List<HealthData>) {
        val (steps, calorie) = StepHelp.getStepAllData(mHealthData.toMutableList())

        mBinding.tvDayStep.text = steps.toString()
        mBinding.tvKcal.text = calorie.toString()
        var mGoalNum = UserDao.getUser()?.goalNum ?: 0
        var goal = if (mGoalNum > 0) mGoalNum else 10000
        // For example, 2500 steps toward 10000 gives 25; 50 steps gives 0.5, which the next line
        // raises to 1 before toInt would drop it to 0.
        var percentage = steps.toFloat() * 100 / goal
        // 保证有数据就显示,不然精度小用户看不见
        if (percentage > 0 && percentage < 1) percentage = 1f
        setProcess(percentage.toInt())
    }

    private fun setProcess(to: Int) {
        // Starts from 0 on every call, so each new result replays the 500 ms fill from empty.
        val objectAnimator = ValueAnimator.ofInt(0, to)
        objectAnimator.setDuration(500)
        objectAnimator.addUpdateListener { animation ->
            val value = animation.getAnimatedValue() as Int // 这里获取到了渐变过程的值
            mBinding.progress.setProgress(value) // 设置 Progress 当前的值
        }
        objectAnimator.start() // 启动动画
    }

    override fun loadData() {
        // Today's start and end bound the request; the result arrives through stepData in
        // addObserve.
        var mMorningTodayTime: Long = DateUtil.getDayStartTime()
        var mDayEndTime: Long = DateUtil.getDayEndTime()

        mViewModel.requestStep(mMorningTodayTime, mDayEndTime)
    }

    fun startSetTarget() {
        // Goes through mLauncher so that returning from the target screen triggers the axis
        // refresh.
        mLauncher.launch(Intent(context, WeightTargetActivity::class.java))
    }
}
