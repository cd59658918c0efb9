/*
 * Bottom tip dialog whose confirm button only closes it, while onStart, run each time it shows,
 * docks the window to the screen bottom at full display width with a slide-up animation.
 */
package com.torrono.com.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.torrono.commonui.R
import com.torrono.com.databinding.DialogConnectTipBinding
import com.torrono.commonui.dialog.BaseDialog

class ConnectTipDialog(context: Context) :
    BaseDialog<DialogConnectTipBinding>(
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
        // Width comes from the full display metrics, while height keeps the value already in the
        // window attributes.
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
