/*
 * Shows a two-page tabbed pager for one device's dials: a recommended market page and a page of
 * dials already downloaded. initData reads the device and device-info models from the launching
 * intent, and initViews then builds both pages from them, so initData must run first. Leaving the
 * screen, by the system back action or the top bar's back arrow, is refused with a toast while
 * DialUtil reports an install in progress.
 */
package app.dial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.share.TopBar
import com.torrono.com.databinding.ActivityDialhomeBinding
import com.torrono.com.viewmodel.DialViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.model.DeviceInfoModel
import com.torrono.common.config.model.DeviceModel
import com.torrono.common.utils.StringUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commponent.module.device.work.DialUtil

class DialHomeActivity : BaseActivity<DialViewModel, ActivityDialhomeBinding>() {
    var deviceModel: DeviceModel? = null
    var deviceInfoModel: DeviceInfoModel? = null

    var pagerAdapter: FragmentPagerAdapter? = null

    override fun initData() {
        // Both casts are to non-null types, so both extras must be present with these types; the
        // nullable fields hold null only before this runs.
        deviceModel = getIntent().getSerializableExtra("deviceModel") as DeviceModel
        deviceInfoModel = getIntent().getSerializableExtra("deviceInfoModel") as DeviceInfoModel
    }

    override fun initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transparent))
        // Page order must match the titles array below: index 0 is the market page and index 1 the
        // downloaded list. Both fragments are built once, and getItem returns these same instances
        // each time.
        val fragments: Array<Fragment> = arrayOf(
            DialMarketFragment.newInstance(deviceInfoModel, deviceModel!!),
            DownloadDialFragment.newInstance(deviceModel!!)
        )
        pagerAdapter = object : FragmentPagerAdapter(getMFragmentManager()) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // Adapter setup and tab binding share one try, so a failure in either is only printed and
        // initViews goes on to wire the top bar.
        try {
            mBinding.mViewPager.setAdapter(pagerAdapter)
            val titles: Array<String> = arrayOf(
                StringUtils.getString(R.string.Recommended),
                StringUtils.getString(R.string.Mine)
            )
            mBinding.mSlidingTabLayout.setViewPager(mBinding.mViewPager, titles)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The back arrow calls onBackPressed, so it is held by the same install guard as the
        // system back action.
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickMenu() {
            }
        })
    }

    override fun onBackPressed() {
        // While DialUtil reports an install has started, back does nothing except show the loading
        // toast.
        if (DialUtil.getInstance().isStart()) {
            ToastUtils.showToast(StringUtils.getString(R.string.LoadingInstall))
            return
        }
        super.onBackPressed()
    }

}
