package com.torrono.com.common

import com.torrono.common.net.BaseObserver
import com.torrono.common.other.ERROR
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ResponseErrorUtils

/**
 * Texts for failed requests: the app's own text for the server error codes it knows, the network
 * error text when the server could not be reached or sent no message, else the message as it came.
 */
class TipConverter : BaseObserver.Converter {
    override fun convert(code: Int, msg: String?): String {
        val networkError = StringUtils.getString(R.string.NetWorkError)
        if (code == ERROR.NETWORD_ERROR.key || code == ERROR.TIMEOUT_ERROR.key) return networkError
        return ResponseErrorUtils.getErrorMsg(code, if (msg.isNullOrEmpty()) networkError else msg)
    }
}
