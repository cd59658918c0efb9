/*
 * Hosts four step-history pages (day, week, month and year) in a ViewPager2 whose paging is driven
 * only by the tab bar. The same StepFragment2 array feeds the adapter and is indexed by the
 * selected tab when sharing, so page order and tab order must stay aligned. The top bar's menu is
 * shown only for the day tab and, once file permission is granted, asks the current page to share
 * itself.
 */
package app.step

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.share.TopBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityStepBinding
import com.torrono.com.viewmodel.HealthBaseViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.permissions.PermissionsManager
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonTipDialog

/**
 * 步数历史页面
 */
class StepHistoryActivity : BaseActivity<HealthBaseViewModel, ActivityStepBinding>() {

    override fun initData() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to the
        // position, so after the activity is recreated the restored pages are reused instead of
        // being created a second time.
        fragments = arrayOf(
            supportFragmentManager.findFragmentByTag("f0") as? StepFragment2 ?: StepFragment2.newInstance(0),
            supportFragmentManager.findFragmentByTag("f1") as? StepFragment2 ?: StepFragment2.newInstance(1),
            supportFragmentManager.findFragmentByTag("f2") as? StepFragment2 ?: StepFragment2.newInstance(2),
            supportFragmentManager.findFragmentByTag("f3") as? StepFragment2 ?: StepFragment2.newInstance(3)
        )
        // Keeping all four pages alive means each one keeps its state while the user switches
        // tabs.
        mBinding.viewPage.offscreenPageLimit = 4
        //关闭左右滑动分页
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int = fragments.size
        }

        // The two flags refresh the tabs when the adapter's data changes and make tab clicks jump
        // straight to a page without a smooth scroll.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { dst, index ->
            when (index) {
                0 -> dst.setText(R.string.Day)
                1 -> dst.setText(R.string.Week)
                2 -> dst.setText(R.string.Month)
                3 -> dst.setText(R.string.Year)
            }
        }.attach()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The share menu is shown only while the day tab, position 0, is selected.
                mBinding.mTopBar.isShowMenu(tab?.position == 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Set in initData; share reads it by tab position, so it needs four entries in tab order.
     */
    lateinit var fragments: Array<StepFragment2>


    override fun initViews() {
        mBinding.mTopBar.setStatusBarColor(resources.getColor(R.color.transparent))
        initListener()
    }

    protected fun initListener() {
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack{
            override fun onClickBack() {
                // Ends the activity with any shared-element return transition instead of a plain
                // finish.
                finishAfterTransition()
            }

            override fun onClickMenu() {
                share()
            }

        })
    }

    private fun share() {
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                // Tab position doubles as the page index, which holds because the mediator builds
                // exactly one tab per adapter item.
                fragments[mBinding.tabLayout.selectedTabPosition].share()
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(context, null)
            }
        })
    }


}
