/*
 * Hosts the sport tab, which is a tab bar above a ViewPager2 of four sport pages that cannot be
 * swiped. initViews builds the adapter and links the tabs to the pages. sportIndexLiveData and
 * checkPage both move the pager from outside, and startSport passes a start request to the page
 * whose sportType matches. Each onResume asks the view model for sport totals again.
 */
package com.torrono.com.fragment

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.R
import com.torrono.com.databinding.FragmentSportBinding
import com.torrono.com.fragment.sport.BaseSportFragment
import com.torrono.com.fragment.sport.CyclingFragment
import com.torrono.com.fragment.sport.IndoorRunFragment
import com.torrono.com.fragment.sport.RunFragment
import com.torrono.com.fragment.sport.StepFragment
import com.torrono.com.viewmodel.SportViewModel
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseFragment
import com.torrono.commonui.adapter.ViewPager2Adapter
import com.torrono.commonui.utils.UIHelper

class SportFragment : BaseFragment<SportViewModel, FragmentSportBinding>() {
    private var adapter: ViewPager2Adapter? = null
    override fun initViews() {
        UIHelper.setViewSize(
            mBinding.statusBarLayout.statusBar, ViewGroup.LayoutParams.MATCH_PARENT,
            UIHelper.getStatusBarHeight()
        )


        // The selected tab gets a custom bold TextView in the accent color; clearing customView on
        // unselect brings back the default label.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabSelected = TextView(requireContext())
                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the label ends up
                // at 16sp.
                tabSelected.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, resources.displayMetrics),
                )
                tabSelected.setTextColor(requireContext().resources.getColor(R.color.M_PUBLIC_1))
                tabSelected.text = tab.text
                tabSelected.paint.isFakeBoldText = true
                tabSelected.gravity = Gravity.CENTER
                tab.customView = tabSelected
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mBinding.tabLayout.setTabTextColors(
            resources.getColor(R.color.black),
            resources.getColor(R.color.M_PUBLIC_1)
        )
        mBinding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.M_PUBLIC_1))

        adapter = ViewPager2Adapter(requireActivity())
        // This order fixes the pager positions: 0 run, 1 indoor run, 2 step, 3 cycling. The tab
        // titles and the checkPage(0) and checkPage(1) calls from navigation depend on it.
        adapter!!.addFragment(RunFragment()).addFragment(IndoorRunFragment())
            .addFragment(StepFragment()).addFragment(CyclingFragment())

        mBinding.viewPager2.setAdapter(adapter)
        //第一次加载的时候就将后面几页即view都展示出来
        mBinding.viewPager2.setOffscreenPageLimit(4)
        // With swiping off, the page changes only through tab taps, checkPage or the live data
        // index.
        mBinding.viewPager2.setUserInputEnabled(false);
        val strings = resources.getStringArray(R.array.sportMenu)
        // Titles come from the sportMenu array by position, so it needs at least four entries or
        // strings[position] throws.
        val tabLayoutMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2
        ) { tab, position -> tab.text = strings[position] }
        tabLayoutMediator.attach()
        // On tab selection, jumps to the matching page without smooth scrolling.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mBinding.viewPager2.setCurrentItem(tab!!.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun addObserve() {
        GlobalLiveDataManager.getInstance().sportIndexLiveData.observe(this) {
            // Both guards drop index values that arrive while the fragment has no host activity or
            // is detached, before mBinding is touched.
            if (activity == null) {
                return@observe
            }
            if (!isAdded) {
                return@observe
            }
            mBinding.viewPager2.setCurrentItem(it)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getSportAllSum()
    }

    /**
     * Calls made while the fragment is not attached are ignored; index is a pager position in the
     * order set in initViews.
     */
    fun checkPage(index: Int) {
        if (!isAdded) {
            return
        }
        mBinding.viewPager2.currentItem = index
    }

    open fun startSport(type: Int, isFromApp: Boolean) {
        // adapter is assigned only in initViews, so a request made before then reaches no page.
        if (adapter == null) {
            return
        }
        // Stops at the first BaseSportFragment whose sportType equals type; if none matches,
        // nothing is started.
        for (fragment in adapter!!.fragments) {
            if (fragment is BaseSportFragment) {
                if (fragment.sportType == type) {
                    fragment.requestSportToGo(isFromApp)
                    break
                }
            }
        }
    }


}
