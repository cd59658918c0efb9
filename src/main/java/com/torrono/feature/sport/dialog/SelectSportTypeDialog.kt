/*
 * A popup that lists SportTypeModel entries through SelectTypeAdapter; tapping a row reports its
 * position to OnDialogSelectCallBack and closes the dialog. A shadow is drawn around the container
 * when the dialog is created, the list is filled in initViews, and onStart places the window near
 * the top of the screen.
 */
package com.torrono.feature.sport.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ShadowUtils
import com.torrono.common.net.sport.SportTypeModel
import com.torrono.commonui.R
import com.torrono.commonui.dialog.BaseDialog
import com.torrono.commonui.utils.UIHelper
import com.torrono.feature.sport.adapter.SelectTypeAdapter
import com.torrono.feature.sport.databinding.DialogSelectSportTypeBinding

/**
 * 运动类型选择对话框
 */
class SelectSportTypeDialog(
    context: Context, private var dataList: MutableList<SportTypeModel>, private var callback: OnDialogSelectCallBack
) : BaseDialog<DialogSelectSportTypeBinding>(context, R.style.BaseDialog2) {
    /**
     * Created lazily on first use in initViews, so each dialog instance gets its own adapter.
     */
    private val adapter by lazy { SelectTypeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shadow colour, 12 dp radius and 8 dp size are converted to pixels with
        // UIHelper.dp2px before ShadowUtils draws them on the container.
        ShadowUtils.apply(
            mBinding.container, ShadowUtils.Config().setShadowColor(
                ContextCompat.getColor(
                    context, R.color.Color_1A333333
                )
            ).setShadowRadius(UIHelper.dp2px(12f).toFloat()).setShadowSize(UIHelper.dp2px(8f))
        )
    }

    override fun initViews() {
        super.initViews()
        mBinding.rvDialog.adapter = adapter
        adapter.setList(dataList)
        adapter.setOnItemClickListener { _, _, position ->
            callback.onItemClick(position)
            dismiss()
        }
    }

    //顶部居中显示，宽度为屏幕一半
    override fun onStart() {
        super.onStart()
        window!!.apply {
            setGravity(Gravity.TOP or Gravity.CENTER)
            val windowManager = windowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Half the display width, truncated to whole pixels; a 1080-pixel-wide screen gives a
            // 540-pixel dialog.
            val width: Double = displayMetrics.widthPixels * 0.5
            val attributes = attributes
            attributes.width = width.toInt()
            // The x and y offsets are raw pixels, not dp, so the gap from the top edge changes
            // with screen density.
            attributes.y = 120
            attributes.x = 20
            setAttributes(attributes)
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    interface OnDialogSelectCallBack {
        fun onItemClick(position: Int)
    }
}
