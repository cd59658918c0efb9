/*
 * Shows a pace chart in which faster paces plot higher. Each speed sample with non-zero distance
 * becomes a pace through SportUtils.paceConversion, and that pace is mirrored inside the Y range
 * before plotting. setData makes two passes over the list: the first finds and pads the pace
 * range, and the second builds entries against that final range. Both passes must therefore use
 * the same filter and the same conversion. The header values come from the summary entity, not
 * from the samples.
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
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.sport.SportOtherEntity
import com.torrono.commponent.module.sport.SportSpeedEntity
import com.torrono.feature.sport.databinding.ViewSportChartBinding
import com.torrono.feature.sport.utils.SportUtils

import app.chart.SportChartLabels.SportScaleLabel

class PaceChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val labelList = ArrayList<SportScaleLabel>()
    private val mBinding: ViewSportChartBinding
    /**
     * Set only in init, from UnitConvertUtils.getUnit() == 1. It picks both the header unit string
     * and the paceConversion argument.
     */
    private var isKm = false

    init {
        mBinding = ViewSportChartBinding.inflate(LayoutInflater.from(context), this, true)
        isKm = UnitConvertUtils.getUnit() == 1
        mBinding.tvType.text = context.getString(R.string.sport_pace)
        mBinding.tvTypeUnit.text =
            context.getString(if (isKm) R.string.sport_kilometer else R.string.sport_mile)
        mBinding.tvLeftTitle.text = context.getString(R.string.sport_pingjunpeisu)
        mBinding.tvRightTitle.text = context.getString(R.string.sport_fastest_pace_real)
        mBinding.tvChartType.text = context.getString(R.string.sport_pace)
        mBinding.tvChartUnit.text = context.getString(R.string.sport_time_min)
    }

    fun setLabels(labels: List<SportScaleLabel>) {
        labelList.clear()
        labelList.addAll(labels)
    }

    fun setData(entity: SportOtherEntity, list: List<SportSpeedEntity>) {
        mBinding.tvLeftValue.text =
            SportUtils.formatPace(SportUtils.paceConversion(entity.averagePace, isKm, false))
        mBinding.tvRightValue.text =
            SportUtils.formatPace(SportUtils.paceConversion(entity.slowPace, isKm, false))
        val startTimeStamp = list.first().timeStamp
        val endTimeStamp = list.last().timeStamp
        val resultList = ArrayList<Entry>()
        var minValue = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        list.forEach {
            // Zero-distance samples are skipped in both passes, which also keeps the division
            // below from using a zero distance.
            if (it.distance == 0) {
                return@forEach
            }
            // Duration is divided by distance in thousands, giving time per thousand distance
            // units, truncated to Int before conversion.
            val pace = SportUtils.paceConversion((it.duration / (it.distance / 1000F)).toInt(), isKm, true)
            minValue = minValue.coerceAtMost(pace)
            max = max.coerceAtLeast(pace)
        }
        // Pads the range by 600 above the slowest pace and 60 below the fastest, with the lower
        // bound held at 1.
        max += 600
        minValue -= 60
        if (minValue < 1) {
            minValue = 1
        }
        list.forEach {
            if (it.distance == 0) {
                return@forEach
            }
            // Recomputed rather than stored, so it must match the first pass exactly or points
            // could fall outside the range.
            val v = SportUtils.paceConversion((it.duration / (it.distance / 1000F)).toInt(), isKm, true)
            resultList.add(
                Entry(
                    (it.timeStamp - startTimeStamp).toFloat(), getMirrorValue(
                        minValue, max, v
                    ).toFloat()
                )
            )
        }

        // This is an integer quarter of the range. The fourth label sits at max - step rather than
        // min + 3*step, so any remainder lands in the middle gap. For example, min 241 and max 900
        // give step 164 and positions 241, 405, 569, 736, 900.
        val step = (max - minValue) / 4
        val totalSecond = endTimeStamp - startTimeStamp
        val remainSecond = totalSecond % 60
        // round the x range up to a whole minute
        val maxX = if (remainSecond > 0) (totalSecond - remainSecond + 60) else totalSecond
        mBinding.chartView.setXRange(0F, maxX.toFloat())
        mBinding.chartView.setValueRange(minValue.toFloat(), max.toFloat())
        mBinding.chartView.setFillDrawable(
            ContextCompat.getDrawable(
                context, com.torrono.feature.sport.R.drawable.shape_sport_fill_pace
            )
        )
        mBinding.chartView.setXLabels(labelList)
        // Each label sits at a plotted position, but its text is the mirrored pace. So the bottom
        // label reads the slowest padded pace and the top label reads the fastest.
        mBinding.chartView.setYLabels(
            arrayListOf(
                SportScaleLabel(
                    minValue.toFloat(),
                    SportUtils.formatPace(getMirrorValue(minValue, max, minValue))
                ),
                SportScaleLabel(
                    (minValue + step).toFloat(),
                    SportUtils.formatPace(getMirrorValue(minValue, max, (minValue + step)))
                ),
                SportScaleLabel(
                    (minValue + step * 2).toFloat(),
                    SportUtils.formatPace(getMirrorValue(minValue, max, (minValue + step * 2)))
                ),
                SportScaleLabel(
                    (max - step).toFloat(),
                    SportUtils.formatPace(getMirrorValue(minValue, max, max - step))
                ),
                SportScaleLabel(
                    max.toFloat(),
                    SportUtils.formatPace(getMirrorValue(minValue, max, max))
                )
            )
        )
        mBinding.chartView.setData(resultList, Color.parseColor("#1EC972"))
    }

    // reflects value within [min, max]
    private fun getMirrorValue(min: Int, max: Int, value: Int): Int {
        // Reflects about the middle of the range, so min and max swap places. With min 240 and max
        // 900, a pace of 300 plots at 840, near the top, and a pace of 840 plots at 300.
        return min + max - value
    }

}
