package com.torrono.common.base

/** Answers an asynchronous request: a result code and the result. */
abstract class BaseCallback<T> {
    abstract fun callback(code: Int, t: T)
}
