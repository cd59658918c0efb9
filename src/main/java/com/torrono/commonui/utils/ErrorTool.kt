package com.torrono.commonui.utils

import com.torrono.common.utils.StringUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R

object ErrorTool {
    /** Toasts the message for a server error code; unknown codes give the network error text. */
    @JvmStatic
    fun showToast(code: Int) {
        ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(code, StringUtils.getString(R.string.NetWorkError)))
    }
}
