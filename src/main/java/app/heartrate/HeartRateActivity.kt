/*
 * Hosts heart-rate charts in four tabs (day, week, month, year) on a ViewPager2, all sharing one
 * lastTime taken from the launching intent. initData must store lastTime before initViews builds
 * the fragments, since each fragment gets it in its argument bundle along with its tab index. The
 * top-bar menu either asks the fragment on the selected tab to share itself or opens
 * HealthInfoActivity with type 10001, which shows HeartInfoView.
 */
package app.heartrate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.share.TopBar
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityHeartRateBinding
import com.torrono.common.base.BaseActivity
import com.torrono.commonui.R
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commponent.Navigator

class HeartRateActivity : BaseActivity<HeartRateViewModel, ActivityHeartRateBinding>() {
    /**
     * Built once in initViews; the adapter hands out these same instances instead of creating new
     * ones.
     */
    private lateinit var fragments: Array<Fragment>
    override fun initData() {
        super.initData()
        // Seconds, not milliseconds: the default is the current time divided by 1000.
        lastTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                val menuList =
                    listOf(
                        HomeTopDialog.MenuBean(getString(R.string.Share), 0),
                        HomeTopDialog.MenuBean(getString(R.string.Directions), 0)
                    )
                HomeTopDialog(
                    context,
                    menuList
                ) {
                    when (it) {
                        0 -> {
                            val position = mBinding.tabLayout.selectedTabPosition
                            // ViewPager2 tags the fragments it adds as "f" plus the item id, which
                            // here equals the position; if no fragment carries that tag, the array
                            // entry is used.
                            when (val fragment = supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]) {
                                is HeartRateDayFragment -> {
                                    fragment.share(mBinding.tabLayout.selectedTabPosition)
                                }

                                is HeartRateNormalFragment -> {
                                    fragment.share(mBinding.tabLayout.selectedTabPosition)
                                }
                            }
                        }

                        // Second menu entry, "Directions".
                        1 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 10001)
                            Navigator.start(context, HealthInfoActivity::class.java, bundle)
                        }
                    }
                }.showMenuDialog()
            }
        })
        // Order must match the tab titles below: index 0 is day and 1 to 3 are week, month and
        // year, and the same index goes into each bundle as "type".
        fragments = arrayOf(
            HeartRateDayFragment().apply { arguments = createBundle(lastTime, 0) },
            HeartRateNormalFragment().apply { arguments = createBundle(lastTime, 1) },
            HeartRateNormalFragment().apply { arguments = createBundle(lastTime, 2) },
            HeartRateNormalFragment().apply { arguments = createBundle(lastTime, 3) },
        )
        // A limit of 4 covers the other three pages from any selected one, so none of the four
        // fragments is dropped when switching tabs.
        mBinding.viewPage.offscreenPageLimit = 4
        // Swiping is off; pages change only by tapping tabs.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPage,
            true, false
        )
        { tab, position ->
            tab.view.isLongClickable = false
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

    /**
     * Packs the shared end time and the tab index read by the fragments.
     */
    private fun createBundle(lastTime: Long, type: Int): Bundle {
        val bundle = Bundle()
        bundle.putLong("lastTime", lastTime)
        bundle.putInt("type", type)
        return bundle
    }

    /**
     * Overwritten in initData before any fragment bundle is made.
     */
    private var lastTime = 0L
}
