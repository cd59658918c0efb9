/*
 * Binds one workout record into a list row. The icon comes from movementType, or from courseType
 * when movementType is MovementModel.SPORT_6. The title is the record name for SPORT_6 and a
 * formatted distance otherwise, followed by duration, calories, date and source device.
 * AlnoTiaTimeAdapter creates one of these for each month group and passes its callback in. Row
 * taps are handled there, not here.
 */
package com.torrono.com.adapter

import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.torrono.com.databinding.ItemMotionrecorditemBinding
import com.torrono.common.net.entity.MovementModel
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

/**
 * list may be null and is handed straight to BaseAdapter together with a lambda that inflates the
 * row binding. callBack is stored, but the code in this class never reads it.
 */
class AlnoTiaItemAdapter(
    list: MutableList<MovementModel>? = null,
    val callBack: AlnoTiaTimeAdapter.OnAlnoTiaTimeAdapterCallBack? = null
) : BaseAdapter<MovementModel, ItemMotionrecorditemBinding>({ inflater, parent, attachToParent ->
    ItemMotionrecorditemBinding.inflate(inflater, parent, attachToParent)
}, list) {


    override fun convert(
        holder: BaseViewHolder<ItemMotionrecorditemBinding>,
        item: MovementModel
    ) {
        //数据来源类型 1：手机，2：手表
        LogUtils.d("数据来源类型：${item.fromType}")
        // SPORT_6 records use the course-type icon table and every other movementType uses the
        // sport-type table. Both tables fall back to ic_default_error for unknown codes.
        holder.binding.ivType.setImageResource(if (item.movementType != MovementModel.SPORT_6) getDrawableByType(item.movementType) else getDrawableByCourseType(item.courseType))
        if (item.movementType == MovementModel.SPORT_6) {
            holder.binding.tvTitle.text = item.name
        } else {
            // Distance goes through UnitConvertUtils.Km2Mile and is printed with two decimals plus
            // a unit label. getUnit() == 1 selects the Kilometre label and any other value selects
            // Mile. A converted value of 3.456 renders as "3.46" followed by the label.
            holder.binding.tvTitle.text = String.format(
                "%.2f %s", UnitConvertUtils.Km2Mile(item.distance),
                StringUtils.getString(if (UnitConvertUtils.getUnit() == 1) R.string.Kilometre else R.string.Mile)
            )
        }
        // Only fromType "1" gets the phone icon; any other value, including null, shows the watch
        // icon.
        holder.binding.ivDevice.setImageResource(if (item.fromType == "1") R.drawable.sport_phone else R.drawable.watch)
        // motionDuration is converted to Int before CommonUtil.convertSecond formats it, so any
        // fractional part is dropped.
        holder.binding.tvDuration.text = CommonUtil.convertSecond(item.motionDuration.toInt())
        // toInt drops the fractional part, so 12.9 calories shows as "12" followed by the k_cal
        // label.
        holder.binding.tvKcal.text = String.format(
            "%s %s", item.consumeKcal.toInt(),
            StringUtils.getString(R.string.k_cal)
        )
        // createTime is multiplied by 1000 to turn seconds into the milliseconds TimeUtils
        // expects. A span of 0 days formats that moment itself as month/day.
        holder.binding.tvTime.text =
            TimeUtils.getString(item.createTime * 1000, TimeUtils.getSafeDateFormat("MM/dd"), 0, TimeConstants.DAY)
        // The arrow is shown only for fromType "1" records, the only ones AlnoTiaTimeAdapter
        // forwards on tap. INVISIBLE keeps the arrow's space, so the row layout does not shift.
        holder.binding.ivGo.visibility = if (item.fromType != "1") View.INVISIBLE else View.VISIBLE
    }

    // Maps a movementType code to a sport icon, with codes 1 to 5 mixed in among the MovementModel
    // constants. Codes 4 and 5 share icons with SPORT_0X16 and SPORT_0X17. Kotlin's when takes the
    // first matching branch, so if a constant equals one of the literal codes, the literal's icon
    // wins.
    private fun getDrawableByType(type: Int): Int {
        return when (type) {
            // The com.torrono.com.R prefix is needed because the imported R is the commonui one,
            // which supplies the fallback icon.
            1 -> com.torrono.com.R.drawable.ic_sport_0x11
            2 -> com.torrono.com.R.drawable.ic_sport_0x10
            3 -> com.torrono.com.R.drawable.ic_sport_step
            4, MovementModel.SPORT_0X16 -> com.torrono.com.R.drawable.ic_sport_0x16
            5, MovementModel.SPORT_0X17 -> com.torrono.com.R.drawable.ic_sport_0x17
            MovementModel.SPORT_0X10 -> com.torrono.com.R.drawable.ic_sport_0x10
            MovementModel.SPORT_0X11 -> com.torrono.com.R.drawable.ic_sport_0x11
            MovementModel.SPORT_0X12 -> com.torrono.com.R.drawable.ic_sport_0x12
            MovementModel.SPORT_0X13 -> com.torrono.com.R.drawable.ic_sport_0x13
            MovementModel.SPORT_0X14 -> com.torrono.com.R.drawable.ic_sport_0x14
            MovementModel.SPORT_0X15 -> com.torrono.com.R.drawable.ic_sport_0x15
            MovementModel.SPORT_0X18 -> com.torrono.com.R.drawable.ic_sport_0x18
            MovementModel.SPORT_0X19 -> com.torrono.com.R.drawable.ic_sport_0x19
            MovementModel.SPORT_0X1A -> com.torrono.com.R.drawable.ic_sport_0x1a
            MovementModel.SPORT_0X1B -> com.torrono.com.R.drawable.ic_sport_0x1b
            MovementModel.SPORT_0X1C -> com.torrono.com.R.drawable.ic_sport_0x1c
            MovementModel.SPORT_0X1D -> com.torrono.com.R.drawable.ic_sport_0x1d
            MovementModel.SPORT_0X1F -> com.torrono.com.R.drawable.ic_sport_0x1f
            MovementModel.SPORT_0X20 -> com.torrono.com.R.drawable.ic_sport_0x20
            MovementModel.SPORT_0X21 -> com.torrono.com.R.drawable.ic_sport_0x21
            MovementModel.SPORT_0X22 -> com.torrono.com.R.drawable.ic_sport_0x22
            MovementModel.SPORT_0X23 -> com.torrono.com.R.drawable.ic_sport_0x23
            MovementModel.SPORT_0X24 -> com.torrono.com.R.drawable.ic_sport_0x24
            MovementModel.SPORT_0X25 -> com.torrono.com.R.drawable.ic_sport_0x25
            MovementModel.SPORT_0X26 -> com.torrono.com.R.drawable.ic_sport_0x26
            MovementModel.SPORT_0X27 -> com.torrono.com.R.drawable.ic_sport_0x27
            MovementModel.SPORT_0X28 -> com.torrono.com.R.drawable.ic_sport_0x28
            MovementModel.SPORT_0X29 -> com.torrono.com.R.drawable.ic_sport_0x29
            MovementModel.SPORT_0X2A -> com.torrono.com.R.drawable.ic_sport_0x2a
            MovementModel.SPORT_0X2B -> com.torrono.com.R.drawable.ic_sport_0x2b
            MovementModel.SPORT_0X2C -> com.torrono.com.R.drawable.ic_sport_0x2c
            MovementModel.SPORT_0X2D -> com.torrono.com.R.drawable.ic_sport_0x2d
            else -> R.drawable.ic_default_error
        }
    }

    // Maps courseType for SPORT_6 records to one of five course icons; any other value gives
    // ic_default_error.
    private fun getDrawableByCourseType(type: Int): Int {
        return when (type) {
            MovementModel.SPORT_6_0 -> com.torrono.com.R.drawable.ic_sport_6_0
            MovementModel.SPORT_6_1 -> com.torrono.com.R.drawable.ic_sport_6_1
            MovementModel.SPORT_6_2 -> com.torrono.com.R.drawable.ic_sport_6_2
            MovementModel.SPORT_6_3 -> com.torrono.com.R.drawable.ic_sport_6_3
            MovementModel.SPORT_6_4 -> com.torrono.com.R.drawable.ic_sport_6_4
            else -> R.drawable.ic_default_error
        }
    }
}
