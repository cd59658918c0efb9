/*
 * A bottom sheet with two linked picker wheels: the first wheel picks a group from firstData, and
 * the second shows the list secondData holds at that group's index. Both wheels start at the
 * positions passed in, and the second list is replaced whenever the first wheel settles on a new
 * item. Confirming passes both current indices to OnSelectListener and dismisses; cancelling
 * dismisses without a callback. secondData needs a list for every index of firstData, including
 * firstPosition, or the indexing throws.
 */
package com.torrono.feature.sport.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.torrono.commonui.R
import com.torrono.commonui.adapter.ArrayWheelAdapter
import com.torrono.commonui.dialog.BaseDialog
import com.torrono.commonui.utils.UIHelper
import com.torrono.feature.sport.databinding.DialogBroadcastFrequencyBinding

/**
 * 播报频率选择对话框，两级联动滚轮
 */

internal class BroadcastFrequencyDialog(
    context: Context,
    private var firstData: List<Any>,
    private var firstPosition: Int,
    private var secondData: List<List<Any>>,
    private var secondPosition: Int,
    private var callback: OnSelectListener
) : BaseDialog<DialogBroadcastFrequencyBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        // The first wheel shows two visible rows and the second five; apart from that, both wheels
        // share the same colours, text size, spacing and hidden divider.
        mBinding.options1.setItemsVisibleCount(2)
        mBinding.options1.setTextColorCenter(
            ContextCompat.getColor(
                mContext, R.color.Color_333333
            )
        )
        mBinding.options1.setTextColorOut(ContextCompat.getColor(mContext, R.color.Color_999999))
        mBinding.options1.setTextSize(20f)
        mBinding.options1.setCyclic(false)
        mBinding.options1.currentItem = firstPosition
        mBinding.options1.setAlphaGradient(true)
        mBinding.options1.setLineSpacingMultiplier(2.5f)
        mBinding.options1.setDividerColor(
            ContextCompat.getColor(
                mContext, R.color.transparent
            )
        )
        mBinding.options1.adapter = ArrayWheelAdapter(firstData)
        // Runs with the newly selected index of the first wheel. The bounds check comes before the
        // adapter swap so the second wheel never keeps an index past the end of its new list:
        // moving to a three-item group with the second wheel at index 4 resets it to 0, while
        // index 1 is kept.
        mBinding.options1.setOnItemSelectedListener {
            if (mBinding.options2.currentItem >= secondData[it].size) {
                //超出新列表范围时重置选中项
                mBinding.options2.currentItem = 0
            }
            mBinding.options2.adapter = ArrayWheelAdapter(secondData[it])
        }


        mBinding.options2.setItemsVisibleCount(5)
        mBinding.options2.setTextColorCenter(
            ContextCompat.getColor(
                mContext, R.color.Color_333333
            )
        )
        mBinding.options2.setTextColorOut(ContextCompat.getColor(mContext, R.color.Color_999999))
        mBinding.options2.setTextSize(20f)
        mBinding.options2.setCyclic(false)
        mBinding.options2.currentItem = secondPosition
        mBinding.options2.setAlphaGradient(true)
        mBinding.options2.setLineSpacingMultiplier(2.5f)
        mBinding.options2.setDividerColor(
            ContextCompat.getColor(
                mContext, R.color.transparent
            )
        )
        // The initial second list is taken from firstPosition so it matches what the first wheel
        // shows before any selection event.
        mBinding.options2.adapter = ArrayWheelAdapter(secondData[firstPosition])
        mBinding.sure.setOnClickListener {
            // Reports the wheels' indices, not the items themselves.
            callback.onSelect(mBinding.options1.currentItem, mBinding.options2.currentItem)
            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            dismiss()
        }
    }

    //底部弹出，宽度铺满屏幕
    override fun onStart() {
        super.onStart()
        // Uses window!!, so it relies on the window existing once started. The width is the
        // display's full pixel width, and the height is a fixed 250 dp converted by
        // UIHelper.dp2px.
        window!!.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.bottom_int_out_dialog_style)
            val displayMetrics = DisplayMetrics()
            val windowManager = windowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height: Int = UIHelper.dp2px(250f)
            setLayout(
                displayMetrics.widthPixels, height
            )
            setBackgroundDrawable(ColorDrawable(0))
        }
    }


    /**
     * Receives the first-wheel index and the second-wheel index within the list secondData holds
     * at that first index.
     */
    interface OnSelectListener {
        fun onSelect(firstPosition: Int, secondPosition: Int)
    }
}
