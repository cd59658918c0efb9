/*
 * Shows workout records grouped by month. Each row displays the group title, an expand indicator
 * and a nested list bound by AlnoTiaItemAdapter, and item.isShow decides whether the row is
 * expanded or collapsed. Taps on nested records with fromType "1" are forwarded to the callback
 * set through setCallBack.
 */
package com.torrono.com.adapter

import android.view.View
import com.torrono.com.R
import com.torrono.com.databinding.ItemMotionrecordtimeBinding
import com.torrono.common.net.entity.MovementModel
import com.torrono.common.net.entity.sport.MovementByMonthModel
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class AlnoTiaTimeAdapter :
    BaseAdapter<MovementByMonthModel, ItemMotionrecordtimeBinding>({ inflater, parent, attachToParent ->
        ItemMotionrecordtimeBinding.inflate(inflater, parent, attachToParent)
    }) {

    private var callBack:OnAlnoTiaTimeAdapterCallBack?=null
    init {
        // Registers the title area for child clicks, so the owner's child-click listener receives
        // taps on it.
        addChildClickViewIds(R.id.rl_title)
    }

    fun setCallBack(callBack: OnAlnoTiaTimeAdapterCallBack?) {
        this.callBack = callBack
    }

    override fun convert(
        holder: BaseViewHolder<ItemMotionrecordtimeBinding>,
        item: MovementByMonthModel
    ) {
        holder.binding.tvTitle.text = item.title
        holder.binding.ivStatus.setImageResource(if (item.isShow) com.torrono.commonui.R.drawable.iv_bottom else com.torrono.commonui.R.drawable.iv_item_right
        )
        // GONE removes a collapsed list from the layout, while the divider below uses INVISIBLE
        // and keeps its space.
        holder.binding.recyclerview.visibility = if (item.isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.binding.divider.visibility = if (!item.isShow) View.INVISIBLE else View.VISIBLE
        // A new child adapter is created on every bind, wrapping item.item as this group's record
        // list.
        val adapter=AlnoTiaItemAdapter(item.item,callBack)
        holder.binding.recyclerview.adapter=adapter
        // i is the position within this month's records, not within the outer list. Records whose
        // fromType is not "1" are ignored. callBack is read at tap time, so a later setCallBack
        // still applies.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val mm= baseQuickAdapter.data[i] as MovementModel
             if(mm.fromType=="1"){
                 callBack?.onClickItem(i,mm)
               }
        }
    }

    interface  OnAlnoTiaTimeAdapterCallBack{
         fun onClickItem(position: Int,data:MovementModel)
    }
}
