/*
 * Fills the shared sport chart layout with heart-rate titles, summary values and a line chart. The
 * constructor inflates the layout and sets fixed titles. setLabels stores x-axis labels that are
 * handed to the chart on the next setData, so it must be called first. setData turns the samples
 * into entries whose x is the offset from the first sample and whose y is the rate. It sets the x
 * range to that span rounded up to a minute, and the y range from 0 to the peak plus 20, with five
 * labels.
 */
package sport.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.chart.SportChartLabels.SportScaleLabel
import com.github.mikephil.charting.data.Entry
import com.torrono.commonui.R
import com.torrono.commponent.module.sport.SportOtherEntity
import com.torrono.feature.sport.databinding.ViewSportChartBinding
import com.torrono.commponent.module.sport.SportHeartEntity

/**
 * Plots the heart rate against seconds since the first sample, from zero to the padded peak;
 * the average and the highest rate above it.
 */
class HeartRateChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the labels from setLabels until setData passes them to the chart.
     */
    private val labelList = ArrayList<SportScaleLabel>()
    private val mBinding: ViewSportChartBinding = ViewSportChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These titles are set once; only the two values change in setData.
     */
    init {
        mBinding.tvType.text = context.getString(R.string.HeartRate)
        mBinding.tvTypeUnit.text = context.getString(R.string.Count_m)
        mBinding.tvLeftTitle.text = context.getString(R.string.AvgHeartRate)
        mBinding.tvRightTitle.text = context.getString(R.string.HeartRate)
        mBinding.tvChartType.text = context.getString(R.string.HeartRate)
        mBinding.tvChartUnit.text = context.getString(R.string.sport_time_min)
    }

    fun setLabels(labels: List<SportScaleLabel>) {
        labelList.clear()
        labelList.addAll(labels)
    }

    fun setData(entity: SportOtherEntity, list: List<SportHeartEntity>) {
        // The list must not be empty: first and maxOf throw NoSuchElementException on an empty
        // list.
        val start = list.first().timeStamp
        val max = list.maxOf { it.heart }
        mBinding.tvLeftValue.text = entity.averageHeartRate.toString()
        mBinding.tvRightValue.text = max.toString()
        // A peak of 140 gives a top of 160 and a step of 40, so the labels are 0, 40, 80, 120 and
        // 160.
        val top = max + 20
        val step = top / 4
        // A span of 125 seconds rounds up to 125 - 5 + 60 = 180, so the axis ends on a whole
        // minute.
        mBinding.chartView.setXRange(0F, roundUpToMinute(list.last().timeStamp - start).toFloat())
        mBinding.chartView.setValueRange(0F, top.toFloat())
        mBinding.chartView.setFillDrawable(ContextCompat.getDrawable(context, com.torrono.feature.sport.R.drawable.shape_sport_fill_heart))
        mBinding.chartView.setXLabels(labelList)
        // The fifth label takes top itself, so it matches the range even if step * 4 falls short
        // of top.
        mBinding.chartView.setYLabels((0..4).map { SportScaleLabel((if (it == 4) top else step * it).toFloat()) })
        // Every x is an offset from the first sample, so the line starts at 0 on the axis.
        mBinding.chartView.setData(list.map { Entry((it.timeStamp - start).toFloat(), it.heart.toFloat()) }, Color.parseColor("#FF4D4F"))
    }
}

/** Seconds rounded up to a whole minute. */
internal fun roundUpToMinute(seconds: Long): Long = if (seconds % 60 > 0) seconds - seconds % 60 + 60 else seconds
