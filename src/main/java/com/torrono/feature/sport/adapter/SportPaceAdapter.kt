package com.torrono.feature.sport.adapter

import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.commponent.module.sport.SportPaceEntity
import com.torrono.feature.sport.databinding.ItemSportPaceBinding
import com.torrono.feature.sport.utils.SportUtils

/**
 * The splits of a workout, one bar each: the fastest split fills maxWidth, a slower one is
 * shorter in proportion. A split shorter than the unit (the last one) is scaled up to the unit.
 * Rides (type 258) show the speed in km/h (or mph), the others the pace per unit.
 */
class SportPaceAdapter : BaseAdapter<Any, ItemSportPaceBinding>(ItemSportPaceBinding::inflate) {
    private var maxWidth = 0
    private var unitDistance = 1000f
    private var type = 0
    private var fastest = 0f

    fun setData(list: List<Any>, maxWidth: Int, unitDistance: Float, type: Int) {
        this.maxWidth = maxWidth
        this.unitDistance = unitDistance
        this.type = type
        fastest = list.filterIsInstance<SportPaceEntity>().map { unitPace(it) }.filter { it > 0 }.minOrNull() ?: 0f
        setList(list)
    }

    /** Seconds per whole unit. */
    private fun unitPace(item: SportPaceEntity): Float =
        if (item.distance > 0) item.pace * unitDistance / item.distance else 0f

    override fun convert(holder: BaseViewHolder<ItemSportPaceBinding>, item: Any) {
        val split = item as SportPaceEntity
        val pace = unitPace(split)
        holder.binding.tvNum.text = if (split.distance >= unitDistance) {
            (getItemPosition(item) + 1).toString()
        } else {
            NumberUtils.formatNumberToStr(getItemPosition(item) + split.distance / unitDistance, 2)
        }
        holder.binding.tvPace.text = if (type == 258) {
            NumberUtils.formatNumberToStr(if (pace > 0) unitDistance / pace * 3.6f * 1000f / unitDistance else 0f, 2)
        } else {
            SportUtils.formatPace(pace.toInt())
        }
        val width = if (pace > 0) (maxWidth * fastest / pace).toInt() else 0
        UIHelper.setViewSize(holder.binding.viewPaceProcess, width.coerceAtLeast(UIHelper.dp2px(4f)), -1)
    }
}
