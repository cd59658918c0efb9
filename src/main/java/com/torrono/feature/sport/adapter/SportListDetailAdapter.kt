/*
 * Renders a list of SportData records, each showing the sport name and icon, a device badge,
 * unusual and repeated markers, and the start time. It then fills one of three metric layouts
 * chosen by sport type. Swims show distance, duration and kcal. Distance sports with a positive
 * distance show distance, duration, and speed or pace. All other records show only duration and
 * kcal. The isKm flag, set once at construction from UnitConvertUtils.getUnit(), picks the unit
 * labels. The last row hides its divider.
 */
package com.torrono.feature.sport.adapter

import android.text.format.DateUtils
import android.view.View
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.R
import com.torrono.feature.sport.databinding.AdapterSportListDetailItemBinding
import com.torrono.feature.sport.utils.SportUtils

class SportListDetailAdapter :
    BaseAdapter<SportData, AdapterSportListDetailItemBinding>(AdapterSportListDetailItemBinding::inflate) {
    /**
     * Set in init only when getUnit() returns 1. Later unit changes apply only if this public var
     * is reassigned.
     */
    var isKm = true

    init {
        isKm = UnitConvertUtils.getUnit() == 1
    }

    override fun convert(
        holder: BaseViewHolder<AdapterSportListDetailItemBinding>,
        item: SportData
    ) {
        holder.binding.sportTypeTv.text =
            context.getString(SportTypeHelp.getSportIdName(item.type))
        holder.binding.sportTypeIv.setImageResource(SportTypeHelp.getSportTypeIcon(item.type))
        holder.binding.sportTypeTv.isSelected = true

        // Only the exact string "Phone" hides the device badge. Any other mac, including an empty
        // one, shows it.
        if (item.mac == "Phone") {
            holder.binding.sportDeviceTypeIv.visibility = View.GONE
        } else {
            holder.binding.sportDeviceTypeIv.visibility = View.VISIBLE
            holder.binding.sportDeviceTypeIv.setImageResource(R.drawable.ic_type_device)
        }

        // Each marker is shown only when its flag equals 1. Any other value hides it.
        holder.binding.sportDeviceUnusuallyIv.visibility =
            if (item.otherEntity.unusually == 1) View.VISIBLE else View.GONE
        holder.binding.sportDeviceRepeatedIv.visibility =
            if (item.otherEntity.repeated == 1) View.VISIBLE else View.GONE

        // startTime holds seconds and is multiplied by 1000 because DateUtils expects
        // milliseconds.
        holder.binding.sportStartTime.text =
            DateUtils.formatDateTime(
                context,
                item.startTime * 1000,
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_24HOUR
            )

        // The swim branch sets both views VISIBLE because the fallback branch hides them, and
        // recycled rows would otherwise stay hidden.
        if (SportTypeHelp.isSportSwim(item.type)) {
            holder.binding.sportDistanceUnit.visibility = View.VISIBLE
            holder.binding.sportDuration.visibility = View.VISIBLE
            // The distance goes through Meter2Foot, and the label is chosen separately from isKm.
            holder.binding.sportDistance.text =
                NumberUtils.formatNumberToStr(UnitConvertUtils.Meter2Foot(item.distance), 2)
            holder.binding.sportDistanceUnit.text =
                context.getString(if (isKm) com.torrono.commonui.R.string.sport_mi else com.torrono.commonui.R.string.ft)
            holder.binding.sportDuration.text = CommonUtil.convertSecond(item.duration)
            // In this layout the pace slot shows kcal truncated by toInt, so 123.9 becomes "123".
            holder.binding.sportPace.text =
                item.kcal.toInt().toString() + context.getString(com.torrono.commonui.R.string.kcal)
        } else if (SportTypeHelp.hasSportKm(item.type) && item.distance > 0) {
            // This branch runs only when distance is above 0. A zero-distance run falls to the
            // duration-only layout.
            holder.binding.sportDistanceUnit.visibility = View.VISIBLE
            holder.binding.sportDuration.visibility = View.VISIBLE
            // Meters are divided by 1000f before Km2Mile. For example, 5230 m becomes 5.23 before
            // formatting to two decimals.
            holder.binding.sportDistance.text =
                NumberUtils.formatNumberToStr(
                    UnitConvertUtils.Km2Mile(item.distance / 1000f),
                    2
                )
            holder.binding.sportDistanceUnit.text =
                context.getString(if (isKm) com.torrono.commonui.R.string.KM else com.torrono.commonui.R.string.mile)
            holder.binding.sportDuration.text = CommonUtil.convertSecond(item.duration)
            // category 1003 shows average speed instead of pace
            if (SportTypeHelp.getSportCategoryID(item.type) == 1003) {
                // averageSpeed is converted with isKm and shown to two decimals, followed by the
                // per-hour unit label for km or miles.
                holder.binding.sportPace.text = NumberUtils.formatNumberToStr(
                    SportUtils.speedConversion(
                        item.otherEntity.averageSpeed,
                        isKm,
                        true
                    ), 2
                ) + context.getString(if (isKm) com.torrono.commonui.R.string.sport_gonglixiaoshi else com.torrono.commonui.R.string.sport_yinglixiaoshi)
            } else {
                // averagePace is converted with isKm, formatted by formatPace, and followed by the
                // per-km or per-mile label.
                holder.binding.sportPace.text = SportUtils.formatPace(
                    SportUtils.paceConversion(
                        item.otherEntity.averagePace,
                        isKm,
                        false
                    )
                ) + context.getString(if (isKm) com.torrono.commonui.R.string.sport_km else com.torrono.commonui.R.string.sport_yingli)
            }
        } else {
            // In the fallback layout the distance field holds the duration, and the unit and
            // duration views are hidden.
            holder.binding.sportDistance.text = CommonUtil.convertSecond(item.duration)
            holder.binding.sportDistanceUnit.visibility = View.GONE
            holder.binding.sportDuration.visibility = View.GONE
            holder.binding.sportPace.text =
                item.kcal.toInt().toString() + context.getString(com.torrono.commonui.R.string.kcal)
        }

        // getItemPosition looks up the item by value, and only the row at data.size - 1 hides its
        // divider.
        val position = getItemPosition(item)
        holder.binding.line.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
    }
}
