/*
 * Binds CustomItem rows that each show a background image, a check mark and an optional label, and
 * keeps exactly one row checked after any tap. A tap runs onCheck, which marks the tapped item and
 * redraws the list. getSelect and getSelectPosition read the checked item back, with fallbacks
 * when none is checked.
 */
package com.torrono.feature.sport.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.feature.sport.bean.CustomItem
import com.torrono.feature.sport.databinding.ItemTrailCustomBinding

// 自定义运动背景
class CustomAdapter :
    BaseAdapter<CustomItem, ItemTrailCustomBinding>(ItemTrailCustomBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemTrailCustomBinding>, item: CustomItem) {
        holder.binding.run {
            // A non-empty imgUrl wins; otherwise imgResId is loaded.
            if (!TextUtils.isEmpty(item.imgUrl)) {
                Glide.with(context).load(item.imgUrl).into(ivBg)
            } else {
                Glide.with(context).load(item.imgResId).into(ivBg)
            }

            ivCheck.visibility =
                if (item.isCheck) View.VISIBLE else View.GONE

            // Hidden first so a recycled row never keeps the previous item's label.
            tvLabel.visibility = View.GONE
            if (!TextUtils.isEmpty(item.label)) {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = item.label
            }

            root.setOnClickListener {
                onCheck(item)
            }
        }
    }

    /**
     * Clearing every flag before setting one keeps the single-check rule.
     */
    private fun onCheck(item: CustomItem) {
        data.forEach {
            it.isCheck = false
        }
        item.isCheck = true
        notifyDataSetChanged()
    }

    fun getSelect(): CustomItem {
        data.forEach {
            if (it.isCheck) return it
        }
        // This placeholder is not an element of data.
        return CustomItem("")
    }

    fun getSelectPosition(): Int {
        data.forEachIndexed { index, customItem ->
            if (customItem.isCheck) return index
        }
        // The fallback makes no selection look the same as the first row selected.
        return 0
    }
}
