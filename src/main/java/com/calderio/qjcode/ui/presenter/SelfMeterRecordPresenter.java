/*
 * Fetches one page of self-meter-reading records and passes the page object from getObj to the
 * view. selfReadList sends the caller's map unchanged, so the caller supplies all paging and
 * filter keys.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ISelfMeterRecordView;
import com.calderio.qjcode.ui.model.SelfMeterRecordModel;

import java.util.HashMap;
import java.util.List;

public class  SelfMeterRecordPresenter extends BasePresenter<ISelfMeterRecordView> {
    public SelfMeterRecordPresenter(ISelfMeterRecordView view) {
        super(view);
    }


    public void selfReadList(HashMap<String, String> commonParam,boolean isShowProgress){
        // Progress is shown only on request, but a successful result calls hideProgress whether or
        // not progress was shown.
        if (isShowProgress) mView.showProgress();
        addSubscription(mApiService.selfReadList(commonParam), new BaseSubscriber<BaseModel<BasePageModel<List<SelfMeterRecordModel>>>>() {
            @Override
            public void onResult(BaseModel<BasePageModel<List<SelfMeterRecordModel>>> model) {
                mView.hideProgress();
                mView.getSelfReadList(model.getObj());

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });

    }
}
