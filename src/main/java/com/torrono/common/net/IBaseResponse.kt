package com.torrono.common.net

/** A server answer: its code, message, payload and whether it counts as success. */
interface IBaseResponse<T> {
    fun code(): Int
    fun msg(): String
    fun data(): T
    fun isSuccess(): Boolean
}
