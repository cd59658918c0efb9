/*
 * Hosts blood-oxygen history as four fragments, one per Day, Week, Month and Year, in a ViewPager2
 * whose tabs come from a TabLayoutMediator. initData builds the fragment array and the adapter,
 * and initViews then relies on that array, so initData must run first. The top-bar menu asks for
 * file permission and then offers a menu. Its first item hands sharing to the fragment of the
 * selected tab, and its second opens the HealthInfoActivity screen.
 */
package app.bloodoxygen

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.heartrate.HealthInfoActivity
import app.share.TopBar
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityBloodoxygenBinding
import com.torrono.com.viewmodel.HealthBaseViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commonui.utils.ViewUtils
import com.torrono.commponent.Navigator
import java.util.ArrayList

class BloodOxygenActivity :
    BaseActivity<HealthBaseViewModel, ActivityBloodoxygenBinding>() {
    /**
     * Holds one fragment per tab, and its index is the tab position. The adapter, the layout
     * listener and the share action all read it.
     */
    lateinit var fragments: Array<BloodOxygenFragment>

    override fun initData() {
        // With no "lastTime" extra, each fragment starts from the start of the current day.
        val lastTime = intent.getLongExtra("lastTime", DateUtil.getDayStartTime())

        // After the activity is recreated, FragmentStateAdapter has already restored fragments
        // under the tags "f0" to "f3". Reusing them keeps the array pointing at the same instances
        // the pager shows, instead of unattached new ones.
        fragments = Array(4) { position ->
            supportFragmentManager.findFragmentByTag("f$position") as? BloodOxygenFragment
                ?: BloodOxygenFragment.newInstance(lastTime, position)
        }

        with(mBinding.viewPage) {
            // Keeps all four pages alive, so fragments[currentItem].view is available once it has
            // been laid out.
            offscreenPageLimit = 4
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@BloodOxygenActivity) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }

        // autoRefresh is true and smoothScroll is false, so choosing a tab jumps straight to its
        // page.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false)
        { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.Day)
                1 -> tab.setText(R.string.Week)
                2 -> tab.setText(R.string.Month)
                3 -> tab.setText(R.string.Year)
            }
        }.attach().apply {
            mBinding.tabLayout.tabRippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, com.torrono.commonui.R.color.color_099437))
        }

    }

    override fun initViews() {
        // On each layout pass, the pager is resized to fit the current page's view. Pages of
        // different heights can then sit inside a scrolling parent.
        mBinding.viewPage.viewTreeObserver.addOnGlobalLayoutListener {
            ViewUtils.updatePagerHeightForChild(
                fragments[mBinding.viewPage.currentItem].view,
                mBinding.viewPage
            )
        }
        mBinding.mTopBar.title = getString(R.string.BloodOxygen)
        initListener()
    }

    fun initListener() {
        mBinding.mTopBar.callBack = object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                share()
            }
        }
    }

    private fun share() {
        // The menu is shown only if the file permission is granted.
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                val dataList = ArrayList<HomeTopDialog.MenuBean>()
                dataList.add(HomeTopDialog.MenuBean(getString(R.string.Share), 0))
                dataList.add(HomeTopDialog.MenuBean(getString(R.string.Directions), 0))
                HomeTopDialog(context, dataList) {
                    when (it) {
                        0 -> {
                            // The selected tab index is used both to pick the fragment and as the
                            // period it shares.
                            fragments[mBinding.tabLayout.selectedTabPosition].share(mBinding.tabLayout.selectedTabPosition)

                        }
                        1 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 10003)
                            Navigator.start(context, HealthInfoActivity::class.java, bundle)
                        }
                    }
                }.showMenuDialog()
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(context, null)
            }
        })
    }

    // Pointer capture changes are ignored.
    override fun onPointerCaptureChanged(hasCapture: Boolean) {}
}
