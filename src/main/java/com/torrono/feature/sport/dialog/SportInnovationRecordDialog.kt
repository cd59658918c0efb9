/*
 * A full-screen overlay that cannot be cancelled and announces a broken record, showing a title, a
 * value and an optional unit over an animated GIF. initData stretches the window over the whole
 * display, including the cutout area on API 28 and later and behind the system bars, and initViews
 * fills in the texts and wires up the buttons. Only the close button dismisses it; share just
 * forwards to an optional OnShareListener set through setOnShareListener.
 */
package com.torrono.feature.sport.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.torrono.commonui.R
import com.torrono.commonui.dialog.BaseDialog
import com.torrono.feature.sport.databinding.DialogSportInnovationRecordBinding

/**
 * 运动破纪录全屏提示对话框
 */
class SportInnovationRecordDialog(
    context: Context,
    private var title: String,
    private var data: String,
    private var dataUnit: String,
) : BaseDialog<DialogSportInnovationRecordBinding>(context, R.style.fullDialog) {

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.onShareListener = onShareListener
    }

    /**
     * Stays null until setOnShareListener is called; until then, tapping share does nothing.
     */
    private var onShareListener: OnShareListener? = null
    override fun initData() {
        super.initData()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // setLayout and the attributes below both request MATCH_PARENT in both directions, and the
        // attributes also centre the window.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        window!!.run {
            setBackgroundDrawable(ColorDrawable(0))
            val lp: WindowManager.LayoutParams = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            // The cutout mode only exists from Android P onward, so older versions skip it and
            // keep the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            attributes = lp
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // These flags let the content draw under the status bar while keeping the layout
            // insets stable.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.desc.text = title
        mBinding.content.text = data
        // An empty unit hides its view instead of leaving a blank gap beside the value.
        mBinding.contentUnit.isVisible = !TextUtils.isEmpty(dataUnit)
        mBinding.contentUnit.text = dataUnit
        mBinding.close.setOnClickListener {
            dismiss()
        }
        mBinding.share.setOnClickListener {
            onShareListener?.onShare()
        }
        // Glide decodes the drawable as an animated GIF so it plays inside breakRecordIv.
        Glide.with(mContext)
            .asGif()
            .load(com.torrono.feature.sport.R.drawable.ic_break_record)
            .into(mBinding.breakRecordIv)

    }

    interface OnShareListener {
        fun onShare()
    }
}
