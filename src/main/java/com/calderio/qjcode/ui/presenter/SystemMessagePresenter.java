/*
 * Requests a page of system messages with a caller-chosen row count and passes the whole response
 * model to the view. getMsgList extends ServiceDataUtils' post map with pageNo and rows, and hides
 * progress on both result and error.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.ServiceDataUtils;
import com.calderio.qjcode.ui.iview.ISystemMessageWeView;
import com.calderio.qjcode.ui.model.SystemMsgModel;

import java.util.Map;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageWeView> {

    public SystemMessagePresenter(ISystemMessageWeView mView) {
        super(mView);
    }

    public void getMsgList(int pageNo, int rows, boolean isShowProgress) {
        // When isShowProgress is false, the later hideProgress calls still run.
        if (isShowProgress) mView.showProgress();
        Map<String, String> mPost = ServiceDataUtils.getPostMap();
        mPost.put("pageNo", String.valueOf(pageNo));
        // rows is sent as its decimal string, so 20 becomes "20".
        mPost.put("rows", String.valueOf(rows));
        addSubscription(mApiService.getMsgList(mPost), new BaseSubscriber<BaseModel<SystemMsgModel>>() {
            @Override
            public void onResult(BaseModel<SystemMsgModel> model) {
                mView.hideProgress();
                mView.getMsgListInfo(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }


}
