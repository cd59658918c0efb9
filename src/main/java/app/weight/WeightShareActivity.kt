/*
 * Presents a captured weight image for sharing, framed with the user's avatar, nickname and a
 * Day/Week/Month/Year tab strip. It is started through startWeightShareActivity, as
 * WeightDayFragment.share does, with the image path and a tab index. initData draws the screen,
 * and the top bar menu captures the whole scroll view and shares it as one image.
 */
package app.weight

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.share.TopBar
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.torrono.com.databinding.ActivityWeightShareBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper

class WeightShareActivity : BaseActivity<BaseViewModel, ActivityWeightShareBinding>() {

    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position", 0)
        // If no path was passed, shareLayout keeps its layout default.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }

        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname
        val config = ShadowUtils.Config().setShadowColor(ContextCompat.getColor(this, R.color.white_66))
            .setShadowRadius(UIHelper.dp2px(12F).toFloat()).setShadowSize(UIHelper.dp2px(8F))
        ShadowUtils.apply(mBinding.container, config)

        mBinding.tabLayout.addTab(createTab(getString(R.string.Day)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Week)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Month)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Year)))

        // Indexes 0 to 3 map to Day through Year; any other index selects nothing because getTabAt
        // returns null.
        mBinding.tabLayout.getTabAt(position)?.select()
    }

    private fun createTab(title: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.setText(title)
        // Tab views cannot be clicked, so the highlighted period is fixed by the caller's
        // position.
        tab.view.isClickable = false
        return tab
    }


    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // Captures the full scroll content, not only the visible part, saves it under a
                // timestamped jpg name and hands the path to ShareUtils.shareImage.
                val path = ImageUtils.saveBitMap(ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView), "${System.currentTimeMillis()}.jpg")
                ShareUtils.shareImage(this@WeightShareActivity, path)
            }
        })
    }

    companion object {
        /**
         * Both extras are read back in initData, where position defaults to 0 if missing.
         */
        fun startWeightShareActivity(context: Context, path: String, position: Int) {
            val intent = Intent(context, WeightShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }


}
