/*
 * Shows a user's fatigue data as four FatigueFragment pages (day, week, month and year) in a pager
 * that only its tab strip can switch. initData reads lastTime from the launching intent and falls
 * back to the current time in seconds. initViews then copies that value into every page's
 * arguments, so it must already be set by then. The top bar menu either asks the visible page to
 * share itself or opens HealthInfoActivity with a fixed type value.
 */
package app.fatigue

import app.heartrate.HealthInfoActivity
import app.share.TopBar
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityFatigueBinding
import com.torrono.com.viewmodel.FatigueViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.commonui.R
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commponent.Navigator

class FatigueActivity : BaseActivity<FatigueViewModel, ActivityFatigueBinding>() {
    private var lastTime = 0L
    /**
     * Each page is built from this value, so every period tab starts from the same moment.
     */
    override fun initData() {
        lastTime = intent.getLongExtra(
            "lastTime", System.currentTimeMillis() / 1000
        )
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                val menus = listOf(
                    HomeTopDialog.MenuBean(getString(R.string.Share), 0),
                    HomeTopDialog.MenuBean(getString(R.string.Directions), 0)
                )
                HomeTopDialog(getContext(), menus) { which ->
                    when (which) {
                        0-> {
                            // FragmentStateAdapter tags each fragment "f" plus its item id, which
                            // is the position here. The page the pager actually holds is looked up
                            // first, and the array entry is used only if no fragment has that tag.
                            val position = mBinding.tabLayout.selectedTabPosition
                            ((supportFragmentManager.findFragmentByTag("f$position") as? FatigueFragment) ?: fragments[position]).share(position)
                        }
                        1-> {
                            val bundle = Bundle()
                            bundle.putInt("type", 10006)
                            Navigator.start(
                                getContext(), HealthInfoActivity::class.java,
                                bundle
                            )
                        }
                    }
                }.showMenuDialog()
            }
        })
        // The second argument is the page type: 0 day, 1 week, 2 month, 3 year, matching the tab
        // order below.
        val fatigueFragment = FatigueFragment().apply { arguments = createBundle(lastTime, 0) }
        val fatigueFragmentWeek = FatigueFragment().apply { arguments = createBundle(lastTime, 1) }
        val fatigueFragmentMonth = FatigueFragment().apply { arguments = createBundle(lastTime, 2) }
        val fatigueFragmentYear = FatigueFragment().apply { arguments = createBundle(lastTime, 3) }
        fragments = arrayOf(
           fatigueFragment, fatigueFragmentWeek, fatigueFragmentMonth, fatigueFragmentYear
        )
        // Keeping up to four pages on each side means all four period pages stay alive once
        // created.
        mBinding.viewPage.offscreenPageLimit = 4
        // Swiping is off, so pages change only through the tabs.
        mBinding.viewPage.isUserInputEnabled = false
        // The adapter hands out the prebuilt instances, so position 2 yields the month fragment
        // with type 2.
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // autoRefresh is true, so tabs are rebuilt when the adapter changes. smoothScroll is
        // false, so a tab click jumps to its page without animating.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true, false
        ) { tab, position ->
            tab.view.isLongClickable = false
            // The positions map to titles in the same order as the fragments array.
            when (position) {
                0 -> {
                    tab.setText(R.string.Day)
                }

                1 -> {
                    tab.setText(R.string.Week)
                }

                2 -> {
                    tab.setText(R.string.Month)
                }

                3 -> {
                    tab.setText(R.string.Year)
                }
            }

        }.attach()
    }

    private fun createBundle(lastTime: Long, type: Int): Bundle {
        return Bundle().apply {
            putLong("lastTime", lastTime)
            putInt("type", type)
        }
    }

    /**
     * It is assigned in initViews, and the menu callback reads it only after that.
     */
    lateinit var fragments: Array<FatigueFragment>
}
