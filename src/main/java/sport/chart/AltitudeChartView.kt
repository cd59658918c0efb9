/*
 * Fills one chart card from a workout's altitude samples. setLabels stores the x-axis labels, and
 * setData derives the rest from the samples and the summary entity. Titles and units are fixed in
 * init. setData sets the x range, the y range from the padded extremes with five evenly spaced y
 * labels, and one filled line.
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
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.common.utils.NumberUtils

/**
 * Plots the altitude against seconds since the first sample, between the padded lowest and
 * highest; the total climb and the highest altitude above it (metres or feet).
 */
class AltitudeChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Copied on each setLabels but handed to the chart only inside setData, so setLabels must come
     * first for the labels to show.
     */
    private val labelList = ArrayList<SportScaleLabel>()
    private val mBinding: ViewSportChartBinding = ViewSportChartBinding.inflate(LayoutInflater.from(context), this, true)
    private val isKm = UnitConvertUtils.getUnit() == 1

    init {
        mBinding.tvType.text = context.getString(R.string.sport_altitude)
        mBinding.tvTypeUnit.text = context.getString(if (isKm) R.string.sport_mi else R.string.ft)
        mBinding.tvLeftTitle.text = context.getString(R.string.sport_leijipasheng)
        mBinding.tvRightTitle.text = context.getString(R.string.sport_altitude)
        mBinding.tvChartType.text = context.getString(R.string.sport_altitude)
        mBinding.tvChartUnit.text = context.getString(R.string.sport_time_min)
    }

    fun setLabels(labels: List<SportScaleLabel>) {
        labelList.clear()
        labelList.addAll(labels)
    }

    fun setData(entity: SportOtherEntity, list: List<LocationEntity>) {
        // The list must hold at least one sample, since first() throws on an empty list; each x
        // value is measured from this sample's timestamp.
        val start = list.first().timeStamp
        val values = list.map { UnitConvertUtils.Meter2Foot(it.altitude) }
        // Ten units of padding on each side; e.g. samples from 100 to 140 give low 90, high 150,
        // step 15 and y labels 90, 105, 120, 135, 150.
        val low = values.minOf { it } - 10
        val high = values.maxOf { it } + 10
        mBinding.tvLeftValue.text = NumberUtils.formatNumberToStr(UnitConvertUtils.Meter2Foot(entity.climb), 1)
        mBinding.tvRightValue.text = NumberUtils.formatNumberToStr(values.maxOf { it }, 1)
        val step = (high - low) / 4
        mBinding.chartView.setXRange(0F, roundUpToMinute(list.last().timeStamp - start).toFloat())
        mBinding.chartView.setValueRange(low.toFloat(), high.toFloat())
        mBinding.chartView.setFillDrawable(ContextCompat.getDrawable(context, com.torrono.feature.sport.R.drawable.shape_sport_fill_altitude))
        mBinding.chartView.setXLabels(labelList)
        mBinding.chartView.setYLabels((0..4).map {
            val v = low + step * it
            SportScaleLabel(v.toFloat(), NumberUtils.formatNumberToStr(v, 0))
        })
        // values[i] belongs to list[i], because values was mapped from the same list in order.
        mBinding.chartView.setData(list.mapIndexed { i, it -> Entry((it.timeStamp - start).toFloat(), values[i].toFloat()) }, Color.parseColor("#4A90E2"))
    }
}
