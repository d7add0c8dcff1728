package com.calderio.qjcode.base;

import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.utils.ToastBuilder;

import rx.Subscriber;

/**
 * Every reply, whether the server reports success or not, goes to onResult. A request that fails
 * (network, HTTP status, parsing) goes through ExceptionHandle to onError.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public abstract void onResult(T t);

    /**
     * Shows the failure message unless overridden.
     */
    public void onError(ExceptionHandle.ResponeThrowable e) {
        ToastBuilder.showShortError(e.message);
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandle.handleException(e));
    }

    @Override
    public void onCompleted() {
    }
}
