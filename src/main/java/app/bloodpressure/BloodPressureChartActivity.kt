/*
 * Shows blood-pressure charts in four tabs: Day, Week, Month and Year. Each tab holds a
 * BloodPressureFragment built from the same lastTime and a type 0–3 equal to its tab index. A
 * ViewPager2 holds the fragments with swiping turned off, so only the tabs change the page. The
 * top-bar menu either asks the shown fragment to share or opens HealthInfoActivity, and the add
 * button opens BloodPressureAddActivity.
 */
package app.bloodpressure

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.heartrate.HealthInfoActivity
import app.share.TopBar
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityBloodPressureBinding
import com.torrono.com.viewmodel.BloodPressureViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.commonui.R
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commponent.Navigator

class BloodPressureChartActivity : BaseActivity<BloodPressureViewModel, ActivityBloodPressureBinding>() {
    /**
     * In seconds. It is taken from the launching intent and defaults to the current time in
     * seconds.
     */
    private var lastTime: Long = 0

    override fun initData() {
        super.initData()
        lastTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
    }

    override fun loadData() {}
    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickExpand() {}
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // The list order fixes the indexes seen in the callback: 0 is share, 1 is
                // directions.
                val menuBeans = listOf<HomeTopDialog.MenuBean>(
                    HomeTopDialog.MenuBean(getString(R.string.Share), 0),
                    HomeTopDialog.MenuBean(getString(R.string.Directions), 0)
                )
                HomeTopDialog(context, menuBeans) {
                    when (it) {
                        0 -> {
                            val position = mBinding.tabLayout.selectedTabPosition
                            // FragmentStateAdapter tags its fragments "f" plus the item id, which
                            // by default is the position. This finds the live fragment even if it
                            // was recreated and is no longer the instance in the array; the array
                            // entry is the fallback.
                            val shown = supportFragmentManager.findFragmentByTag("f$position") as? BloodPressureFragment
                                ?: fragments[position]
                            shown.share(position)
                        }

                        1 -> {
                            val bundle = Bundle()
                            // The same type code that BloodPressureAddActivity uses when saving a
                            // reading.
                            bundle.putInt("type", 10002)
                            Navigator.start(context, HealthInfoActivity::class.java, bundle)
                        }
                    }
                }.showMenuDialog()
            }
        })

        // Each type argument equals its tab index and the label TabLayoutMediator gives that
        // index.
        val dayFragment:BloodPressureFragment = BloodPressureFragment()
        dayFragment.arguments = createBundle(lastTime, 0)
        val weekFragment:BloodPressureFragment = BloodPressureFragment()
        weekFragment.arguments = createBundle(lastTime, 1)
        val monthFragment:BloodPressureFragment = BloodPressureFragment()
        monthFragment.arguments = createBundle(lastTime, 2)
        val yearFragment:BloodPressureFragment = BloodPressureFragment()
        yearFragment.arguments = createBundle(lastTime, 3)
        fragments = arrayOf(dayFragment, weekFragment, monthFragment, yearFragment)
        // A limit of 4 keeps all four pages alive once they are created, so switching tabs does
        // not rebuild them.
        mBinding.viewPage.offscreenPageLimit = 4
        mBinding.viewPage.isUserInputEnabled = false // 禁止滑动
        mBinding.viewPage.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the pre-built instances, so a second call for the same position gives
                // back the same object.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // autoRefresh is true and smoothScroll is false, so a tab click jumps straight to its page
        // without scrolling through the pages between.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab, position ->
            tab.view.setLongClickable(false)
            when (position) {
                0 -> tab.setText(R.string.Day)
                1 -> tab.setText(R.string.Week)
                2 -> tab.setText(R.string.Month)
                3 -> tab.setText(R.string.Year)
            }
        }.attach()


        mBinding.tvAdd.setOnClickListener { v ->
            Navigator.start(context, BloodPressureAddActivity::class.java)
        }
    }

    /**
     * The keys "lastTime" and "type" are the arguments each fragment is built with.
     */
    private fun createBundle(lastTime: Long, type: Int): Bundle {
        val bundle = Bundle()
        bundle.putLong("lastTime", lastTime)
        bundle.putInt("type", type)
        return bundle
    }

    /**
     * Set in initViews before the menu callback, which reads it, can fire.
     */
    lateinit var fragments: Array<BloodPressureFragment>
}
