/*
 * Exception with a numeric code and message, built from an ERROR entry, from explicit values, or
 * from a response's code() and msg(); any cause goes to Exception.
 */
package com.torrono.common.other

import com.torrono.common.net.IBaseResponse

open class ResponseThrowable : Exception {
    var code: Int = 0
    var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    constructor(base: IBaseResponse<*>,e: Throwable? = null):super(e){
        code=base.code()
        errMsg=base.msg()
    }
}
