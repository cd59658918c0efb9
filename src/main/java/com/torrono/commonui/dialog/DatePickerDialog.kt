package com.torrono.commonui.dialog

import android.content.Context
import com.torrono.commonui.R
import com.torrono.commonui.databinding.DialogDatePickerBinding
import java.util.Calendar

/**
 * Picks a day up to today. time and the answer are in seconds; the answer keeps the time of day
 * of time and changes only its date.
 */
class DatePickerDialog(context: Context, private val time: Long, private val callback: (Long) -> Unit) :
    BaseDialog<DialogDatePickerBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time * 1000
        mBinding.datePick.maxDate = System.currentTimeMillis()
        mBinding.datePick.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            calendar.set(mBinding.datePick.year, mBinding.datePick.month, mBinding.datePick.dayOfMonth)
            callback(calendar.timeInMillis / 1000)
            dismiss()
        }
    }
}
