/*
 * Fetches company information and passes it to the view. A progress indicator is shown before the
 * request, and both the success and the error callbacks hide it before they notify the view.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IAboutWeView;
import com.calderio.qjcode.ui.model.CompanyInfo;

public class AboutWePresenter extends BasePresenter<IAboutWeView> {

    public AboutWePresenter(IAboutWeView view) {
        super(view);
    }

    public void companyInfo(){
        mView.showProgress();
        addSubscription(mApiService.companyInfo(), new BaseSubscriber<BaseModel<CompanyInfo>>() {
            @Override
            public void onResult(BaseModel<CompanyInfo> model) {
                mView.hideProgress();
                // Success is not checked here, so an unsuccessful response still reaches
                // getCompanyInfo with whatever getObj returns.
                mView.getCompanyInfo(model.getObj());
            }


            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }
}
