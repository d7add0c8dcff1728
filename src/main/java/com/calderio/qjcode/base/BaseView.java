package com.calderio.qjcode.base;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {
    void showProgress();

    void showProgress(String msg);

    void hideProgress();

    void onSuccess();

    /**
     * Request failures come as ExceptionHandle.ResponeThrowable.
     */
    void onError(Exception e);
}
