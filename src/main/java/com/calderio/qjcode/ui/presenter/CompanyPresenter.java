/*
 * Fetches the list of service sites for an ICompanyView. Progress is shown and the serviceSites
 * request is subscribed through addSubscription. On success the unwrapped list goes to
 * getCompanyList before progress is hidden.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ICompanyView;
import com.calderio.qjcode.ui.model.ServiceSite;

import java.util.List;

public class CompanyPresenter extends BasePresenter<ICompanyView> {
    public CompanyPresenter(ICompanyView mView) {
        super(mView);
    }

    public void serviceSites(){
        mView.showProgress();
        addSubscription(mApiService.serviceSites(), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> model) {
                // The list is delivered before progress is hidden, so the view fills its data
                // while the dialog is still up.
                mView.getCompanyList(model.getObj());
                mView.hideProgress();
            }
        });
    }
}
