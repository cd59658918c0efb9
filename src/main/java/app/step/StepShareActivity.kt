/*
 * Builds a shareable card of one step record, takes its time, steps, calories and distance as
 * string extras and shows the current user's avatar and nickname. startStepShareActivity writes
 * the extras under the same keys that initData reads. The view model supplies background images,
 * and the first one becomes the card background. Tapping the top bar's menu renders the card view
 * to a PNG in the app image cache and passes that file to the share helper.
 */
package app.step

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import app.share.TopBar
import com.blankj.utilcode.util.ImageUtils
import com.torrono.com.databinding.ActivityStepShareBinding
import com.torrono.com.viewmodel.StepShareViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.UserDao
import com.torrono.common.net.entity.health.StepShareBean
import com.torrono.common.utils.AppPath
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.health.StepShareAdapter

/**
 * 步数分享页面
 */
class StepShareActivity : BaseActivity<StepShareViewModel, ActivityStepShareBinding>() {
    private val mAdapter = StepShareAdapter()

    override fun initData() {
        super.initData()
        // Any of these extras can be null when the activity is started without the companion
        // helper.
        val timeStamp = intent.getStringExtra("timeStamp")
        val step = intent.getStringExtra("step")
        val kcal = intent.getStringExtra("kcal")
        val distance = intent.getStringExtra("distance")
        // Missing or empty values are shown as "0", or "0.0" for distance, so the card never shows
        // a blank field.
        mBinding.stepTv.text = if (TextUtils.isEmpty(step)) "0" else step
        mBinding.calorieTv.text = if (TextUtils.isEmpty(kcal)) "0" else kcal
        mBinding.distanceTv.text = if (TextUtils.isEmpty(distance)) "0.0" else distance
        mBinding.time.text = timeStamp
        mBinding.distanceUnit.text =
            getString(if (UnitConvertUtils.getUnit() == 1) R.string.KM else R.string.Mile)
        UserDao.getUser()?.let {
            ImageUtil.loadImageWithCircleCrop(mBinding.icon, it.avatar)
            mBinding.name.text = it.nickname
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // Captures the card as currently laid out, including the avatar and background if
                // they have finished loading.
                val bitmap: Bitmap = ImageUtils.view2Bitmap(mBinding.shareLayout)
                // A millisecond timestamp in the file name keeps one share from overwriting the
                // file of an earlier one.
                val path = AppPath.getAppImageCache() + System.currentTimeMillis() + "_temp_share.png"
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)
                ShareUtils.shareImage(this@StepShareActivity,path)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getImages()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.imagesData.observe(this, {
            mAdapter.addData(it)

            if (it.isNotEmpty()) {
                // The first item is cast to StepShareDetailBean, so a list whose first element is
                // of another type would throw here.
                ImageUtil.load(mBinding.ivBg, (it[0] as StepShareBean.StepShareDetailBean).img)
            }
        })

    }

    companion object {
        /**
         * All four values are passed as preformatted strings and shown as they are, with no
         * parsing.
         */
        fun startStepShareActivity(
            context: Context,
            timeStamp: String,
            step: String,
            kcal: String,
            distance: String
        ) {
            val intent = Intent(context, StepShareActivity::class.java)
            intent.putExtra("timeStamp", timeStamp)
            intent.putExtra("step", step)
            intent.putExtra("kcal", kcal)
            intent.putExtra("distance", distance)
            context.startActivity(intent)
        }
    }
}
