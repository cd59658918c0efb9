/*
 * Shows a card to share: an image loaded from a path, a read-only tab row marking the chart
 * period, and the current user's avatar and name. startBloodPressureShareActivity passes the path
 * and the tab position as intent extras, and initData reads them. The menu button turns the nested
 * scroll view into a bitmap, saves it as a JPEG named from the current milliseconds, and hands the
 * file to ShareUtils.
 */
package app.bloodpressure

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.share.TopBar
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.torrono.com.databinding.ActivityBloodPressureShareBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper

class BloodPressureShareActivity : BaseActivity<BaseViewModel, ActivityBloodPressureShareBinding>() {


    override fun initData() {
        super.initData()
        // The path may be null or empty; in that case no image is loaded.
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position", 0)
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }
        mBinding.tabLayout.addTab(createTab(getString(R.string.Day)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Week)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Month)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Year)))
        // TabLayout selects the first tab added by itself. A position outside 0–3 gives null here,
        // so Day stays selected.
        mBinding.tabLayout.getTabAt(position)?.select()
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.setText(user.nickname)
        // Draws a shadow around the card container with a 12dp radius and an 8dp size.
        ShadowUtils.apply(mBinding.container, ShadowUtils.Config().setShadowColor(ContextCompat.getColor(this, R.color.color_20B1B1B1)).setShadowRadius(UIHelper.dp2px(12f).toFloat()).setShadowSize(UIHelper.dp2px(8f)))
    }
    private fun createTab(title: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.setText(title)
        // Tabs are not clickable, so the row only shows which period the card is for.
        tab.view.setClickable(false)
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
                // The file name comes from the current time in milliseconds, so each share saves a
                // new file.
                ShareUtils.shareImage(this@BloodPressureShareActivity, ImageUtils.saveBitMap(ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView), "${System.currentTimeMillis()}.jpg"))
            }
        })
    }

    companion object {
        /**
         * The position should be a tab index from 0 to 3 to mark a tab other than Day.
         */
        fun startBloodPressureShareActivity(context: Context, path: String, position: Int) {
            val intent = Intent(context, BloodPressureShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
