/*
 * Submits evaluations for an IEvaluationView and fetches a token string for it. doEvaluate,
 * doPriceEvaluate and doreportEvaluate follow one pattern: show progress, send the id and form
 * params, and hide progress on any outcome. On success they show the server message as a normal
 * toast and call onSuccess; when the server refuses, they show it as an error toast. getBusyToken
 * runs without progress and passes the unwrapped string to the view.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IEvaluationView;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class EvaluationPresenter extends BasePresenter<IEvaluationView> {
    public EvaluationPresenter(IEvaluationView mView) {
        super(mView);
    }

    /**
     * staffNo and params go to the API unchanged. The response's list is never read; only its
     * success flag and message are used.
     */
    public void doEvaluate(String staffNo, HashMap<String, String> params){
        mView.showProgress();
        addSubscription(mApiService.doEvaluate(staffNo,params), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Progress is hidden before onError, so the dialog does not stay up after a failed
                // submission.
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> model) {
                mView.hideProgress();
                // A refused submission does not call onSuccess, so the view is not told of success
                // and only the error toast appears.
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                }else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as doEvaluate, against the price-evaluation endpoint and keyed by staff number.
     */
    public void doPriceEvaluate(String staffNo, HashMap<String, String> params){
        mView.showProgress();
        addSubscription(mApiService.doPriceEvaluate(staffNo,params), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                }else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }

    /**
     * Same flow again, keyed by a bill id instead of a staff number.
     */
    public void doreportEvaluate(String billId, HashMap<String, String> params){
        mView.showProgress();
        addSubscription(mApiService.doreportEvaluate(billId,params), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                }else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }

    /**
     * No progress is shown here, and the view receives only the unwrapped string from getObj.
     */
    public void getBusyToken(){
        addSubscription(mApiService.getBusyToken(), new BaseSubscriber<BaseModel<String>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<String> model) {
                mView.getBusyToken(model.getObj());
            }
        });
    }
}
