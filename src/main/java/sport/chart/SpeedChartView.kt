/*
 * Shows a speed chart. Each sample's distance divided by its duration goes through
 * SportUtils.speedConversion and is plotted directly, with no mirroring, against its time offset
 * from the first sample. The header shows average and fastest speed from the summary entity,
 * formatted to two decimals. The Y axis runs from 0 to the peak plus 10, truncated to Int, and its
 * five labels are whole multiples of a rounded-up step. setLabels must run before setData for the
 * X labels to reach the chart.
 */
package sport.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.Entry
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.sport.SportOtherEntity
import com.torrono.commponent.module.sport.SportSpeedEntity
import com.torrono.feature.sport.databinding.ViewSportChartBinding
import com.torrono.feature.sport.utils.SportUtils

import app.chart.SportChartLabels.SportScaleLabel

class SpeedChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val labelList = ArrayList<SportScaleLabel>()
    /**
     * The default true is overwritten in init from UnitConvertUtils.getUnit() == 1.
     */
    private var isKm = true
    private val mBinding: ViewSportChartBinding

    init {
        mBinding = ViewSportChartBinding.inflate(LayoutInflater.from(context), this, true)
        isKm = UnitConvertUtils.getUnit() == 1
        mBinding.tvType.text = context.getString(R.string.sport_speed)
        mBinding.tvTypeUnit.text =
            context.getString(if (isKm) R.string.sport_km_hour else R.string.sport_yinglixiaoshi)
        mBinding.tvLeftTitle.text = context.getString(R.string.sport_pingjunsudu)
        mBinding.tvRightTitle.text = context.getString(R.string.sport_fastest_speed_real)
        mBinding.tvChartType.text = context.getString(R.string.sport_speed)
        mBinding.tvChartUnit.text = context.getString(R.string.sport_time_min)
    }

    fun setLabels(labels: List<SportScaleLabel>) {
        labelList.clear()
        labelList.addAll(labels)
    }

    fun setData(entity: SportOtherEntity, list: List<SportSpeedEntity>) {
        mBinding.tvLeftValue.text =
            NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(
                    entity.averageSpeed, isKm, true
                ), 2
            )
        mBinding.tvRightValue.text =
            NumberUtils.formatNumberToStr(SportUtils.speedConversion(entity.fastSpeed, isKm, true), 2)
        // first() throws on an empty list, so setData needs at least one sample.
        val startTimeStamp = list.first().timeStamp
        val endTimeStamp = list.last().timeStamp
        val resultList = ArrayList<Entry>()
        var minValue = Float.MAX_VALUE
        var max = Float.MIN_VALUE
        list.forEach {
            // This is float division, and the third argument true matches the header conversions
            // above, so plotted points and header values share one form.
            val v = SportUtils.speedConversion(it.distance.toFloat() / it.duration, isKm, true)
            minValue = minValue.coerceAtMost(v)
            max = max.coerceAtLeast(v)
            resultList.add(Entry((it.timeStamp - startTimeStamp).toFloat(), v))
        }
        max += 10
        // toInt truncates. For example, a peak of 12.3 becomes 22.3 and then 22. The step is then
        // 22/4 = 5, plus 1 for the remainder 2, giving labels 0, 6, 12, 18, 24.
        val maxInt = max.toInt()
        // step rounded up so four steps cover maxInt
        val step = maxInt / 4 + if (maxInt % 4 > 0) 1 else 0
        val totalSecond = endTimeStamp - startTimeStamp
        val remainSecond = totalSecond % 60
        // round the x range up to a whole minute
        val maxX = if (remainSecond > 0) (totalSecond - remainSecond + 60) else totalSecond
        mBinding.chartView.setXRange(0F, maxX.toFloat())
        mBinding.chartView.setValueRange(0F, maxInt.toFloat())
        mBinding.chartView.setFillDrawable(
            ContextCompat.getDrawable(
                context, com.torrono.feature.sport.R.drawable.shape_sport_fill_pace
            )
        )
        mBinding.chartView.setXLabels(labelList)
        // The labels are exact multiples of step, so the top label is 4*step and is never below
        // maxInt.
        mBinding.chartView.setYLabels(
            arrayListOf(
                SportScaleLabel(0F),
                SportScaleLabel((step.toFloat())),
                SportScaleLabel((step * 2.toFloat())),
                SportScaleLabel((step * 3.toFloat())),
                SportScaleLabel((step * 4.toFloat()))
            )
        )
        // Points keep their converted speed values, so a higher point means a faster sample.
        mBinding.chartView.setData(resultList, Color.parseColor("#1EC972"))
    }

}
