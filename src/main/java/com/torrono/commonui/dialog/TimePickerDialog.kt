package com.torrono.commonui.dialog

import android.content.Context
import com.torrono.commonui.R
import com.torrono.commonui.databinding.DialogTimePickerBinding
import java.util.Calendar

/**
 * Picks an hour and a minute. time and the answer are in seconds; the answer keeps the date of
 * time and changes only its hour and minute.
 */
class TimePickerDialog(context: Context, private val time: Long, private val callback: (Long) -> Unit) :
    BaseDialog<DialogTimePickerBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time * 1000
        mBinding.hourPicker.minValue = 0
        mBinding.hourPicker.maxValue = 23
        mBinding.hourPicker.value = calendar[Calendar.HOUR_OF_DAY]
        mBinding.minutePicker.minValue = 0
        mBinding.minutePicker.maxValue = 59
        mBinding.minutePicker.value = calendar[Calendar.MINUTE]
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            calendar[Calendar.HOUR_OF_DAY] = mBinding.hourPicker.value
            calendar[Calendar.MINUTE] = mBinding.minutePicker.value
            callback(calendar.timeInMillis / 1000)
            dismiss()
        }
    }
}
