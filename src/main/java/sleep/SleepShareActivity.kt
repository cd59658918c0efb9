/*
 * Fills a shareable sleep report from a SleepShareChartModel passed in the launching intent, then
 * lets the user share a screenshot of it. initData reads the model once and writes its values
 * straight into the bound views: header, score stars, breakdown texts, the percentage circle and
 * the bar chart. setStatusText turns a status code that initData derives from threshold checks
 * into a label and a colour. initViews wires the top bar, whose menu action captures the scroll
 * view's content as a JPEG and hands its path to ShareUtils. No state is kept beyond the binding.
 */
package sleep

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.share.TopBar
import com.torrono.com.databinding.ActivitySleepShareBinding
import com.torrono.com.entity.home.SleepShareChartModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils

class SleepShareActivity :
    BaseActivity<BaseViewModel, ActivitySleepShareBinding>() {

    override fun initData() {
        super.initData()

        (mBinding.ratingBar.progressDrawable as LayerDrawable).apply {
            // Only layers 1 and 2 of the star drawable get the yellow SRC_ATOP tint, so layer 0,
            // the empty star background, keeps its own colour. The same tint is repeated for the
            // detail list's rating bar below.
            getDrawable(1).setColorFilter(
                ContextCompat.getColor(this@SleepShareActivity, R.color.Color_ffcc00),
                PorterDuff.Mode.SRC_ATOP
            )
            getDrawable(2).setColorFilter(
                ContextCompat.getColor(this@SleepShareActivity, R.color.Color_ffcc00),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        (mBinding.sleepDetailList.ratingBar.progressDrawable as LayerDrawable).apply {
            getDrawable(1).setColorFilter(
                ContextCompat.getColor(this@SleepShareActivity, R.color.Color_ffcc00),
                PorterDuff.Mode.SRC_ATOP
            )
            getDrawable(2).setColorFilter(
                ContextCompat.getColor(this@SleepShareActivity, R.color.Color_ffcc00),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // The cast is not nullable, so a missing "info" extra or one of another type throws here
        // before any view is filled.
        val sleepShareInfo = intent.getSerializableExtra("info") as SleepShareChartModel
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, sleepShareInfo.avatar)
        mBinding.userName.text = sleepShareInfo.nickName
        // timeStamp is held in seconds and DateUtils expects milliseconds, so 1700000000 becomes
        // 1700000000000 before only the date and year are formatted.
        mBinding.time.text =
            DateUtils.formatDateTime(
                context,
                (sleepShareInfo.timeStamp * 1000),
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
            )
        mBinding.point.text = sleepShareInfo.score.toString()
        // Maps a 0–100 score onto five stars: a score of 80 gives 80 / 100 × 5 = 4.0 stars.
        mBinding.ratingBar.rating = sleepShareInfo.score.toFloat() / 100f * 5f
        mBinding.pointDesc.text = sleepShareInfo.percentDesc

        mBinding.mSleepBarDayChart.setDrawIndicator(false)

        mBinding.sleepDetailList.sleepDetailContainer.setBackgroundColor(Color.WHITE)
        // The detail block is filled only when some sleep was recorded. With zero or negative
        // duration the breakdown list and colour legend are hidden instead, and the bar chart gets
        // no data.
        if (sleepShareInfo.totalSleepDuration > 0) {
            mBinding.sleepDetailList.ratingBar.rating =
                sleepShareInfo.score.toFloat() / 100f * 5f
            mBinding.sleepDetailList.scoreTv.text =
                sleepShareInfo.score.toString()
            mBinding.sleepDetailList.scoreDescTv.text =
                sleepShareInfo.percentDesc
            mBinding.sleepDetailList.sleepInstructions.text =
                sleepShareInfo.shortWrite
            mBinding.sleepDetailList.sleepLongDesc.text =
                sleepShareInfo.longWrite

            mBinding.sleepDetailList.mSleepCircleView.setSleepPercentageData(
                sleepShareInfo.deepPercent,
                sleepShareInfo.shallowPercent,
                sleepShareInfo.awakePercent
            )

            mBinding.sleepDetailList.deepSleep.text =
                sleepShareInfo.deepSleepDesc
            mBinding.sleepDetailList.lightSleep.text =
                sleepShareInfo.shallowSleepDesc
            mBinding.sleepDetailList.awakeSleep.text =
                sleepShareInfo.awakeSleepDesc

            // totalSleepDuration is split into hours and minutes with / 60 and % 60, so 450
            // renders as 7 hours and 30 minutes.
            mBinding.sleepDetailList.totalSleepRatio.text =
                getString(R.string.NightSleep) + " " + sleepShareInfo.totalSleepDuration / 60 + getString(
                    R.string.Hours
                ) + sleepShareInfo.totalSleepDuration % 60 + getString(R.string.Minute)
            mBinding.sleepDetailList.deepSleepRatio.text =
                getString(R.string.SleepRatio) + sleepShareInfo.deepPercent + "%"
            mBinding.sleepDetailList.lightSleepRatio.text =
                getString(R.string.LightSleepRatio) + sleepShareInfo.shallowPercent + "%"
            mBinding.sleepDetailList.awakeSleepRatio.text =
                getString(R.string.AwakeRatio) + sleepShareInfo.awakePercent + "%"


            // The status codes follow setStatusText's mapping. Over 600 minutes is high, under 360
            // is low, and 450 gives 0, which is normal. Deep sleep uses 60 and 20 percent bounds.
            // Light and awake sleep can only be high or normal, so they never show the low label.
            val totalSleepStatus =
                if (sleepShareInfo.totalSleepDuration > 600) 1 else if (sleepShareInfo.totalSleepDuration < 360) 2 else 0
            setStatusText(totalSleepStatus, mBinding.sleepDetailList.totalSleepRatioStatus)
            val deepSleepStatus =
                if (sleepShareInfo.deepPercent > 60) 1 else if (sleepShareInfo.deepPercent < 20) 2 else 0
            setStatusText(deepSleepStatus, mBinding.sleepDetailList.deepSleepRatioStatus)
            val lightSleepStatus =
                if (sleepShareInfo.shallowPercent > 55) 1 else 0
            setStatusText(lightSleepStatus, mBinding.sleepDetailList.lightSleepRatioStatus)
            val awakeSleepStatus =
                if (sleepShareInfo.awakePercent > 10) 1 else 0
            setStatusText(awakeSleepStatus, mBinding.sleepDetailList.awakeSleepRatioStatus)

            mBinding.mSleepBarDayChart.setData(sleepShareInfo.sleepData)
            // Customer service text and the fold section are hidden so they do not appear in the
            // shared image.
            mBinding.sleepDetailList.customerServiceDescription.visibility = View.GONE
            mBinding.sleepDetailList.foldLayout.visibility = View.GONE
        } else {
            mBinding.sleepListLayout.visibility = View.GONE

            mBinding.sleepColorLayout.visibility = View.GONE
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
                // The whole NestedScrollView content, not just the visible part, is rendered to a
                // bitmap. It is saved under a millisecond-timestamp name, so each share call
                // writes a separately named file, and the returned path is passed to the share
                // sheet.
                val reportImgPath = ImageUtils.saveBitMap(
                    ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView),
                    "${System.currentTimeMillis()}.jpg"
                )
                ShareUtils.shareImage(this@SleepShareActivity, reportImgPath)
            }
        })
    }

    // status: 1 = too high, 2 = too low, anything else = normal
    private fun setStatusText(status: Int, textView: TextView) {
        // Every branch sets both text and colour, so a view's earlier status never leaves a
        // mismatched colour behind.
        when (status) {
            1 -> {
                textView.text = getString(R.string.ToHigh)
                textView.setTextColor(ContextCompat.getColor(this, R.color.Color_EC6657))
            }

            2 -> {
                textView.text = getString(R.string.Tolow)
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_4EACFF))
            }

            else -> {
                textView.text = getString(R.string.Normal)
                textView.setTextColor(ContextCompat.getColor(this, R.color.Color_75D26D))
            }
        }
    }
}
