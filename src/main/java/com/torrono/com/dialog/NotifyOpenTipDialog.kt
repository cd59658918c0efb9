/*
 * Non-cancelable bottom dialog with a single confirm button that forwards the click to the
 * caller's listener and then closes itself. onStart sizes the window to full display width at the
 * screen bottom.
 */
package com.torrono.com.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.torrono.commonui.R
import com.torrono.com.databinding.DialogDeviceNotifyTipBinding
import com.torrono.commonui.dialog.BaseDialog

class NotifyOpenTipDialog(context: Context, val click: View.OnClickListener) :
    BaseDialog<DialogDeviceNotifyTipBinding>(
        context, R.style.DialogFullScreen
    ) {

    override fun initViews() {
        super.initViews()
        setCancelable(false)
        mBinding.btnConfirm.setOnClickListener {
            // The listener runs before dismiss, so the dialog is still showing while it runs.
            click.onClick(it)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.anim_panel_up_from_bottom)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height)
        // Clearing the window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
