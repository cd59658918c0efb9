/*
 * Binds SportTypeModel rows to a category name and icon looked up through SportTypeHelp by
 * categoryId, and hides the divider on the last row.
 */
package com.torrono.feature.sport.adapter

import android.view.View
import com.torrono.common.net.sport.SportTypeModel
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.databinding.AdapterSelectTypeItemBinding

class SelectTypeAdapter : BaseAdapter<SportTypeModel, AdapterSelectTypeItemBinding>(AdapterSelectTypeItemBinding::inflate) {

    override fun convert(holder: BaseViewHolder<AdapterSelectTypeItemBinding>, item: SportTypeModel) {
        val position = getItemPosition(item)
        // The row index comes from getItemPosition(item), so with 3 items only index 2 hides the
        // line.
        holder.binding.line.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE

        holder.binding.typeTv.text =
            context.getString(SportTypeHelp.getCategoryIDName(item.categoryId))
        holder.binding.typeIv.setImageResource(SportTypeHelp.getSportCategoryIdIcon(item.categoryId))
    }
}
