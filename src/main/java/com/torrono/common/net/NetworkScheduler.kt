package com.torrono.common.net

import android.os.Handler
import android.os.Looper
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Runs a request on the io pool and hands its answer to the main thread. */
object NetworkScheduler {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The main thread as an Rx scheduler: each task is posted to the main looper. */
    private val main: Scheduler = Schedulers.from { mainHandler.post(it) }

    fun <T> compose(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(main) }
}
