package com.calderio.qjcode.base;

import com.calderio.qjcode.http.ApiService;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.utils.TransformUtils;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the screen and the server API. Requests made through addSubscription run off the main
 * thread, answer on it, and end when the screen goes.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;
    protected ApiService mApiService = RetrofitManager.getApiService();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter(V view) {
        this.mView = view;
    }

    /**
     * Raw types: callers pair some replies with a subscriber of another envelope type, which Gson
     * fills the same way.
     */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, Subscriber subscriber) {
        subscriptions.add(observable.compose(TransformUtils.defaultSchedulers()).subscribe(subscriber));
    }

    /**
     * Drops the screen and unsubscribes every pending request.
     */
    public void detach() {
        subscriptions.unsubscribe();
        mView = null;
    }
}
