/*
 * Non-cancelable bottom dialog with two buttons that both report to one listener and then close
 * the dialog. onStart docks it to the bottom edge at full display width over a transparent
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
import com.torrono.com.databinding.DialogSystemTipBinding
import com.torrono.commonui.dialog.BaseDialog

class SystemTipDialog(context: Context, val click: View.OnClickListener): BaseDialog<DialogSystemTipBinding>(
    context, R.style.DialogFullScreen
) {
    override fun initViews() {
        setCancelable(false)
        // The clicked view is passed through, so the listener can tell the settings button from
        // the completion button by it.
        mBinding.btSetting.setOnClickListener { click.onClick(it);dismiss()}

        mBinding.btCompleteSetting.setOnClickListener {  click.onClick(it);dismiss()}
    }

    override fun onStart() {
        super.onStart()
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.anim_panel_up_from_bottom)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
