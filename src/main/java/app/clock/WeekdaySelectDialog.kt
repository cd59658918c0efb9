/*
 * Bottom sheet for choosing weekdays: it lists seven labels, preselects the indices passed in
 * `select`, and toggles an item on each tap. OK sends the adapter's selection to mDialogListener
 * and closes; Cancel closes without reporting.
 */
package app.clock

import android.os.Bundle
import com.torrono.com.adapter.ClockBottomAdapter
import com.torrono.com.databinding.DialogBottomClockBinding
import com.torrono.common.base.BaseBottomDialogFragment
import com.torrono.common.base.NoViewModel
import com.torrono.commonui.utils.CommonUtil

class WeekdaySelectDialog(var select: MutableList<Int>) : BaseBottomDialogFragment<NoViewModel, DialogBottomClockBinding>() {

    private lateinit var mAdapter: ClockBottomAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val weekData = mutableListOf<String>()
        // Labels come from indices 1 to 7, so list position 0 shows day 1.
        for (i in 1..7) {
            weekData.add(CommonUtil.getWeekStr(i,context))
        }
        mAdapter = ClockBottomAdapter(weekData)
        mAdapter.setSelect(select)
        mBinding?.recyclerView?.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.clickSelect(position)
        }
        mBinding?.btnCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.btnOk?.setOnClickListener {
            // This local shadows the constructor's `select`, which is left unchanged.
            val select = mAdapter.getSelect()
            mDialogListener?.onConfirmClickListener(select)
            dismissAllowingStateLoss()
        }
    }
}
