/*
 * Renders a shareable heart-rate summary card: a chart image loaded from a file path, the current
 * user's avatar and nickname, a tab strip marking which period was shared, and three text values.
 * Everything is filled from intent extras in initData, so the activity expects to be started
 * through startHeartShareActivity. The menu button then captures the scroll view as a JPEG and
 * hands the saved file to ShareUtils.shareImage.
 */
package app.heartrate

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.share.TopBar
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.torrono.com.databinding.ActivityHeartrateDayShareBinding
import com.torrono.com.viewmodel.FatigueViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.UserDao
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper
import java.io.Serializable

class HeartRateShareActivity : BaseActivity<FatigueViewModel, ActivityHeartrateDayShareBinding>() {

    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position", 0)
        // Unchecked cast; with no "map" extra, casting null to a non-null type throws, so the
        // extra is required.
        val map = intent.getSerializableExtra("map") as MutableMap<Int, String>

        // An empty or missing path leaves the image area unloaded.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname

        ShadowUtils.apply(
            mBinding.container, ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(this, R.color.color_E2E2E2))
                .setShadowRadius(UIHelper.dp2px(12f).toFloat())
                .setShadowSize(UIHelper.dp2px(8f))

        )

        mBinding.tabLayout.addTab(createTab(getString(R.string.Day)))

        mBinding.tabLayout.addTab(createTab(getString(R.string.Week)))

        mBinding.tabLayout.addTab(createTab(getString(R.string.Month)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Year)))
        // A position outside 0..3 makes getTabAt return null, so no tab is selected.
        mBinding.tabLayout.getTabAt(position)?.select()
        // Keys 0, 1 and 2 fill range, high and low; a missing key sets null text.
        mBinding.heartRange.text = map.get(0)
        mBinding.heartHigh.text = map.get(1)
        mBinding.heartLow.text = map.get(2)


    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
               // Captures the whole scroll view content, saves it under the current millisecond
               // time plus ".jpg", then shares that file.
               ShareUtils.shareImage(this@HeartRateShareActivity, ImageUtils.saveBitMap(
                    ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView),
                    System.currentTimeMillis().toString() + ".jpg"
                ))

            }
        })

    }

    private fun createTab(title: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.text = title
        // Blocks taps so the selection set in initData stays fixed.
        tab.view.isClickable = false
        return tab
    }

    companion object {

        fun startHeartShareActivity(
            context: Context,
            path: String,
            position: Int,
            map: Map<Int, String>
        ) {
            val mIntent = Intent(context, HeartRateShareActivity::class.java)
            mIntent.putExtra("path", path)
            mIntent.putExtra("position", position)
            // Throws ClassCastException unless the runtime map is Serializable, as HashMap and
            // LinkedHashMap are.
            mIntent.putExtra("map", map as Serializable)
            context.startActivity(mIntent)
        }
    }
}
