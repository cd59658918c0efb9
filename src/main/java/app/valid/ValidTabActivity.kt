/*
 * Hosts three bar-chart pages over one shared time anchor, switched by tabs only, and offers a
 * Share or Directions menu. initData reads "lastTime" in seconds, builds three pages of types 1 to
 * 3, and binds them to a ViewPager2 with swiping off while a TabLayoutMediator labels the tabs.
 * initViews sets the title, status bar colour and enter transition, then installs the top bar
 * callbacks. The menu is built only after file permission is granted. Share snapshots the tab
 * header to a jpg and asks the selected page to share it, and Directions opens an info screen.
 */
package app.valid

import android.content.res.ColorStateList
import android.os.Bundle
import android.transition.Explode
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityValidBinding
import com.torrono.com.viewmodel.HealthBaseViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.permissions.PermissionsManager
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commponent.Navigator
import app.heartrate.HealthInfoActivity
import app.share.TopBar

class ValidTabActivity : BaseActivity<HealthBaseViewModel, ActivityValidBinding>() {

    /**
     * Holds seconds, not milliseconds, and is passed unchanged to every page.
     */
    private var lastTime: Long = 0
    /**
     * Array index matches tab position: 0 Week (type 1), 1 Month (type 2), 2 Year (type 3).
     */
    lateinit var fragments: Array<HealthBarChartFragment>


    override fun initData() {
        // The fallback converts milliseconds to seconds by integer division, so 5_999 ms becomes 5
        // s.
        lastTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
        fragments = arrayOf(
            HealthBarChartFragment.newInstance(lastTime, 1),
            HealthBarChartFragment.newInstance(lastTime, 2),
            HealthBarChartFragment.newInstance(lastTime, 3))

        mBinding.viewPage.apply {
            // With three pages and a limit of 3, every page stays alive next to the current one,
            // so switching tabs does not recreate them.
            offscreenPageLimit = 3
            isUserInputEnabled = false//禁止滑动
            adapter = object : FragmentStateAdapter(this@ValidTabActivity) {
                override fun getItemCount(): Int = fragments.size
                // Hands back the prebuilt instances; pages restored from saved state are not
                // created here, so sharing looks up the live page first.
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }

        // The arguments true and false are autoRefresh and smoothScroll. Labels are rebuilt when
        // the adapter changes, and a tab tap jumps straight to its page without animating through
        // the pages in between.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.Week)
                1 -> tab.setText(R.string.Month)
                2 -> tab.setText(R.string.Year)
            }
        }.attach()
        mBinding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_F6F6F7)))
    }

    override fun initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.MET))
        mBinding.mTopBar.setStatusBarColor(ContextCompat.getColor(context, R.color.color_F6F6F7))
        // Pairs with finishAfterTransition in onClickBack, so the exit also runs as a transition.
        window.enterTransition = Explode().setDuration(300)
        initListener()
    }

    override fun loadData() {
    }

    fun initListener() {
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                // The menu is built only in onGranted; a denial shows a permission tip instead.
                PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
                    override fun onGranted() {
                        val list = arrayListOf<HomeTopDialog.MenuBean>()
                        list.add(HomeTopDialog.MenuBean(getString(R.string.Share), 0))
                        list.add(HomeTopDialog.MenuBean(getString(R.string.Directions), 0))

                        // The callback receives the index of the chosen item in list, so 0 is
                        // Share and 1 is Directions; the order of the add calls above must stay in
                        // step with this when.
                        HomeTopDialog(context, list) {
                            when (it) {
                                0 -> {
                                    val position = mBinding.tabLayout.selectedTabPosition
                                    // FragmentStateAdapter tags each attached page "f" plus its
                                    // item id, which by default equals the position, for example
                                    // "f1" for the Month tab.
                                    val fragment: HealthBarChartFragment = (supportFragmentManager.findFragmentByTag("f$position") as? HealthBarChartFragment) ?: fragments[position]
                                    // Only the tab header view is captured here; the selected page
                                    // receives the saved path and handles the sharing.
                                    val path = ImageUtils.viewSaveToImage(mBinding.shareTabLayout, "valid_tab_" + System.currentTimeMillis() + ".jpg")
                                    fragment.share(path)
                                }
                                1 -> {
                                    val bundle2 = Bundle()
                                    bundle2.putInt("type", 10010)
                                    Navigator.start(context, HealthInfoActivity::class.java, bundle2)
                                }
                            }

                        }.showMenuDialog()
                    }

                    override fun onDenied() {
                        CommonTipDialog.showPermissionsTip(context, null)
                    }
                })

            }
        })
    }

}
