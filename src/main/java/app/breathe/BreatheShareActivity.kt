/*
 * Shows a shareable breathing card made of the image saved by a breathing page, the signed-in
 * user's avatar and nickname, a tab row marking the shared period and a reference table of
 * breathing rates. startBreatheShareActivity passes the image path and the tab index as extras.
 * initData reads them, loads the image and selects the matching tab. The top bar's menu renders
 * the scroll view to a bitmap, saves it as a timestamped JPEG and hands it to
 * ShareUtils.shareImage.
 */
package app.breathe

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.share.TopBar
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.torrono.com.databinding.ActivityBreatheShareBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.ShareUtils
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper

class BreatheShareActivity : BaseActivity<BaseViewModel, ActivityBreatheShareBinding>() {

    companion object {
        /**
         * position is the selected tab index from BreatheActivity, 0 to 3 for day through year.
         */
        fun startBreatheShareActivity(context: Context, path: String, position: Int) {
            val intent = Intent(context, BreatheShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position", 0)

        // A null or empty path leaves shareLayout without an image instead of calling the loader.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }

        //设置tabLayout数据
        mBinding.tabLayout.addTab(createTab(getString(R.string.Day)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Week)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Month)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.Year)))

        // The tabs follow the same day, week, month, year order as BreatheActivity, so the passed
        // position marks the same period; getTabAt returns null for an index outside 0-3, and ?.
        // then selects nothing.
        mBinding.tabLayout.getTabAt(position)?.select()

        val user = UserDao.getUser()

        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname

        // The 12dp radius and 8dp size are converted to pixels with UIHelper.dp2px before
        // ShadowUtils draws the shadow around container.
        ShadowUtils.apply(
            mBinding.container, ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(this, R.color.Color_1A333333))
                .setShadowRadius(UIHelper.dp2px(12f).toFloat())
                .setShadowSize(UIHelper.dp2px(8f))
        )

        // The reference rows read: at least 20 per minute is too high, 12-20 is normal, at most 12
        // is too low.
        mBinding.breatheReferenceLayout.tv11.text = "≥ 20" + StringUtils.getString(R.string.Count_m)
        mBinding.breatheReferenceLayout.tv12.text = StringUtils.getString(R.string.breath_rate_too_high)
        mBinding.breatheReferenceLayout.tv7.text = "12-20" + StringUtils.getString(R.string.Count_m)
        mBinding.breatheReferenceLayout.tv8.text = StringUtils.getString(R.string.breath_rate_normal)
        mBinding.breatheReferenceLayout.tv9.text = "≤ 12" + StringUtils.getString(R.string.Count_m)
        mBinding.breatheReferenceLayout.tv10.text = StringUtils.getString(R.string.breath_rate_too_low)
        // fromHtml ignores plain newlines, so each \n in the hint becomes <br>, and an enlarged
        // red asterisk is put in front of it.
        mBinding.breatheReferenceLayout.tvHint.text =
            Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>" + getString(R.string.breath_rate_illustrate_hint).replace("\n", "<br>"))
    }


    private fun createTab(title: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.text = title
        // Tab views can't be clicked, so the row only shows the period chosen on the previous
        // screen.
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
                // Renders nestedScrollView through ImageUtils.getScrollViewBitmap and saves it as
                // a JPEG named by the current millisecond time; the returned path goes to
                // ShareUtils.shareImage.
                val saveBitMap = ImageUtils.saveBitMap(ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView), System.currentTimeMillis().toString() + ".jpg")
                ShareUtils.shareImage(this@BreatheShareActivity, saveBitMap)

            }
        })

    }
}
