/*
 * Generic response envelope that Gson fills from server JSON; it implements IBaseResponse by
 * returning its own fields. The message is read from either the msg or the message key.
 */
package com.torrono.common.net.entity

import com.google.gson.annotations.SerializedName
import com.torrono.common.net.IBaseResponse

data class BaseResult<T>(
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String,
    val code: Int,
    val data: T
) : IBaseResponse<T> {
    override fun code(): Int {
        return code
    }

    override fun msg(): String {
        return msg
    }

    override fun data(): T {
        return data
    }

    /**
     * Success means exactly code 200; any other value, including other 2xx codes such as 201,
     * counts as failure.
     */
    override fun isSuccess(): Boolean {
        return code == 200
    }
}
