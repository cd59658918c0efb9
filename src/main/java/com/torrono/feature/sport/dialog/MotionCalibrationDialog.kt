/*
 * Asks the user to correct a recorded distance, held in metres, within 10 percent of its original
 * value. The value is shown in km or miles depending on UnitConvertUtils.getUnit(). A text watcher
 * enables the confirm button only for a number inside the computed bounds, and confirming converts
 * the entry back to whole metres for OnMotionCalibrationChange. Back presses and outside touches
 * cannot dismiss the dialog, so each button reports a distance, and cancel reports the original
 * one unchanged.
 */
package com.torrono.feature.sport.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.BaseDialog
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.feature.sport.databinding.DialogMotionCalibartionLayoutBinding

import java.util.Locale

class MotionCalibrationDialog(context: Context, private var distance: Int, private var callback: OnMotionCalibrationChange
) :
    BaseDialog<DialogMotionCalibartionLayoutBinding>(context, R.style.BaseDialog) {


    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Unit code 1 is treated as kilometres and any other value as miles.
        val isKm = UnitConvertUtils.getUnit() == 1
        // The bounds are 90 and 110 percent of distance, divided by 1000, passed through Km2Mile
        // and formatted with two decimals; distance 5000 gives 4.5 and 5.5 before conversion.
        // These rounded values are used both for the range check and in the description text, so
        // what the user reads matches what is checked.
        val minDistance =
            String.format(Locale.ENGLISH, "%.2f", UnitConvertUtils.Km2Mile((distance - distance * 0.1f) / 1000f)).toFloat()
        val maxDistance =
            NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile((distance + distance * 0.1f) / 1000f), 2).toFloat()
        mBinding.contentUnit.text = context.getString(if (isKm) R.string.KM else R.string.mile)
        mBinding.contentEdt.inputType = 8194
        mBinding.contentEdt.setText(NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(distance / 1000f), 2))
        mBinding.desc.text = getMContext().getString(
            R.string.motion_calibartion_desc,
            minDistance.toString(),
            maxDistance.toString()
        )
        // The watcher is added after the prefilled setText, so it does not run for the initial
        // value, and the button keeps its layout state until the first edit.
        mBinding.contentEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 根据EditText是否为空来控制btn是否可点击
                val str: String = mBinding.contentEdt.text.toString()
                if (TextUtils.isEmpty(str)) {
                    mBinding.sure.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.Color_999999
                        )
                    )
                    mBinding.sure.isEnabled = false
                } else {
                    // Text that is not a float, such as "." alone, gives null and is handled like
                    // an out-of-range value.
                    val value = str.toFloatOrNull()
                    if (value == null || value < minDistance || value > maxDistance) {
                        //超出范围
                        mBinding.sure.setTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.Color_999999
                            )
                        )
                        mBinding.sure.isEnabled = false
                        return
                    }
                    mBinding.sure.setTextColor(ContextCompat.getColor(mContext, R.color.White))
                    mBinding.sure.setEnabled(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The field is parsed again here; the watcher keeps the button disabled for empty or
        // unparseable text. In mile mode Mile2Km converts back first, and toInt truncates the
        // product with 1000, so 5.25 km becomes 5250.
        mBinding.sure.setOnClickListener {
            callback.onChange(((if (isKm) mBinding.contentEdt.text.toString()
                .toFloat() else UnitConvertUtils.Mile2Km(mBinding.contentEdt.text.toString().toFloat())) * 1000f).toInt())
            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            // Cancel still calls back, with the unchanged original distance.
            callback.onChange(distance)
            dismiss()
        }
    }


    interface OnMotionCalibrationChange {
        fun onChange(distance: Int)
    }

}
