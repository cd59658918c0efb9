/*
 * Non-cancelable bottom dialog asking for confirmation: confirm passes the clicked view to the
 * caller's listener and then closes, while cancel closes without notifying anyone. onStart places
 * it at the bottom edge, full display width, with a slide-up animation and a transparent window
 * background.
 */
package com.torrono.com.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.torrono.commonui.R
import com.torrono.com.databinding.DialogKeepAliveBinding
import com.torrono.commonui.dialog.BaseDialog

class KeepAliveDialog(
    context: Context,
    private val confirmClick: View.OnClickListener
) :
    BaseDialog<DialogKeepAliveBinding>(
        context, R.style.DialogFullScreen
    ) {
    override fun initViews() {
        super.initViews()
        // Back press and outside touches are ignored, so only the two buttons can close it.
        setCancelable(false)
        mBinding.btnConfirm.setOnClickListener {
            confirmClick.onClick(it)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.anim_panel_up_from_bottom)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
