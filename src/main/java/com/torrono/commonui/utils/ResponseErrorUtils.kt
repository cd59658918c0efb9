/*
 * Turns a numeric server error code into a message. A fixed set of codes map to string resources
 * looked up through StringUtils, and any other code falls back to the msg supplied by the caller.
 */
package com.torrono.commonui.utils

import com.torrono.common.utils.StringUtils
import com.torrono.commonui.R

object ResponseErrorUtils {
    @JvmStatic
    fun getErrorMsg(code:Int,msg:String):String{
        // For a code outside the listed cases, such as 10009, the msg argument is returned as is.
        return when(code){
            10000-> StringUtils.getString(R.string.HttpError10000)
            10001-> StringUtils.getString(R.string.HttpError10001)
            10002-> StringUtils.getString(R.string.HttpError10002)
            10003-> StringUtils.getString(R.string.HttpError10003)
            10004-> StringUtils.getString(R.string.HttpError10004)
            10005-> StringUtils.getString(R.string.HttpError10005)
            10006-> StringUtils.getString(R.string.HttpError10006)
            10007-> StringUtils.getString(R.string.HttpError10007)
            10008-> StringUtils.getString(R.string.HttpError10008)
            30000-> StringUtils.getString(R.string.HttpError30000)
            30100-> StringUtils.getString(R.string.HttpError30100)
            30101-> StringUtils.getString(R.string.HttpError30101)
            else->
                msg
        }
    }
}
