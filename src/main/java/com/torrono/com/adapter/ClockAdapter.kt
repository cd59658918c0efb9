/*
 * Renders alarm rows with a zero-padded time, a tip line and an on/off switch. The tip line is the
 * label plus either one summary string or the chosen weekdays. Switch changes and row taps go to
 * the callback set through setCallBack, and are dropped when none is set.
 */
package com.torrono.com.adapter

import com.torrono.com.databinding.ItemClockBinding
import com.torrono.common.other.model.ClockModel
import com.torrono.commonui.R
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class ClockAdapter : BaseAdapter<ClockModel, ItemClockBinding>(ItemClockBinding::inflate) {

   private var callBack: OnClockAdapterCallBack? = null
    fun setCallBack(listener: OnClockAdapterCallBack) {
        this.callBack = listener
    }

    override fun convert(viewHolder: BaseViewHolder<ItemClockBinding>, clockModel: ClockModel) {
        // Hour 7 and minute 5 show as "07:05".
        viewHolder.binding.tvTime.text = String.format("%02d:%02d",clockModel.hour,clockModel.min)
        val sb = StringBuilder()
        sb.append(clockModel.tip).append(" ")
        // Reversal puts the last flag at index 0, so "00000011" becomes "11000000" and adds
        // getWeekStr(1) then getWeekStr(2); repeat must be non-empty, since its first character is
        // read below.
        val reversedRepeat = clockModel.repeat.reversed()
        val repeatArray = clockModel.repeat.toCharArray()
        // first repeat flag set: single summary text, otherwise list the weekdays
        if (repeatArray[0]=='1') {
            sb.append(context.getString(R.string.device_tip_1049))
        }else {
            reversedRepeat.forEachIndexed { index, c ->
                if (c == '1' && index <= 7) {
                    sb.append(CommonUtil.getWeekStr(index+1,context))
                }
            }
        }

        viewHolder.binding.tvTip.text = sb.toString()
        // Clearing the old listener first keeps the isChecked assignment from reporting a change
        // for a reused row.
        viewHolder.binding.mSwitch.setOnCheckedChangeListener(null)
        viewHolder.binding.mSwitch.isChecked = clockModel.isOpen

        viewHolder.binding.root.setOnClickListener {
            // The position is looked up from the model when the tap happens, not captured at bind
            // time.
            callBack?.onClickItem(getItemPosition(clockModel),clockModel)
        }

        viewHolder.binding.mSwitch.setOnCheckedChangeListener { compoundButton, b ->
            callBack?.onChangeSwitch(clockModel)
        }
    }

    interface OnClockAdapterCallBack{
       fun onChangeSwitch(clockModel: ClockModel?)
       fun onClickItem(position: Int,clockModel: ClockModel?)
    }

}
