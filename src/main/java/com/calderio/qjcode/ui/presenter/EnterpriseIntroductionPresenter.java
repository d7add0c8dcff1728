/*
 * Fetches the company introduction for an IEnterpriseIntroductionView. Progress is shown while the
 * companyInfo request runs and is hidden in both callbacks before the result or error reaches the
 * view.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IEnterpriseIntroductionView;
import com.calderio.qjcode.ui.model.CompanyInfo;

public class EnterpriseIntroductionPresenter extends BasePresenter<IEnterpriseIntroductionView> {
    public EnterpriseIntroductionPresenter(IEnterpriseIntroductionView mView) {
        super(mView);
    }

    public void companyInfo(){
        mView.showProgress();
        addSubscription(mApiService.companyInfo(), new BaseSubscriber<BaseModel<CompanyInfo>>() {
            @Override
            public void onResult(BaseModel<CompanyInfo> model) {
                mView.hideProgress();
                // The full BaseModel is passed, so the view itself checks the status and reads the
                // CompanyInfo.
                mView.companyInfo(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }
}
