/*
 * Builds the share screen for one SportData as tabbed pages: a track page only when the record has
 * locations, then a long graph page and a card page. Each page is also a Shareable, and shareViews
 * keeps the pages in tab order. The menu button then calls share() on the page at the selected tab
 * position. Menu taps within 500 ms of each other are ignored.
 */
package app.sport.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.commonui.R
import com.torrono.commponent.module.data.SportData
import com.torrono.feature.sport.databinding.ActivitySportShareBinding
import com.torrono.feature.sport.framgent.SportShareCardFragment
import com.torrono.feature.sport.framgent.SportShareLongFragment
import com.torrono.feature.sport.framgent.SportShareTrailFragment
import app.share.Shareable
import app.share.TopBar

class SportShareActivity : BaseActivity<BaseViewModel, ActivitySportShareBinding>() {
    var mapHeight = 0
    lateinit var sportData: SportData
    /**
     * Filled in the same order as viewList and titleList, so one tab position indexes all three.
     */
    val shareViews = ArrayList<Shareable>()

    override fun initData() {
        super.initData()
        // The extra is required and the !! throws when it is absent; mapHeight defaults to 0.
        sportData = intent.getParcelableExtra("sportData")!!
        mapHeight = intent.getIntExtra("mapHeight", 0)
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                if (DebouncingUtils.isValid(mBinding.titleBar, 500)) {
                    // Without location data the tabs are only the long graph and the card, at
                    // positions 0 and 1.
                    shareViews[mBinding.tabLayout.selectedTabPosition].share()
                }
            }
        })

        val hasSportData = CollectionUtils.isNotEmpty(sportData.mLocationList)
        mBinding.titleBar.getTvMenu().text = getString(R.string.sport_generate_preview)
        mBinding.titleBar.getTvMenu()
            .setTextColor(ContextCompat.getColor(getContext(), R.color.Color_ff7300))
        mBinding.titleBar.getTvMenu().textSize = 14f

        val viewList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        if (hasSportData) {
            val trailFragment = SportShareTrailFragment()
            trailFragment.mapHeight = mapHeight
            trailFragment.sportData = sportData
            viewList.add(trailFragment)
            titleList.add(getString(R.string.sport_track))
            shareViews.add(trailFragment)
        }
        // Titles are added ahead of their fragments, but in the same order as viewList.
        titleList.add(getString(R.string.sport_data_long_graph))
        titleList.add(getString(R.string.sport_card))
        val longFragment = SportShareLongFragment()
        longFragment.sportData = sportData
        longFragment.mapHeight = mapHeight
        viewList.add(longFragment)
        shareViews.add(longFragment)
        val cardFragment = SportShareCardFragment()
        cardFragment.sportData = sportData
        viewList.add(cardFragment)
        shareViews.add(cardFragment)
        // Swiping is turned off, so only tab taps change the page.
        mBinding.viewPage.offscreenPageLimit = 3
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this@SportShareActivity) {
            override fun getItemCount() = viewList.size
            // Returns the instances built above, the same objects referenced from shareViews.
            override fun createFragment(position: Int) = viewList[position]
        }
        // The flags make the tabs follow adapter changes and make tab taps jump without smooth
        // scrolling; titles come from titleList by position.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPage,
            true,
            false
        ) { tab, position ->
            tab.text = titleList[position]
        }
            .attach()
    }
}
