/*
 * Shows a share card built from two images, passed in as path strings, plus the signed-in user's
 * avatar and nickname, and lets the user share it as a picture. The companion launcher puts both
 * paths into the intent. initData reads them back, loads them, fills in the user details and adds
 * a shadow to the container. initViews wires the top bar so that its menu button renders the
 * scroll view to a bitmap, saves it under a timestamp name and passes the result to
 * ShareUtils.shareImage.
 */
package app.valid

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ShadowUtils
import com.torrono.com.databinding.ActivityValidShareBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UIHelper
import app.share.TopBar

class ValidShareActivity : BaseActivity<BaseViewModel, ActivityValidShareBinding>() {

    companion object {
        /**
         * The extras are keyed "path" and "tabPath", and initData reads the same keys, so renaming
         * only one side leaves that image unloaded.
         */
        fun startValidShareActivity(context: Context, path: String, tabPath: String) {
            val intent = Intent(context, ValidShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("tabPath", tabPath)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        val tabPath = intent.getStringExtra("tabPath")
        // An empty or missing extra skips the load and leaves the view as it was laid out.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }
        if (!TextUtils.isEmpty(tabPath)) {
            ImageUtil.load(mBinding.shareTabLayout, tabPath)
        }

        // The user's avatar and nickname are read straight from the returned object, with no null
        // handling here.
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname
        // The shadow sizes are given in dp and converted to pixels: a 12dp radius and an 8dp size,
        // tinted with the commonui orange colour resource.
        ShadowUtils.apply(
            mBinding.container, ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(this, R.color.color_FA9B13))
                .setShadowRadius(UIHelper.dp2px(12f).toFloat())
                .setShadowSize(UIHelper.dp2px(8f))
        )
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // Each press names the file after the current millisecond count, such as
                // "<millis>.jpg", so two presses in different milliseconds never share a name.
                val bitmap = ImageUtils.saveBitMap(
                    ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView),
                    System.currentTimeMillis().toString() + ".jpg"
                )
                ShareUtils.shareImage(this@ValidShareActivity, bitmap)
            }
        })
    }
}
