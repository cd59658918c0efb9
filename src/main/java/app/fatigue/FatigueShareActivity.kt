/*
 * Builds a share card for a fatigue page and sends it through the system share flow. The card
 * combines the image at the "path" extra, the current user's avatar and nickname, a shadowed
 * container, and a period tab strip that only shows which tab was chosen. When the top bar menu is
 * tapped, the nested scroll view's content is drawn to a bitmap, saved as a JPEG named after the
 * current millisecond time, and handed to ShareUtils. Callers launch it through
 * startFatigueShareActivity with the image path and the period position.
 */
package app.fatigue

import app.share.TopBar
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.torrono.com.databinding.ActivityFatigueShareBinding
import com.torrono.com.viewmodel.FatigueViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.UserDao
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper

class FatigueShareActivity : BaseActivity<FatigueViewModel, ActivityFatigueShareBinding>() {

    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position", 0)

        // A missing or empty path leaves the share layout without a loaded image.
        path?.takeIf { it.isNotEmpty() }?.let {
            ImageUtil.load(mBinding.shareLayout, it)
        }

        val userDao = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, userDao.avatar)

        mBinding.userName.text = userDao.nickname

        mBinding.container.apply {
            ShadowUtils.apply(
                this, ShadowUtils.Config()
                    .setShadowColor(ContextCompat.getColor(this@FatigueShareActivity, R.color.black10p))
                    .setShadowRadius(UIHelper.dp2px(12f).toFloat()).setShadowSize(UIHelper.dp2px(8f))
            )
        }

        // Tabs are added in the same day, week, month, year order as in FatigueActivity, so a
        // position taken from there picks the same period.
        mBinding.tabLayout.addTab(createTab(getString(R.string.Day)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Week)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Month)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Year)))
        // A position outside 0 to 3 gives a null tab, so no selection call is made and the first
        // added tab stays selected.
        mBinding.tabLayout.getTabAt(position)?.select()
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                this@FatigueShareActivity.finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // The image is captured only when the menu is tapped, so it reflects the card as
                // currently laid out.
                ShareUtils.shareImage(
                    this@FatigueShareActivity,
                    ImageUtils.saveBitMap(
                        ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView),
                        "${System.currentTimeMillis()}.jpg"
                    )
                )
            }
        })
    }

    private fun createTab(title: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.text = title
        // Tab clicks are disabled, so the highlighted period stays the one passed in.
        tab.view.isClickable = false
        return tab
    }

    companion object {
        fun startFatigueShareActivity(context: Context, path: String, position: Int) {
            val intent = Intent(context, FatigueShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("position", position)
            context.startActivity(intent) // 使用context启动活动
        }
    }

}
