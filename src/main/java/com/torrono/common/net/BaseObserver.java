package com.torrono.common.net;

import com.torrono.common.log.LogUtils;
import com.torrono.common.net.entity.BaseResult;
import com.torrono.common.other.ExceptionHandle;
import com.torrono.common.other.ResponseThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one server answer. Code 200 goes to onSuccess with the payload; any other code, and any
 * failure on the way (mapped by ExceptionHandle), goes to onFail with the text that the converter
 * set at start-up gives for the code (the server's or local message when no converter is set).
 * Both callbacks are plain methods, so subclasses may call super.
 */
public abstract class BaseObserver<T> implements Observer<BaseResult<T>> {

    private static final String TAG = "BaseObserver";

    /** Turns a failure code and its message (possibly null) into the text shown to the user. */
    public interface Converter {
        String convert(int code, String msg);
    }

    private static volatile Converter converter;

    public static void setConverter(Converter converter) {
        BaseObserver.converter = converter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<T> result) {
        if (result.isSuccess()) {
            onSuccess(result.getData());
        } else {
            fail(result.getCode(), result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        ResponseThrowable error = ExceptionHandle.INSTANCE.handleException(e);
        LogUtils.w(TAG, "request failed: " + e);
        fail(error.getCode(), error.getErrMsg());
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
    }

    public void onFail(int code, String msg) {
        LogUtils.w(TAG, "onFail code = " + code + " msg = " + msg);
    }

    /** Kotlin subclasses declare msg non-null, so it is never handed on as null. */
    private void fail(int code, String msg) {
        Converter c = converter;
        String text = c == null ? msg : c.convert(code, msg);
        onFail(code, text == null ? "" : text);
    }
}
