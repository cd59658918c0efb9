package com.torrono.common.utils

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** One-shot delayed callback, delivered on the main thread; a new timer replaces the old one. */
class RxTimerUtil {
    fun interface IRxNext {
        fun doNext(number: Long)
    }

    private var disposable: Disposable? = null
    private val handler = Handler(Looper.getMainLooper())

    fun timer(milliSeconds: Long, next: IRxNext) {
        cancel()
        disposable = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
            .subscribe({ n -> handler.post { next.doNext(n) } }, { it.printStackTrace() })
    }

    fun cancel() {
        disposable?.let { if (!it.isDisposed) it.dispose() }
        disposable = null
    }
}
