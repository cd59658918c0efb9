/*
 * Hosts four breathing pages (day, week, month and year) in a ViewPager2 that can't be swiped,
 * linked to a TabLayout, all started from one time in seconds read from the launching intent.
 * initData reads that time before initViews builds the page array, so every page gets the same
 * lastTime plus a type from 0 to 3 that matches its tab index. The top bar's menu either asks the
 * page under the selected tab to share itself, passing that tab index on, or opens
 * HealthInfoActivity.
 */
package app.breathe

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.heartrate.HealthInfoActivity
import app.share.TopBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityBreatheBinding
import com.torrono.com.viewmodel.BreatheViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.commonui.R
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commponent.Navigator

class BreatheActivity : BaseActivity<BreatheViewModel, ActivityBreatheBinding>() {

    /**
     * Seconds, not milliseconds: the default divides the current millisecond clock by 1000, and
     * the value goes unchanged into every page's arguments.
     */
    private var lastTime = 0L

    override fun initData() {
        super.initData()
        lastTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
    }

    /**
     * 初始化 UI 视图
     */
    override fun initViews() {

        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            // The order of the menu entries sets the positions handled below: 0 shares, 1 opens
            // the info screen.
            override fun onClickMenu() {

                val ls = listOf(
                    HomeTopDialog.MenuBean(getString(R.string.Share), 0),
                    HomeTopDialog.MenuBean(getString(R.string.Directions), 0),
                )

                HomeTopDialog(context, ls) { position ->
                    when (position) {
                        0 -> {
                            // The mediator builds tab i from pager page i. The pager tags page i
                            // as "f" + i, which also finds fragments it restored after recreation.
                            val fragment = supportFragmentManager.findFragmentByTag("f" + mBinding.tabLayout.selectedTabPosition)
                                ?: fragments[mBinding.tabLayout.selectedTabPosition]
                            // Only these two page classes get a share call; for any other page the
                            // share entry does nothing.
                            if (fragment is BreatheDayFragment) {
                                fragment.share(mBinding.tabLayout.selectedTabPosition)
                            } else if (fragment is BreatheFragment) {
                                fragment.share(mBinding.tabLayout.selectedTabPosition)
                            }
                        }
                        1 -> {
                            val bundle = Bundle()
                            // This is the same 10008 that BreatheDayFragment keeps in mDataType.
                            bundle.putInt("type", 10008)
                            Navigator.start(context, HealthInfoActivity::class.java, bundle)
                        }
                    }
                }.showMenuDialog()
            }

        })
        // Each page is created here once, and its type equals its index, so page i and tab i
        // describe the same period.
        fragments = arrayOf(
            BreatheDayFragment().apply { arguments = createBundle(lastTime, 0) },
            BreatheFragment().apply { arguments = createBundle(lastTime, 1) },
            BreatheFragment().apply { arguments = createBundle(lastTime, 2) },
            BreatheFragment().apply { arguments = createBundle(lastTime, 3) }
        )
        // With four pages, a limit of 4 keeps every page attached, so switching tabs does not
        // recreate them.
        mBinding.viewPage.offscreenPageLimit = 4
        // Swiping is off, so pages change only when a tab is tapped.
        mBinding.viewPage.isUserInputEnabled = false
        // createFragment hands out the prebuilt instances from fragments rather than new ones.
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // autoRefresh true rebuilds the tabs if the adapter's data changes; smoothScroll false
        // jumps straight to the selected page.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true, false
        ) { tab, position ->
            tab.view.isLongClickable = false
            when (position) {
                0 -> tab.setText(R.string.Day)
                1 -> tab.setText(R.string.Week)
                2 -> tab.setText(R.string.Month)
                3 -> tab.setText(R.string.Year)
            }
        }.attach()
    }

    /**
     * Assigned in initViews; reading it before that, for example from the menu, throws because it
     * is lateinit.
     */
    lateinit var fragments: Array<Fragment>

    /**
     * BreatheDayFragment.initData reads these back under the same keys, lastTime and type.
     */
    private fun createBundle(lastTime: Long, type: Int): Bundle {
        val bundle = Bundle()
        bundle.putLong("lastTime", lastTime)
        bundle.putInt("type", type)
        return bundle
    }
}
