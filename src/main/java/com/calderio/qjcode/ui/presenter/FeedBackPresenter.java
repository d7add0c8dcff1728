/*
 * Handles complaint submission and supporting lookups for an IFeedBackView. complaint posts the
 * form for a bill, and on success or failure requests a new busy token before closing progress.
 * getReminder and getBusyToken run without progress and pass their unwrapped data to the view.
 * Because every complaint outcome triggers getBusyToken, the view receives a token callback after
 * each submission attempt.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IFeedBackView;
import com.calderio.qjcode.ui.model.CardUserInfo;
import com.calderio.qjcode.ui.model.ReminderModel;

import java.util.HashMap;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {
    public FeedBackPresenter(IFeedBackView mView) {
        super(mView);
    }

    public void complaint(String billId,HashMap<String,String> params){
        mView.showProgress("正在提交");
        addSubscription(mApiService.complaint(billId,params), new BaseSubscriber<BaseModel<CardUserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // fetch a fresh token for the next submission
                getBusyToken();
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<CardUserInfo> model) {
                // onSuccess is called without checking the response's success flag or reading its
                // body.
                getBusyToken();
                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }

    public void getReminder(String staffNo){
        HashMap<String,String> map = new HashMap<>();
        // The staffNo argument is sent under the "type" key, and status is fixed at "1".
        // String.valueOf turns a null staffNo into the text "null".
        map.put("type",String.valueOf(staffNo));
        map.put("status","1");
        addSubscription(mApiService.getReminder(map), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> model) {
                mView.getReminder(model.getObj());
            }
        });
    }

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
