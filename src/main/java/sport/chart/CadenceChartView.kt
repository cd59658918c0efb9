/*
 * Shows a cadence chart for a workout. The constructor inflates the shared sport chart layout and
 * fills in its titles and units. setData turns step-frequency samples into chart entries, using
 * each sample's timestamp offset from the first sample as X. It writes the summary's average
 * cadence and the highest sample to the header, then sizes both axes and builds five Y labels.
 * Call setLabels before setData, because the X labels reach the chart only inside setData.
 */
package sport.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.Entry
import com.torrono.commonui.R
import com.torrono.commponent.module.sport.SportOtherEntity
import com.torrono.commponent.module.sport.SportStepFrequencyEntity
import com.torrono.feature.sport.databinding.ViewSportChartBinding

import app.chart.SportChartLabels.SportScaleLabel

class CadenceChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * X-axis labels kept until setData runs; each setLabels call replaces the whole list.
     */
    private val labelList = ArrayList<SportScaleLabel>()
    private val mBinding: ViewSportChartBinding

    init {
        mBinding = ViewSportChartBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.tvType.text = context.getString(R.string.sport_cadence)
        mBinding.tvTypeUnit.text = context.getString(R.string.sport_step_min)
        mBinding.tvLeftTitle.text = context.getString(R.string.sport_pingjunbuping)
        mBinding.tvRightTitle.text = context.getString(R.string.qinyou_zuidabupin)
        mBinding.tvChartType.text = context.getString(R.string.sport_cadence)
        mBinding.tvChartUnit.text = context.getString(R.string.sport_time_min)
    }

    fun setLabels(labels: List<SportScaleLabel>) {
        labelList.clear()
        labelList.addAll(labels)
    }

    /**
     * The X span comes from the first and last elements of list, and first() throws on an empty
     * list.
     */
    fun setData(entity: SportOtherEntity, list: List<SportStepFrequencyEntity>) {
        val startTimeStamp = list.first().timeStamp
        val endTimeStamp = list.last().timeStamp
        val resultList = ArrayList<Entry>()
        var max = Int.MIN_VALUE
        list.forEach {
            max = max.coerceAtLeast(it.stepFrequency)
            resultList.add(
                Entry(
                    (it.timeStamp - startTimeStamp).toFloat(), it.stepFrequency.toFloat()
                )
            )
        }
        mBinding.tvLeftValue.text = entity.averageCadence.toString()
        // Set before the 20 of headroom is added below, so the header shows the true highest
        // sample.
        mBinding.tvRightValue.text = max.toString()
        max += 20
        // This is an integer step. Labels sit at 0, step, 2*step, max-step and max, so the top two
        // are anchored to max. For example, a peak of 170 gives max 190, step 47 and labels 0, 47,
        // 94, 143, 190.
        val step = max / 4
        val totalSecond = endTimeStamp - startTimeStamp
        // For example, 125 seconds leaves 5, giving maxX 180, while an exact 120 stays 120.
        val remainSecond = totalSecond % 60
        // round the x range up to a whole minute
        val maxX = if (remainSecond > 0) (totalSecond - remainSecond + 60) else totalSecond
        mBinding.chartView.setXRange(0F, maxX.toFloat())
        mBinding.chartView.setValueRange(0F, max.toFloat())
        mBinding.chartView.setFillDrawable(
            ContextCompat.getDrawable(
                context, com.torrono.feature.sport.R.drawable.shape_sport_fill_step_frequency
            )
        )
        mBinding.chartView.setXLabels(labelList)
        mBinding.chartView.setYLabels(
            arrayListOf(
                SportScaleLabel(0F),
                SportScaleLabel(step.toFloat()),
                SportScaleLabel((step * 2).toFloat()),
                SportScaleLabel((max - step).toFloat()),
                SportScaleLabel(max.toFloat())
            )
        )
        mBinding.chartView.setData(resultList, Color.parseColor("#F3CC6D"))
    }

}
