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
        // Type 6 records take their icon from courseType; every other type uses the movementType
        // table.
        holder.binding.ivType.setImageResource(if (item.movementType != 6) getDrawableByType(item.movementType) else getDrawableByCourseType(item.courseType))
        if (item.movementType == 6) {
            // Type 6 shows its name. Other types show distance with two decimals, for example
            // 3.456 shown as "3.46". The label is Kilometre when getUnit() is 1 and Mile
            // otherwise.
            holder.binding.tvTitle.text = item.name
        } else {
            // String.format uses the default locale, so the decimal separator can be a comma.
            holder.binding.tvTitle.text = String.format(
                "%.2f %s", UnitConvertUtils.Km2Mile(item.distance),
                StringUtils.getString(if (UnitConvertUtils.getUnit() == 1) R.string.Kilometre else R.string.Mile)
            )
        }
        // Per the source-type comment, "1" is the phone. Any other value, including null, shows
        // the watch icon.
        holder.binding.ivDevice.setImageResource(if (item.fromType == "1") R.drawable.sport_phone else R.drawable.watch)
        // Fractional seconds are dropped before formatting.
        holder.binding.tvDuration.text = CommonUtil.convertSecond(item.motionDuration.toInt())
        // Calories are truncated, not rounded: 12.9 is shown as "12".
        holder.binding.tvKcal.text = String.format(
            "%s %s", item.consumeKcal.toInt(),
            StringUtils.getString(R.string.k_cal)
        )
        // createTime is in seconds and is scaled to milliseconds. A span of 0 days formats that
        // date itself.
        holder.binding.tvTime.text =
            TimeUtils.getString(item.createTime * 1000, TimeUtils.getSafeDateFormat("MM/dd"), 0, TimeConstants.DAY)
        // Only phone records show the arrow. INVISIBLE keeps its space so the rows stay aligned.
        holder.binding.ivGo.visibility = if (item.fromType != "1") View.INVISIBLE else View.VISIBLE
    }

    // Several codes share an icon (1 and 17, 2 and 16, 4 and 22, 5 and 23). Unlisted codes such as
    // 30 get the error drawable.
    private fun getDrawableByType(type: Int): Int {
        return when (type) {
            1 -> com.torrono.com.R.drawable.ic_sport_0x11
            2 -> com.torrono.com.R.drawable.ic_sport_0x10
            3 -> com.torrono.com.R.drawable.ic_sport_step
            4, 22 -> com.torrono.com.R.drawable.ic_sport_0x16
            5, 23 -> com.torrono.com.R.drawable.ic_sport_0x17
            16 -> com.torrono.com.R.drawable.ic_sport_0x10
            17 -> com.torrono.com.R.drawable.ic_sport_0x11
            18 -> com.torrono.com.R.drawable.ic_sport_0x12
            19 -> com.torrono.com.R.drawable.ic_sport_0x13
            20 -> com.torrono.com.R.drawable.ic_sport_0x14
            21 -> com.torrono.com.R.drawable.ic_sport_0x15
            24 -> com.torrono.com.R.drawable.ic_sport_0x18
            25 -> com.torrono.com.R.drawable.ic_sport_0x19
            26 -> com.torrono.com.R.drawable.ic_sport_0x1a
            27 -> com.torrono.com.R.drawable.ic_sport_0x1b
            28 -> com.torrono.com.R.drawable.ic_sport_0x1c
            29 -> com.torrono.com.R.drawable.ic_sport_0x1d
            31 -> com.torrono.com.R.drawable.ic_sport_0x1f
            32 -> com.torrono.com.R.drawable.ic_sport_0x20
            33 -> com.torrono.com.R.drawable.ic_sport_0x21
            34 -> com.torrono.com.R.drawable.ic_sport_0x22
            35 -> com.torrono.com.R.drawable.ic_sport_0x23
            36 -> com.torrono.com.R.drawable.ic_sport_0x24
            37 -> com.torrono.com.R.drawable.ic_sport_0x25
            38 -> com.torrono.com.R.drawable.ic_sport_0x26
            39 -> com.torrono.com.R.drawable.ic_sport_0x27
            40 -> com.torrono.com.R.drawable.ic_sport_0x28
            41 -> com.torrono.com.R.drawable.ic_sport_0x29
            42 -> com.torrono.com.R.drawable.ic_sport_0x2a
            43 -> com.torrono.com.R.drawable.ic_sport_0x2b
            44 -> com.torrono.com.R.drawable.ic_sport_0x2c
            45 -> com.torrono.com.R.drawable.ic_sport_0x2d
            else -> R.drawable.ic_default_error
        }
    }

    // Only course types 0 to 4 have icons; any other value falls back to the error drawable.
    private fun getDrawableByCourseType(type: Int): Int {
        return when (type) {
            0 -> com.torrono.com.R.drawable.ic_sport_6_0
            1 -> com.torrono.com.R.drawable.ic_sport_6_1
            2 -> com.torrono.com.R.drawable.ic_sport_6_2
            3 -> com.torrono.com.R.drawable.ic_sport_6_3
            4 -> com.torrono.com.R.drawable.ic_sport_6_4
            else -> R.drawable.ic_default_error
        }
    }
}
