package menstrual

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torrono.common.config.model.MenstrualEntity

/**
 * The Home period card's bar: one cycle from left to right, its period days in red, the other days
 * in pink, and a dark mark on today.
 */
class MenstrualView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cycle = 0
    private var severalDay = 0
    private var dayInCycle = 0

    /** today is in seconds; the cycle starts again every [MenstrualEntity.cycle] days from its start. */
    fun setData(entity: MenstrualEntity, today: Long) {
        cycle = entity.cycle
        severalDay = entity.severalDay
        dayInCycle = if (cycle > 0) Math.floorMod((today - entity.startTime) / 86400, cycle.toLong()).toInt() else 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cycle <= 0) return
        val dayWidth = width.toFloat() / cycle
        val h = height.toFloat()
        paint.color = Color.parseColor("#FFD6DE")
        canvas.drawRect(0f, h / 4, width.toFloat(), h * 3 / 4, paint)
        paint.color = Color.parseColor("#FF576E")
        canvas.drawRect(0f, h / 4, dayWidth * severalDay, h * 3 / 4, paint)
        paint.color = Color.parseColor("#333333")
        canvas.drawRect(dayWidth * dayInCycle, 0f, dayWidth * dayInCycle + dayWidth.coerceAtLeast(2f), h, paint)
    }
}
