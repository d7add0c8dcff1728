/*
 * Loads one page of system messages and hands the page object to the view. myMsgPage calls
 * mApiService.getGasStopNotice with the page number as a string. Progress appears only on request
 * but is hidden on every successful result.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ISysMsgView;
import com.calderio.qjcode.ui.model.SysMsgModel;

import java.util.List;

public class SysMsgPresenter extends BasePresenter<ISysMsgView> {
    public SysMsgPresenter(ISysMsgView mView) {
        super(mView);
    }

    public void myMsgPage(int pageNo,boolean isShowProgress){
        if (isShowProgress)
            mView.showProgress();
        addSubscription(mApiService.getGasStopNotice(String.valueOf(pageNo)), new BaseSubscriber<BaseModel<BasePageModel<List<SysMsgModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<SysMsgModel>>> model) {
                mView.hideProgress();
                // The page model from getObj is passed on without checking the response's success
                // flag.
                mView.getMyMsgPage(model.getObj());

            }
        });
    }
}
