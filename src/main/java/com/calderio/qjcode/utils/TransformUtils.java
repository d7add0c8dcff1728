/*
 * Provides a reusable RxJava transformer that subscribes and unsubscribes on the io scheduler and
 * delivers emissions on the Android main thread.
 */
package com.calderio.qjcode.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransformUtils {


    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return observable -> observable
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
