/*
 * Informational bottom dialog whose confirm button just closes it; it stays cancelable, so back
 * press also closes it.
 */
package com.torrono.com.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.torrono.commonui.R
import com.torrono.com.databinding.DialogScanTipBinding
import com.torrono.commonui.dialog.BaseDialog

class ScanTipDialog(
    context: Context
) :
    BaseDialog<DialogScanTipBinding>(
        context, R.style.DialogFullScreen
    ) {
    override fun initViews() {
        super.initViews()
        mBinding.btnConfirm.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.anim_panel_up_from_bottom)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        // Width is taken from the display metrics so the panel spans the screen; height keeps the
        // value already in the window attributes.
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
