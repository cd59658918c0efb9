/*
 * Shows a list of strings, each with a selection mark driven by a parallel list of 0/1 flags at
 * the same index. clickSelect toggles one flag and redraws every row, and getSelect returns that
 * same list object.
 */
package com.torrono.com.adapter

import com.torrono.com.databinding.ItemDialogHeartRemindSetBinding
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class ClockBottomAdapter(data:MutableList<String>?) : BaseAdapter<String, ItemDialogHeartRemindSetBinding>(ItemDialogHeartRemindSetBinding::inflate,data){

    private var selectIndexs: MutableList<Int> = mutableListOf()

    override fun convert(holder: BaseViewHolder<ItemDialogHeartRemindSetBinding>, item: String) {
        holder.binding.tvTextView.text = item
        // setSelect must supply at least as many flags as there are items, as each row reads its
        // flag by layout position.
        holder.binding.ivSelect.isSelected = selectIndexs[holder.layoutPosition] == 1
    }

    fun setSelect(list: MutableList<Int>) {
        selectIndexs = list
    }

    fun clickSelect(index: Int) {
        selectIndexs[index] = selectIndexs[index].let { data -> if (data==1)0 else 1}
        notifyDataSetChanged()
    }

    fun getSelect(): MutableList<Int> {
        return selectIndexs
    }

}
