/*
 * Shows a shared blood-oxygen image above the current user's avatar and nickname, with a row of
 * period tabs. The tab matching the source page is preselected. The
 * startShareBloodOxygenShareActivity companion function starts this activity and supplies the
 * "path" and "position" extras. The top-bar menu captures the whole scroll view as a bitmap, saves
 * it as a JPEG and shares it.
 */
package app.bloodoxygen

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.share.TopBar
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.torrono.com.databinding.ActivityBloodOxygenShareBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper

class BloodOxygenShareActivity :
    BaseActivity<BaseViewModel, ActivityBloodOxygenShareBinding>() {
    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position", 0)
        // A null or empty path skips loading, so no image is drawn.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname
        ShadowUtils.apply(
            mBinding.container, ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(this, R.color.color_ffffff))
                .setShadowRadius(UIHelper.dp2px(12f).toFloat())
                .setShadowSize(UIHelper.dp2px(8f))
        )
        // These tabs are only labels. Their order Day, Week, Month, Year must match the positions
        // sent by the caller.
        mBinding.tabLayout.addTab(createTab(getString(R.string.Day)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Week)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Month)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Year)))
        // getTabAt returns null for an index outside 0 to 3, so then no tab is selected.
        val target = mBinding.tabLayout.getTabAt(position)
        target?.select()
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // The file name is the current time in milliseconds, so each share writes a new
                // file, for example "1700000000000.jpg".
                ShareUtils.shareImage(
                    this@BloodOxygenShareActivity,
                    ImageUtils.saveBitMap(
                        ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView),
                        System.currentTimeMillis().toString() + ".jpg"
                    )
                )
            }
        })
    }

    private fun createTab(title: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.text = title
        // Clicks are turned off, so the user cannot change the selection made from the "position"
        // extra.
        tab.view.isClickable = false
        return tab
    }

    companion object {
        /**
         * Position should be 0 to 3 and follow the tab order set up in initData.
         */
        fun startShareBloodOxygenShareActivity(context: Context, path: String, position: Int) {
            val intent = Intent(context, BloodOxygenShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
