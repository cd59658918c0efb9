/*
 * Formats one cell of the per-category totals grid inside a month row, choosing the figure by
 * sportCategory. Categories 1001, 1002, 1003 and 1005 show distance via Km2Mile, 1004 shows
 * distance via Meter2Foot, and all others show time in minutes. In every case the category's name
 * is passed as a format argument into the unit label string. The cell's divider line is hidden on
 * every third position and on the final item, which matches a three-column layout.
 */
package com.torrono.feature.sport.adapter

import android.view.View
import com.torrono.common.net.sport.SportTypeTotal
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.databinding.AdapterSportListTotalItemBinding
import java.util.Locale

class SportListTotalAdapter :
    BaseAdapter<SportTypeTotal, AdapterSportListTotalItemBinding>(
        AdapterSportListTotalItemBinding::inflate
    ) {
    override fun convert(
        holder: BaseViewHolder<AdapterSportListTotalItemBinding>,
        item: SportTypeTotal,
    ) {
        when (item.sportCategory) {
            // categories shown by distance in km
            1001,
            1002,
            1003,
            1005 -> {
                // totalDistance is divided by 1000 before Km2Mile, and unit setting 1 selects the
                // km label string.
                holder.binding.itemTotalData.text = NumberUtils.formatNumberToStr(
                    UnitConvertUtils.Km2Mile((item.totalDistance / 1000f)),
                    2
                )
                holder.binding.itemTotalDataUnit.text =
                    context.getString(
                        if (UnitConvertUtils.getUnit() == 1) R.string.string_total_data_km else R.string.string_total_data_mile,
                        context.getString(SportTypeHelp.getCategoryIDName(item.sportCategory))
                    )
            }

            // category shown by distance in meters
            1004
            -> {
                holder.binding.itemTotalData.text = NumberUtils.formatNumberToStr(
                    UnitConvertUtils.Meter2Foot(item.totalDistance),
                    2
                )
                holder.binding.itemTotalDataUnit.text =
                    context.getString(
                        if (UnitConvertUtils.getUnit() == 1) R.string.string_total_data_m else R.string.string_total_data_ft,
                        context.getString(SportTypeHelp.getCategoryIDName(item.sportCategory))
                    )
            }

            else -> {
                // Seconds become minutes with one decimal, so 90 gives "1.5".
                holder.binding.itemTotalData.text =
                    String.format(Locale.ENGLISH, "%.1f", item.totalTime / 60f)
                holder.binding.itemTotalDataUnit.text =
                    context.getString(
                        R.string.string_total_data_minute,
                        context.getString(SportTypeHelp.getCategoryIDName(item.sportCategory))
                    )
            }
        }
        val itemPosition = getItemPosition(item)
        // This is true for positions 2, 5, 8 and so on, which is the last column of each row of
        // three, or for the final item; with five items, the lines at positions 2 and 4 are
        // hidden.
        if (itemPosition % 3 - 2 == 0
            || itemPosition == data.size - 1
        ) {
            holder.binding.line.visibility = View.GONE
        } else {
            holder.binding.line.visibility = View.VISIBLE
        }
    }
}
