/*
 * Hosts four SleepFragment pages, one per tab labelled day, week, month and year, each built from
 * the same start time read from the intent plus its own index. A TabLayout drives a ViewPager2
 * that has swiping turned off. The top bar menu shows only while the day tab is selected. A layout
 * listener keeps the pager's height matched to the current page. The menu opens a dialog that
 * either has the day page share or opens SleepInfoActivity's explanation screen, and pageAt
 * resolves a position to the fragment actually held.
 */
package sleep

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.share.TopBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivitySleepBinding
import com.torrono.com.viewmodel.HealthBaseViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commonui.utils.ViewUtils

class SleepTrendActivity : BaseActivity<HealthBaseViewModel, ActivitySleepBinding>() {

    /**
     * Set in initViews; after recreation the pager may hold restored fragments instead of these,
     * so lookups go through pageAt.
     */
    private lateinit var fragments: Array<SleepFragment>

    override fun initViews() {
        val startTime = intent.getLongExtra("lastTime", DateUtil.getDayStartTime())
        mBinding.mTopBar.setStatusBarColor(Color.TRANSPARENT)

        // The second argument is the page index, matching the tab order from 0 (day) to 3 (year)
        // set in the mediator below.
        fragments = arrayOf(
            SleepFragment.newInstance(startTime, 0),
            SleepFragment.newInstance(startTime, 1),
            SleepFragment.newInstance(startTime, 2),
            SleepFragment.newInstance(startTime, 3)
        )
        // With only four pages, a limit of 4 puts every page within range of whichever page is
        // current, so none is dropped when tabs change.
        mBinding.viewPage.offscreenPageLimit = 4
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Used only on first creation; restored pages are looked up by tag in pageAt().
                return fragments[position]
            }
        }
        // true refreshes the tabs when the adapter changes; false makes a tab click jump to its
        // page without a smooth scroll.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true, false
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.setText(R.string.Day)
                1 -> tab.setText(R.string.Week)
                2 -> tab.setText(R.string.Month)
                3 -> tab.setText(R.string.Year)
            }
        }.attach()
        mBinding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mBinding.mTopBar.isShowMenu(tab != null && tab.position == 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        mBinding.tabLayout.tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Color_20FFFFFF))
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                share()
            }
        })

        // Runs after every layout pass of the tree and resizes the pager to fit the current page's
        // view.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            val fragment = pageAt(mBinding.viewPage.currentItem)
            ViewUtils.updatePagerHeightForChild(fragment.view, mBinding.viewPage)
        }

    }

    /**
     * FragmentStateAdapter tags each page "f" plus its item id, which by default is the position.
     * This finds the live, possibly restored page and falls back to the array entry when none has
     * been added.
     */
    private fun pageAt(position: Int): SleepFragment =
        supportFragmentManager.findFragmentByTag("f$position") as? SleepFragment ?: fragments[position]

    private fun share() {
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                val menuList = ArrayList<HomeTopDialog.MenuBean>()
                // The day tab gets two items, Share then Directions; every other tab gets only
                // Directions.
                if (mBinding.tabLayout.selectedTabPosition == 0)
                    menuList.add(HomeTopDialog.MenuBean(getString(R.string.Share), 0))

                menuList.add(HomeTopDialog.MenuBean(getString(R.string.Directions), 0))
                HomeTopDialog(this@SleepTrendActivity.context, menuList) { position ->
                    if (position == 0) {
                        if (menuList.size > 1) {
                            val fragment = pageAt(mBinding.tabLayout.selectedTabPosition)
                            fragment.share()
                        } else {
                            SleepInfoActivity.startSleepInfoActivity(context, SleepInfoActivity.TYPE_EXPLAIN, 0)
                        }
                    } else if(position == 1) {
                        SleepInfoActivity.startSleepInfoActivity(context, SleepInfoActivity.TYPE_EXPLAIN, 0)
                    }
                }.showMenuDialog()
            }

            // Without file permission no menu opens; a permission tip is shown instead.
            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(this@SleepTrendActivity.context, null)
            }

        })
    }

}
