/*
 * Submits a report form through the IReportView. It adds a fixed domain id to the caller's
 * parameters, sends them with addSubscription, and tells the view of success or error. A progress
 * indicator with text is shown before the request, and onResult hides it.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IReportView;
import com.calderio.qjcode.ui.model.CardUserInfo;

import java.util.HashMap;

public class ReportPresenter extends BasePresenter<IReportView> {
    public ReportPresenter(IReportView iView) {
        super(iView);
    }

    /**
     * 举报接口
     *
     * @param paramsMap
     */
    public void doReport(HashMap<String, String> paramsMap) {

        mView.showProgress("正在举报");
        // This writes into the caller's own map. Any domainId already in it is replaced by
        // GlobalConfig.DOMAINID, and the entry stays in the map after the call.
        paramsMap.put("domainId", GlobalConfig.DOMAINID);
        addSubscription(mApiService.doReport(paramsMap), new BaseSubscriber<BaseModel<CardUserInfo>>() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.onError(error);
            }

            @Override
            public void onResult(BaseModel<CardUserInfo> cardUserInfoBaseModel) {
                mView.hideProgress();
                // onSuccess is called for any delivered response. The returned CardUserInfo body
                // is not read.
                mView.onSuccess();
            }
        });
    }


}
