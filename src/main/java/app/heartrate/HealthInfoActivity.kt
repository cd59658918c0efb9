/*
 * Shows a detail page for one health metric: the integer "type" extra picks which info view is
 * built, and that view is stretched to fill the content container. The type must be stored in
 * initData before initViews runs, because setView only reads the stored field.
 */
package app.heartrate

import android.view.View
import android.widget.LinearLayout
import com.torrono.com.common.BloodOxygenInfoView
import com.torrono.com.common.BloodPressureInfoView
import com.torrono.com.common.BreatheInfoView
import com.torrono.com.common.FatigueInfoView
import com.torrono.com.common.HeartInfoView
import com.torrono.com.common.StepInfoView
import com.torrono.com.common.ValidInfoView
import com.torrono.com.common.WeightInfoView
import com.torrono.com.databinding.ActivityHealthInfoBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel

class HealthInfoActivity : BaseActivity<BaseViewModel, ActivityHealthInfoBinding>() {
    /**
     * Falls back to 10001, which setView maps to HeartInfoView, when no type extra is given.
     */
    private var mType = 10001
    override fun initData() {
        super.initData()
        mType = intent.getIntExtra("type", 10001)
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack {
            finish()
        }
        setView()
    }

    private fun setView() {
        val view: View = when (mType) {
            10000 -> {
                StepInfoView(context)
            }

            10001 -> {
                HeartInfoView(context)
            }

            10003 -> {
                BloodOxygenInfoView(context)
            }

            10002 -> {
                BloodPressureInfoView(context)
            }

            10006 -> {
                FatigueInfoView(context)
            }

            10011 -> {
                WeightInfoView(context)
            }

            10010 -> {
                ValidInfoView(context)
            }

            10008 -> {
                BreatheInfoView(context)
            }

            else -> {
                View(context)
            }
        }
        // MATCH_PARENT on both axes makes the single info view take the whole content area.
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mBinding.llContent.addView(view)
    }
}
