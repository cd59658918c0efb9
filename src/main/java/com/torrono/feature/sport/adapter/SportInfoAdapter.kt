/*
 * Displays SportInfoBean statistics as tiles, each with a value, an optional unit, and an icon and
 * label chosen by the bean's type code. Two private when-lookups map each TYPE_ constant to a
 * drawable and a string resource. Types they don't list get no icon and an empty label. isSmall,
 * fixed at construction, shrinks the text of every tile.
 */
package com.torrono.feature.sport.adapter

import android.view.View
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.feature.sport.R
import com.torrono.feature.sport.bean.SportInfoBean
import com.torrono.feature.sport.databinding.ItemSportInfoBinding

/**
 * isSmall is read on every bind, so all rows of one adapter share the same sizing.
 */
class SportInfoAdapter(val isSmall: Boolean = false) :
    BaseAdapter<SportInfoBean, ItemSportInfoBinding>(ItemSportInfoBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemSportInfoBinding>, item: SportInfoBean) {
        holder.binding.run {
            // Sizes are only reduced here and never reset, so the normal sizes must come from the
            // layout. TextView.textSize takes sp units.
            if (isSmall) {
                tvValue.textSize = 18f
                tvType.textSize = 10f
                tvUnit.textSize = 10f
            }
            tvType.isSelected = true
            tvValue.text = item.value
            ivType.setBackgroundResource(getImgResFromType(item.type))
            tvType.text = getTypeStrFromType(item.type)
            // Only null hides the unit. An empty string keeps the view visible but blank.
            if (item.unit == null) {
                tvUnit.visibility = View.GONE
            } else {
                tvUnit.visibility = View.VISIBLE
                tvUnit.text = item.unit
            }
        }
    }

    /**
     * Returns 0 for an unlisted type, and setBackgroundResource(0) clears the icon background.
     */
    private fun getImgResFromType(type: Int): Int {
        return when (type) {
            SportInfoBean.TYPE_TIME -> R.drawable.ic_sport_info_1
            SportInfoBean.TYPE_CALORIE -> R.drawable.ic_sport_info_2
            SportInfoBean.TYPE_AVG_PACE -> R.drawable.ic_sport_info_3
            SportInfoBean.TYPE_AVG_SPEED -> R.drawable.ic_sport_info_4
            SportInfoBean.TYPE_AVG_STEP_FREQUENCY -> R.drawable.ic_sport_info_5
            SportInfoBean.TYPE_AVG_STRIDE -> R.drawable.ic_sport_info_6
            SportInfoBean.TYPE_STEP -> R.drawable.ic_sport_info_7
            SportInfoBean.TYPE_AVG_HEART -> R.drawable.ic_sport_info_8
            SportInfoBean.TYPE_CLIMB ->R.drawable.ic_sport_info_9
            SportInfoBean.TYPE_DECLINE ->R.drawable.ic_sport_info_10
            else -> 0
        }
    }

    /**
     * An unlisted type yields an empty string, so the tile shows only its value.
     */
    private fun getTypeStrFromType(type: Int): String {
        val typeStr = when (type) {
            SportInfoBean.TYPE_TIME -> context.getString(com.torrono.commonui.R.string.sport_excercise_time)
            SportInfoBean.TYPE_CALORIE -> context.getString(com.torrono.commonui.R.string.Kacl)
            SportInfoBean.TYPE_AVG_PACE -> context.getString(com.torrono.commonui.R.string.sport_pingjunpeisu)
            SportInfoBean.TYPE_AVG_SPEED -> context.getString(com.torrono.commonui.R.string.sport_pingjunsudu)
            SportInfoBean.TYPE_AVG_STEP_FREQUENCY -> context.getString(com.torrono.commonui.R.string.sport_pingjunbuping)
            SportInfoBean.TYPE_AVG_STRIDE -> context.getString(com.torrono.commonui.R.string.sport_pingjunbufu)
            SportInfoBean.TYPE_STEP -> context.getString(com.torrono.commonui.R.string.Step)
            SportInfoBean.TYPE_AVG_HEART -> context.getString(com.torrono.commonui.R.string.AvgHeartRate)
            SportInfoBean.TYPE_CLIMB -> context.getString(com.torrono.commonui.R.string.sport_leijipasheng)
            SportInfoBean.TYPE_DECLINE -> context.getString(com.torrono.commonui.R.string.sport_cumulative_decline)
            else -> ""
        }
        return typeStr
    }
}
