/*
 * Non-cancelable bottom dialog whose single confirm button calls the caller's listener and then
 * dismisses, so the caller hears of the choice before the dialog goes away.
 */
package com.torrono.com.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.torrono.commonui.R
import com.torrono.com.databinding.DialogTipBinding
import com.torrono.commonui.dialog.BaseDialog

class TipDialog(context: Context, val click: View.OnClickListener) : BaseDialog<DialogTipBinding>(
    context, R.style.DialogFullScreen
) {
    override fun initViews() {
        super.initViews()
        // With cancel turned off, confirm is the only way the user can close it.
        setCancelable(false)
        mBinding.btnConfirm.setOnClickListener {
            click.onClick(it)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.anim_panel_up_from_bottom)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        // Width matches the display, and height stays whatever the window attributes already hold.
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
